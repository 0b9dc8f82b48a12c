/*
 * Describes each monster type: its animations, frame counts and stage-1 numbers. init fills one
 * shared entry for each type constant. The private constructor turns lists of texture ids into
 * bottom-centred BitmapSeriesDiffs and records how many frames each list has, so callers can time
 * the animations. getMonsterData returns that shared instance, so writing to its fields changes
 * the type for every monster that reads it.
 */
package df.android.at.darkwar.token.data;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapSeriesDiff;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.AlignType;
import df.android.at.darkwar.token.GLTextures;

/**
 * Frames and numbers of each monster type. Life and attack are the stage-1 values, which
 * MissionData.getLifeRate/getAttackRate raise stage by stage.
 */
public class MonsterData {
	/**
	 * These constants are indices into _list. MissionData picks 0-4 as walkers by (stage + i) %
	 * walkers and uses 5 for fire devil waves; 6 is the boss.
	 */
	public final static int DUYANGUAI = 0;
	public final static int MANZUTU = 1;
	public final static int QUANJINIAO = 2;
	public final static int XIAOEMO = 3;
	public final static int YEMANSHOUREN = 4;
	public final static int FIRE_DEVIL = 5;
	public final static int BOSS = 6;

	public BitmapSeriesDiff run;
	/**
	 * One series per attack move; the boss has two and swings them in turn.
	 */
	public BitmapSeriesDiff[] attack;
	/**
	 * Number of frames in each attack series, at the same index as attack.
	 */
	public int[] attackFrames;
	public BitmapSeriesDiff death;
	/**
	 * Number of frames in death, taken from the length of its id list.
	 */
	public int deathFrames;
	/**
	 * The frozen frame, null for the types that have none (they are tinted instead).
	 */
	public Bitmap frozen;
	public int life;
	/**
	 * Design units a second.
	 */
	public int speed;
	/**
	 * Wall damage of one blow, and the ms one blow takes.
	 */
	public int power;
	public int attackTime;
	public int gold;
	/**
	 * Heavy blows shake the wall harder.
	 */
	public boolean heavy;
	/**
	 * Blows up on the wall as it reaches it instead of staying.
	 */
	public boolean blast;

	private static MonsterData[] _list;

