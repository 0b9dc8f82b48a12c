/*
 * Size constants for a single textured quad: 4 corners, each with 3 position floats and 2 texture
 * floats, plus one shared 6-entry index buffer.
 */
package df.android.at.darkwar.game.opengl;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class BitmapConstants {
	public static final int FRAME_POINTS = 4;  //四边形4个顶点
	public static final int FRAME_INDEXES = 6; //进行绘图索引，如 0、1、3；1、2、3，2次绘图索引

	public static final int FLOAT_TO_BYTES = 4;
	public static final int SHORT_TO_BYTES = 2;
	
	//整合记录
	public static final int FRAME_POINT_FLOATS = FRAME_POINTS * 3; //顶点数组勇 3 个 float 记录一点
	public static final int FRAME_TEXTURE_FLOATS = FRAME_POINTS * 2; //纹理坐标斯勇 2 个 float 记录一点
	/**
	 * 12 floats make 48 bytes of vertices, 8 floats make 32 bytes of texture coordinates, and 6
	 * shorts make 12 bytes of indices.
	 */
	public static final int FRAME_POINT_BYTES = FRAME_POINT_FLOATS * FLOAT_TO_BYTES;
	public static final int FRAME_TEXTURE_BYTES = FRAME_TEXTURE_FLOATS * FLOAT_TO_BYTES;

	public static final int FRAME_INDEXE_BYTES = FRAME_INDEXES * SHORT_TO_BYTES;
		
	
	// 注意绘图顺序
	protected static final short[] INDEX_ARRAY =
			new short[] { 0, 1, 3, 1, 2, 3 };

	/**
	 * Static, so every drawing class shares it. Indices 0,1,3 and 1,2,3 form two triangles that
	 * share the 1–3 edge, and the position reset lets GL read from the start.
	 */
	protected static final ByteBuffer indicesBytes = ByteUtil.byteBuffer(FRAME_INDEXE_BYTES);
	static {
		ShortBuffer indexBuffer = ByteUtil.asShortBuffer(indicesBytes);
		indexBuffer.put(INDEX_ARRAY);
		indexBuffer.position(0);
	}
}
