/*
 * Allocates direct, native-order buffers for GL client arrays and gives float or short views of
 * them.
 */
package df.android.at.darkwar.game.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Direct buffers in native order, as GL reads them.
 */
public class ByteUtil {
	public static ByteBuffer byteBuffer(int bytes) {
		ByteBuffer buffer = ByteBuffer.allocateDirect(bytes);
		// Set before any view is made, since a view keeps the byte order its buffer had when the
		// view was created.
		buffer.order(ByteOrder.nativeOrder());
		return buffer;
	}

	public static FloatBuffer asFloatBuffer(ByteBuffer buffer) {
		return buffer.asFloatBuffer();
	}

	public static ShortBuffer asShortBuffer(ByteBuffer buffer) {
		return buffer.asShortBuffer();
	}

	public static FloatBuffer floatBuffer(int floats) {
		return asFloatBuffer(byteBuffer(floats * BitmapConstants.FLOAT_TO_BYTES));
	}
}
