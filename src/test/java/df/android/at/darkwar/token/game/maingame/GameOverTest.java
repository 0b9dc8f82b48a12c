/*
 * Lets stage 1 run with no shots until the monsters bring the wall to zero and the game-over flag
 * is set. It then checks that a tap during the overlay does nothing, while a tap after the tip
 * restarts the stage, counts one retry, empties the field and refills the wall.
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
import df.android.at.darkwar.token.game.MainGame;
import host.GameHost;

/** Not shooting, the wall falls: game over, and a tap after the tip retries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameOverTest {
	@Test
	public void unguardedWallFallsThenATapRetries() {
		GameHost h = Battle.enter(1);
		AbstractGame.resetGameTime(30000); // every wave has entered
		h.frames(100);
		assertEquals(11, Battle.monster().getMonList().size());
		// `h.state()` is the failure message, so a timeout reports where the game was.
		assertTrue(h.state(), Battle.until(h, 30000, () -> MainGame._isGameOver));
		h.frames(1500);
		assertEquals(0, Wall.getHpPoint());
		assertFalse(MainGame._isGameFinish);

		// a tap while the overlay comes up is ignored, one after the tip retries stage 1
		int retries = Param.singleRetry;
		h.run("tap 400 240");
		assertTrue(MainGame._isGameOver);
		// Only after these 4000 frames does a tap get through; the earlier tap at the same point
		// left the game over.
		h.frames(4000);
		h.run("tap 400 240");
		assertFalse(MainGame._isGameOver);
		assertEquals(retries + 1, Param.singleRetry);
		assertEquals(Game.MAIN_GAME, Game.CurrentScene);
		assertTrue(Battle.monster().getMonList().isEmpty());
		// The wall must be within a tenth of full life. For example, a full life of 100 accepts 90
		// to 110, which allows for what happens between the retry and the check.
		assertEquals(Wall.getFullLife(), Wall.getHpPoint(), Wall.getFullLife() / 10);
	}
}
