/*
 * Runs the title screen: a background, a column of six buttons and, when Param.SHOW_WARNING is
 * set, a warning image laid over them for a countdown. update() drains that countdown and advances
 * the shared camera. draw() renders the background and buttons in camera space, then the warning
 * outside it. touch() ignores input early in the countdown and cancels it on a later tap.
 * Otherwise it highlights a button on ACTION_DOWN and acts on ACTION_UP, linking the two events
 * through _pressedID. reset() reloads the audio settings and switches the music to the cover
 * track.
 */
package df.android.at.darkwar.token.game;

import android.os.Handler;
import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.GameActivity;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.sprite.GLCamera;
import df.android.at.darkwar.token.sprite.GlButton;
import df.android.at.darkwar.token.sprite.Scene;
import df.util.enjoysrc.darkwar.EnjoyitDarkwarFjmzPro;

import javax.microedition.khronos.opengles.GL10;

public class Cover extends Scene {
	private static final int START = 0;
	private static final int ABOUT = 1;
	private static final int MORE = 2;
	private static final int HELP = 3;

	/**
	 * Index into btList of the button pressed on ACTION_DOWN, or -1 for none. ACTION_UP acts only
	 * while it is not -1, and always sets it back to -1.
	 */
	private int _pressedID = -1;
	private Game _game;

	private GLTextures _textures;
	private Bitmap _bg, _warning;
	private GlButton _startButton;
	private GlButton _aboutButton;
	private GlButton _settingButton;
	private GlButton _moreButton;
	private GlButton _helpButton;
	private GlButton _exitButton;
	private GlButton _musicButton;
	private GlButton _soundButton;
	private boolean _moreHighLight;
	/**
	 * Public and static, so it is shared by every Cover, and each constructor call replaces it
	 * with a new camera.
	 */
	public static GLCamera camera;
	private long _warningTime;

	private GlButton[] btList;

	public Cover(Game game, GLTextures textures, Handler handler) {
		_game = game;
		_textures = textures;
		_bg = new Bitmap(textures, GLTextures.COVER, ScaleType.FitScreen);

		_warning = new Bitmap(textures, GLTextures.ZZZZ_ABNORMAL_EXIT, ScaleType.FitScreen);

		// All six buttons share x 581 and sit 60 units apart in y, from 300 for start down to 0
		// for exit.
		_startButton = new GlButton(textures, GLTextures.COVER_BUTTON_START_UP, GLTextures.COVER_BUTTON_START_DOWN, ScaleType.FitScreen,
				581, 300);
		_aboutButton = new GlButton(
				textures,
				GLTextures.COVER_BUTTON_ABOUT_UP,
				GLTextures.COVER_BUTTON_ABOUT_DOWN,
				ScaleType.FitScreen,
				581,
				240);
		_moreButton = new GlButton(
				textures,
				GLTextures.COVER_BUTTON_MORE_UP,
				GLTextures.COVER_BUTTON_MORE_DOWN,
				ScaleType.FitScreen,
				581,
				180);
		_helpButton = new GlButton(textures, GLTextures.COVER_BUTTON_HELP_UP, GLTextures.COVER_BUTTON_HELP_DOWN, ScaleType.FitScreen,
				581, 120);
		_settingButton = new GlButton(textures, GLTextures.COVER_BUTTON_SETTING_UP, GLTextures.COVER_BUTTON_SETTING_DOWN, ScaleType.FitScreen,
				581, 60);
		_exitButton = new GlButton(textures, GLTextures.COVER_BUTTON_EXIT_UP, GLTextures.COVER_BUTTON_EXIT_DOWN, ScaleType.FitScreen,
				581, 0);

		camera = new GLCamera();

		// This order fixes the button ids: START, ABOUT, MORE and HELP, then 4 and 5, must
		// match the switch in touch() and the MORE tint in draw().
		btList = new GlButton[] { _startButton, _aboutButton, _moreButton,
				_helpButton, _settingButton, _exitButton };

		// The countdown is kept in the units of Game.getLastSpanTime(). touch() compares it with
		// 7000, so the first 3000 units after entry swallow every touch.
		if (Param.SHOW_WARNING) {
			_warningTime = 10000;
		} else {
			_warningTime = 0;
		}
	}