	public static void init(GLTextures textures) {
		// Seven slots, one for each constant from DUYANGUAI to BOSS.
		_list = new MonsterData[7];
		// Argument order is life, speed, power, attackTime, gold, heavy, then run ids, the attack
		// id lists, death ids and the frozen frame id.
		_list[DUYANGUAI] = new MonsterData(textures, 20, 50, 10, 1500, 8, false,
				ids(GLTextures.DUYANGUAI_RUN_HUANG_0001, 8),
				new int[][] { ids(GLTextures.DUYANGUAI_ATTACK_HUANG_0001, 12) },
				ids(GLTextures.DUYANGUAI_DEATH_HUANG_0001, 10), GLTextures.DUYANGUAI_DONG_HUANG_0001);
		_list[MANZUTU] = new MonsterData(textures, 45, 55, 12, 1200, 10, false,
				ids(GLTextures.MANZUTU_RUN_HONG_0001, 6),
				new int[][] { ids(GLTextures.MANZUTU_ATTACK_HONG_0001, 6) },
				ids(GLTextures.MAZUTU_DEATH_HONG_0001, 7), GLTextures.MANZUTU_DONG_HONG_0001);
		_list[QUANJINIAO] = new MonsterData(textures, 35, 70, 8, 1000, 10, false,
				ids(GLTextures.QUANJINIAO_RUN_LAN_0001, 6),
				new int[][] { ids(GLTextures.QUANJINIAO_ATTACK_LAN_0001, 10) },
				ids(GLTextures.QUANJINIAO_DEAD_LAN_0001, 3), GLTextures.QUANJINIAO_DONG_LAN_0001);
		_list[XIAOEMO] = new MonsterData(textures, 70, 45, 15, 1500, 14, false,
				ids(GLTextures.XIAOEMO_RUN_ZI_0001, 6),
				new int[][] { ids(GLTextures.XIAOEMO_ATTACK_ZI_0001, 10) },
				ids(GLTextures.XIAOEMO_DEAD_ZI_0001, 12), GLTextures.XIAOEMO_DONG_ZI_0001);
		// A frozen id of -1 makes the constructor store null in frozen.
		_list[YEMANSHOUREN] = new MonsterData(textures, 120, 40, 25, 2000, 20, false,
				ids(GLTextures.YEMANSHOUREN_RUN_001, 6),
				new int[][] { ids(GLTextures.YEMANSHOUREN_ATTACK_001, 12) },
				ids(GLTextures.YEMANSHOUREN_DEAD_001, 6), -1);
		// The fire devil flies fast and blows up on the wall; its blast frames are also its death.
		_list[FIRE_DEVIL] = new MonsterData(textures, 40, 90, 40, 600, 12, true,
				ids(GLTextures.FIRE_DEVIL_0001, 6), new int[][] { ids(GLTextures.FIRE_DEVIL_0001, 6) },
				ids(GLTextures.FIRE_DEVIL_BLAST_0001, 6), -1);
		// blast is not a constructor argument, so it is set afterwards; only the fire devil gets
		// it.
		_list[FIRE_DEVIL].blast = true;
		// The boss's frame files are numbered 1, 10, 11, 12, 2, ... so they are listed by hand.
		_list[BOSS] = new MonsterData(textures, 600, 30, 60, 2000, 300, true,
				ids(GLTextures.JIELINGQISHI_RUN_1, 6),
				new int[][] {
					{ GLTextures.JIELINGQISHI_ATTACK1_1, GLTextures.JIELINGQISHI_ATTACK1_2,
						GLTextures.JIELINGQISHI_ATTACK1_3, GLTextures.JIELINGQISHI_ATTACK1_4,
						GLTextures.JIELINGQISHI_ATTACK1_5, GLTextures.JIELINGQISHI_ATTACK1_6,
						GLTextures.JIELINGQISHI_ATTACK1_7, GLTextures.JIELINGQISHI_ATTACK1_8,
						GLTextures.JIELINGQISHI_ATTACK1_9, GLTextures.JIELINGQISHI_ATTACK1_10 },
					{ GLTextures.JIELINGQISHI_ATTACK2_1, GLTextures.JIELINGQISHI_ATTACK2_2,
						GLTextures.JIELINGQISHI_ATTACK2_3, GLTextures.JIELINGQISHI_ATTACK2_4,
						GLTextures.JIELINGQISHI_ATTACK2_5, GLTextures.JIELINGQISHI_ATTACK2_6,
						GLTextures.JIELINGQISHI_ATTACK2_7, GLTextures.JIELINGQISHI_ATTACK2_8,
						GLTextures.JIELINGQISHI_ATTACK2_9, GLTextures.JIELINGQISHI_ATTACK2_10,
						GLTextures.JIELINGQISHI_ATTACK2_11, GLTextures.JIELINGQISHI_ATTACK2_12 } },
				ids(GLTextures.JIELINGQISHI_DEAD_1, 9), -1);
	}

	/**
	 * The id arrays are read only for their ids and their lengths, which become attackFrames and
	 * deathFrames.
	 */
	private MonsterData(GLTextures textures, int life, int speed, int power, int attackTime,
			int gold, boolean heavy, int[] run, int[][] attack, int[] death, int frozen) {
		this.life = life;
		this.speed = speed;
		this.power = power;
		this.attackTime = attackTime;
		this.gold = gold;
		this.heavy = heavy;
		this.run = series(textures, run);
		this.attack = new BitmapSeriesDiff[attack.length];
		this.attackFrames = new int[attack.length];
		for (int i = 0; i < attack.length; i++) {
			this.attack[i] = series(textures, attack[i]);
			this.attackFrames[i] = attack[i].length;
		}
		this.death = series(textures, death);
		this.deathFrames = death.length;
		// Any negative id means no frozen frame.
		this.frozen = frozen < 0 ? null : new Bitmap(textures, frozen, ScaleType.FitScreen);
	}

	// count frame ids in a row from first
	private static int[] ids(int first, int count) {
		int[] ids = new int[count];
		for (int i = 0; i < count; i++) {
			ids[i] = first + i;
		}
		return ids;
	}

	// frames of different sizes stand on one bottom line, centred
	private static BitmapSeriesDiff series(GLTextures textures, int[] ids) {
		return new BitmapSeriesDiff(textures, ids, ScaleType.FitScreen, AlignType.CENTER, AlignType.Bottom);
	}

	/**
	 * type must be 0-6; init must have run, or _list is null.
	 */
	public static MonsterData getMonsterData(int type) {
		return _list[type];
	}
}
