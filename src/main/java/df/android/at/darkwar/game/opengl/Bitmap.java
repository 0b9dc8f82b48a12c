package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 图片绘制 (此类不操作图片翻转).
 * 
 * 默认设置点，实际像素，
 * 对应 glTexture 左下角起点.
 */
public class Bitmap extends BitmapConstants {
	private Texture _texture;
	private ScaleType _scaleType;

	private float _width;
	private float _height;

	public Bitmap(AbstractGLTextures textures, int textureId, ScaleType scaleType) {
		_texture = textures.getGLTexture(textureId);
		_scaleType = scaleType;
		init();
	}

	protected ByteBuffer textureBytes = null;
	protected ByteBuffer verticesBytes = null;
	
	protected FloatBuffer textureBuffer = null;
	protected FloatBuffer verticesBuffer = null;
	

	/**
	 * Coordinates and size are computed once, using the BmpScaler base that is current at that
	 * moment. registerTextures must therefore run before any Bitmap is built, and later scaler
	 * changes do not reach existing instances.
	 */
	private void init() {
		textureBytes = ByteUtil.byteBuffer(FRAME_TEXTURE_BYTES);
		verticesBytes = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
		

		verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
		textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
		

		//将 logic 的实际像素经行缩放.
		final BmpScaler bScaler = BmpScaler.INSTANCE;

		//设置纹理的像素尺寸
		textureBuffer.put(_texture.getTextureArray());
		textureBuffer.position(0);
		
		//纹理边长
		_width = bScaler.scaleX(_texture.width(), _scaleType);
		_height = bScaler.scaleY(_texture.height(), _scaleType);

		//设置纹理的显示矩形边角点坐标
		verticesBuffer.put(_texture.getVertexArray(_scaleType));
		verticesBuffer.position(0);
	}

	public void draw(GL10 gl) {
		//判定是否要加载的
		// Loading must come before binding so the bound name holds image data.
		_texture.ensureLoad(gl);
		
		int textureId = _texture.getTextureId();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		
		// Uses 2 floats per texture coordinate and 3 per vertex, the layout in BitmapConstants.
		// The 6 shared indices draw the quad as two triangles.
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
		//绘图
		gl.glDrawElements(GL10.GL_TRIANGLES, FRAME_INDEXES, GL10.GL_UNSIGNED_SHORT,
				indicesBytes);
	}

	public float getWidth() {
		return _width;
	}
	public float getHeight() {
		return _height;
	}
}
