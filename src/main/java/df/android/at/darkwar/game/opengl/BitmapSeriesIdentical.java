/*
 * Frame animation whose frames all share one size. A single vertex buffer, built from the first
 * texture, serves every frame, and draw changes only the bound texture and its texture
 * coordinates.
 */
package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 图片序列绘制(序列图片相同).
 * 
 * 默认设置左上角右为0点（对应屏幕左上角右在逻辑坐标 0，0），成直角坐标排列点位;
 * 对应 glTexture 左上角起点.
 */
public class BitmapSeriesIdentical extends BitmapSeries {
	private ScaleType _scaleType;

	public BitmapSeriesIdentical(AbstractGLTextures textures, int[] textureIds,
			ScaleType scaleType) {
		super(textures, textureIds);
		_scaleType = scaleType;
		// Called after the scale type is set because init reads it.
		init();
	}

	protected ByteBuffer verticesBytes = null;
	protected FloatBuffer verticesBuffer = null;

	@Override
	protected void init() {
		super.init();

		verticesBytes = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);

		//将 logic 的实际像素经行缩放.
		final BmpScaler bScaler = BmpScaler.INSTANCE;

		//纹理边长
		Texture texture = _textures[0];
		// Takes the size from frame 0, so an empty id array throws here.
		_width = bScaler.scaleX(texture.width(), _scaleType);
		_height = bScaler.scaleY(texture.height(), _scaleType);

		//设置纹理的显示矩形边角点坐标
		verticesBuffer.put(texture.getVertexArray(_scaleType));
		verticesBuffer.position(0);
	}

	@Override
	public void draw(GL10 gl) {
		// The shared vertex buffer goes with this frame's own texture-coordinate buffer.
		final int curIndex = _curIndex;
		
		// 进行纹理加载判断及绑定绘制.
		Texture tex = _textures[curIndex];
		tex.ensureLoad(gl);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tex.getTextureId());
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
				textureBytes[curIndex]);

		//绘图
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
		// Draws the two triangles from the shared index buffer.
		gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES, GL10.GL_UNSIGNED_SHORT, indicesBytes);
	}
}
