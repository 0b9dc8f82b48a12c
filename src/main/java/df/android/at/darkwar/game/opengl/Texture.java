/*
 * The contract each drawable image keeps: setParent links it to its texture set, and setTextureId
 * gives it a GL name. ensureLoad uploads the image into that name, and resetLoadFlag or
 * delTextures undo the upload.
 */
package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.ScaleType;

import javax.microedition.khronos.opengles.GL10;

/**
 * One image the game draws: its size, its quad and texture coordinates, and its GL name.
 *
 * Vertex arrays are 4 points x 3 floats, texture arrays 4 points x 2 floats, both in the corner
 * order left-top, left-bottom, right-bottom, right-top that BitmapConstants.INDEX_ARRAY draws.
 */
public interface Texture {
	public void setParent(AbstractGLTextures parent);

	public int getFolderId();

	public float[] getVertexArray(ScaleType scaleType);

	/**
	 * The quad of the scaled size with its lower-left corner at (left, bottom).
	 */
	public float[] getVertexArray(float left, float bottom, ScaleType scaleType);

	/**
	 * Coordinates in 0-1 of the GL texture, in the same corner order as the vertices.
	 */
	public float[] getTextureArray();

	public int width();

	public int height();

	/**
	 * Uploads the image once; later calls do nothing until resetLoadFlag or delTextures.
	 */
	public void ensureLoad(GL10 gl);

	public int getTextureId();

	public void setTextureId(int textureId);

	/**
	 * Forgets the upload, as a new GL context has none.
	 */
	public void resetLoadFlag();

	/**
	 * Frees the uploaded image of the GL name, if it is loaded.
	 */
	public void delTextures(GL10 gl);
}
