/*
 * Enters a tenth stage with `SMS` set to answer paid, then moves the clock to just before and then
 * to the boss's entry time. Just before it, the music is cleared for the warning and no boss is on
 * the field. At the entry time the boss music plays and a monster whose data is the boss's data is
 * in the list.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.game189.sms.SMS;
import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.data.MonsterData;
import host.GameHost;

/** A tenth stage: the warning, then the boss music and the boss. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BossTest {
	@Test
	public void tenthStageWarnsThenBringsTheBossWithItsMusic() {
		// the save is at stage 10, past the trial: this test's own call makes the SMS service
		// answer paid, so research Start buys the unlock first
		SMS.setPaid(true);
		GameHost h = Battle.enter(10);
		SMS.setPaid(false);
		assertEquals(10, Param.stage);
		assertTrue(Mission.totalTime >= 60);
		// The boss is due at 60000 + 10 * 1000 / 15 = 60666 ms. This time, 57766 ms, is 2900 ms
		// before it.
		AbstractGame.resetGameTime(57000 + 10 * 1000 / 15 + 100);
		h.frames(200);
		assertNull(Param.CURRENT_MUSIC); // the warning plays
		assertTrue(Battle.monster().getMonList().stream().noneMatch(BossTest::isBoss));

		// The time is set to exactly the boss's entry time, and the 200 frames let the waiting
		// list release the boss.
		AbstractGame.resetGameTime(60000 + 10 * 1000 / 15);
		h.frames(200);
		assertEquals(Sounds.BOSS_BGM, Param.CURRENT_MUSIC);
		assertTrue(Battle.monster().getMonList().stream().anyMatch(BossTest::isBoss));
	}

	private static boolean isBoss(Monster.Single m) {
		// `isBoss` compares data by reference, so a boss only counts when it shares the single
		// data object that `getMonsterData` returns.
		return Battle.get(m, Monster.Single.class, "_data") == MonsterData.getMonsterData(MonsterData.BOSS);
	}
}
