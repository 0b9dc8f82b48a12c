/*
 * Tests the stats screen after won stages: the bonus gold, the next stage saved, a monster-hunter
 * level reported, and the way on to research and the next battle. win fakes the end of a battle by
 * setting the kill and life totals and MainGame._isGameFinish, then waits for STATS.
 */
package df.android.at.darkwar.token.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.TaskBoard;
import df.android.at.darkwar.token.data.LogoData;
import host.GameHost;

/** Won stages: the bonuses, the next stage saved, and on to research and the next battle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StatsTest {
	// the battle ends as its last wave is gone, with these kills and wall life left
	private static void win(GameHost h, int kills, int lifePercent) {
		Param.kills = kills;
		Param.lifePercent = lifePercent;
		MainGame._isGameFinish = true;
		h.toScene(Game.STATS);
	}

	@Test
	public void wonStagesPayBonusesSaveNextStageAndGoOnToResearch() {
		GameHost h = GameHost.start();
		Save.saveData("stage", 1, 0);
		Save.saveData("gold", 300, 0);
		// Both tips are marked as seen, so no tip holds the battle.
		Save.saveData("help0", 1, 0);
		Save.saveData("help1", 1, 0);
		StartFileTest.toFiles(h).run("tap 169 246");
		h.toScene(Game.MAIN_GAME);

		// kill 7 x 3 + life 40 + stage 1 x 30; back goes on to research
		win(h, 7, 40);
		// 21 + 40 + 30 = 91, both in play and in slot 0.
		assertEquals(300 + 91, Param.gold);
		assertEquals(300 + 91, Save.loadData("gold", 0));
		assertEquals(2, Save.loadData("stage", 0));
		h.run("back");
		h.toScene(Game.RESEARCH);
		assertTrue(h.state(), h.state().startsWith("RESEARCH stage=2 gold=391 "));

		// Start at stage 2 goes into battle; this win passes the first monster-hunter level
		h.run("tap 720 430");
		h.toScene(Game.MAIN_GAME);
		assertEquals(2, Param.stage);
		Param.killMons = LogoData.getTarget(LogoData.MONSTER_HUNTER);
		win(h, 10, 100);
		// Stage 2 pays 10 x 3 + 100 + 2 x 30 = 190 on top of 391.
		assertEquals(391 + 30 + 100 + 60, Save.loadData("gold", 0));
		assertEquals(3, Save.loadData("stage", 0));
		// killMons is saved with the win, and reaching the level's target puts that level on the
		// task board.
		assertEquals(LogoData.getTarget(LogoData.MONSTER_HUNTER), Save.loadData("killMons", 0));
		assertEquals(LogoData.MONSTER_HUNTER, (int) ReflectionHelpers.getStaticField(TaskBoard.class, "_task"));
		h.run("tap 400 240");
		h.toScene(Game.RESEARCH);
		assertEquals(3, Param.stage);
	}
}
