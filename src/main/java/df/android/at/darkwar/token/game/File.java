/*
 * Runs the save-slot screen for two slots, keeping all its state in static fields. The constructor
 * builds the images and hit rectangles. refresh() loads each slot's stage, gold, stones, bow,
 * retries and hard flag from Save, marking a slot NORMAL when its stage is above 0 and NEW_GAME
 * otherwise. touch() moves a slot between states: NEW_GAME can open the HARD confirm card, NORMAL
 * can open the shop or the DELETE confirm card. While a card is open, _islocked greys the screen
 * and holds the selection. Releasing on a pressed slot starts the game. getDefaultValue() lazily
 * builds a table of new-game defaults.
 */
package df.android.at.darkwar.token.game;

import android.graphics.RectF;
import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.sprite.EquipButton;
import df.android.at.darkwar.token.sprite.Scene;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class File extends Scene {
	/**
	 * These are the values held in _fileFlag. DELETE and HARD are confirmation cards drawn in
	 * place of a slot.
	 */
	private static final int NEW_GAME = 0, NORMAL = 1, DELETE = 2,
			HARD = 3;
	/**
	 * _isPressed records that a down landed on a slot body. _islocked is true while a DELETE or
	 * HARD card is open.
	 */
	private static boolean _isPressed, _islocked;
	private static int _selectFile;

	private static Bitmap _bg, _delete, _newGame, _newGameHard, _hardFlag;
	private static Bitmap _file, _highLight;
	private static BitmapTiles _nums;

	private static int[] _fileFlag = new int[3]; // 0:新建游戏,1:正常文件夹,2:删除

	private static int[] _stage = new int[3],
			_gold = new int[3], _stone = new int[3],
			_retry = new int[3], _bowID = new int[3];
	private static boolean[] _isHard = new boolean[3];

	private static RectF _rectShop, _rectDel, _rectYes, _rectNo;
	private static RectF _rectBt1, _rectBt2, _rectBt3;
	private static RectF[] _rectBtList;

	private static HashMap<String, Integer> _defaultValues;

	public File(GLTextures textures) {
		_bg = new Bitmap(textures, GLTextures.SAVE_BG, ScaleType.FitScreen);
		_delete = new Bitmap(textures, GLTextures.SAVE_DELETE, ScaleType.FitScreen);
		_newGame = new Bitmap(textures, GLTextures.SAVE_NEW_GAME, ScaleType.FitScreen);
		_newGameHard = new Bitmap(textures, GLTextures.SAVE_HARD, ScaleType.FitScreen);
		_hardFlag = new Bitmap(textures, GLTextures.SAVE_HARD_ADD, ScaleType.FitScreen);
		_file = new Bitmap(textures, GLTextures.SAVE_FILE, ScaleType.FitScreen);
		_highLight = new Bitmap(textures, GLTextures.SAVE_FRAME_HIGHLIGHT, ScaleType.FitScreen);

		// Slot rectangles are in screen coordinates. The shop, delete, yes and no rectangles are
		// relative to a slot's left and top, because touch() subtracts those first.
		_rectBt1 = new RectF(getX(68), getY(68), getX(270), getY(400));
		_rectBt2 = new RectF(getX(418), getY(68), getX(636), getY(400));
		_rectBtList = new RectF[] { _rectBt1, _rectBt2 };
		_rectShop = new RectF(getX(20), getY(0), getX(127), getY(70));
		_rectDel = new RectF(getX(156), getY(5), getX(292), getY(65));
		_rectYes = new RectF(getX(0), getY(292), getX(332), getY(360));
		_rectNo = new RectF(getX(0), getY(0), getX(332), getY(200));

		_nums = new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST, 10);
	}

	/**
	 * This reloads both slots and then clears the press, lock and selection. touch() calls it
	 * again after a delete.
	 */
	public static void init() {
		refresh();

		_isPressed = false;
		_islocked = false;
		_selectFile = -1;
	}

	public static void refresh() {
		// The slot index is passed as Save.loadData's second argument, so each slot reads its own
		// values.
		for (int i = 0; i < 2; i++) {
			_stage[i] = Save
					.loadData("stage", i);
			// A stage above 0 marks a saved game, since the default stage is 0. A NEW_GAME slot
			// keeps its old other fields, but they are not drawn.
			if (_stage[i] > 0) {
				_fileFlag[i] = NORMAL;
				_stone[i] = Save.loadData(
						"magicStone", i);
				_gold[i] = Save.loadData("gold",
						i);
				_bowID[i] = Save.loadData(
						"equipBow", i);

				_retry[i] = Save.loadData(
						"totalRetry", i);
				_isHard[i] = Save.loadData(
						"hardMode",
						i) == 1;
			} else {
				_fileFlag[i] = NEW_GAME;
			}
		}
	}

	@Override
	public void update() {
	}

	@Override
	public void draw(GL10 gl) {
		// When locked, grey is set again for each slot, because the NORMAL branch ends in white.
		// DELETE and HARD switch to white, so only the open card stays bright.
		if (_islocked) {
			gl.glColor4f(.5f, .5f, .5f, 1);
		} else {
			gl.glColor4f(1, 1, 1, 1);
		}
		_bg.draw(gl);

		for (int i = 0; i < 2; i++) {
			if (_islocked) {
				gl.glColor4f(.5f, .5f, .5f, 1);
			}

			gl.glPushMatrix();
			gl.glTranslatef(_rectBtList[i].left, _rectBtList[i].top, 0);

			switch (_fileFlag[i]) {
			case NEW_GAME:
				if (_isPressed && _selectFile == i) {
					_highLight.draw(gl);
				}
				_newGame.draw(gl);
				break;
			case NORMAL:
				if (_isPressed && _selectFile == i) {
					_highLight.draw(gl);
				}
				_file.draw(gl);
				if (_isHard[i]) {
					_hardFlag.draw(gl);
				}

				gl.glPushMatrix();
				gl.glTranslatef(getX(77), getY(220), 0);
				// _bowID is used directly as an index into the logo list, so the saved value must
				// be a valid index.
				EquipButton.getlogoImgList()[_bowID[i]].draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glColor4f(0, 0, 0, 1);
				gl.glTranslatef(getX(140), getY(191), 0);
				gl.glScalef(.7f, .7f, 1);
				_nums.setNumber(_stage[i]);
				_nums.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(getX(105), getY(155), 0);
				gl.glScalef(.6f, .6f, 1);
				_nums.setNumber(_gold[i]);
				_nums.draw(gl);

				// This translation comes after glScalef(.6f), so it moves 0.6 × getY(58) on
				// screen. The retry row below it is likewise 0.6 × getY(61) further down.
				gl.glTranslatef(0, -getY(58), 0);
				_nums.setNumber(_stone[i]);
				_nums.draw(gl);

				gl.glTranslatef(0, -getY(61), 0);
				_nums.setNumber(_retry[i]);
				_nums.draw(gl);
				gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
				break;
			case DELETE:
				gl.glColor4f(1, 1, 1, 1);
				_delete.draw(gl);
				break;
			case HARD:
				gl.glColor4f(1, 1, 1, 1);
				_newGameHard.draw(gl);
				break;
			}
			gl.glPopMatrix();
		}
	}

	@Override
	public boolean touch(MotionEvent ev, float X1, float Y1, float X2, float Y2) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// If both slots match, the later one wins. While locked, only a DELETE slot can be
			// chosen. _selectFile is not cleared between touches while locked, so a HARD card
			// keeps receiving touches through the earlier selection.
			for (int i = 0; i < 2; i++) {
				if (_islocked) {
					if (_rectBtList[i].contains(X1, Y1)
							&& _fileFlag[i] == DELETE) {
						_selectFile = i;
					}
				} else {
					if (_rectBtList[i].contains(X1, Y1)) {
						_selectFile = i;
					}
				}
			}
			if (_selectFile > -1) {
				// The point is made relative to the selected slot, so the shared shop, delete, yes
				// and no rectangles work for either slot.
				float tempX = X1 - _rectBtList[_selectFile].left;
				float tempY = Y1 - _rectBtList[_selectFile].top;

				if (_fileFlag[_selectFile] == NEW_GAME) {
					// The delete region opens the hard-mode card on a new-game slot.
					if (_rectDel.contains(tempX, tempY)) {
						_fileFlag[_selectFile] = HARD;
						_islocked = true;
					} else {
						_isPressed = true;
					}
				} else if (_fileFlag[_selectFile] == NORMAL) {
					if (_rectShop.contains(tempX, tempY)) {
						Param.shopEnterScene = Game.FILE;
						Param.selectFile = _selectFile;
						Game.tranScene(Game.SHOP, 0);
					} else if (_rectDel.contains(tempX, tempY)) {
						_fileFlag[_selectFile] = DELETE;
						_islocked = true;
					} else {
						_isPressed = true;
					}
				} else if (_fileFlag[_selectFile] == DELETE) {
					if (_rectYes.contains(tempX, tempY)) {
						Param.selectFile = _selectFile;

						// Param.selectFile is set before Save.clearData(), which takes no slot
						// argument. init() then rereads both slots and clears the selection.
						Save.clearData();
						init();
						_islocked = false;
					} else if (_rectNo.contains(tempX, tempY)) {
						_fileFlag[_selectFile] = NORMAL;
						_selectFile = -1;
						_islocked = false;
					}
				} else if (_fileFlag[_selectFile] == HARD) {
					if (_rectYes.contains(tempX, tempY)) {
						Param.selectFile = _selectFile;
						// A hard game writes stage 1 and hardMode 1 through the slot chosen in
						// Param.selectFile. It then goes straight to RESEARCH, unlike the normal
						// stage-1 path.
						Save.saveData(
								"stage", 1);
						Save.saveData(
								"hardMode", 1);
						Param.isHardMode = true;
						Help.reset();
						Game.tranScene(Game.RESEARCH,
								0);
						_islocked = false;
					} else if (_rectNo.contains(tempX, tempY)) {
						_fileFlag[_selectFile] = NEW_GAME;
						_selectFile = -1;
						_islocked = false;
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (_selectFile > -1) {
				// Acts only when the down started on a slot body, the lift is inside the same
				// slot, and that slot is not showing the DELETE card.
				if (_isPressed
						&& _rectBtList[_selectFile].contains(X1, Y1)
						&& _fileFlag[_selectFile] != DELETE) {
					Param.selectFile = _selectFile;

					if (_fileFlag[_selectFile] == NEW_GAME) {
						Save.saveData("stage",
								1);
						Save.saveData(
								"hardMode", 0);
					}
					// hardMode is read back from the save, so a NORMAL slot resumes in its own
					// mode.
					Param.isHardMode = Save
							.loadData("hardMode") == 1;

					Help.reset();
					// Stage 1 is a fresh game, which initialises Research and enters MAIN_GAME.
					// Any later stage opens the RESEARCH scene.
					if (Save.loadData("stage") == 1) {
						Research.init();
						Game.tranScene(
								Game.MAIN_GAME, 0);
					} else {
						Game.tranScene(Game.RESEARCH,
								0);
					}
				}
			}
			// The selection is kept while a confirmation card is open, so the next down can answer
			// it.
			if (!_islocked) {
				_selectFile = -1;
			}
			_isPressed = false;
			break;
		}
		return false;
	}

	/**
	 * The table is built on first use. An unknown key gives 0, so "gold" returns 100 and a key
	 * missing from the table returns 0.
	 */
	public static int getDefaultValue(String key) {
		if (_defaultValues == null) {
			_defaultValues = new HashMap<String, Integer>();
			newGameInit();
		}
		Integer value = _defaultValues.get(key);
		return value == null ? 0 : value.intValue();
	}

	private static void addValue(String key, int value) {
		_defaultValues.put(key, value);
	}

	private static void newGameInit() {
		// This creates 15 keys of each kind, from help0 and bowLock0 through help14 and bowLock14,
		// all 0.
		for (int i = 0; i < 15; i++) {
			addValue("help" + i, 0);
			addValue("bowLock" + i, 0);
		}

		addValue("ffState", 0);
		addValue("stage", 0);
		addValue("gold", 100);
		addValue("magicStone", 5);
		addValue("equipBow", 0);
		addValue("equipMagic1", 0);
		// Several keys default to -1 instead of 0. A missing key and a stored 0 both read back as
		// 0, but a -1 is returned exactly as stored.
		addValue("equipMagic2", -1);
		addValue("equipMagic3", -1);

		addValue("costCoin", 0);
		addValue("totalRetry", 0);
		addValue("killMons", 0);
		addValue("fireCast", 0);
		addValue("iceCast", 0);
		addValue("lightCast", 0);

		// skill
		addValue("defenderLevel", 0);
		addValue("wallLevel", 1);
		addValue("guardLevel", 1);
		addValue("strengthLevel", 1);
		addValue("agilityLevel", 1);

		addValue("fireLevel1", 1);
		addValue("fireLevel2", -1);
		addValue("fireLevel3", -1);

		addValue("iceLevel1", 0);
		addValue("iceLevel2", -1);
		addValue("iceLevel3", -1);

		addValue("lightLevel1", 0);
		addValue("lightLevel2", -1);
		addValue("lightLevel3", -1);

		addValue("fatalBlowLevel", -1);
		addValue("powerShotLevel", -1);
		addValue("multiArrowLevel", -1);
	}
}
