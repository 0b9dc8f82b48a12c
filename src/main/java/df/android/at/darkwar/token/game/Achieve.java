/*
 * Scene that lists the achievements as a scrollable column of SingleAchieve rows. The achievements
 * come in groups of four levels that share one counter. setParamData loads the counters from Save
 * into Param and records the level each group has reached, and achieveJudge checks new values
 * against that record so each level is reported once. The constructor must run before init or
 * setParamData, since they use _list. update places the rows from _listY, touch drags _listY, and
 * draw paints the background, rows, foreground cover and scroll bar.
 */
package df.android.at.darkwar.token.game;

import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.game.achieve.SingleAchieve;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

/**
 * Achievement list. The static images are the ones every SingleAchieve row draws. The counters
 * behind the achievements are the slot's, loaded into Param by setParamData.
 */
public class Achieve extends Scene {
	// 每行高度与列表可见区域 (design units)
	private static final float ROW_HEIGHT = 140;
	/**
	 * Top edge of the visible list; rows above it are hidden under _fg, which is drawn from this
	 * height.
	 */
	private static final float LIST_TOP = 430;

	/**
	 * Built by the constructor and read by every SingleAchieve row when it draws.
	 */
	public static Bitmap[] logo;
	public static Bitmap[] des;
	public static Bitmap[] score;
	public static BitmapTiles nums;
	public static Bitmap line, logoFrame, logoGet, star, pieceBg, piece, pieceFrame;

	private static Bitmap _bg, _fg, _rollBg, _roll;
	private static SingleAchieve[] _list;

	/**
	 * Level reached in each group by the loaded counters, so achieveJudge reports a level once.
	 */
	private static int[] _reached = new int[LogoData.TASK_NUM / 4];

	/**
	 * Scroll offset in screen units, kept between 0 (top) and maxListY().
	 */
	private static float _listY;
	/**
	 * Finger y of the last touch event, so each move adds only its own step.
	 */
	private static float _pasY;

	public Achieve(GLTextures textures) {
		logo = LogoData.getLogoList();
		des = LogoData.getDesList();
		score = new Bitmap[] {
				new Bitmap(textures, GLTextures.ACHIEVE_SCORE_1, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.ACHIEVE_SCORE_2, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.ACHIEVE_SCORE_3, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.ACHIEVE_SCORE_4, ScaleType.FitScreen), };
		nums = new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST, 10);
		line = new Bitmap(textures, GLTextures.ACHIEVE_LINE, ScaleType.FitScreen);
		logoFrame = new Bitmap(textures, GLTextures.ACHIEVE_LOGO_BG, ScaleType.FitScreen);
		logoGet = new Bitmap(textures, GLTextures.ACHIEVE_LOGO_GET, ScaleType.FitScreen);
		star = new Bitmap(textures, GLTextures.ACHIEVE_STAR, ScaleType.FitScreen);
		pieceBg = new Bitmap(textures, GLTextures.ACHIEVE_PIECE_BG, ScaleType.FitScreen);
		piece = new Bitmap(textures, GLTextures.Z_ACHIEVE_PIECE, ScaleType.FitScreen);
		pieceFrame = new Bitmap(textures, GLTextures.ACHIEVE_PIECE_FRAME, ScaleType.FitScreen);

		_bg = new Bitmap(textures, GLTextures.ACHIEVE_BG, ScaleType.FitScreen);
		_fg = new Bitmap(textures, GLTextures.ACHIEVE_FG, ScaleType.FitScreen);
		_rollBg = new Bitmap(textures, GLTextures.ACHIEVE_ROLL_BG, ScaleType.FitScreen);
		_roll = new Bitmap(textures, GLTextures.ACHIEVE_ROLL, ScaleType.FitScreen);

