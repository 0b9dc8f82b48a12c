/*
 * Turns the stage's wave table into timed entries in Monster's shared entry queue, then watches
 * for the end of the battle. reset runs once per battle, after Monster.reset, which empties that
 * same queue. update runs every frame and raises MainGame._isGameFinish exactly once.
 */
package df.android.at.darkwar.token.game.maingame;

import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.data.MissionData;
import df.android.at.darkwar.token.data.MonsterData;
import df.android.at.darkwar.token.game.MainGame;

/**
 * Lays out the waves of the current stage and ends the battle once all have entered and no
 * monster is left.
 */
public class Mission {
	/**
	 * Length of the stage in seconds: when its last monster enters (Panel's progress bar).
	 */
	public static int totalTime = 60;

	/**
	 * The first wave enters once the stage banner is gone; waves rest this long between them.
	 */
	private final static int FIRST_WAVE_TIME = 3000;
	private final static int WAVE_REST = 5000;

	private Monster _monster;
	private Formation _formation;
	/**
	 * Keeps update from raising the finish flag more than once; reset clears it for the next
	 * battle.
	 */
	private boolean _isFinished;

	public Mission(Monster monster) {
		_monster = monster;
		_formation = new Formation(monster);
	}

	/**
	 * Queues every wave of Param.stage; each one follows the last by the time its formation
	 * takes and a rest. Every tenth stage the boss comes at 60 s + stage*1000/15 ms.
	 */
	public void reset() {
		int[][] waves = MissionData.getWaves(Param.stage);
		int time = FIRST_WAVE_TIME;
		for (int i = 0; i < waves.length; i++) {
			if (i > 0)
				time += WAVE_REST;
			// addFormation returns how long its formation takes to enter, so waves never overlap.
			// With a first formation of 4000 ms, wave 0 starts at 3000 ms and wave 1 at 3000 +
			// 4000 + 5000 = 12000 ms.
			time += _formation.addFormation(waves[i][MissionData.FORMATION], waves[i][MissionData.COUNT],
					waves[i][MissionData.TYPE], time);
		}
		if (Param.stage % 10 == 0) {
			// Stage 20 gives 60000 + 20000 / 15 = 61333 ms, so totalTime becomes 61 unless the
			// waves run longer.
			int bossTime = 60 * 1000 + Param.stage * 1000 / 15;
			Monster.addMonster(MonsterData.BOSS, bossTime, 260);
			if (bossTime > time)
				time = bossTime;
		}
		totalTime = time / 1000;
		_isFinished = false;
	}

	public void update() {
		// With an empty wave table on a non-boss stage, the queue is empty from the start, and the
		// battle ends on the first frame.
		if (!_isFinished && Monster.isAllEntered() && _monster.getMonList().isEmpty()) {
			_isFinished = true;
			MainGame._isGameFinish = true;
		}
	}
}
