/*
 * Taps the mana button twice. With stones it takes one stone, counts one use in `addManaData`, and
 * adds mana worth `full / 2.5`. With no stones it changes neither the stones, the mana nor the
 * count.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.token.Param;
import host.GameHost;

/** The mana button spends a stone and refills mana; without stones it does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ManaTest {
	private static final String ADD = "tap 53 432"; // the button at 3,-2, 100x100

	private static int mana() {
		return (Integer) Battle.get(null, Wall.class, "_manaPoint");
	}

	@Test
	public void addButtonTradesAStoneForManaOnlyWithStones() {
		GameHost h = Battle.enter(1);
		int full = Wall.getFullMana(), stones = Param.stone;
		assertTrue(stones > 0);
		// Mana is set low, so the refill is not capped at full.
		Battle.set(Wall.class, "_manaPoint", 10);
		h.run(ADD);
		assertEquals(stones - 1, Param.stone);
		assertEquals(1, Param.addManaData);
		int m = mana();
		// With full mana of 100 the refill adds 40, so mana must read 50 or 51. The extra point
		// allows for regeneration during the tap.
		assertTrue(m >= 10 + (int) (full / 2.5f) && m <= 11 + (int) (full / 2.5f));

		Param.stone = 0;
		h.run(ADD);
		assertEquals(0, Param.stone);
		// At most one point of regeneration is allowed, which shows no refill happened.
		assertTrue(mana() <= m + 1);
		assertEquals(1, Param.addManaData);
	}
}
