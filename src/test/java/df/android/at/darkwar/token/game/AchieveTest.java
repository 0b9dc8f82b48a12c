/*
 * Tests the achievement screen and Achieve.achieveJudge, which reports when a counter reaches a
 * level of an achievement group. Counters are saved into slot 0 before the cover loads them. Each
 * group's levels are consecutive LogoData indices after its first one, and each level's target
 * comes from LogoData.getTarget.
 */
package df.android.at.darkwar.token.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.game.achieve.SingleAchieve;
import host.GameHost;

/** The achievement list and the levels behind it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AchieveTest {
	private static final int HUNTER = LogoData.MONSTER_HUNTER, SPENDER = LogoData.BIG_SPENDER;

	@Test
	public void listShowsSlotProgressScrollsAndBackGoesToCover() {
		GameHost h = GameHost.start();
		// Kills at the second hunter level's target mark the first two hunter levels as got and
		// leave the third open.
		Save.saveData("killMons", LogoData.getTarget(HUNTER + 1), 0);
		Save.saveData("fireCast", LogoData.getTarget(LogoData.FIRE_MASTER), 0);
		h.toScene(Game.COVER);
		Game.tranScene(Game.ACHIEVE, 0);
		h.toScene(Game.ACHIEVE);
		h.frames(100);

		SingleAchieve[] list = (SingleAchieve[]) ReflectionHelpers.getStaticField(Achieve.class, "_list");
		assertTrue(list[HUNTER].isGet());
		assertTrue(list[HUNTER + 1].isGet());
		assertFalse(list[HUNTER + 2].isGet());
		assertTrue(list[LogoData.FIRE_MASTER].isGet());
		assertFalse(list[LogoData.ICE_MASTER].isGet());
		assertTrue(list[0].isShow());
		assertFalse(list[5].isShow());

		// the finger moves up: the later rows come into view
		h.run("drag 400 420 400 70");
		// The drag moves 350 px up, from y 420 to y 70.
		assertFalse(list[0].isShow());
		assertTrue(list[5].isShow());

		h.run("back");
		h.toScene(Game.COVER);
	}

	// a level is reported once, as the counter first reaches it; groups apart
	@Test
	public void levelsReachedAreReportedOnce() {
		GameHost h = GameHost.start();
		Save.saveData("costCoin", LogoData.getTarget(SPENDER), 0);
		h.toScene(Game.COVER); // loads the slot's counters

		// The counter is already past the first spending level and still short of the second, so
		// nothing new is reported.
		assertEquals(0, Achieve.achieveJudge(SPENDER, LogoData.getTarget(SPENDER) + 1));
		assertEquals(0, Achieve.achieveJudge(SPENDER, LogoData.getTarget(SPENDER + 1) - 1));
		// The reported number is the level within its group, counted from 1: reaching SPENDER+1
		// gives 2, and the same value again gives 0.
		assertEquals(2, Achieve.achieveJudge(SPENDER, LogoData.getTarget(SPENDER + 1)));
		assertEquals(0, Achieve.achieveJudge(SPENDER, LogoData.getTarget(SPENDER + 1)));
		// A jump past SPENDER+2 straight to SPENDER+3 reports only the highest level reached, 4.
		assertEquals(4, Achieve.achieveJudge(SPENDER, LogoData.getTarget(SPENDER + 3) * 2));
		assertEquals(0, Achieve.achieveJudge(SPENDER, LogoData.getTarget(SPENDER + 3) * 3));
		// The hunter group keeps its own progress, so its first level still reports 1.
		assertEquals(1, Achieve.achieveJudge(HUNTER, LogoData.getTarget(HUNTER)));
	}
}
