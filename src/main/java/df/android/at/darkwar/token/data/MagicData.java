/*
 * Holds the fixed numbers of the nine magics and the images for their buttons and for the magic
 * ball. SPELLS and BUTTON_IDS are constant tables that are read straight by type. The ball, ring,
 * background and star images are built by init from a GLTextures. init must run before any
 * getMagicBall, getMagicBallRing, getMagicBallBg or getMagicBallStar call, or those getters meet
 * null arrays. Each Spell array holds the base value at index 0 and the step per level at index 1.
 */
package df.android.at.darkwar.token.data;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapSeriesDiff;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.AlignType;
import df.android.at.darkwar.token.GLTextures;

/**
 * Magic types 1-3 fire, 4-6 ice, 7-9 light (tiers 1-3 of each); 0 is an empty slot. Also the
 * images of the magic ball on the wall.
 */
public class MagicData {

	/**
	 * One magic: each array holds the base value and the step per level.
	 */
	public static class Spell {
		public int[] power;
		/**
		 * How long it burns, freezes or shocks, in ms.
		 */
		public int[] speTime;
		public int[] manaCost;
		/**
		 * Radius of the ring it hits, in design units.
		 */
		public int range;

		/**
		 * Each pair is packed as {base, step}, so callers pick index 0 or 1; for the fire ball
		 * that gives power {60, 15} and mana {30, 2}.
		 */
		Spell(int power0, int power1, int speTime0, int speTime1, int mana0, int mana1, int range) {
			this.power = new int[] { power0, power1 };
			this.speTime = new int[] { speTime0, speTime1 };
			this.manaCost = new int[] { mana0, mana1 };
			this.range = range;
		}
	}

	/**
	 * Indexed by type - 1, so entry 0 is type 1; type 0, the empty slot, has no entry here.
	 */
	private static final Spell[] SPELLS = {
		new Spell(60, 15, 3000, 500, 30, 2, 80),	// 1 fire ball
		new Spell(120, 25, 4000, 500, 50, 3, 100),	// 2 meteor
		new Spell(250, 40, 5000, 500, 80, 4, 140),	// 3 armageddon
		new Spell(30, 8, 2000, 300, 30, 2, 80),		// 4 glacial spike
		new Spell(60, 12, 3000, 300, 50, 3, 100),	// 5 frost nova
		new Spell(120, 20, 4000, 400, 80, 4, 140),	// 6 ice age
		new Spell(50, 12, 1500, 200, 30, 2, 70),	// 7 lightning strike
		new Spell(100, 20, 2000, 250, 50, 3, 90),	// 8 thunder storm
		new Spell(200, 35, 2500, 300, 80, 4, 130),	// 9 ragnarok
	};

	/**
	 * Indexed by type itself: index 0 is the lock image of an empty slot, and indices 1-9 follow
	 * the magic types in table order.
	 */
	private static final int[] BUTTON_IDS = {
		GLTextures.MAGIC_BUTTON_LOCK,
		GLTextures.MAGIC_BUTTON_FIRE, GLTextures.MAGIC_BUTTON_FIRE2, GLTextures.MAGIC_BUTTON_FIRE3,
		GLTextures.MAGIC_BUTTON_ICE, GLTextures.MAGIC_BUTTON_ICE2, GLTextures.MAGIC_BUTTON_ICE3,
		GLTextures.MAGIC_BUTTON_ELECT, GLTextures.MAGIC_BUTTON_ELECT2, GLTextures.MAGIC_BUTTON_ELECT3,
	};

	/**
	 * Ball images per ball type; only the normal ball (type 0) has images.
	 */
	private static Bitmap[][] _balls;
	private static Bitmap[] _rings;
	private static BitmapSeriesDiff[] _ballBgs;
	private static BitmapSeriesDiff _star;

	/**
	 * Every image array gets a single entry at index 0, so the type-taking getters only work for
	 * type 0; _balls[0] holds three levels at indices 0-2.
	 */
	public static void init(GLTextures textures) {
		_balls = new Bitmap[][] { {
			new Bitmap(textures, GLTextures.NORMAL_LV1, ScaleType.FitScreen),
			new Bitmap(textures, GLTextures.NORMAL_LV2, ScaleType.FitScreen),
			new Bitmap(textures, GLTextures.NORMAL_LV3, ScaleType.FitScreen),
		} };
		_rings = new Bitmap[] { new Bitmap(textures, GLTextures.RING_NORMAL_LV3, ScaleType.FitScreen) };
		_ballBgs = new BitmapSeriesDiff[] { series(textures, GLTextures.NORMAL_001) };
		_star = series(textures, GLTextures.BALL_LV3_001);
	}

	// Ten frames in a row from first, centred on each other.
	private static BitmapSeriesDiff series(GLTextures textures, int first) {
		// Frame ids are taken as first, first + 1, ... first + 9, so the ten frames must be
		// numbered in a row.
		int[] ids = new int[10];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = first + i;
		}
		return new BitmapSeriesDiff(textures, ids, ScaleType.FitScreen, AlignType.CENTER, AlignType.CENTER);
	}

	/**
	 * Expects type 1-9; type 0 would index -1 and throw ArrayIndexOutOfBoundsException.
	 */
	public static Spell getMagicData(int type) {
		return SPELLS[type - 1];
	}

	public static int getButtonImgID(int type) {
		return BUTTON_IDS[type];
	}

	/**
	 * level is an array index 0-2 into the three images of the ball type.
	 */
	public static Bitmap getMagicBall(int type, int level) {
		return _balls[type][level];
	}

	public static Bitmap getMagicBallRing(int type) {
		return _rings[type];
	}

	public static BitmapSeriesDiff getMagicBallBg(int type) {
		return _ballBgs[type];
	}

	public static BitmapSeriesDiff getMagicBallStar() {
		return _star;
	}
}
