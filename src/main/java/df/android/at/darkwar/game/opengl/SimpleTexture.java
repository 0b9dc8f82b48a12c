/*
 * setTextureId gives the texture a GL name. ensureLoad uploads the file on first use through
 * upload, which pads the image to the wrap size, and getTextureArray maps only the w x h corner of
 * that texture. delTextures frees the name's image, and resetLoadFlag makes the next ensureLoad
 * upload again.
 */
package df.android.at.darkwar.game.opengl;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.opengl.GLUtils;

import df.android.at.darkwar.game.global.GlobalSession;
import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.ScaleType;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * One image file in the assets, w x h, uploaded into the top-left corner of a wrapW x wrapH
 * texture. With cols the image is a strip of equal columns (BitmapTiles draws one per cell).
 */
public class SimpleTexture extends AbstractTexture {
	public int _textureId;
	/**
	 * Each column is w / cols by integer division, so w 100 and 3 cols give 33 each.
	 */
	public int[] _colWidths;

	private String _file;
	private int _width;
	private int _height;
	private int _wrapWidth;
	private int _wrapHeight;
	private boolean _isLoaded = false;

	public SimpleTexture(int resolutionId, int folderId, String file, int w, int h,
			int wrapW, int wrapH) {
		this(resolutionId, folderId, file, w, h, wrapW, wrapH, 1);
	}

	public SimpleTexture(int resolutionId, int folderId, String file, int w, int h,
			int wrapW, int wrapH, int cols) {
		super(resolutionId, folderId);
		_file = file;
		_width = w;
		_height = h;
		_wrapWidth = wrapW;
		_wrapHeight = wrapH;
		_colWidths = new int[cols];
		for (int i = 0; i < cols; i++) {
			_colWidths[i] = w / cols;
		}
	}

	@Override
	public float[] getVertexArray(float left, float bottom, ScaleType scaleType) {
		float[] vertex = new float[BitmapConstants.FRAME_POINT_FLOATS];
		BoundUtil.setVertexArray(left, left + BmpScaler.INSTANCE.scaleX(_width, scaleType),
				bottom + BmpScaler.INSTANCE.scaleY(_height, scaleType), bottom, vertex);
		return vertex;
	}

	@Override
	public float[] getTextureArray() {
		float[] texture = new float[BitmapConstants.FRAME_TEXTURE_FLOATS];
		// A 100 x 60 image in a 128 x 64 texture maps to s 0 to 0.78125 and t 0 to 0.9375.
		BoundUtil.setTextureArray(0, _width, 0, _height, _wrapWidth, _wrapHeight, texture);
		return texture;
	}

	@Override
	public int width() {
		return _width;
	}

	@Override
	public int height() {
		return _height;
	}

	public int wrapWidth() {
		return _wrapWidth;
	}

	public int wrapHeight() {
		return _wrapHeight;
	}

	@Override
	public void ensureLoad(GL10 gl) {
		if (!_isLoaded) {
			// The path is the parent's folder for this texture's resolution and folder ids, plus
			// the file name.
			upload(gl, _textureId, _parent.getFolder(_resolutionId, _folderId) + _file,
					_wrapWidth, _wrapHeight);
			_isLoaded = true;
		}
	}

	@Override
	public int getTextureId() {
		return _textureId;
	}

	@Override
	public void setTextureId(int textureId) {
		_textureId = textureId;
	}

	@Override
	public void resetLoadFlag() {
		_isLoaded = false;
	}

	@Override
	public void delTextures(GL10 gl) {
		// Deletes only a loaded name, so calling this twice deletes once.
		if (_isLoaded) {
			gl.glDeleteTextures(1, new int[] { _textureId }, 0);
			_isLoaded = false;
		}
	}

	/**
	 * Decodes the asset at path and uploads it into texture name textureId, the picture in the
	 * top-left corner of a wrapW x wrapH texture.
	 */
	static void upload(GL10 gl, int textureId, String path, int wrapW, int wrapH) {
		android.graphics.Bitmap bmp;
		try {
			InputStream in = GlobalSession.getAssetMgr().open(path);
			bmp = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("cannot read " + path, e);
		}
		// getTextureArray divides by the wrap size, so the picture must sit at the top-left of
		// exactly wrapW x wrapH. A 100 x 60 image is drawn into a transparent 128 x 64 bitmap, and
		// a larger image is cut to the wrap size.
		if (bmp.getWidth() != wrapW || bmp.getHeight() != wrapH) {
			android.graphics.Bitmap wrap = android.graphics.Bitmap.createBitmap(wrapW, wrapH,
					android.graphics.Bitmap.Config.ARGB_8888);
			new Canvas(wrap).drawBitmap(bmp, 0, 0, null);
			bmp.recycle();
			bmp = wrap;
		}

		// Bound first, so the parameters and the image below go to this name.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Clamping keeps linear filtering at an edge from sampling the opposite edge.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		// texImage2D has copied the pixels into GL, so the bitmap can be freed.
		bmp.recycle();
	}
}
