/*
 * Runs the play scene. The constructor builds the parts, which share references: the bow and
 * monster both hold the arrow, magic and mission hold the monster, and the panel holds magic and
 * this scene. touch() records an aim point while the panel accepts the pointer, and update() makes
 * the bow shoot toward it every frame. update() also advances the parts, switches music and drives
 * the game-over fade, and draw() renders the world under the camera shake followed by the HUD and
 * overlays. The static game-over and finish flags are shared state, and reset() must run before
 * each round to clear them and the per-round Param counters.
 */
package df.android.at.darkwar.token.game;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.data.BowArrowData;
import df.android.at.darkwar.token.game.maingame.Arrow;
import df.android.at.darkwar.token.game.maingame.Bow;
import df.android.at.darkwar.token.game.maingame.Magic;
import df.android.at.darkwar.token.game.maingame.Mission;
import df.android.at.darkwar.token.game.maingame.Monster;
import df.android.at.darkwar.token.game.maingame.Panel;
import df.android.at.darkwar.token.game.maingame.Wall;
import df.android.at.darkwar.token.sprite.CriticalEffect;
import df.android.at.darkwar.token.sprite.GLCamera;
import df.android.at.darkwar.token.sprite.Scene;
import df.util.enjoysrc.darkwar.EnjoyitDarkwarFjmzPro;

import javax.microedition.khronos.opengles.GL10;

public class MainGame extends Scene {
	/**
	 * Static and replaced by each new MainGame; reset() and update() drive it and draw() applies
	 * its shake to the world layer only.
	 */
	public static GLCamera camera;
	/**
	 * Game over freezes most parts and shows the fade overlay; finish waits for an empty monster
	 * list and then moves to the stats scene.
	 */
	public static boolean _isGameOver = false, _isGameFinish = false;
	private GLTextures _textures;
	private Handler _handler;
	private Context _context;
	private Bow _bow;
	private Arrow _arrow;
	private Monster _monster;
	private Wall _wall;
	private BowArrowData _arrowData;
	private Panel _panel;
	private Magic _magic;
	private Mission _mission;
	private CriticalEffect _criEffect;
	/**
	 * _isShotting stays true while an accepted pointer is down. _isPlaysound makes the music start
	 * only once per round.
	 */
	private boolean _isShotting = false, _isPlaysound = false;
	private float _shotX, _shotY;

	private Bitmap gameoverBG;
	private Bitmap gameoverWord, gameoverTip, needManaTip, warning;
	/**
	 * Milliseconds counted from game over, or from the point where the finish waits for an empty
	 * monster list; update() derives the three alphas from it.
	 */
	private int _gameoverTime = 0;
	private float _gameoverBgAlpha = 0, _gameoverWordAlpha = 0, _tipAlpha = 0;

	/**
	 * The order matters: the arrow is built before the bow and monster that take it, the monster
	 * before magic and mission, and magic before the panel. CriticalEffect.init runs first because
	 * its state is static.
	 */
	public MainGame(Game game, Context context, GLTextures textures, Handler handler) {
		CriticalEffect.init(textures);
		_context = context;
		_textures = textures;
		_handler = handler;
		camera = new GLCamera();
		_arrow = new Arrow(game, textures);
		_wall = new Wall(textures);
		_bow = new Bow(textures, _arrow);
		_monster = new Monster(game, textures, _arrow);
		_magic = new Magic(textures, _monster);
		_mission = new Mission(_monster);
		_panel = new Panel(textures, _magic, this);
		gameoverBG = new Bitmap(textures, GLTextures.GAMEOVER_BG, ScaleType.FitScreen);

		// The list is cleared first so that rebuilding the scene does not add the four consecutive
		// texture ids CLOUD_1 to CLOUD_1+3 twice before cloudsFactory().
		EnjoyitDarkwarFjmzPro.clearClouds();
		EnjoyitDarkwarFjmzPro.addCloudsType(new Bitmap(textures,
				GLTextures.CLOUD_1, ScaleType.FitScreen));
		EnjoyitDarkwarFjmzPro.addCloudsType(new Bitmap(textures,
				GLTextures.CLOUD_1 + 1, ScaleType.FitScreen));
		EnjoyitDarkwarFjmzPro.addCloudsType(new Bitmap(textures,
				GLTextures.CLOUD_1 + 2, ScaleType.FitScreen));
		EnjoyitDarkwarFjmzPro.addCloudsType(new Bitmap(textures,
				GLTextures.CLOUD_1 + 3, ScaleType.FitScreen));
		EnjoyitDarkwarFjmzPro.cloudsFactory();

		gameoverWord = new Bitmap(textures, GLTextures.GAMEOVER_WORD,
				ScaleType.KeepRatio);
		gameoverTip = new Bitmap(textures, GLTextures.GAMEOVER_TIPS, ScaleType.KeepRatio);
		needManaTip = new Bitmap(textures, GLTextures.ZZ_HELP_FRAME_10,
				ScaleType.FitScreen);
		warning = new Bitmap(textures, GLTextures.WARNING, ScaleType.KeepRatio);
	}