	public void reset() {
		Game.resume();
		Achieve.setParamData();
		// A stored 0 means enabled, which matches the 0-for-true values that touch() writes back.
		Param.MUSIC_FLAG  = Save.loadData("musicFlag", Save.SETTINGS_FILE) == 0;
		Param.SOUND_EFFECT_FLAG = Save.loadData("soundFlag", Save.SETTINGS_FILE) == 0;
		// The music is only restarted when the track changes, so the cover music keeps playing
		// when it is already the current track.
		if (Param.CURRENT_MUSIC != Sounds.COVER_BGM) {
			Game.sound.stopAll();
			Param.CURRENT_MUSIC = Sounds.COVER_BGM;
			Game.sound.playSound(Param.CURRENT_MUSIC);
		}
	}

	@Override
	public void update() {
		if (_warningTime > 0) {
			_warningTime -= Game.getLastSpanTime();
		}
		camera.update();
	}

	@Override
	public void draw(GL10 gl) {
		camera.draw(gl);
		_bg.draw(gl);

		// This is a triangle wave over game time. At 0 it gives 1, at 400 it gives 0, and at 800
		// it gives 1 again; at 1000 it gives |200-400|/400 = 0.5.
		float alpha = Math.abs((Game.getGameTime() % 800) - 400) / 400f;
		for (int i = 0; i < btList.length; i++) {
			if (i == MORE && Param.isMoreHighLight) {
				gl.glColor4f(1, 1, 1, alpha);
			}
			btList[i].draw(gl);
			// Resetting to opaque white after each button keeps the MORE tint from carrying over
			// to the buttons after it or to the warning.
			gl.glColor4f(1, 1, 1, 1);
		}

		camera.drawCancel(gl);

		// The warning is drawn after drawCancel, so the camera does not move it. It only appears
		// once the current scene equals the target scene.
		if (_warningTime > 0 && Game.CurrentScene == Game.TargetScene) {
			gl.glPushMatrix();
			gl.glTranslatef(getX(210), getY(140), 0f);
			_warning.draw(gl);
			gl.glPopMatrix();
		}
	}

	@Override
	public boolean touch(MotionEvent ev, float X1, float Y1, float X2, float Y2) {
		// While more than 7000 remains, touches are dropped. A touch after that cancels the
		// warning, and that touch still presses no button.
		if (_warningTime > 7000) {
			return false;
		} else if (_warningTime > 0) {
			_warningTime = 0;
			return false;
		}

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// music and sound toggles are disabled
			boolean isMusic = false;
			if (isMusic) {
				Param.MUSIC_FLAG = !Param.MUSIC_FLAG;
				Save.saveData("musicFlag", Param.MUSIC_FLAG ? 0 : 1, Save.SETTINGS_FILE);
				if (Param.MUSIC_FLAG)
					Game.sound.playSound(Sounds.COVER_BGM);
				else
					Game.sound.stopAll();
			}

			boolean isSound = false;
			if (isSound) {
				Param.SOUND_EFFECT_FLAG = !Param.SOUND_EFFECT_FLAG;
				Save.saveData("soundFlag", Param.SOUND_EFFECT_FLAG
						? 0
						: 1, Save.SETTINGS_FILE);
				if (Param.SOUND_EFFECT_FLAG)
					Game.sound.playSound(Sounds.BUTTON_CLICK);
			}

			// The first button that contains the point wins. A down that hits nothing, like any
			// other action, falls through to return true.
			for (int i = 0; i < btList.length; i++) {
				if (btList[i].contains(X1, Y1)) {
					btList[i].press();
					_pressedID = i;
					Game.sound.playSound(Sounds.BUTTON_CLICK);
					return false;
				}
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP && _pressedID != -1) {
			// The button is released wherever the finger lifts, but it only acts if the lift point
			// is still inside it, so sliding off cancels the press.
			btList[_pressedID].release();

			if (btList[_pressedID].contains(X1, Y1)) {
				switch (_pressedID) {
				case START:
					Game.tranScene(Game.FILE, 0);
					Game.resetGameTime();
					break;
				case ABOUT:
					EnjoyitDarkwarFjmzPro.dygmAboutRequest(GameActivity.getContext());
					break;
				case MORE:
					EnjoyitDarkwarFjmzPro.dygmMoreRequest(GameActivity.getContext());
					break;
				case HELP:
					EnjoyitDarkwarFjmzPro.dygmHelpRequest(GameActivity.getContext());
					break;
				case 4:
					EnjoyitDarkwarFjmzPro.dygmSettingRequest(GameActivity.getContext());
					break;
				case 5:
					EnjoyitDarkwarFjmzPro.dygmExitRequest(GameActivity.getContext());
					break;
				}
			}
			_pressedID = -1;
			return false;
		}
		return true;
	}
}
