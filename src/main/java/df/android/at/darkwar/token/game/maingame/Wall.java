/*
 * Models the defended wall of the main game. It sizes life and mana pools from research levels,
 * regenerates mana over time, applies queued damage, ends the game when life runs out, and draws
 * the background, damage overlays, a bobbing magic ball and a mana-refill popup. All state lives
 * in static fields, so the static methods act on whatever the last constructor and reset set up;
 * the constructor must run first. beHit only queues damage, which update applies once per frame.
 * The displayed life and mana values then step toward the real ones over several updates.
 */
package df.android.at.darkwar.token.game.maingame;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapSeriesDiff;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.data.MagicData;
import df.android.at.darkwar.token.data.WallTowerData;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.game.Research;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

public class Wall {
	/**
	 * Every field is static, so a new instance replaces the shared state seen by all instances and
	 * by the static methods.
	 */
	private static GLTextures _textures;
	private static Bitmap _bg;
	private static Bitmap _bgF;//florish 华丽
	private static Bitmap manaCost1;
	private static Bitmap _broke1;
	private static Bitmap _broke2;
	/**
	 * Damage summed by beHit since the last update, which applies it and clears it.
	 */
	private static int _hitPoint;
	private static int _lifePoint;
	private static int fullLife;
	private static int fullMana;
	/**
	 * Displayed values that chase the real pools in update, so bars drain or fill gradually.
	 */
	private static int _drawLife;
	
	private static int _manaPoint;
	private static int _drawMana;
	
	/**
	 * Accumulated frame time, paid out one mana point per recSingleTime.
	 */
	private static int _recTime;
	private static int recSingleTime;

	private static MagicBall _curMagicBall;
	private static MagicBall _transMagicBall;

	private static float _ballX, _ballY1, _ballY2;
	
	private static boolean _beHit, _isHeavyAttack;
	private static int _manaDic, _lifeDic;
	private static int _manaCostTime;
	private static float _colorScale = 1.f;
	
	public Wall(GLTextures textures) {
		_textures = textures;
		
		_ballX = ScaleFactory.COORD_MAPPER.genGameLengthX(90);
		_ballY1 = ScaleFactory.COORD_MAPPER.genGameLengthY(182);
		_ballY2 = ScaleFactory.COORD_MAPPER.genGameLengthY(256);
		_curMagicBall = new MagicBall();
		_transMagicBall = new MagicBall();
		_isHeavyAttack = false;
		_beHit = false;
		_broke1 = new Bitmap(textures, GLTextures.WALL_BROKEN_1, ScaleType.FitScreen);
		_broke2 = new Bitmap(textures, GLTextures.WALL_BROKEN_2, ScaleType.FitScreen);
		_bg = new Bitmap(_textures, GLTextures.BG_LV1, ScaleType.FitScreen);
		manaCost1 = new Bitmap(textures, GLTextures.ZZ_MANA_1, ScaleType.FitScreen);
		reset();
	}

	public void reset() {
		_hitPoint = 0;
		fullLife = WallTowerData.getWallData(0) + WallTowerData.getWallData(1) * Param.levelList[Research.CITY_WALL];
		_lifePoint = fullLife;
		_drawLife = _lifePoint;
		fullMana = WallTowerData.getTowerData(0) + WallTowerData.getTowerData(1) * Param.levelList[Research.MAGIC_TOWER];
		_manaPoint = fullMana;
		_drawMana = _manaPoint;
		
		_recTime = 0;
		// Spreads one full refill over 100000 time units; e.g. fullMana 500 gives one point per
		// 200.
		recSingleTime = 100000 / fullMana;
		
		// Magic tower levels 0–2 give ball level 0, 3–5 give 1, and 6 and above give 2.
		int tempLevel = Param.levelList[Research.MAGIC_TOWER] / 3;
		if (tempLevel > 2) tempLevel = 2;
		_curMagicBall.init(0, tempLevel);
		_transMagicBall.init(0, 0);
		
		// Level 4 gives the first overlay (BG_LV2), level 8 and above gives BG_LV3, and
		// below 4 there is none.
		tempLevel = Param.levelList[Research.CITY_WALL] / 4;
		if (tempLevel > 2) tempLevel = 2;
		if (tempLevel > 0)
			_bgF = new Bitmap(_textures, tempLevel + GLTextures.BG_LV1, ScaleType.FitScreen);
		else
			_bgF = null;
		
		Param.lifePercent = 100;
	}

	public static int getFullLife() {
		return fullLife;
	}

	public static int getFullMana() {
		return fullMana;
	}

	public static int getHpPoint() {
		return _drawLife;
	}

