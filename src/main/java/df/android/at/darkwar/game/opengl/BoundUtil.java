/*
 * Turns a rectangle into one quad's per-corner arrays, written into the array the caller passes:
 * texture coordinates scaled into 0-1 by the texture size, and screen vertices with z at 0.
 */
package df.android.at.darkwar.game.opengl;

/**
 * Fills one quad in the corner order left-top, left-bottom, right-bottom, right-top, so that
 * BitmapConstants.INDEX_ARRAY {0,1,3,1,2,3} draws it as two triangles.
 */
public class BoundUtil {

	/**
	 * Pixel bounds in the image (top above bottom, y from the image's top) over a wrapW x wrapH
	 * texture; out takes 8 floats.
	 */
	public static void setTextureArray(float left, float right, float top,
			float bottom, float wrapW, float wrapH, float[] out) {
		// Left 32 over a 128 wide texture gives s = 0.25, and top 16 over a 64 high one gives t =
		// 0.25.
		out[0] = left / wrapW;
		out[1] = top / wrapH;
		out[2] = left / wrapW;
		out[3] = bottom / wrapH;
		out[4] = right / wrapW;
		out[5] = bottom / wrapH;
		out[6] = right / wrapW;
		out[7] = top / wrapH;
	}

	/**
	 * Screen bounds (y up); out takes 12 floats, z is 0.
	 */
	public static void setVertexArray(float left, float right, float top,
			float bottom, float[] out) {
		out[0] = left;
		out[1] = top;
		out[2] = 0;
		out[3] = left;
		out[4] = bottom;
		out[5] = 0;
		out[6] = right;
		out[7] = bottom;
		out[8] = 0;
		out[9] = right;
		out[10] = top;
		out[11] = 0;
	}
}
