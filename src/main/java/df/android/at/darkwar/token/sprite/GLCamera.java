/*
 * Eases a 2D camera's position, zoom and rotation toward target values over a countdown and
 * applies the result, plus a random shake offset, to the GL matrix stack. The setters store
 * targets and start a 400-unit transition, and update is called once per frame to decay the shake
 * and step the current values toward the targets. draw pushes a matrix that drawCancel must pop,
 * and drawShake adds the shake translation on top of whatever matrix is current.
 */
package df.android.at.darkwar.token.sprite;

import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;

import javax.microedition.khronos.opengles.GL10;

public class GLCamera
{
	private int _cameraX;
	private int _cameraY;
	private float _cameraAngle;
	private float _cameraScaleX;
	private float _cameraScaleY;
	private int _currentX;
	private int _currentY;
	private float _currentAngle;
	private float _currentScaleX;
	private float _currentScaleY;
	private long _transTime;	
	
	private int _shakeX;
	private int _shakeY;
	
	private float _swing;
	
	/**
	 * Screen size in game units, used as the pivot so zoom and rotation happen about the screen
	 * centre.
	 */
	private float SCREEN_WIDTH = ScaleFactory.COORD_MAPPER.genGameLengthX(Param.DESIGNED_SCREEN_WIDTH);
	private float SCREEN_HEIGHT= ScaleFactory.COORD_MAPPER.genGameLength(Param.DESIGNED_SCREEN_HEIGHT);
	
	public GLCamera() 
	{
		reset();
	}
	
	public void reset()
	{
		_currentX = 0;
		_currentY = 0;
		_shakeX = 0;
		_shakeY = 0;
		_currentAngle = 0f;
		_currentScaleX = 1.0f;
		_currentScaleY = 1.0f;
		_cameraScaleX = 1.0f;
		_cameraScaleY = 1.0f;
		_transTime = 0;
		_swing = 0;
	}
	
	public void draw(GL10 gl) 
	{
		// Leaves one matrix pushed, so every draw must be paired with drawCancel.
		gl.glPushMatrix();
		
		// Moves the centre to the origin, scales and rotates, then moves it back; vertices are
		// first shifted by the camera position on the last line.
		gl.glTranslatef(SCREEN_WIDTH/2, SCREEN_HEIGHT/2,0);
		gl.glScalef(_currentScaleX, _currentScaleY, 1f);
		gl.glRotatef(-_currentAngle, 0,0,1);
		gl.glTranslatef(-SCREEN_WIDTH/2,-SCREEN_HEIGHT/2,0);
		
		gl.glTranslatef(-_currentX, -_currentY, 0);		
	}

	public void drawShake(GL10 gl)
	{
		gl.glTranslatef(_shakeX, _shakeY, 0);
	}
	
	public void drawCancel(GL10 gl) 
	{
		gl.glPopMatrix();
	}
	
	public void setXY(int X, int Y)
	{
		_cameraX = X;
		_cameraY = Y;
		
		setTransTime();
	}
	
	public void setScaleXY(float X, float Y)
	{
		_cameraScaleX = X;
		_cameraScaleY = Y;
		
		setTransTime();
	}
	
	public void setAngle(int angle)
	{
		_cameraAngle = angle;
		
		setTransTime();
	}
	
	/**
	 * Only lasts until the next setXY, setScaleXY or setAngle, which reset the length to 400.
	 */
	public void setTransTime(int time)
	{
		_transTime = time;
	}

	private void setTransTime()
	{
		_transTime = 400;
	}
	

	/**
	 * Each offset is uniform in [-swing, swing-1]; for example swing 3 gives nextInt(6)-3, so
	 * -3..2. Zero is handled apart because nextInt rejects a bound of 0.
	 */
	private void swingInit(int swing)
	{
		if(swing == 0)
		{
			_shakeX = 0;
			_shakeY = 0;
		}
		else
		{
			_shakeX = Game.Random.nextInt(swing * 2) - swing;
			_shakeY = Game.Random.nextInt(swing * 2) - swing;
		}
	}
	
	public void cameraShake(int swing)
	{
		// Keeps the stronger of the running shake and the new one instead of adding them.
		if(swing>_swing)
			_swing = swing;
	}
	
	public boolean update()
	{
		if(_swing>0)
		{
			// Decays by 15 per 1000 units of frame span; for example 30 with a 50-unit frame drops
			// to 29.25, and a fresh offset is drawn each frame until it reaches zero.
			_swing = _swing - 15L*Game.getLastSpanTime()/1000f;
			
			if(_swing < 0)
				_swing = 0;

			swingInit((int)_swing);
		}
	
		if(_transTime > 0)
		{
			float elapsed = Game.getLastSpanTime();
			// Each frame covers the fraction 2*elapsed/_transTime of the remaining gap, so 20
			// elapsed with 400 left moves 10% of the way. Once elapsed is half the time left or
			// more, that fraction would reach 1, so the step is skipped and the snap below
			// finishes the move.
			if( elapsed*2f < _transTime)
			{				
				_currentX = (int) (_currentX + (_cameraX-_currentX)*2*elapsed/_transTime);
				_currentY = (int) (_currentY + (_cameraY-_currentY)*2*elapsed/_transTime);
				_currentScaleX += (_cameraScaleX-_currentScaleX)*2f*elapsed/_transTime;
				_currentScaleY += (_cameraScaleY-_currentScaleY)*2f*elapsed/_transTime;
				_currentAngle += (_cameraAngle-_currentAngle)*2f*elapsed/_transTime;
			}
						
			_transTime = (long) (_transTime - elapsed);
			
			// On expiry the values snap exactly to the targets, clearing integer truncation and
			// float drift; true is returned only on the frame the transition ends.
			if(_transTime <= 0)
			{
				_transTime = 0;
				
				_currentX = _cameraX;
				_currentY = _cameraY;
				_currentScaleX = _cameraScaleX;
				_currentScaleY = _cameraScaleY;
				_currentAngle = _cameraAngle;
				
				return true;
			}
		}
		return false;
	}
}
