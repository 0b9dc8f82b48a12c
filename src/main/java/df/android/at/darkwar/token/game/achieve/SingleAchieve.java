/*
 * Holds one achievement's artwork, progress and reward, and draws it as a row: a frame with the
 * icon, description, star and reward image, then a progress bar with current and target counts.
 * The constructor looks up bitmaps in the shared Achieve tables by index. initNum must run before
 * draw, because it sets the clamped count, the completion flag and the bar fraction. Nothing is
 * drawn until setShow(true).
 */
package df.android.at.darkwar.token.game.achieve;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.game.Achieve;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

public class SingleAchieve {
	private BitmapTiles _nums;
	
	private Bitmap _logo;
	private Bitmap _des;
	private Bitmap _score;
	private int _scoreNum;
	
	private float _x;
	private float _y;
	
	private boolean _isAchieve;
	private boolean _isShow;
	
	private int _curNum;
	private int _maxNum;
	
	private float _percent;
	
	public SingleAchieve(int logoID,int scoreID,int maxNum,float x,float y) 
    {
		_logo=Achieve.logo[logoID];
		_des=Achieve.des[logoID];
		
		_score=Achieve.score[scoreID];
		
		// Reward value rises in steps of five with the score index: scoreID 0 gives 5, and scoreID
		// 2 gives 15.
		_scoreNum=scoreID*5+5;
		_maxNum=maxNum;
		
		_isAchieve=false;
		_isShow=false;
		
		_x=x;
		_y=y;
		
		_nums=Achieve.nums;
	}
	
	public void initNum(int curNum){
		_curNum=curNum;
		// Counts at or past the target are clamped, so the bar and the drawn number never go above
		// maxNum.
		if(_curNum>=_maxNum){
			_isAchieve=true;
			_curNum=_maxNum;
		}else{
			_isAchieve=false;
		}
		// Dividing by 1.01 times the target keeps a full bar just under 1: with maxNum 100 and
		// curNum 100 the fraction is 100/101, about 0.99.
		_percent=_curNum/(_maxNum*1.01f);
	}
	
	public boolean isShow(){
		return _isShow;
	}
	
	public void setShow(boolean isShow){
		_isShow=isShow;
	}
	
	
	public void setY(float y){
		_y=y;
	}
	
	
	public boolean isGet(){
		return _isAchieve;
	}
	
	public int getScore(){
		return _scoreNum;
	}
	
	public void draw(GL10 gl){
		if(_isShow){
			gl.glPushMatrix();
				gl.glTranslatef(_x, _y, 0);
				Achieve.line.draw(gl);	
					
				gl.glPushMatrix();
					gl.glTranslatef(0, Scene.getY(4), 0);
					Achieve.logoFrame.draw(gl);
					if(_isAchieve){
						// Pulses over each 1000 ms of game time: 1 at the start, 0 at 500 ms, back
						// to 1 at 1000 ms; alpha is 1-pulse.
						float pulse=Math.abs((Game.getGameTime()%1000-500)/500f);
					    // RGB drops to two thirds as the pulse peaks, so the glow darkens as well
					    // as fading.
					    gl.glColor4f(1-pulse/3, 1-pulse/3, 1-pulse/3, 1-pulse);
					    Achieve.logoGet.draw(gl);
					    gl.glColor4f(1, 1, 1, 1);
					}
					gl.glTranslatef(Scene.getX(40),Scene.getY(42), 0);				
					_logo.draw(gl);
					gl.glTranslatef(Scene.getX(110),Scene.getY(-6), 0);				
					_des.draw(gl);	
					gl.glTranslatef(Scene.getX(358),Scene.getY(-36), 0);				
					Achieve.star.draw(gl);
					gl.glTranslatef(Scene.getX(49),Scene.getY(48), 0);
					_score.draw(gl);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
					gl.glTranslatef(Scene.getX(150),Scene.getY(15), 0);
					Achieve.pieceBg.draw(gl);
					gl.glPushMatrix();	
						gl.glTranslatef(Scene.getX(2),Scene.getY(2), 0);
						// Scale that stretches the piece image to the given fraction of the frame
						// width; for example, percent 0.5 with a frame twice as wide as the piece
						// gives 1.0.
						float fill=_percent*Achieve.pieceFrame.getWidth()/Achieve.piece.getWidth();
						
						gl.glScalef(fill,1,1);
					    Achieve.piece.draw(gl);
					gl.glPopMatrix();                            
				    gl.glColor4f(0, 0, 0, 1);
					gl.glPushMatrix();	
						// The digit tiles are the one shared Achieve.nums object, so the number
						// must be set right before each draw.
						_nums.setNumber(_curNum);
						gl.glTranslatef(Scene.getX(165),Scene.getY(3), 0);
						gl.glScalef(0.5f,0.5f,1);
						// Shifting left by the digit width after halving the scale right-aligns
						// the current count at x 165, while the target count starts at 177.
						gl.glTranslatef(-_nums.getWidth(), 0, 0);
						_nums.draw(gl);
				 	gl.glPopMatrix();	
		    	 	gl.glPushMatrix();	
		    	 		_nums.setNumber(_maxNum);
						gl.glTranslatef(Scene.getX(177),Scene.getY(3), 0);
						gl.glScalef(0.5f,0.5f,1);
						_nums.draw(gl);
		    	 	gl.glPopMatrix();	
				// Colour goes back to white before the frame, because the counts were drawn in
				// black.
				gl.glColor4f(1,1,1,1);
				Achieve.pieceFrame.draw(gl);
				gl.glPopMatrix();
				
			gl.glPopMatrix();
		}
	}
}
