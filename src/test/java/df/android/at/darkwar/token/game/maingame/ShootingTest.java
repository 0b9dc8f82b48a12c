/*
 * Enters stage 2 with saved levels for multiple arrow, fatal blow and power shot. A 60 ms touch on
 * the first monster fires two fanned arrows; one of them flies on after a hit, a fatal-blow word
 * shows, and the kill pays 8 gold each. A finger then stays down on the next monster while the
 * bow's cool-down field is sampled each 20 frames over 1300 ms of game time. A new shot shows as
 * the cool-down rising.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.sprite.BasalArrow;
import df.android.at.darkwar.token.sprite.CriticalEffect;
import host.GameHost;

/** A touch aims and fires; held it keeps firing; multiple arrow, fatal blow and power shot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ShootingTest {
	@Test
	public void touchShootsFannedCriticalArrowsThatKillPayAndFlyThrough() {
		// multiple arrow 1 (two arrows at 60%), fatal blow 49 (101%), power shot 1
		GameHost h = Battle.enter(2, "multiArrowLevel=1", "fatalBlowLevel=49", "powerShotLevel=1");
		AbstractGame.resetGameTime(3000); // the first wave enters
		assertTrue(Battle.until(h, 8000, () -> Battle.living() != null && Battle.living().getX() < 650));
		Monster.Single target = Battle.living();
		int gold = Param.gold, kills = Param.kills, killMons = Param.killMons;

		// The hold converts the monster's game y to a screen row, so the touch lands on it.
		Battle.hold(h, target, 60);
		List<BasalArrow> arrows = Battle.arrow().getArrowList();
		assertEquals(2, arrows.size());
		float a0 = (Float) Battle.get(arrows.get(0), BasalArrow.class, "_angle");
		float a1 = (Float) Battle.get(arrows.get(1), BasalArrow.class, "_angle");
		// Two arrows at level 1 are 3 degrees apart.
		assertEquals(3, Math.abs(a0 - a1), 0.01);
		// power shot: an arrow flies on after its first hit; the fatal blow showed its word
		assertTrue(Battle.until(h, 2000, () -> {
			for (BasalArrow a : arrows)
				if (a.getStatus() == BasalArrow.FLYING
						&& !((List<?>) Battle.get(a, BasalArrow.class, "_hitList")).isEmpty())
					return true;
			return false;
		}));
		assertFalse(((List<?>) Battle.get(null, CriticalEffect.class, "_effects")).isEmpty());
		// 15 * 60% doubled twice is more than 23 life
		assertTrue(Battle.until(h, 1000, target::isDead));
		assertTrue(Param.kills > kills);
		assertEquals(Param.kills - kills, Param.killMons - killMons);
		// Every kill here pays exactly 8, so the gold must match 8 times however many died,
		// including any second monster struck by the flying arrow.
		assertEquals(gold + 8 * (Param.kills - kills), Param.gold);

		// held, it fires again each time the agility cool-down (10000 / 20 ms) has passed
		assertTrue(Battle.until(h, 8000, () -> Battle.living() != null && Battle.living().getX() < 700));
		Monster.Single next = Battle.living();
		Object bow = Battle.get(Battle.mainGame(), MainGame.class, "_bow");
		// 10000 / 20 gives the 500 ms that the static `CD` field holds.
		assertEquals(500, Battle.get(null, Bow.class, "CD"));
		Battle.touch(h, MotionEvent.ACTION_DOWN, next.getX(), 480 - next.getY());
		int shots = 0;
		float last = 0;
		// counted over game time: a slow machine's frames would stretch a wall-clock window
		long end = Game.getGameTime() + 1300;
		while (Game.getGameTime() < end) {
			float cd = (Float) Battle.get(bow, Bow.class, "_coolDownTime");
			// The cool-down counts down and is raised again by each shot, so a rise marks one
			// shot. An unchanged or falling value is not counted.
			if (cd > last)
				shots++;
			last = cd;
			h.frames(20);
		}
		Battle.touch(h, MotionEvent.ACTION_UP, next.getX(), 480 - next.getY());
		// Over 1300 ms with a 500 ms cool-down, 2 or 3 shots fit, depending on where the first
		// shot falls in the window.
		assertTrue("shots " + shots, shots >= 2 && shots <= 3);
	}
}
