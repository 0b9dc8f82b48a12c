/*
 * Static tables of the bow and arrow research and of the eleven bows, with bow and arrow pictures
 * that init builds from GLTextures ids. Getters index the arrays directly, so skill and bow must
 * be in range, and the pictures exist only after init.
 */
package df.android.at.darkwar.token.data;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;

/**
 * Bow and arrow skills: 0 strength, 1 agility, 2 power shot, 3 fatal blow, 4 multiple arrow.
 * Bows: 0 normal, 1-3 volcano, 4-6 hurricane, 7-9 phantom, 10 final.
 */
public class BowArrowData {
	/**
	 * Skills 0-3: base and per-level step (strength = arrow power, agility = shots in 10 s, power
	 * shot = distance flown through monsters, fatal blow = percent chance). Skill 4: percent power
	 * of each arrow at effective level index + 1; levels 1-4 shoot 2 arrows, 5-8 three, 9-12 four,
	 * 13-16 five.
	 */
	private static final int[][] VALUES = {
		{ 10, 5 },
		{ 17, 3 },
		{ 40, 20 },
		{ 3, 2 },
		{ 60, 64, 68, 72, 55, 58, 61, 64, 50, 53, 56, 59, 45, 48, 51, 54, 57 },
	};

	/**
	 * Gold: base and per-level step of each skill.
	 */
	private static final int[][] COSTS = {
		{ 50, 30 },
		{ 80, 60 },
		{ 300, 100 },
		{ 300, 100 },
		{ 1000, 400 },
	};

	/**
	 * Bonus levels each bow gives to each skill: volcano strength, hurricane agility, phantom
	 * multiple arrow, the final bow some of all.
	 */
	private static final int[][] ABILITY = {
		//	normal	volcano		hurricane	phantom		final
		{	0,		3, 6, 10,	0, 0, 0,	0, 0, 0,	10 },
		{	0,		0, 0, 0,	2, 4, 6,	0, 0, 0,	6 },
		{	0,		0, 0, 0,	0, 0, 0,	0, 0, 0,	2 },
		{	0,		0, 0, 0,	0, 0, 0,	0, 0, 0,	2 },
		{	0,		0, 0, 0,	0, 0, 0,	1, 2, 4,	4 },
	};

	/**
	 * Bow pictures in bow order, so index i matches column i of ABILITY.
	 */
	private static final int[] BOW_IDS = {
		GLTextures.NU_NORMAL,
		GLTextures.NU_POWER_001, GLTextures.NU_POWER_002, GLTextures.NU_POWER_003,
		GLTextures.NU_SPEED_001, GLTextures.NU_SPEED_002, GLTextures.NU_SPEED_003,
		GLTextures.NU_NUMBER_001, GLTextures.NU_NUMBER_002, GLTextures.NU_NUMBER_003,
		GLTextures.NU_SUPER,
	};

	private static final int[] ARROW_IDS = {
		GLTextures.JIAN_NORMAL,
		GLTextures.JIAN_POWER_001, GLTextures.JIAN_POWER_002, GLTextures.JIAN_POWER_003,
		GLTextures.JIAN_SPEED_001, GLTextures.JIAN_SPEED_002, GLTextures.JIAN_SPEED_003,
		GLTextures.JIAN_NUMBER_001, GLTextures.JIAN_NUMBER_002, GLTextures.JIAN_NUMBER_003,
		GLTextures.JIAN_SUPER,
	};

	private static Bitmap[] _bowImgs;
	private static Bitmap[] _arrowImgs;

	public static void init(GLTextures textures) {
		_bowImgs = new Bitmap[BOW_IDS.length];
		_arrowImgs = new Bitmap[ARROW_IDS.length];
		// One loop fills both arrays, so BOW_IDS and ARROW_IDS need the same length.
		for (int i = 0; i < BOW_IDS.length; i++) {
			_bowImgs[i] = new Bitmap(textures, BOW_IDS[i], ScaleType.FitScreen);
			_arrowImgs[i] = new Bitmap(textures, ARROW_IDS[i], ScaleType.FitScreen);
		}
	}

	public static int getValue(int skill, int i) {
		// For skills 0-3, i is 0 for the base and 1 for the step; for skill 4 it indexes the power
		// list.
		return VALUES[skill][i];
	}

	public static int getCost(int skill, int i) {
		// Same layout as getValue for skills 0-3: i 0 is the base, i 1 the step.
		return COSTS[skill][i];
	}

	public static int getAbility(int skill, int bow) {
		// E.g. getAbility(0, 3) is 10, the strength bonus of the third volcano bow, and
		// getAbility(4, 8) is 2.
		return ABILITY[skill][bow];
	}

	public static Bitmap getBowImg(int bow) {
		return _bowImgs[bow];
	}

	public static Bitmap getArrowImg(int bow) {
		// Takes a bow index, since each bow has its own arrow picture.
		return _arrowImgs[bow];
	}
}
