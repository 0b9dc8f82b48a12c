/*
 * Frame animation whose frames can differ in size. Each frame is placed inside a box as large as
 * the widest and tallest frames. Every frame gets its own vertex buffer, offset within that box by
 * the horizontal and vertical alignment. The stored width and height are the scaled size of that
 * box.
 */
package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.AlignType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 图片序列绘制(序列图片的大小、比例可以各个 diff).
 * 
 * 默认设置左上角右为0点（对应屏幕左上角右在逻辑坐标 0，0），成直角坐标排列点位;
 * 对应 glTexture 左上角起点.
 */
public class BitmapSeriesDiff extends BitmapSeries {
	private ScaleType _scaleType;
	private AlignType _alignH;
	private AlignType _alignV;

	/**
	 * @param alignH 设置帧图片相对于系列图片对齐.
	 * @param alignV 设置帧图片相对于系列图片对齐.
	 */
	public BitmapSeriesDiff(AbstractGLTextures textures, int[] textureIds,
			ScaleType scaleType, final AlignType alignH, final AlignType alignV) {
		super(textures, textureIds);
		_scaleType = scaleType;
		_alignH = alignH;
		_alignV = alignV;
		// Called last because init reads the scale type and alignments.
		init();
	}

	protected FloatBuffer[] verticesBuffer;
	protected ByteBuffer[] verticesBytes;

	@Override
	protected void init() {
		super.init();

		int count = _textures.length;

		//setThisWH
		for (int i = 0; i < count; i++) {
			Texture texture = _textures[i];
			// Uses raw, unscaled sizes, and the largest width and largest height may come from
			// different frames.
			if (_height < texture.height()) {
				_height = texture.height();
			}
			if (_width < texture.width()) {
				_width = texture.width();
			}
		}

		//为 buffer 分配内存空间.
		verticesBuffer = new FloatBuffer[count];
		verticesBytes = new ByteBuffer[count];

		//设置各个 Texture 的边框.
		final BmpScaler bScaler = BmpScaler.INSTANCE;
		for (int i = 0; i < _textures.length; i++) {
			verticesBytes[i] = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
			verticesBuffer[i] = ByteUtil.asFloatBuffer(verticesBytes[i]);
			
			Texture texture = _textures[i];
			float left, bottom;
			// With a box width of 100 and a frame width of 60, Right gives a scaled offset of 40
			// and the default (centre) gives 20. Any other alignment value falls to the default.
			switch (_alignH) {
			case Left:
				left = 0;
				break;
			case Right:
				left =
				bScaler.scaleX(_width - texture.width(), _scaleType);
				break;
			default:
				left =
				bScaler.scaleX((_width - texture.width()) / 2f, _scaleType);
				break;
			}
			// The origin is at the bottom, so Top lifts the frame by the height difference and
			// Bottom keeps it at 0.
			switch (_alignV) {
			case Top:
				bottom =
				bScaler.scaleY(_height - texture.height(), _scaleType);
				break;
			case Bottom:
				bottom = 0;
				break;
			default:
				bottom =
				bScaler.scaleY((_height - texture.height()) / 2f, _scaleType);
				break;
			}

			final float[] tempFramePointArray =
					texture.getVertexArray(left, bottom, _scaleType);
			verticesBuffer[i].put(tempFramePointArray);
			verticesBuffer[i].position(0);
		}

		// Scaled only here because the offsets above need raw differences, and from this point the
		// size is in scaled units.
		_width = bScaler.scaleX(_width, _scaleType);
		_height = bScaler.scaleY(_height, _scaleType);
	}

	@Override
	public void draw(GL10 gl) {
		// Read once so the texture, coordinates and vertices all come from the same frame.
		final int curIndex = _curIndex;
		
		// 进行纹理加载判断、绑定绘制.
		Texture texture = _textures[curIndex];
		texture.ensureLoad(gl);
		int textureId = texture.getTextureId();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,
				textureBytes[curIndex]);

		//绘图
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes[curIndex]);
		gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES, GL10.GL_UNSIGNED_SHORT,
				indicesBytes);
	}

	@Override
	public float getCurrentHeight() {
		// Returns the scaled size of the current frame, not the size of the box.
		Texture texture = _textures[_curIndex];
		return BmpScaler.INSTANCE.scaleY(texture.height(), _scaleType);
	}

	@Override
	public float getCurrentWidth() {
		Texture texture = _textures[_curIndex];
		return BmpScaler.INSTANCE.scaleX(texture.width(), _scaleType);
	}
}
