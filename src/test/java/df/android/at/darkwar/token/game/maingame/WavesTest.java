/*
 * Enters stage 1 and checks the queue of 11 monsters, the first entry at exactly 3000 ms on lane
 * 260, and the walk left. It waits until the wall loses life, then checks that the monster stands
 * near the wall, the camera's `_swing` is positive, and the game goes on.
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
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.sprite.GLCamera;
import host.GameHost;

/** The stage's monsters enter in formations, walk to the wall and strike it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class WavesTest {
	@Test
	public void wavesEnterWalkToTheWallAndStrikeIt() {
		GameHost h = Battle.enter(1);
		// stage 1: four waves of 2, 3, 3, 3 duyanguai, the first at 3 s in a row on lane 260
		List<?> waiting = (List<?>) Battle.get(null, Monster.class, "_waitList");
		// Monsters move from the waiting list to the field, so their sum stays 11 whichever side
		// they are on.
		assertEquals(11, waiting.size() + Battle.monster().getMonList().size());
		// At 2900 ms nothing has entered. At 3000 ms exactly one monster has.
		AbstractGame.resetGameTime(2900);
		h.frames(60);
		assertTrue(Battle.monster().getMonList().isEmpty());
		AbstractGame.resetGameTime(3000);
		h.frames(60);
		assertEquals(1, Battle.monster().getMonList().size());
		Monster.Single first = Battle.living();
		// A new monster starts to the right of the 800-pixel screen and walks in.
		assertTrue(first.getX() > 800);
		assertEquals(260, first.getY(), 0.5);
		assertTrue(Mission.totalTime > 20 && Mission.totalTime < 60);

		int life = Wall.getHpPoint();
		float x = first.getX();
		h.frames(500);
		assertTrue(first.getX() < x);
		// it walks to the wall (x 150) and strikes it: the wall's life drops and the view shakes
		assertTrue(h.state(), Battle.until(h, 20000, () -> Wall.getHpPoint() < life));
		assertTrue(first.getX() < 250);
		assertTrue((Float) Battle.get(MainGame.camera, GLCamera.class, "_swing") > 0);
		float atWall = first.getX();
		h.frames(500);
		// Once it strikes the wall the monster stands still, so 500 frames leave its x unchanged.
		assertEquals(atWall, first.getX(), 0.01);
		assertFalse(MainGame._isGameOver);
		assertEquals(Game.MAIN_GAME, Game.CurrentScene);
	}
}
