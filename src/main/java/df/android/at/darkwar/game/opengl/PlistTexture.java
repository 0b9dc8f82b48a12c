/*
 * Draws one named frame out of a shared atlas texture. Every PlistTexture of the same atlas shares
 * one Atlas record, with its load flag, GL name and deletion. So loading, resetting or deleting
 * through any one frame acts on all frames of that atlas.
 */
package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;

import javax.microedition.khronos.opengles.GL10;

/**
 * One frame of an atlas that PlistCache has read. The frame is found when the texture set takes
 * it (setParent, after the atlases are registered); binding and upload are the atlas's.
 */
public class PlistTexture extends AbstractTexture {
	private String _frameName;
	private PlistCache.Frame _frame;
	private int _textureId;

	public PlistTexture(String frameName) {
		super(0, AbstractGLTextures.GROUP_DEFAULT);
		_frameName = frameName;
	}

	@Override
	public void setParent(AbstractGLTextures parent) {
		super.setParent(parent);
		_frame = PlistCache.INSTANCE.getFrame(_frameName);
		if (_frame == null) {
			throw new IllegalStateException("no atlas holds " + _frameName);
		}
	}

	/**
	 * The atlas's folder, so atlases load with the default group.
	 */
	@Override
	public int getFolderId() {
		return _frame.atlas.folderId;
	}

	@Override
	public float[] getVertexArray(float left, float bottom, ScaleType scaleType) {
		float[] vertex = new float[BitmapConstants.FRAME_POINT_FLOATS];
		// The right edge is left plus the scaled frame width, and the top is bottom plus the
		// scaled frame height.
		BoundUtil.setVertexArray(left, left + BmpScaler.INSTANCE.scaleX(_frame.w, scaleType),
				bottom + BmpScaler.INSTANCE.scaleY(_frame.h, scaleType), bottom, vertex);
		return vertex;
	}

	@Override
	public float[] getTextureArray() {
		float[] texture = new float[BitmapConstants.FRAME_TEXTURE_FLOATS];
		// A 32 wide frame at x 64 in a 256 wide atlas spans s 0.25 to 0.375.
		BoundUtil.setTextureArray(_frame.x, _frame.x + _frame.w, _frame.y, _frame.y + _frame.h,
				_frame.atlas.width, _frame.atlas.height, texture);
		return texture;
	}

	@Override
	public int width() {
		return _frame.w;
	}

	@Override
	public int height() {
		return _frame.h;
	}

	@Override
	public void ensureLoad(GL10 gl) {
		// The GL name given by setTextureId is used only if the atlas is not loaded yet; otherwise
		// the atlas keeps the name it already has.
		_frame.atlas.ensureLoad(gl, _textureId);
	}

	@Override
	public int getTextureId() {
		// This can differ from _textureId when another frame loaded the atlas first.
		return _frame.atlas.textureId;
	}

	@Override
	public void setTextureId(int textureId) {
		_textureId = textureId;
	}

	@Override
	public void resetLoadFlag() {
		_frame.atlas.isLoaded = false;
	}

	@Override
	public void delTextures(GL10 gl) {
		_frame.atlas.delTextures(gl);
	}
}
