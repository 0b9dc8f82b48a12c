/*
 * Scene after a won stage. reset must be called once on entry: it works out four bonus values,
 * pays the total into gold, moves to and saves the next stage, checks the battle achievements and
 * plays a sound. update adds up time, and draw uses it to show the rows one after another and then
 * a pulsing tip. Lifting the finger goes to research.
 */
package df.android.at.darkwar.token.game;

import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.TaskBoard;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

/**
 * Result of a won stage: the kill, life and stage bonuses and their total, which is added to
 * the gold. The next stage is saved at once; a tap goes on to research.
 */
public class Stats extends Scene {
	// 奖励金币
	private static final int KILL_BONUS = 3;		// per monster killed
	private static final int LIFE_BONUS = 1;		// per percent of wall life left
	private static final int STAGE_BONUS = 30;	// per stage number
	// time between the rows showing up
	private static final int ROW_TIME = 400;

	// groups whose counters the battle raises
	private static final int[] BATTLE_TASKS = { LogoData.MONSTER_HUNTER, LogoData.DEFENDER,
			LogoData.DEFENDER_MASTER, LogoData.GREAT_MAGE, LogoData.GREAT_MAGE_MASTER,
			LogoData.FIRE_MASTER, LogoData.ICE_MASTER, LogoData.LIGHTNING_MASTER };

	private Bitmap _bg, _piece, _tip;
	private Bitmap[] _words;
	private BitmapTiles _nums;

	/**
	 * Kill, life and stage bonus, then their total, in the order of _words.
	 */
	private int[] _bonus = new int[4];
	private long _time;

	public Stats(GLTextures textures) {
		_bg = new Bitmap(textures, GLTextures.STATS_BG, ScaleType.FitScreen);
		_piece = new Bitmap(textures, GLTextures.STATS_PIECE, ScaleType.FitScreen);
		_tip = new Bitmap(textures, GLTextures.STATS_TIP, ScaleType.FitScreen);
		_words = new Bitmap[] {
				new Bitmap(textures, GLTextures.WORD_KILL_BONUS, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.WORD_LIFE_BONUS, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.WORD_STAGE_BONUS, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.WORD_TOTAL, ScaleType.FitScreen), };
		_nums = new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST, 10);
	}

	/**
	 * Called as the stage is won: works out the bonuses, pays them and saves the next stage.
	 */
	public void reset() {
		// With 20 kills, 75 percent life and stage 4 the bonuses are 60 + 75 + 120 = 255.
		_bonus[0] = Param.kills * KILL_BONUS;
		_bonus[1] = Param.lifePercent * LIFE_BONUS;
		_bonus[2] = Param.stage * STAGE_BONUS;
		_bonus[3] = _bonus[0] + _bonus[1] + _bonus[2];
		_time = 0;

		// reported for the stage just passed, with its retries
		Game.stagePassDataSend();

		// These writes come after the report, so it still sees the old stage and retry count.
		// furthestStage follows the same stage - 1 rule as Achieve.setParamData.
		Param.gold += _bonus[3];
		Param.stage++;
		Param.singleRetry = 0;
		Param.furthestStage = Param.stage - 1;
		Save.saveData("stage", Param.stage);
		Save.pauseSaveData();

		// Stops at the first group that reaches a new level, so one board shows. Later groups are
		// not judged this time, so their levels are reported after a later win.
		for (int i = 0; i < BATTLE_TASKS.length; i++) {
			int level = Achieve.achieveJudge(BATTLE_TASKS[i], Achieve.getCount(BATTLE_TASKS[i]));
			if (level > 0) {
				TaskBoard.init(BATTLE_TASKS[i] + level - 1, 1000);
				break;
			}
		}
		Game.sound.playSound(Sounds.GAME_COMP);
	}

	@Override
	public void update() {
		_time += Game.getLastSpanTime();
	}

	@Override
	public void draw(GL10 gl) {
		_bg.draw(gl);

		// The rows come in one after another; the total sits lower.
		for (int i = 0; i < _words.length && _time > ROW_TIME * (i + 1); i++) {
			gl.glPushMatrix();
			gl.glTranslatef(getX(180), getY(i < 3 ? 330 - 60 * i : 130), 0);
			_piece.draw(gl);
			_words[i].draw(gl);
			gl.glTranslatef(getX(300), getY(2), 0);
			gl.glScalef(0.8f, 0.8f, 1);
			_nums.setNumber(_bonus[i]);
			_nums.draw(gl);
			gl.glPopMatrix();
		}

		// "tap to go on" pulses once all rows are up
		if (_time > ROW_TIME * (_words.length + 1)) {
			// Goes 1 to 0 to 1 each second and is used as both colour and alpha, so the tip fades
			// out and back.
			float pulse = Math.abs(Game.getGameTime() % 1000 - 500) / 500f;
			gl.glPushMatrix();
			gl.glTranslatef(getX(400) - _tip.getWidth() / 2, getY(30), 0);
			gl.glColor4f(pulse, pulse, pulse, pulse);
			_tip.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}

	@Override
	public boolean touch(MotionEvent ev, float x1, float y1, float x2, float y2) {
		// Any lift goes on, even before the rows have appeared.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			Game.tranScene(Game.RESEARCH, 0);
		}
		return true;
	}
}
