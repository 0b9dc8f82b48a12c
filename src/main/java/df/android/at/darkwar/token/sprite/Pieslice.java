/*
 * Builds a textured pie of parts slices as a triangle fan and draws only the first showparts of
 * them, which gives a sweeping cooldown image. The constructor computes once the vertex positions
 * on a circle that starts at the top, and the matching texture coordinates. drawing binds the
 * texture, moves the fan to the drawable's x, y, z, scales it by scale times a design scale, and
 * issues showparts + 2 fan vertices.
 */
package df.android.at.darkwar.token.sprite;

import df.android.at.darkwar.game.opengl.ByteUtil;
import df.android.at.darkwar.game.opengl.SimpleTexture;
import df.android.at.darkwar.game.opengl.Texture;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Pieslice is used for game cool down picture
 */
public class Pieslice extends AbstractDrawable {

	/**
	 * CW negates x, so the sweep runs the opposite way to CCW.
	 */
	public static final int CW = 1;
	public static final int CCW = 0;

	public int parts = 0;
	public int showparts = 0;

	private FloatBuffer verticesBuffer = null;
	private FloatBuffer textureBuffer;
	private SimpleTexture _texture;
	private float _designScale;

	public Pieslice(Texture picture, float centerx, float centery, float radius,
			int parts, int direction) {
		this.parts = parts;
		_texture = (SimpleTexture) picture;
		setDesignScale();

		float texturex = (float) picture.width() / _texture.wrapWidth();
		float texturey = (float) picture.height()
				/ _texture.wrapHeight();

		// Three floats per vertex: slot 0 is the fan centre left at the origin, then the rim
		// points, then a closing point at (0, radius) equal to the first rim point, so a full pie
		// has parts + 2 vertices.
		float[] data = new float[parts * 3 + 3 + 3];
		int dindex = 3;
		double halfpi = Math.PI / 2.0;
		// For example 300 parts gives 2π/300 radians (1.2 degrees) per slice, starting at π/2,
		// straight up in y.
		double onepart = 2 * Math.PI / parts;
		int i;
		for (i = 0; i < parts; i++) {
			float radians = (float) (i * onepart + halfpi);
			if (direction == CCW) {
				data[dindex] = (float) Math.cos(radians) * radius;// x
				data[dindex + 1] = (float) Math.sin(radians) * radius;// y
			} else {
				data[dindex] = -(float) Math.cos(radians) * radius;// x
				data[dindex + 1] = (float) Math.sin(radians) * radius;// y
			}
			dindex += 3;
		}
		data[dindex + 0] = 0;
		data[dindex + 1] = radius;

		verticesBuffer = ByteUtil.floatBuffer(data.length);
		verticesBuffer.put(data);
		((Buffer) verticesBuffer).position(0);
		double widthparam = 1.0f / picture.width();
		double heightparam = 1.0f / picture.height();
		float height = picture.height();

		// Reuses data for the texture coordinates: each (x, y) is offset by the centre into
		// picture pixels, divided by the picture size, scaled by the picture-to-wrapped-texture
		// ratio and flipped in y. Two floats are written per three read, so writes never overtake
		// reads.
		int textureLength = (data.length / 3) * 2;
		int refindex = 0;
		for (i = 0; i < textureLength; i += 2) {
			float x = data[refindex] + centerx;
			float y = data[refindex + 1] + centery;
			data[i] = (float) (x * widthparam * texturex);
			data[i + 1] = (float) ((height - y) * heightparam * texturey);
			refindex += 3;
		}

		textureBuffer = ByteUtil.floatBuffer(textureLength);
		textureBuffer.put(data, 0, textureLength);
		((Buffer) textureBuffer).position(0);

		showparts = 0;
	}

	public Pieslice(Texture picture, float radius, int parts) {
		this(picture, picture.width() / 2, picture.height() / 2, radius, parts,
				CW);
	}

	public Pieslice(Texture picture, float centerx, float centery, float radius,
			int parts) {
		this(picture, centerx, centery, radius, parts, CW);
	}

	public void setShowParts(int part) {
		// Clamps only the top; a negative value is stored as it is and draws nothing.
		if (part > parts)
			showparts = parts;
		else
			showparts = part;
	}

	public void setDesignScale() {
		_designScale = ScaleFactory.COORD_MAPPER.genGameLength(1);
	}

	public void drawing(GL10 gl) {
		// showparts slices need the centre plus showparts + 1 rim points, so 150 gives 152
		// vertices; with zero parts the length is 2 and nothing is drawn.
		int length = showparts + 2;
		if (length >= 3) {
			_texture.ensureLoad(gl);

			gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture._textureId);
			gl.glPushMatrix();
			gl.glTranslatef(x, y, z);
			// Design scale is the game length of one design unit; the zero z scale keeps the fan
			// flat.
			gl.glScalef(scale * _designScale, scale * _designScale, 0);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
			gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, length);
			gl.glPopMatrix();
		}
	}
}