	public static int getManaPoint() {
		return _drawMana;
	}

	/**
	 * Per-mille of full life from the displayed value; e.g. 450 of 900 gives 500. draw compares
	 * this against 300 and 600.
	 */
	public static int getHpDrawPercent() {
		return (_drawLife * 1000) / fullLife;
	}

	public static int getManaDrawPercent() {
		return (_drawMana * 1000) / fullMana;
	}

	/**
	 * Checks the real pool, not the displayed one.
	 */
	public static boolean isFullMana(){
		return _manaPoint == fullMana;
	}
	
	/**
	 * All or nothing: if mana is short, nothing is deducted and false is returned. An exact
	 * balance may be spent down to zero.
	 */
	public static boolean costMana(int costPoint) {
		if (_manaPoint < costPoint)
			return false;
		else {
			_manaPoint -= costPoint;
			
			return true;
		}
	}
	
	/**
	 * Trades one stone for 40% of full mana, capped at full. The float sum is cast back to int, so
	 * fullMana 500 adds 200. It returns false when there are no stones or mana is already full.
	 */
	public static boolean addMana() {
		if (Param.stone > 0 && _manaPoint < fullMana) {
			Param.stone--;
			Param.addManaData++;
			
			// Starts the 1500-unit popup animation that draw counts down.
			_manaCostTime = 1500;
			
			_manaPoint += fullMana / 2.5f;
			if (_manaPoint > fullMana)
				_manaPoint = fullMana;

			return true;
		} else
			return false;
	}

	/**
	 * Hits within one frame add up. The heavy flag from the last call decides the shake and sound
	 * for the whole batch.
	 */
	public static void beHit(int hitPoint, boolean isHeavyAttack) {
		_beHit = true;
		
		_hitPoint += hitPoint;
		_isHeavyAttack = isHeavyAttack;
		_colorScale = 0.85f;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		
		// Scales the background by 3% about its vertical midpoint by translating there, scaling,
		// then translating back.
		gl.glTranslatef(0, _bg.getHeight() / 2f, 0);
		gl.glScalef(1.03f, 1.03f, 1);
		gl.glTranslatef(0, -_bg.getHeight() / 2f, 0);
		_bg.draw(gl);

		if (_bgF != null)
			_bgF.draw(gl);
		
		// Below 30% displayed life the heavier crack overlay is drawn, from 30% to under 60% the
		// lighter one, and above that none.
		if (getHpDrawPercent() < 300)
			_broke2.draw(gl);
		else if (getHpDrawPercent() < 600)
			_broke1.draw(gl);

		// The two translations combine into one offset of (_ballX, _ballY1 + _ballY2). The ball is
		// hidden below 30% life.
		gl.glTranslatef(_ballX, _ballY1, 0);
		gl.glTranslatef(0, _ballY2, 0);
		if (getHpDrawPercent() >= 300)
			_curMagicBall.draw(gl);

		gl.glPopMatrix();

		if (_manaCostTime > 0) {
			// The countdown runs in draw, so the popup only advances while the wall is being
			// drawn.
			_manaCostTime -= Game.getLastSpanTime();

			// The popup rises from 120 - 1500/30 = 70 to 120 as the timer runs out.
			float tempY = Scene.getY(120 - _manaCostTime / 30);
			// Triangle fade peaking at 750. Alpha reaches 1 at 300 and stays at or above it until
			// 1200; e.g. 1500 gives 0 and 750 gives 2.5.
			float alpha = (750 - Math.abs(_manaCostTime - 750)) / 300f;
			gl.glPushMatrix();

			gl.glTranslatef(Scene.getX(10), tempY, 0);
			gl.glColor4f(alpha, alpha, alpha, alpha);
			manaCost1.draw(gl);
			
			gl.glPopMatrix();
		}
	}

