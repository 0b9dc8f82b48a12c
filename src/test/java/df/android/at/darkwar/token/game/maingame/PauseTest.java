/*
 * Pauses a stage 1 battle with the pause button and checks that a monster stops and then walks on
 * after resume. It then pauses with back and chooses retry, which restarts the clock, empties the
 * field and counts a retry. Finally it sends the app to the background and back, finds the game
 * still paused, and goes home to the cover.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import host.GameHost;

/** The pause button, back and the background pause; resume, retry and home from the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PauseTest {
	// pause at 20,420 (50x50); menu buttons 84x83 at x 238 home, 359 retry, 480 resume, y 200
	private static final String PAUSE = "tap 45 35", HOME = "tap 280 238", RETRY = "tap 401 238",
			RESUME = "tap 522 238";

	/**
	 * The taps aim at button centres flipped into screen rows. Pause at 20,420, size 50, has its
	 * centre at 45,445, which is screen row 480 - 445 = 35. The menu row at y 200 with height 83
	 * has its centre at 241.5, which is screen row 238.
	 */
	@Test
	public void pauseByButtonBackOrBackgroundThenResumeRetryHome() {
		GameHost h = Battle.enter(1);
		AbstractGame.resetGameTime(3000);
		h.frames(300);
		Monster.Single m = Battle.living();

		h.run(PAUSE);
		assertTrue(Game.isPaused());
		float x = m.getX();
		h.frames(500);
		// While paused, 500 frames must leave the monster where it was.
		assertEquals(x, m.getX(), 0.01);
		h.run(RESUME);
		assertFalse(Game.isPaused());
		h.frames(300);
		assertTrue(m.getX() < x);

		// back pauses; retry starts stage 1 again from its beginning
		int retries = Param.singleRetry;
		h.run("back");
		assertTrue(Game.isPaused());
		h.run(RETRY);
		assertFalse(Game.isPaused());
		assertEquals(retries + 1, Param.singleRetry);
		// Retry restarts the game clock, so time is back under a second even though the stage had
		// been running.
		assertTrue(Game.getGameTime() < 1000);
		assertTrue(Battle.monster().getMonList().isEmpty());

		// going to the background pauses and coming back stays paused; home leaves for the cover
		h.run("pause");
		// Coming back from the background must not resume by itself, so the menu is still needed.
		h.run("resume");
		assertTrue(Game.isPaused());
		h.run(HOME);
		h.toScene(Game.COVER);
		assertFalse(Game.isPaused());
	}
}
