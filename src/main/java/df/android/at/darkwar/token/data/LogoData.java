/*
 * Static achievement table. A task index 0-35 picks its target, logo and description from per-task
 * arrays, and through task / 4 and task % 4 its group word and level picture. init builds the
 * pictures and must run before any picture getter; no getter checks its range.
 */
package df.android.at.darkwar.token.data;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;

/**
 * Achievement table. Achievements come in groups of four levels; task t is level t % 4 + 1 of
 * the group starting at t - t % 4. Each task has a target, a logo, a description and a score
 * level (0-3, the level within its group).
 */
public class LogoData {
	// 怪物猎人: monsters killed
	public static final int MONSTER_HUNTER		= 0;
	// 守护者: stages passed
	public static final int DEFENDER			= 4;
	// 大魔导师: magics cast
	public static final int GREAT_MAGE			= 8;
	// 挥金如土: gold spent on research
	public static final int BIG_SPENDER			= 12;
	/**
	 * Group starts step by 4 like those above, so level n of a group is the task start + n - 1.
	 */
	public static final int FIRE_MASTER			= 16;
	public static final int ICE_MASTER			= 20;
	public static final int LIGHTNING_MASTER	= 24;
	public static final int DEFENDER_MASTER		= 28;
	public static final int GREAT_MAGE_MASTER	= 32;

	/**
	 * Nine groups of four. init reads LOGO_IDS and DES_IDS up to TASK_NUM - 1, so both need that
	 * many entries.
	 */
	public static final int TASK_NUM = 36;

	/**
	 * Targets of the four levels of each group, in group order.
	 */
	private static final int[][] TARGETS = {
		{ 100, 500, 2000, 5000 },			// MONSTER_HUNTER
		{ 5, 10, 20, 30 },					// DEFENDER
		{ 20, 50, 100, 200 },				// GREAT_MAGE
		{ 1000, 5000, 20000, 50000 },		// BIG_SPENDER
		{ 10, 50, 100, 300 },				// FIRE_MASTER
		{ 10, 50, 100, 300 },				// ICE_MASTER
		{ 10, 50, 100, 300 },				// LIGHTNING_MASTER
		{ 50, 100, 150, 200 },				// DEFENDER_MASTER
		{ 500, 1000, 2000, 5000 },			// GREAT_MAGE_MASTER
	};

	/**
	 * One logo id per task, in task order. Ids may repeat across tasks, and init then shares one
	 * Bitmap between them.
	 */
	private static final int[] LOGO_IDS = {
		GLTextures.ACHIEVE_LOGO_KILL_1, GLTextures.ACHIEVE_LOGO_KILL_2, GLTextures.ACHIEVE_LOGO_KILL_3, GLTextures.ACHIEVE_LOGO_KILL_4,
		GLTextures.ACHIEVE_LOGO_STAGE_1, GLTextures.ACHIEVE_LOGO_STAGE_2, GLTextures.ACHIEVE_LOGO_STAGE_3, GLTextures.ACHIEVE_LOGO_STAGE_4,
		GLTextures.ACHIEVE_LOGO_RING_1, GLTextures.ACHIEVE_LOGO_RING_2, GLTextures.ACHIEVE_LOGO_RING_3, GLTextures.ACHIEVE_LOGO_RING_4,
		GLTextures.ACHIEVE_LOGO_RICH_1, GLTextures.ACHIEVE_LOGO_RICH_2, GLTextures.ACHIEVE_LOGO_RICH_3, GLTextures.ACHIEVE_LOGO_RICH_4,
		GLTextures.ACHIEVE_LOGO_FIRE_1, GLTextures.ACHIEVE_LOGO_FIRE_2, GLTextures.ACHIEVE_LOGO_FIRE_3, GLTextures.ACHIEVE_LOGO_FIRE_3,
		GLTextures.ACHIEVE_LOGO_ICE_1, GLTextures.ACHIEVE_LOGO_ICE_2, GLTextures.ACHIEVE_LOGO_ICE_3, GLTextures.ACHIEVE_LOGO_ICE_3,
		GLTextures.ACHIEVE_LOGO_LIGHTNING_1, GLTextures.ACHIEVE_LOGO_LIGHTNING_2, GLTextures.ACHIEVE_LOGO_LIGHTNING_3, GLTextures.ACHIEVE_LOGO_LIGHTNING_3,
		GLTextures.ACHIEVE_LOGO_STAGE_1, GLTextures.ACHIEVE_LOGO_STAGE_2, GLTextures.ACHIEVE_LOGO_STAGE_3, GLTextures.ACHIEVE_LOGO_STAGE_4,
		GLTextures.ACHIEVE_LOGO_RING_1, GLTextures.ACHIEVE_LOGO_RING_2, GLTextures.ACHIEVE_LOGO_RING_3, GLTextures.ACHIEVE_LOGO_RING_4,
	};

