/*
 * Holds a rectangular on-screen button that swaps between up, down and disabled bitmaps and draws
 * the current one scaled about its centre. Positions come in design coordinates and are mapped to
 * game units, and the hit rectangle is rebuilt whenever the position changes. press and release
 * change state only while the button is both pressable and visible, and contains ignores hidden
 * buttons.
 */
package df.android.at.darkwar.token.sprite;

import android.graphics.RectF;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;

import javax.microedition.khronos.opengles.GL10;

/** 
 * 2d Button with up, down and unable images.
 */
public class GlButton
{
	private boolean _isPressed			= false;
	private boolean _isVisible		= true;
	private boolean _isPressable		= true;
	private RectF 	_rect				= new RectF();

	private float 	_x;	
	private float	_y;
	private float 	_width;
	private float 	_height;

	private Bitmap 	_upImg;
	private Bitmap 	_downImg;
	private Bitmap 	_unableImg; 
	
	private Bitmap 	_currentImg;

	private float _scale;
	
	/**
	 * Sets no images and leaves _scale at zero, so setImg and setScale must be called before draw.
	 */
	public GlButton(int X, int Y, Bitmap bitmap)
	{
		_x = ScaleFactory.COORD_MAPPER.genGameLengthX(X);
		_y = ScaleFactory.COORD_MAPPER.genGameLengthY(Y);
		
		_width = bitmap.getWidth();
		_height = bitmap.getHeight();

		updateRect();
	}
	
	public GlButton(GLTextures textures, int upImgID, int downImgID, int unableImgID,ScaleType scaleType,float X, float Y)
	{
		_upImg = new Bitmap(textures, upImgID,scaleType);
		_downImg = new Bitmap(textures, downImgID,scaleType);
		_unableImg = new Bitmap(textures, unableImgID,scaleType); 
		
		_currentImg = _upImg;
		
		_x = ScaleFactory.COORD_MAPPER.genGameLengthX(X);
		_y = ScaleFactory.COORD_MAPPER.genGameLengthY(Y);
		
		_width = _upImg.getWidth();
		_height = _upImg.getHeight();
		_scale = 1.0f;
		
		updateRect();		
	}

	/**
	 * One image serves the up, down and disabled states.
	 */
	public GlButton(GLTextures textures, int ImgID, ScaleType scaletype, float X, float Y)
	{
		this(textures, ImgID, ImgID, scaletype, X, Y);
	}
	/**
	 * The disabled state reuses the up image.
	 */
	public GlButton(GLTextures textures, int upImgID, int downImgID,ScaleType scaleType,float X, float Y)
	{
		this(textures, upImgID, downImgID, upImgID, scaleType, X, Y);
	}

	public void setPressable(boolean isPressable)
	{
		_isPressable = isPressable;
		if(!_isPressable)
		{
			_currentImg = _unableImg;
		}
		else
		{
			// Re-enabling restores the up image only when the disabled image is showing, so a
			// pressed look survives.
			if(_currentImg == _unableImg)
				_currentImg = _upImg;
		}
	}
	
	public Bitmap getImg()
	{
		return _currentImg;
	}
	
	/**
	 * Replaces the up and down images but keeps the disabled one, and the hit area keeps its old
	 * size.
	 */
	public void setImg(Bitmap bitmap)
	{
		_currentImg = bitmap;
		_upImg = bitmap;
		_downImg = bitmap;
	}
	
	public void setImg(Bitmap upImg, Bitmap downImg)
	{
		_upImg = upImg;
		_downImg = downImg;
		_currentImg = upImg;
	}
	
	/**
	 * Uses the size fixed at construction, so swapping images later never resizes the hit area.
	 */
	private void updateRect()
	{
		_rect.left 	 = _x;
		_rect.right  = _x + _width;
		_rect.top    = _y;
		_rect.bottom = _y + _height;
	}

	public void setXY(float X,float Y)
	{
		_x = ScaleFactory.COORD_MAPPER.genGameLengthX(X);
		_y = ScaleFactory.COORD_MAPPER.genGameLengthY(Y);
		updateRect();
	}
	
	public void setY(float Y)
	{
		_y = ScaleFactory.COORD_MAPPER.genGameLengthY(Y);
		updateRect();
	}
	
	public void setVisible(boolean visible)
	{
		_isVisible = visible;
	}

	public boolean contains(float X, float Y)
	{
		if(!_isVisible)
			return false;
		else
			return _rect.contains(X, Y);
	}
	
	public void press()
	{
		if(_isPressable && _isVisible)
		{
			_isPressed = true;
			_currentImg = _downImg;
		}
	}
	
	/**
	 * When disabled or hidden, the pressed flag and image stay as they were.
	 */
	public void release()
	{
		if(_isPressable && _isVisible)
		{
			_isPressed = false;
			_currentImg = _upImg;
		}
	}

	public boolean isPressed()
	{
		return _isPressed;
	}
	
	public void setScale(float scale)
	{
		_scale = scale;
	}
	
	public void draw(GL10 gl)
	{
		if(!_isVisible)return;
		gl.glPushMatrix();		
		// Scales about the image centre: move to the centre, scale, then shift back by half the
		// size. At scale 1.1 a 100-wide image grows by 5 on each side.
		gl.glTranslatef(_x+_currentImg.getWidth()/2f, _y+_currentImg.getHeight()/2f,0);		
		gl.glScalef(_scale, _scale, 1f);
		gl.glTranslatef(-_currentImg.getWidth()/2f, -_currentImg.getHeight()/2f,0);		
		_currentImg.draw(gl);
		gl.glPopMatrix();
	}
}
