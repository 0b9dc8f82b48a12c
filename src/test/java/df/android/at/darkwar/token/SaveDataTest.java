/*
 * Tests the save slots through the real screens. A slot's battle totals must survive a restart.
 * Deleting a slot must reset it to new-game defaults while leaving the other slot and the settings
 * alone. The research screen must charge and show the costs and values of its tables. Each test
 * writes keys straight into a slot with Save.saveData, then drives the game by taps at screen
 * coordinates.
 */
package df.android.at.darkwar.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import df.android.at.darkwar.token.game.Research;
import df.android.at.darkwar.token.game.StartFileTest;
import host.GameHost;

/** Save slots kept across restarts, deleting a slot, and the research tables. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SaveDataTest {
	// the two save slots (68..270 and 418..636 wide, 80..412 down the screen)
	private static final String SLOT0 = "tap 169 246", SLOT1 = "tap 527 246";

	@Test
	public void slotKeptAcrossRestartOtherSlotUntouched() {
		GameHost h = GameHost.start();
		// Slot 0 is given progress first, so the last checks prove that slot 1's game left it
		// alone.
		Save.saveData("stage", 4, 0);
		Save.saveData("gold", 777, 0);
		// SLOT1 taps slot 1's middle: (418+636)/2 = 527 across and (80+412)/2 = 246 down.
		StartFileTest.toFiles(h).run(SLOT1); // a new game in slot 1
		h.toScene(Game.MAIN_GAME);
		assertEquals(1, Param.selectFile);
		Param.gold = 345; // as the battle left them
		Param.stone = 3;
		h.run("pause"); // the running totals are saved

		// the process is gone: a new activity with cleared state
		Param.gold = Param.stone = Param.stage = 0;
		// The live values were zeroed just above, so whatever shows after this start must have
		// come from the save.
		h = StartFileTest.toFiles(GameHost.start());
		h.run(SLOT1);
		h.toScene(Game.MAIN_GAME);
		// A new game begins at stage 1; the gold and stones are the values set before the pause.
		assertTrue(h.state(), h.state().startsWith("MAIN_GAME stage=1 gold=345 stone=3 "));
		assertEquals(4, Save.loadData("stage", 0));
		assertEquals(777, Save.loadData("gold", 0));
	}

	@Test
	public void deleteClearsOnlyItsSlotAndUnsetKeysReadDefaults() {
		GameHost h = GameHost.start();
		Save.saveData("musicFlag", 1, Save.SETTINGS_FILE);
		Save.saveData("stage", 3, 0);
		Save.saveData("wallLevel", 7, 0);
		Save.saveData("stage", 5, 1);
		Save.saveData("gold", 900, 1);
		// Slot 1 and the settings file were written first, so their survival after slot 0's delete
		// can be checked.
		StartFileTest.toFiles(h).run("tap 260 380"); // slot 0's delete
		h.run("tap 169 90"); // yes

		// new-game defaults
		assertEquals(0, Save.loadData("stage", 0));
		assertEquals(100, Save.loadData("gold", 0));
		assertEquals(5, Save.loadData("magicStone", 0));
		assertEquals(1, Save.loadData("wallLevel", 0));
		assertEquals(-1, Save.loadData("equipMagic2", 0));
		// the other slot and the settings are kept
		assertEquals(5, Save.loadData("stage", 1));
		assertEquals(900, Save.loadData("gold", 1));
		assertEquals(1, Save.loadData("musicFlag", Save.SETTINGS_FILE));
	}

	@Test
	public void researchShowsAndChargesTableCostsAndValues() throws Exception {
		GameHost h = GameHost.start();
		Save.saveData("stage", 2, 0);
		// 65 gold is exactly strength's level 1 cost, so the upgrade leaves 0.
		Save.saveData("gold", 65, 0);
		Save.saveData("magicStone", 3, 0);
		StartFileTest.toFiles(h).run(SLOT0);
		h.toScene(Game.RESEARCH);

		h.run("tap 450 100"); // strength, level 1
		// Read as cost, current value and next value: 65 gold takes strength from 15 to 20.
		assertEquals("65 15 20", shown());
		h.run("tap 530 444"); // upgrade
		assertEquals(0, Param.gold);
		assertEquals(2, Save.loadData("strengthLevel"));
		// Level 2 costs 80 and goes from 20 to 25.
		assertEquals("80 20 25", shown());

		h.run("tap 140 200"); // city wall, level 1
		assertEquals("80 500 600", shown());

		h.run("tap 140 290"); // magic tower, level 1, paid in stones
		// The tower costs 3 stones, exactly the saved count, and raises 100 to 120.
		assertEquals("3 100 120", shown());
		h.run("tap 530 444");
		assertEquals(0, Param.stone);
		assertEquals(2, Save.loadData("guardLevel"));
		assertEquals("4 120 140", shown());
	}

	// the cost, current and next value the research screen shows
	private static String shown() {
		return ReflectionHelpers.getStaticField(Research.class, "_cost") + " "
				+ ReflectionHelpers.getStaticField(Research.class, "_nowValue") + " "
				+ ReflectionHelpers.getStaticField(Research.class, "_nextValue");
	}
}
