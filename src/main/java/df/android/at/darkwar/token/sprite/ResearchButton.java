/*
 * Draws a research slot: a background, the current level and a green pending bonus in digit tiles,
 * optional locked and selected overlays, and a fade-in after each upgrade. Level -1 marks the slot
 * as locked. upgrade raises the level and starts a 500-unit timer that draw counts down by the
 * frame span. The hit rectangle is fixed from the background size at construction.
 */
package df.android.at.darkwar.token.sprite;

import android.graphics.RectF;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.DigitUtil;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.game.Research;

import javax.microedition.khronos.opengles.GL10;

public class ResearchButton {
	private RectF		_rect;
	private GLTextures	    _textures;
	private Bitmap 		_bgImg;
	private Bitmap 		_selectImg;
	private Bitmap 		_lockedImg;
	private float 		_x;
	private float 		_y;
	private int 		_level;
	private int 		_addLevel;
	private int 		_maxLevel;
	private int 		_showTime;
	private boolean 	_isSelect;
	private boolean 	_isLocked;
	/**
	 * Scratch buffer of ten digit slots for setNumber.
	 */
	private int[] _datas =  new int[10];
	
	/**
	 * Static and reassigned by every constructor, so all buttons draw with the tiles of the last
	 * one built.
	 */
	private static BitmapTiles _nums;
	
	public ResearchButton(GLTextures textures,int bgImgID,float x,float y,int maxLevel)
	{
		_textures = textures;
		_bgImg = new Bitmap(textures,bgImgID,ScaleType.FitScreen);
		_selectImg = new Bitmap(textures,GLTextures.LOGO_SELECT,ScaleType.FitScreen);
		_lockedImg = new Bitmap(textures,GLTextures.LOGO_LOCKED,ScaleType.FitScreen);
		_nums = new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST_LEVEL,10);

		_maxLevel = maxLevel;
		_x = Scene.getX(x);
		_y = Scene.getY(y);
		_level = 0;
		_addLevel = 0;
		_showTime = 0;
		_isSelect = false;
		_isLocked = false;
		_rect = new RectF();
		updateRect();
	}
	
	/**
	 * Takes the digits from index first to the end of the buffer, as intToDigits reports them, and
	 * moves them to the front so setTiles reads count entries from index 0.
	 */
	private void setNumber(int number,BitmapTiles nums) {
		int first = DigitUtil.intToDigits(number, _datas);
		int count = _datas.length - first;
		System.arraycopy(_datas, first, _datas, 0, count);
		nums.setTiles(_datas,count);	
	}
	
	public boolean isMaxLevel()
	{
		return _level >= _maxLevel;
	}
	
	public void setAddLevel(int level)
	{
		_addLevel = level;
	}
	
	public void setLevel(int level)
	{
		_level = level;
		// -1 is the only locked level; upgrading from -1 gives level 0, which unlocks the slot but
		// shows no number.
		if(_level == -1)
		{
			_isLocked = true;
		}
		else
		{
			_isLocked = false;
		}
	}
	
	public int getLevel()
	{
		return _level;
	}
	
	public int getAddLevel()
	{
		return _addLevel;
	}
	public boolean isShowUpgrade()
	{
		return _showTime > 0;
	}
	
	public void upgrade()
	{
		setLevel(_level + 1);
		_showTime = 500;
	}
	
	/**
	 * The hit rectangle keeps the size of the previous image.
	 */
	public void setBgImg(int newBgImgID)
	{
		_bgImg = new Bitmap(_textures, newBgImgID,ScaleType.FitScreen);
	}
	
	public RectF getRect()
	{
		return _rect;
	}
	
	public void press()
	{
		_isSelect = true;
	}
	
	public void release()
	{
		_isSelect = false;
	}
	
	public boolean contains(float x,float y)
	{
		return _rect.contains(x, y);
	}
	
	public void unlock()
	{
		_isLocked = false;
	}
		
	private void updateRect()
	{
		_rect.left 	 = _x;
		_rect.right  = _x + _bgImg.getWidth();
		_rect.top    = _y ;
		_rect.bottom = _y + _bgImg.getHeight();
	}
	
	public void draw(GL10 gl)
	{
		// Alpha rises from 0 to 1 as the upgrade timer runs down: 250 left gives 0.5, and with no
		// upgrade pending it is 1.
		float alpha = (500 - _showTime) / 500f;
		gl.glColor4f(1, 1, 1,alpha);
		gl.glPushMatrix();
		gl.glTranslatef(_rect.left, _rect.top, 0);
		_bgImg.draw(gl);
		
		if(_level > 0)
		{
			gl.glPushMatrix();		
			// The level digits are right-aligned at design x 58 by shifting left by the number's
			// width.
			gl.glTranslatef(Scene.getX(58), Scene.getY(7), 0);
			setNumber(_level,_nums);
			gl.glTranslatef(-_nums.getWidth(), 0, 0);			
			_nums.draw(gl);
			gl.glPopMatrix();
		}
		
		if(_addLevel > 0)
		{
			gl.glPushMatrix();	
			gl.glTranslatef(Scene.getX(58), Scene.getY(42), 0);
			// The bonus is tinted green, and the shared ADD word sits just left of its digits.
			_nums.setNumber(_addLevel);
			gl.glTranslatef(-_nums.getWidth(), 0, 0);			
			gl.glColor4f(0.0f, 1, 0,1);
			_nums.draw(gl);
			
			gl.glTranslatef(-Research._wordADD.getWidth(), 0, 0);			
			Research._wordADD.draw(gl);
			gl.glColor4f(1, 1, 1,1);
			gl.glPopMatrix();
		}
		
		if(_isLocked)
			_lockedImg.draw(gl);
		if(_isSelect)
			_selectImg.draw(gl);
		
		gl.glPopMatrix();

		// Resets the colour so the fade and tint do not carry into later draws.
		gl.glColor4f(1, 1, 1, 1);
		
		if(_showTime > 0)
		{
			// Counts down after drawing, so the first frame after an upgrade is drawn at alpha 0.
			_showTime = (int) (_showTime - Game.getLastSpanTime());
		}		
	}
}
