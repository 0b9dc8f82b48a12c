/*
 * Plays stage 1 to its end by holding a finger on each living monster that has come into view.
 * When the field is empty but monsters are still waiting, the clock jumps to the next entry time.
 * When the scene leaves the battle it must reach the stats with no game over, 11 kills and at
 * least 8 gold each.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.game.MainGame;
import host.GameHost;

/** Stage 1 won by shooting: once every wave has entered and none is left, the stats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StageWonTest {
	@Test
	public void shootingEveryMonsterWinsStageOne() {
		GameHost h = Battle.enter(1);
		int gold = Param.gold;
		List<?> waiting = (List<?>) Battle.get(null, Monster.class, "_waitList");
		// This loop is bounded by wall-clock time, so a stuck game ends the loop and then fails at
		// `toScene` instead of running forever.
		long end = System.currentTimeMillis() + 60000;
		while (Game.CurrentScene == Game.MAIN_GAME && System.currentTimeMillis() < end) {
			Monster.Single m = Battle.living();
			// Monsters at x 760 or beyond are not yet shot, and the loop draws frames until they
			// walk nearer.
			if (m != null && m.getX() < 760) {
				Battle.hold(h, m, 200);
			} else if (m == null && !waiting.isEmpty()) {
				// nothing on the field: the next wave comes at once
				AbstractGame.resetGameTime(((int[]) waiting.get(0))[1]);
				assertFalse(MainGame._isGameFinish);
				h.frames(100);
			} else {
				h.frames(100);
			}
		}
		h.toScene(Game.STATS);
		assertFalse(MainGame._isGameOver);
		assertEquals(11, Param.kills);
		// 11 kills at 8 gold each give at least 88 more gold.
		assertTrue(Param.gold >= gold + 11 * 8);
	}
}