	/**
	 * Restarts the game clock, resets every part and clears the round counters. Music is restarted
	 * only if it is not already STAGE_BGM. Clearing _isPlaysound lets update() start playback
	 * again after 500 ms.
	 */
	public void reset() {
		Game.resetGameTime();
		CriticalEffect.reset();
		camera.reset();
		_arrow.reset();
		_bow.init();
		_panel.buttonInit();
		_wall.reset();
		_magic.reset();
		_monster.reset();
		_mission.reset();
		_isShotting = false;
		_isGameOver = false;
		_isGameFinish = false;
		_gameoverBgAlpha = 0;
		_gameoverWordAlpha = 0;
		_gameoverTime = 0;
		_tipAlpha = 0;
		Param.kills = 0;
		Param.addManaData = 0;
		for (int i = 0; i < Param.spellData.length; i++)
			Param.spellData[i] = 0;
		if (Param.CURRENT_MUSIC != Sounds.STAGE_BGM) {
			Game.sound.stopAll();
			Param.CURRENT_MUSIC = Sounds.STAGE_BGM;
			Game.sound.resetBackground(Param.CURRENT_MUSIC);
		}
		_isPlaysound = false;
	}


	public boolean touch(MotionEvent ev, float X1, float Y1, float X2, float Y2) {
		if (Help.onTouch(ev, X1, Y1, X2, Y2)) {
			if (_isGameOver) {
				// The 4000 ms wait matches the point where draw() shows the retry tip. Setting
				// 400000 also hides needManaTip, which draw() shows only below that value.
				if (_gameoverTime > 4 * 1000 && ev.getAction() == MotionEvent.ACTION_DOWN) {
					// large value marks that a retry has been requested
					_gameoverTime = 400000;
					Game.sound.stopAll();
					Game.retryAct();
				}
			} else {
				if (_panel.touch(ev, X1, Y1, X2, Y2)) {
					switch (ev.getAction()) {
						case MotionEvent.ACTION_DOWN:
						// A second finger moves the aim to its X1/Y1, and any pointer going up
						// stops shooting, even if another pointer is still down.
						case MotionEvent.ACTION_POINTER_DOWN:
							_isShotting = true;
							_shotX = X1;
							_shotY = Y1;
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_POINTER_UP:
							_isShotting = false;
							break;
						case MotionEvent.ACTION_MOVE:
							_shotX = X1;
							_shotY = Y1;
							break;
					}
				}
			}
		}
		// Always reports the event as consumed, whether or not Help or the panel took it.
		return true;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		{
			camera.drawShake(gl);
			_wall.draw(gl);
			_monster.draw(gl);
			_arrow.draw(gl);
			_bow.draw(gl);
			EnjoyitDarkwarFjmzPro.showDraw(gl);
			_magic.draw(gl);
			CriticalEffect.draw(gl);

		}
		gl.glPopMatrix();
		// Shown on every tenth stage in a 2 s window that shifts by stage*1000/15 ms in integer
		// math; for stage 10 that is 666, so the window runs from 57666 to 59666 ms.
		if (Param.stage % 10 == 0 && !_isGameOver && Game.getGameTime() > 57 * 1000 + Param.stage*1000/15 && Game.getGameTime() < 59 * 1000  + Param.stage*1000/15) {
			gl.glPushMatrix();
			{
				gl.glTranslatef(Scene.getX(400) - warning.getWidth() / 2, Scene.getY(240) - warning.getHeight() / 2, 0.0f);
				// This value is 1 at each whole second and 0 at each half second, so green and
				// blue dip and the sign flashes red once per second; at t=57750 it gives 0.5.
				float pulse = Math.abs(Game.getGameTime() % 1000 - 500) / 500.0f;
				gl.glColor4f(1, pulse, pulse, 1.0f);
				warning.draw(gl);
				gl.glColor4f(1, 1, 1, 1.0f);
			}
			gl.glPopMatrix();
		}

		_panel.draw(gl);
		Help.draw(gl);
		if (_isGameOver) {
			// All four channels are set to the alpha so the overlay fades in as a whole; the
			// background alpha is capped at 0.2 in update().
			gl.glColor4f(_gameoverBgAlpha, _gameoverBgAlpha, _gameoverBgAlpha,
					_gameoverBgAlpha);
			gameoverBG.draw(gl);
			gl.glPushMatrix();
			{
				gl.glTranslatef(
						Scene.getX(400) - gameoverWord.getWidth() / 2,
						Scene.getY(200 + 40 * _gameoverWordAlpha)
								- gameoverWord.getHeight() / 2, 0.0f);
				gl.glColor4f(_gameoverWordAlpha, _gameoverWordAlpha,
						_gameoverWordAlpha, _gameoverWordAlpha);
				gameoverWord.draw(gl);
			}
			gl.glPopMatrix();
			if (_gameoverTime > 4000) {
				gl.glPushMatrix();
				{
					gl.glTranslatef(
							Scene.getX(400) - gameoverTip.getWidth() / 2,
							Scene.getY(200) - gameoverTip.getHeight() / 2, 0.0f);
					gl.glColor4f(_tipAlpha, _tipAlpha, _tipAlpha, _tipAlpha);
					gameoverTip.draw(gl);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				}
				gl.glPopMatrix();
			}
			// The tip appears on every third retry count (remainder 2), and only until a retry has
			// been requested.
			if (Param.singleRetry % 3 == 2 && _gameoverTime < 400000) {
				gl.glPushMatrix();
				{
					gl.glTranslatef(Scene.getX(5), Scene.getY(80), 0.0f);
					gl.glColor4f(_gameoverWordAlpha, _gameoverWordAlpha,
							_gameoverWordAlpha, _gameoverWordAlpha);
					needManaTip.draw(gl);
				}
				gl.glPopMatrix();
			}
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	public void update() {
		if (Game.getGameTime() > 500 && !_isPlaysound) {
			Game.sound.playSound(Param.CURRENT_MUSIC);
			_isPlaysound = true;
		}
		// every tenth stage: warning sound, then boss music
		if(Param.stage%10 == 0){
			// Setting CURRENT_MUSIC to null stops the warning from retriggering and marks the wait
			// for boss music. For stage 20 the offset is 1333, so the warning plays after 58333 ms
			// and the boss music after 61333 ms.
			if (Game.getGameTime() > 57 * 1000 + Param.stage*1000/15 && Param.CURRENT_MUSIC == Sounds.STAGE_BGM) {
				Game.sound.stopAll();
				Param.CURRENT_MUSIC = null;
				Game.sound.playSound(Sounds.WARNING);
			}
			if (Game.getGameTime() > 60 * 1000 + Param.stage*1000/15 && Param.CURRENT_MUSIC == null && !_isGameOver) {
				Game.sound.stopAll();
				Param.CURRENT_MUSIC = Sounds.BOSS_BGM;
				Game.sound.resetBackground(Param.CURRENT_MUSIC);
				Game.sound.playSound(Param.CURRENT_MUSIC);
			}
		}
		if (_isGameOver) {
			_gameoverTime += Game.getLastSpanTime();
			// Rises as time/5000, reaching 0.2 at about 1000 ms, and is held once it gets there.
			if (_gameoverBgAlpha >= 0.2f) {
				_gameoverBgAlpha = 0.2f;
			} else {
				_gameoverBgAlpha = _gameoverTime / 5000f;
			}
			if (_gameoverWordAlpha >= 1.f) {
				_gameoverWordAlpha = 1.f;
			} else {
				// Negative during the first second (500 ms gives -0.5) and reaches 1 at 2000 ms.
				_gameoverWordAlpha = (_gameoverTime - 1000) / 1000f;
			}
			if (_gameoverTime > 4000) {
				// A triangle wave with 0 at each whole second and 1 at each half second; 4250 ms
				// gives (500-250)/500 = 0.5.
				_tipAlpha = (500 - Math.abs(_gameoverTime % 1000 - 500)) / 500f;
			}
		}



		// Reuses _gameoverTime as a 1 s delay after the last monster is gone. Clearing
		// _isGameFinish stops the scene change from repeating.
		if (_isGameFinish && _monster.getMonList().isEmpty()) {
			_gameoverTime += Game.getLastSpanTime();
			if (_gameoverTime > 1 * 1000) {
				Game.sound.stopAll();
				Game.tranScene(Game.STATS, 0);
				_isGameFinish = false;
			}
		}
		
		

		// Runs only when the game is not paused and this scene is the target. Help suspends all
		// parts, and game over suspends all but the wall.
		if (!Game.isPaused() && Game.TargetScene == Game.MAIN_GAME) {
			camera.update();
			if (!Help.isInHelp()) {
				if (!_isGameOver) {
					_mission.update();
					_arrow.update();
					_bow.update();
					_monster.update();
					_magic.update();
					CriticalEffect.update();
					_panel.update();
				}
				_wall.update();
			}
			if (_isShotting) {
				_bow.shotArrow(_shotX, _shotY);
			}
		}
	}

}
