/*
 * Aims and fires the player's bow. shotArrow records a target angle. update eases the bow toward
 * that angle each frame and, once it is aimed and off cooldown, fires a volley through Arrow. draw
 * shows a nocked arrow only when the bow is ready. init must run before draw or update, because it
 * loads the selected bow's images and sets the static power and cooldown that Arrow and update
 * read.
 */
package df.android.at.darkwar.token.game.maingame;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.CoordinateMapper;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.data.BowArrowData;
import df.android.at.darkwar.token.game.Research;

import javax.microedition.khronos.opengles.GL10;

public class Bow {
	public static int power;
	public static int currentBow;
	
	private static Bitmap _bowImg;
	private static float _bowWidthMid;
	private static float _bowHeightMid;
	
	private static Bitmap _arrowImg;
	private static float _arrowWidthMid;
	private static float _arrowHeightMid;
	
	private float _x;
	private float _y;
	private Game _game;
	private Arrow _arrow;
	private boolean _toShot = false;
	private float _angle;
	private float _targetAngle;
	
	private static int CD;
	private float _coolDownTime;
	
	
	public Bow(GLTextures textures, Arrow arrow) {
		_arrow = arrow;
		
		CoordinateMapper coordMapper = ScaleFactory.COORD_MAPPER;
		
		_x = coordMapper.genGameLengthX(Param.BOW_X);
		_y = coordMapper.genGameLengthY(350);
	}
	
	public void init(){
		// Power is the base from table row 0 plus the strength level times its step; Arrow.add
		// passes it to every new arrow.
		power = BowArrowData.getValue(0, 0)+Param.levelList[Research.STRENGTH]*BowArrowData.getValue(0, 1);
		int rate = BowArrowData.getValue(1, 0)+Param.levelList[Research.AGILITY]*BowArrowData.getValue(1, 1);
		// Cooldown in milliseconds, from shots per ten seconds, using integer division: a rate of
		// 20 gives 500.
		CD = 10000/rate;
		
		_bowImg = BowArrowData.getBowImg(Param.selectBow);
		_arrowImg = BowArrowData.getArrowImg(Param.selectBow);
		
		_angle = 0;
		_coolDownTime = 0;
		_arrowWidthMid = _arrowImg.getWidth()*Param.ARROW_WIDTH_MID_FIX;
		_arrowHeightMid = _arrowImg.getHeight()*0.5f;
		_bowWidthMid = _bowImg.getWidth()*0.5f;
		_bowHeightMid = _bowImg.getHeight()*0.5f;
	}
	
	public void shotArrow(float X,float Y){
		// atan of the slope gives -90 to 90 degrees. dx 100 with dy 100 gives 45, and so does dx
		// -100 with dy -100.
		float radians = (float) Math.atan(((Y-_y)/(X-_x)));
		_targetAngle = (float) (180*radians/Math.PI);

		_toShot = true;
	}
	
	public void draw(GL10 gl) {
		gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			gl.glRotatef(_angle,0,0,1);
			// The nocked arrow stays hidden while the cooldown runs.
			if(_coolDownTime<=0){
				gl.glPushMatrix();
					gl.glTranslatef(-_arrowWidthMid, -_arrowHeightMid, 0);
					_arrowImg.draw(gl);
				gl.glPopMatrix();
			}
			gl.glTranslatef(-_bowWidthMid, -_bowHeightMid, 0);
			_bowImg.draw(gl);
		gl.glPopMatrix();
	}
	
	
	public void update() {
		if(_coolDownTime>0){
			//冷却时间流逝
			_coolDownTime -= Game.getLastSpanTime();
		}
		
		if(_toShot){
			//旋转到目标角度
			if (Game.getLastSpanTime() < 50) {
				// Easing scales with frame length: a 25 ms frame closes half the remaining gap,
				// and frames of 50 ms or more snap straight to the target.
				_angle += (_targetAngle - _angle) * Game.getLastSpanTime() / 50;
			} else {
				_angle = _targetAngle;
			}

			// Within 5 degrees the turn counts as done. _toShot is cleared even while cooling
			// down, so a target picked during cooldown turns the bow but fires nothing.
			if (Math.abs(_angle - _targetAngle) < 5) {
				_angle = _targetAngle;
				
				if(_coolDownTime<=0){
					//冷却完成后，转动结束，发射弓箭
					_coolDownTime = CD;
					Game.sound.playSound(Sounds.ARROW_SHOT);
					
					// Spread stays symmetric around the aim: even counts sit at ±1.5 and ±4.5
					// degrees, and odd counts include the aim itself and step by 3 degrees.
					switch (Param.multi_number) {
						case 1:
							_arrow.shoot(_angle);
							break;
						case 2:
							_arrow.shoot(_angle+1.5f);
							_arrow.shoot(_angle-1.5f);
							break;
						case 3:
							_arrow.shoot(_angle+3);
							_arrow.shoot(_angle);
							_arrow.shoot(_angle-3);
							break;
						case 4:
							_arrow.shoot(_angle+1.5f);
							_arrow.shoot(_angle-1.5f);
							_arrow.shoot(_angle+4.5f);
							_arrow.shoot(_angle-4.5f);
							break;
						case 5:
							_arrow.shoot(_angle+3);
							_arrow.shoot(_angle-3);
							_arrow.shoot(_angle);
							_arrow.shoot(_angle+6);
							_arrow.shoot(_angle-6);
							break;
						default:
							break;
					}
				}
				
				_toShot = false;
			}
		}
	}
}