	/**
	 * One description per task, in task order, never shared.
	 */
	private static final int[] DES_IDS = {
		GLTextures.ACHIEVE_MONSHUN_1, GLTextures.ACHIEVE_MONSHUN_2, GLTextures.ACHIEVE_MONSHUN_3, GLTextures.ACHIEVE_MONSHUN_4,
		GLTextures.ACHIEVE_DEFENDER_1, GLTextures.ACHIEVE_DEFENDER_2, GLTextures.ACHIEVE_DEFENDER_3, GLTextures.ACHIEVE_DEFENDER_4,
		GLTextures.ACHIEVE_GREMAG_1, GLTextures.ACHIEVE_GREMAG_2, GLTextures.ACHIEVE_GREMAG_3, GLTextures.ACHIEVE_GREMAG_4,
		GLTextures.ACHIEVE_BIGSPD_1, GLTextures.ACHIEVE_BIGSPD_2, GLTextures.ACHIEVE_BIGSPD_3, GLTextures.ACHIEVE_BIGSPD_4,
		GLTextures.ACHIEVE_FIRMAS_1, GLTextures.ACHIEVE_FIRMAS_2, GLTextures.ACHIEVE_FIRMAS_3, GLTextures.ZZ_ACHIEVE_FIRMAS_4,
		GLTextures.ACHIEVE_ICEMAS_1, GLTextures.ACHIEVE_ICEMAS_2, GLTextures.ACHIEVE_ICEMAS_3, GLTextures.ZZ_ACHIEVE_ICEMAS_4,
		GLTextures.ACHIEVE_LITMAS_1, GLTextures.ACHIEVE_LITMAS_2, GLTextures.ACHIEVE_LITMAS_3, GLTextures.ZZ_ACHIEVE_LITMAS_4,
		GLTextures.ZZ_ACHIEVE_DEFENDER_MASTER_1, GLTextures.ZZ_ACHIEVE_DEFENDER_MASTER_2, GLTextures.ZZ_ACHIEVE_DEFENDER_MASTER_3, GLTextures.ZZ_ACHIEVE_DEFENDER_MASTER_4,
		GLTextures.ZZ_ACHIEVE_GREMAG_MASTER_1, GLTextures.ZZ_ACHIEVE_GREMAG_MASTER_2, GLTextures.ZZ_ACHIEVE_GREMAG_MASTER_3, GLTextures.ZZ_ACHIEVE_GREMAG_MASTER_4,
	};

	// title word of each group on the notice board
	private static final int[] WORD_IDS = {
		GLTextures.SHOW_WORD_MONSTER_HUNTER, GLTextures.SHOW_WORD_DEFENDER, GLTextures.SHOW_WORD_GREAT_MAGE,
		GLTextures.SHOW_WORD_BIG_SPENDER, GLTextures.SHOW_WORD_FIRE_MASTER, GLTextures.SHOW_WORD_ICE_MASTER,
		GLTextures.SHOW_WORD_LIGHTNING_MASTER, GLTextures.ZZ_SHOW_WORD_DEFENDER_MASTER, GLTextures.ZZ_SHOW_WORD_GREAT_MAGE_MASTER,
	};

	/**
	 * Indexed by task % 4: the first three levels, then the final one.
	 */
	private static final int[] LEVEL_IDS = {
		GLTextures.SHOW_LV_1, GLTextures.SHOW_LV_2, GLTextures.SHOW_LV_3, GLTextures.SHOW_LV_FINAL,
	};

	/**
	 * Can hold the same Bitmap at several indexes, wherever logo ids repeat.
	 */
	private static Bitmap[] _logoList;
	private static Bitmap[] _desList;
	private static Bitmap[] _wordList;
	private static Bitmap[] _levelList;

	public static void init(GLTextures textures) {
		_logoList = new Bitmap[TASK_NUM];
		_desList = new Bitmap[TASK_NUM];
		for (int i = 0; i < TASK_NUM; i++) {
			// Groups share logos: a texture already built for an earlier task is reused.
			for (int j = 0; j < i; j++) {
				// The first earlier match wins: task 28 has the id of task 4, so it takes task 4's
				// Bitmap.
				if (LOGO_IDS[j] == LOGO_IDS[i]) {
					_logoList[i] = _logoList[j];
					break;
				}
			}
			// Still null means no earlier task had this id.
			if (_logoList[i] == null) {
				_logoList[i] = new Bitmap(textures, LOGO_IDS[i], ScaleType.FitScreen);
			}
			_desList[i] = new Bitmap(textures, DES_IDS[i], ScaleType.FitScreen);
		}
		_wordList = new Bitmap[WORD_IDS.length];
		// One title word per group, nine in all, indexed by task / 4.
		for (int i = 0; i < WORD_IDS.length; i++) {
			_wordList[i] = new Bitmap(textures, WORD_IDS[i], ScaleType.FitScreen);
		}
		_levelList = new Bitmap[LEVEL_IDS.length];
		for (int i = 0; i < LEVEL_IDS.length; i++) {
			_levelList[i] = new Bitmap(textures, LEVEL_IDS[i], ScaleType.FitScreen);
		}
	}

	public static int getTarget(int task) {
		// The row is the group and the column the level, so task 13 reads TARGETS[3][1], which is
		// 5000.
		return TARGETS[task / 4][task % 4];
	}

	public static int getScoreLevel(int task) {
		// 0 to 3, where 3 is the last level of a group.
		return task % 4;
	}

	public static Bitmap[] getLogoList() {
		// Returns the array itself, not a copy; TaskBoard indexes it by task.
		return _logoList;
	}

	public static Bitmap[] getDesList() {
		// Also the array itself, with one description Bitmap per task.
		return _desList;
	}

	public static Bitmap getWord(int task) {
		// Task 13 is in group 3 and gets the fourth word.
		return _wordList[task / 4];
	}

	public static Bitmap getLevel(int task) {
		// Task 13 gets the second level picture, and tasks 3, 7 and so on get the final one.
		return _levelList[task % 4];
	}
}