		// Each row gets its task index, level and target; its y is 0 here because update sets it
		// every frame.
		_list = new SingleAchieve[LogoData.TASK_NUM];
		for (int i = 0; i < _list.length; i++) {
			_list[i] = new SingleAchieve(i, LogoData.getScoreLevel(i), LogoData.getTarget(i), getX(75), 0);
		}
	}

	/**
	 * Entering the list: progress from the slot's counters, scrolled to the top.
	 */
	public static void init() {
		setParamData();
		for (int i = 0; i < _list.length; i++) {
			// i - i % 4 is the base of the row's group, so all four rows of a group show one
			// counter; row 6 reads base 4.
			_list[i].initNum(getCount(i - i % 4));
		}
		_listY = 0;
	}

	/**
	 * Loads the counters of the selected slot into Param.
	 */
	public static void setParamData() {
		Param.costCoin = Save.loadData("costCoin");
		Param.killMons = Save.loadData("killMons");
		Param.castFire = Save.loadData("fireCast");
		Param.castIce = Save.loadData("iceCast");
		Param.castLight = Save.loadData("lightCast");
		// stage is the one being played, so one less has been passed
		Param.furthestStage = Math.max(0, Save.loadData("stage") - 1);

		for (int i = 0; i < _reached.length; i++) {
			// Records the level already reached, so a later achieveJudge does not report it again.
			_reached[i] = getLevel(i * 4, getCount(i * 4));
		}
	}

	public static void saveCostGold() {
		Save.saveData("costCoin", Param.costCoin);
	}

	/**
	 * @return the level (1-4) that value newly reaches in the group starting at base, 0 when it
	 *         reaches no level beyond the one already reached
	 */
	public static int achieveJudge(int base, int value) {
		int level = getLevel(base, value);
		// base / 4 is the group. A value that passes two new targets at once reports only the
		// higher level, e.g. 2.
		if (level > _reached[base / 4]) {
			_reached[base / 4] = level;
			return level;
		}
		return 0;
	}

	// levels of the group at base that value reaches
	private static int getLevel(int base, int value) {
		// Counts targets from the lowest up and stops at the first one not reached; a value below
		// the first target gives 0.
		int level = 0;
		while (level < 4 && value >= LogoData.getTarget(base + level)) {
			level++;
		}
		return level;
	}

	/**
	 * The counter of the group starting at base.
	 */
	public static int getCount(int base) {
		// Groups that share a counter, such as DEFENDER and DEFENDER_MASTER, read the same value;
		// any other base gives 0.
		switch (base) {
		case LogoData.MONSTER_HUNTER:
			return Param.killMons;
		case LogoData.DEFENDER:
		case LogoData.DEFENDER_MASTER:
			return Param.furthestStage;
		case LogoData.GREAT_MAGE:
		case LogoData.GREAT_MAGE_MASTER:
			return Param.castFire + Param.castIce + Param.castLight;
		case LogoData.BIG_SPENDER:
			return Param.costCoin;
		case LogoData.FIRE_MASTER:
			return Param.castFire;
		case LogoData.ICE_MASTER:
			return Param.castIce;
		case LogoData.LIGHTNING_MASTER:
			return Param.castLight;
		default:
			return 0;
		}
	}

	/**
	 * With n rows the list can scroll 140 * n - 430 design units, converted to screen units.
	 */
	private static float maxListY() {
		return getY(ROW_HEIGHT * _list.length - LIST_TOP);
	}

	@Override
	public void update() {
		// Rows are placed from the top down; only those inside the list area are drawn.
		for (int i = 0; i < _list.length; i++) {
			// Row i's slot starts at LIST_TOP - 140 * (i + 1) plus the scroll, so row 0 is at 290
			// design units with no scroll.
			float y = getY(LIST_TOP - ROW_HEIGHT * (i + 1)) + _listY;
			_list[i].setY(y);
			// A row counts as visible from one row height below the bottom up to the list top, so
			// rows that are only partly in view are still drawn.
			_list[i].setShow(y > -getY(ROW_HEIGHT) && y < getY(LIST_TOP));
		}
	}

	@Override
	public void draw(GL10 gl) {
		_bg.draw(gl);
		for (int i = 0; i < _list.length; i++) {
			_list[i].draw(gl);
		}

		gl.glPushMatrix();
		gl.glTranslatef(0, getY(LIST_TOP), 0);
		_fg.draw(gl);
		gl.glPopMatrix();

		// scroll bar on the right
		gl.glPushMatrix();
		gl.glTranslatef(getX(780), getY(4), 0);
		_rollBg.draw(gl);
		// The thumb is centred on the bar and moves from the bar's top at _listY 0 to its bottom
		// at maxListY().
		gl.glTranslatef(-(_roll.getWidth() - _rollBg.getWidth()) / 2,
				(_rollBg.getHeight() - _roll.getHeight()) * (1 - _listY / maxListY()), 0);
		_roll.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	public boolean touch(MotionEvent ev, float x1, float y1, float x2, float y2) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The drag starts here, so the first move does not jump.
			_pasY = y1;
			break;
		case MotionEvent.ACTION_MOVE:
			// dragging up moves the list up to the later rows
			_listY += y1 - _pasY;
			if (_listY < 0)
				_listY = 0;
			if (_listY > maxListY())
				_listY = maxListY();
			_pasY = y1;
			break;
		default:
			break;
		}
		return true;
	}
}
