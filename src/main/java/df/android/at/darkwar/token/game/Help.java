/*
 * Manages one-time tips. The flags are loaded from Save for each slot. update opens the
 * first-stage tips on timers, and actHelp opens any tip on request. onTouch takes touches while a
 * tip is up, and draw paints the current tip's frame and pointer. _helpID of -1 means no tip is
 * up. init must run before draw, because it builds the bitmaps.
 */
package df.android.at.darkwar.token.game;

import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.game.maingame.Panel;
import df.android.at.darkwar.token.sprite.MagicButton;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

/**
 * One-time tips. Tip i is shown once per save slot; the slot's key "help" + i turns 1 when it
 * opens. Only one tip is up at a time, and while it is up the battle waits.
 */
public class Help {
	// 射击提示: first battle, as it starts
	private static final int SHOOT = 0;
	// 魔法提示: first battle, once the magic is ready; closes when a magic is cast
	private static final int MAGIC = 1;
	// 新魔法提示: a second-tier magic was bought, equip it
	private static final int NEW_MAGIC = 7;
	private static final int HELP_NUM = 15;

	private static final int SHOOT_DELAY = 500;
	private static final int MAGIC_DELAY = 11000;

	/**
	 * True once the slot has seen the tip; it mirrors the saved "help" + i keys, so actHelp does
	 * not read Save.
	 */
	private static boolean[] _isShown = new boolean[HELP_NUM];
	private static int _helpID = -1;
	/**
	 * Extra value given to actHelp; the NEW_MAGIC tip uses it to choose which equip button the
	 * arrow marks.
	 */
	private static int _param;
	// time in the current scene with no tip up
	private static long _time;
	/**
	 * Game time at the last update, used to notice when game time starts again.
	 */
	private static long _lastGameTime;
	// the finger went down while the tip was up
	private static boolean _isPressed;

	private static Bitmap _shootFrame, _magicFrame, _newMagicFrame;
	private static Bitmap _hand, _arrow;

	public static void init(GLTextures textures) {
		_shootFrame = new Bitmap(textures, GLTextures.HELP_FRAME_1, ScaleType.FitScreen);
		_magicFrame = new Bitmap(textures, GLTextures.HELP_FRAME_2, ScaleType.FitScreen);
		_newMagicFrame = new Bitmap(textures, GLTextures.HELP_FRAME_7, ScaleType.FitScreen);
		_hand = new Bitmap(textures, GLTextures.HELP_HAND, ScaleType.FitScreen);
		_arrow = new Bitmap(textures, GLTextures.HELP_ARROW_DOWN, ScaleType.FitScreen);
		loadFlags();
	}

	/**
	 * A slot was chosen: its tips and its achievement counters.
	 */
	public static void reset() {
		loadFlags();
		Achieve.setParamData();
	}

	private static void loadFlags() {
		for (int i = 0; i < HELP_NUM; i++) {
			// Any saved value other than 1 counts as unseen.
			_isShown[i] = Save.loadData("help" + i) == 1;
		}
		// Loading also closes an open tip and restarts the timer.
		_helpID = -1;
		_time = 0;
	}

	public static void resetTime() {
		_time = 0;
	}

	public static void update() {
		// Does nothing during a scene change or a pause, so that time is not counted.
		if (Game.CurrentScene != Game.TargetScene || Game.isPaused())
			return;
		// Game time starts again when a battle is retried, and so does its magic's cooldown.
		if (Game.getGameTime() < _lastGameTime)
			_time = 0;
		_lastGameTime = Game.getGameTime();
		// While a tip is up the timer stops.
		if (_helpID != -1)
			return;
		_time += Game.getLastSpanTime();

		// Timed tips come only in stage 1 of the battle and only while it is not over.
		if (Game.CurrentScene == Game.MAIN_GAME && Param.stage == 1 && !MainGame._isGameOver) {
			// SHOOT opens after 500 ms; once it has been seen, actHelp refuses it.
			if (_time > SHOOT_DELAY)
				actHelp(SHOOT, 0);
			// The magic cools down while no tip is up, as this timer runs.
			MagicButton button = (MagicButton) Panel.getButton1();
			// MAGIC opens after 11000 ms without a tip, and only if the first button holds a magic
			// and has enough mana.
			if (_time > MAGIC_DELAY && button.getType() != 0 && !button.getLowMana())
				actHelp(MAGIC, 0);
		}
	}

	/**
	 * Opens tip id unless this slot has seen it.
	 */
	public static void actHelp(int id, int param) {
		// Only one tip at a time: a tip asked for while another is up is dropped, stays unseen,
		// and can open later.
		if (_helpID != -1 || _isShown[id])
			return;
		_helpID = id;
		_param = param;
		_isPressed = false;
		// The tip is marked seen and saved as it opens, so leaving before closing it does not
		// bring it back.
		_isShown[id] = true;
		Save.saveData("help" + id, 1);
	}

	public static void closeHelp() {
		_helpID = -1;
	}

	public static boolean isInHelp() {
		return _helpID != -1;
	}

	public static boolean isInHelp(int id) {
		return _helpID == id;
	}

	/**
	 * @return false when the tip takes the touch, true to let the scene have it
	 */
	public static boolean onTouch(MotionEvent ev, float x1, float y1, float x2, float y2) {
		// The magic tip lets the touches through to the magic buttons.
		if (_helpID == -1 || _helpID == MAGIC)
			return true;
		// a tap closes the tip; a finger already down when it opened does not
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			_isPressed = true;
		else if (ev.getAction() == MotionEvent.ACTION_UP && _isPressed)
			closeHelp();
		return false;
	}

	public static void draw(GL10 gl) {
		// the pointer bobs up and down
		float bob = Scene.getY(10) * Math.abs(Game.getGameTime() % 1000 - 500) / 500f;

		switch (_helpID) {
		case SHOOT:
			drawAt(gl, _shootFrame, 210, 280);
			gl.glPushMatrix();
			gl.glTranslatef(Scene.getX(520), Scene.getY(120) + bob, 0);
			_hand.draw(gl);
			gl.glPopMatrix();
			break;
		case MAGIC:
			drawAt(gl, _magicFrame, 300, 180);
			// over the first magic button
			gl.glPushMatrix();
			gl.glTranslatef(Scene.getX(519), Scene.getY(90) + bob, 0);
			_arrow.draw(gl);
			gl.glPopMatrix();
			break;
		case NEW_MAGIC:
			drawAt(gl, _newMagicFrame, 150, 160);
			// under the equip button of the new magic (light, ice, fire), pointing up
			gl.glPushMatrix();
			// _param 0, 1, 2 puts x at 290, 230, 170 design units. Shifting by the arrow's width
			// before the half-turn keeps the turned image over the same spot.
			gl.glTranslatef(Scene.getX(290 - 60 * _param) + _arrow.getWidth(), Scene.getY(400) - bob, 0);
			gl.glRotatef(180, 0, 0, 1);
			_arrow.draw(gl);
			gl.glPopMatrix();
			break;
		default:
			break;
		}
	}

	/**
	 * x and y are design units, converted to screen units through Scene.
	 */
	private static void drawAt(GL10 gl, Bitmap bmp, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(x), Scene.getY(y), 0);
		bmp.draw(gl);
		gl.glPopMatrix();
	}
}