	public void update() {
		// After game over, regeneration and damage stop, but the displayed values still converge
		// below.
		if (!MainGame._isGameOver) {
			// magic ball
			_curMagicBall.update();

			// mana
			_recTime += Game.getLastSpanTime();
			// At most one point per update; the leftover time carries over.
			if (_recTime > recSingleTime) {
				_manaPoint++;
				if (_manaPoint > fullMana)
					_manaPoint = fullMana;

				_recTime -= recSingleTime;
			}
			
			if (_colorScale < 1) {
				_colorScale += Game.getLastSpanTime() / 500f;
			}
			
			if (_beHit) {
				_lifePoint -= _hitPoint;
				_hitPoint = 0;
				// Integer percent; e.g. 450 of 900 gives 50.
				Param.lifePercent = _lifePoint * 100 / fullLife;
				_beHit = false;
				if (_isHeavyAttack) {
					MainGame.camera.cameraShake(5);
					Game.sound.playSound(Sounds.DEVIL_FIREBALL_BLAST);
				} else {
					MainGame.camera.cameraShake(2);
					Game.sound.playSound(Sounds.WALL_BEHIT);
				}

				if (_lifePoint <= 0) {
					_lifePoint = 0;
					Param.lifePercent = 0;
					MainGame._isGameOver = true;
					// Notifies the game's handler once, since the game-over flag set here stops
					// this branch from running again.
					Game.getHandler().sendMessage(Game.getHandler().obtainMessage(3, 4, 0));
					Game.sound.stopAll();
					Game.sound.playSound(Sounds.GAME_OVER);
					Param.CURRENT_MUSIC = null;
				}
			}
		}

		if (_lifePoint != _drawLife) {
			// Sign of the gap, scaled by |gap|/10 + 1. A gap of 25 moves 3 and a gap of -7 moves
			// -1. This never overshoots, because the step is at most |gap|.
			int step = Math.abs(_lifePoint - _drawLife) / (_lifePoint - _drawLife);
			step *= (Math.abs(_lifePoint - _drawLife) / 10 + 1);
			_drawLife += step;
		}
		if (_drawMana != _manaPoint) {
			int step = Math.abs(_manaPoint - _drawMana) / (_manaPoint - _drawMana);
			step *= (Math.abs(_manaPoint - _drawMana) / 10 + 1);
			_drawMana += step;
		}
	}

	/**
	 * Magic Ball
	 */
	public class MagicBall {
		/**
		 * Level 2 adds the ring and star layers; other levels draw only the background and the
		 * ball.
		 */
		private int _level;
		private int _bgFrame;
		private Bitmap _ball;
		private Bitmap _ring;
		private BitmapSeriesDiff _star;
		private BitmapSeriesDiff _bg;
		private float _bgFixY;
		private float _y;
		
		/**
		 * Sets up the ball images for the given type and level.
		 * @param type
		 * @param level
		 */
		public void init(final int type,final  int level){
			_level = level;
			_ball = MagicData.getMagicBall(type, level);
			_ring = MagicData.getMagicBallRing(type);
			_bg = MagicData.getMagicBallBg(type);
			_star = MagicData.getMagicBallStar();
			_y = 0;
			_bgFrame = 0;
			
			// Types outside 0–3 keep the previous offset.
			switch(type){
			case 0:
				_bgFixY = 0.25f;
				break;
				
			case 1:
				_bgFixY = 0.00f;
				break;
				
			case 2:
				_bgFixY = 0.2f;
				break;
				
			case 3:
				_bgFixY = 0.05f;
				break;
			}
		}

		public void draw(GL10 gl) {
			// The ring is drawn before the bobbing translation, so it stays still while the ball
			// moves.
			if (_level == 2) {
				gl.glPushMatrix();
				gl.glTranslatef(0, -_ring.getHeight() / 3f, 0);
				gl.glTranslatef(-_ring.getWidth() / 2f, -_ring.getHeight() / 2f, 0);
				_ring.draw(gl);
				gl.glPopMatrix();
			}
			gl.glPushMatrix();
			// Bobs by up to a fifteenth of the ring's height, so a ring image is needed even below
			// level 2.
			gl.glTranslatef(0, _y * _ring.getHeight() / 15f, 0);

			gl.glPushMatrix();
			// Centers the background horizontally. Vertically it is shifted by _bgFixY of its
			// height; e.g. 0.25 places its top a quarter height above the ball's center.
			gl.glTranslatef(-_bg.getWidth() / 2f, -_bg.getHeight() * (0.5f - _bgFixY), 0);
			_bg.setFrame(_bgFrame);
			_bg.draw(gl);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-_ball.getWidth() / 2f, -_ball.getHeight() / 2f, 0);
			_ball.draw(gl);
			gl.glPopMatrix();
			
			if (_level == 2) {
				gl.glPushMatrix();
				gl.glTranslatef(-_star.getWidth() / 2f, -_star.getHeight() / 2f, 0);
				_star.setFrame(_bgFrame);
				_star.draw(gl);
				gl.glPopMatrix();
			}
			
			gl.glPopMatrix();
		}

		public void update() {
			// One bob cycle every 1500 game-time units. The background and star frames advance
			// every 80 units through 10 frames.
			_y = (float) Math.sin(6.28f * Game.getGameTime() / 1500f);
			_bgFrame = (int) ((Game.getGameTime()/80) % 10);
		}
	}
}
