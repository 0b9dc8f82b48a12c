/*
 * Builds the wave table for stages 1-200 once in init and hands out each stage's waves.
 * getLifeRate and getAttackRate give the percentages applied to monster base values. init must run
 * before getWaves.
 */
package df.android.at.darkwar.token.data;

/**
 * The waves of every stage: each wave is {formation, count, monster type}. Later stages bring
 * more waves, bigger ones, new kinds and tougher monsters; the boss of every tenth stage is
 * added by Mission.
 */
public class MissionData {
	public final static int MAX_STAGE = 200;
	public final static int FORMATION = 0;
	public final static int COUNT = 1;
	public final static int TYPE = 2;

	/**
	 * Stage from which each walker comes (duyanguai, manzutu, quanjiniao, xiaoemo, yemanshouren).
	 */
	private final static int[] WALKER_STAGE = { 1, 3, 6, 9, 13 };
	/**
	 * From this stage every third wave is fire devils.
	 */
	private final static int FIRE_DEVIL_STAGE = 15;

	private static int[][][] _waves;

	public static void init() {
		// Index 0 stays null, because stages count from 1.
		_waves = new int[MAX_STAGE + 1][][];
		for (int stage = 1; stage <= MAX_STAGE; stage++) {
			// Counts the WALKER_STAGE entries already reached: stage 7 gives 3, so waves use types
			// 0-2.
			int walkers = 0;
			while (walkers < WALKER_STAGE.length && WALKER_STAGE[walkers] <= stage)
				walkers++;
			// Stage 1 gives 4 waves, stage 10 gives 6, and from stage 20 the count stays at 8.
			int number = Math.min(4 + stage / 5, 8);
			_waves[stage] = new int[number][];
			for (int i = 0; i < number; i++) {
				int type;
				// From stage 15 waves i = 2, 5, 8 are fire devils. The count is 2 + (stage + i) /
				// 4, capped at 16, so stage 1 wave 0 has 2 monsters.
				if (stage >= FIRE_DEVIL_STAGE && i % 3 == 2)
					type = MonsterData.FIRE_DEVIL;
				else
					type = (stage + i) % walkers;
				// formations 0-3: random, row, one, goose
				_waves[stage][i] = new int[] { (stage + i) % 4, Math.min(2 + (stage + i) / 4, 16), type };
			}
		}
	}

	/**
	 * The waves of stage; stages past the table repeat its last one.
	 */
	public static int[][] getWaves(int stage) {
		// Out-of-range stages are clamped into 1..MAX_STAGE.
		if (stage < 1)
			stage = 1;
		if (stage > MAX_STAGE)
			stage = MAX_STAGE;
		return _waves[stage];
	}

	/**
	 * Percent of a monster's base life on stage.
	 */
	public static int getLifeRate(int stage) {
		// Stage 1 gives 100 and stage 11 gives 250, so life grows without bound as stages rise.
		return 100 + (stage - 1) * 15;
	}

	/**
	 * Percent of a monster's base blow on stage.
	 */
	public static int getAttackRate(int stage) {
		return 100 + (stage - 1) * 5;
	}
}
