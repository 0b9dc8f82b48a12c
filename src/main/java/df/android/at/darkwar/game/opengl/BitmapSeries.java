/*
 * Base class for frame animations. It looks up textures by id, builds one texture-coordinate
 * buffer per frame, and keeps the index of the current frame. Subclasses fill in size and vertex
 * data and draw the current frame.
 */
package df.android.at.darkwar.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 图片序列绘制.
 * 
 * 默认设置左上角右为0点（对应屏幕左上角右在逻辑坐标 0，0），成直角坐标排列点位;
 * 对应 glTexture 左上角起点.
 */
public abstract class BitmapSeries extends BitmapConstants {
	protected Texture[] _textures;
	protected int _curIndex;
	protected float _width;
	protected float _height;

	/**
	 * The order of textureIds is the frame order.
	 */
	public BitmapSeries(AbstractGLTextures textures, int[] textureIds) {
		_textures = new Texture[textureIds.length];
		for (int i = 0; i < textureIds.length; i++) {
			_textures[i] = textures.getGLTexture(textureIds[i]);
		}
	}

	protected ByteBuffer[] textureBytes = null;
	protected FloatBuffer[] textureBuffer = null;

	/**
	 * 具体实现类，可以因需共享数据，需要实现 init 时调用 super.init().
	 */
	protected void init() {
		// Subclass constructors call init after setting their own fields, and their overrides call
		// this first.
		textureBuffer = new FloatBuffer[_textures.length];
		textureBytes = new ByteBuffer[_textures.length];
		

		for (int i = 0; i < _textures.length; i++) {
			Texture texture = _textures[i];
			
			//纹理边长
			textureBytes[i] = ByteUtil.byteBuffer(FRAME_TEXTURE_BYTES);
			textureBuffer[i] = ByteUtil.asFloatBuffer(textureBytes[i]);

			textureBuffer[i].put(texture.getTextureArray());
			textureBuffer[i].position(0);
		}
	}

	/**
	 * 更新到下一帧.
	 */
	public void nextFrame() {
		// Wraps around, so with 3 frames index 2 goes back to 0.
		_curIndex = (_curIndex + 1) % _textures.length;
	}

	/**
	 * 绘制到指定帧.
	 */
	public void setFrame(int index) {
		// A negative index becomes 0, and with 3 frames index 7 becomes 1.
		if( index < 0 ) {
			_curIndex = 0;
		} else {
			_curIndex = index % _textures.length;
		}
	}

	/**
	 * 绘制.
	 */
	public abstract void draw(GL10 gl);

	public float getWidth() {
		return _width;
	}
	public float getHeight() {
		return _height;
	}

	/**
	 * Returns the size of the whole series, and BitmapSeriesDiff overrides it to return the size
	 * of the current frame.
	 */
	public float getCurrentWidth() {
		return _width;
	}
	public float getCurrentHeight() {
		return _height;
	}
}
