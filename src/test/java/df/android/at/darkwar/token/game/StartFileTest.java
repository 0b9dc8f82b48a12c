/*
 * Tests the game's start: loading into the cover, the save screen with its shop corner and its
 * delete and hard-mode prompts, and the first battle's help tips. toFiles takes any started host
 * from the cover to the save screen and returns it, so other tests can chain a slot tap onto it.
 */
package df.android.at.darkwar.token.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.Sounds;
import host.GameHost;

/** Loading, the cover, the save screen and the first battle's tips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartFileTest {
	// cover Start; the middle of each slot; a slot's shop corner, delete, yes and no
	private static final String START = "tap 670 146", SLOT0 = "tap 169 246", SLOT1 = "tap 527 246";

	public static GameHost toFiles(GameHost h) {
		h.toScene(Game.COVER);
		h.run(START);
		h.toScene(Game.FILE);
		return h;
	}

	@Test
	public void loadingThenCoverThenNewGameStartsStageOneWithItsTip() {
		GameHost h = GameHost.start();
		// A freshly started host is at LOADING before the cover.
		assertEquals(Game.LOADING, Game.CurrentScene);
		h.toScene(Game.COVER);
		assertEquals(Sounds.COVER_BGM, Param.CURRENT_MUSIC);

		h.run(START);
		h.toScene(Game.FILE);
		// Slot 0 is empty, so it starts a new game at stage 1 and saves that stage.
		h.run(SLOT0);
		h.toScene(Game.MAIN_GAME);
		assertEquals(1, Param.stage);
		assertEquals(1, Save.loadData("stage", 0));

		// the shooting tip holds the battle; back does nothing then; a tap closes it
		h.frames(700);
		assertTrue(Help.isInHelp(0));
		h.run("back");
		assertFalse(Game.isPaused());
		assertTrue(Help.isInHelp(0));
		h.run("tap 400 240");
		assertFalse(Help.isInHelp());
		// Closing tip 0 records help0 = 1 in slot 0.
		assertEquals(1, Save.loadData("help0", 0));
		// back pauses the battle once no tip is up
		h.run("back");
		assertTrue(Game.isPaused());
	}

	@Test
	public void slotWithProgressShopCornerDeleteAndHardMode() {
		GameHost h = GameHost.start();
		Save.saveData("stage", 3, 0);
		Save.saveData("gold", 500, 0);
		Save.saveData("stage", 5, 1);
		toFiles(h);

		// the shop corner of a slot, and back to the slots
		h.run("tap 140 380");
		h.toScene(Game.SHOP);
		// The shop opened from a slot's corner keeps that slot selected: selectFile is 0.
		assertEquals(0, Param.selectFile);
		h.run("back");
		h.toScene(Game.FILE);

		// delete asks; no keeps the slot, yes empties it
		h.run("tap 600 380");
		// After slot 1's corner, 527 300 answers no and 527 100 answers yes.
		h.run("tap 527 300");
		assertEquals(5, Save.loadData("stage", 1));
		h.run("tap 600 380");
		h.run("tap 527 100");
		// The slot is emptied and the save screen stays up.
		assertEquals(0, Save.loadData("stage", 1));
		assertEquals(Game.FILE, Game.CurrentScene);

		// a slot with progress opens research at its stage; back goes to the cover
		h.run(SLOT0);
		h.toScene(Game.RESEARCH);
		assertTrue(h.state(), h.state().startsWith("RESEARCH stage=3 gold=500 "));
		h.run("back");
		h.toScene(Game.COVER);

		// on the emptied slot the same corner asks for hard mode; no keeps it new, yes starts it
		h.run(START);
		h.toScene(Game.FILE);
		h.run("tap 600 380");
		h.run("tap 527 300");
		h.run("tap 600 380");
		h.run("tap 527 100");
		h.toScene(Game.MAIN_GAME);
		assertTrue(Param.isHardMode);
		// Hard mode begins a new game and saves stage 1 to slot 1.
		assertEquals(1, Save.loadData("stage", 1));
	}

	// each tip once per slot: not again in the same slot, again in a new one; the magic tip
	// comes once the magic is ready, holds the battle and goes when a magic is cast
	@Test
	public void tipsShownOncePerSlotAndMagicTipClosesOnCast() {
		GameHost h = GameHost.start();
		Save.saveData("stage", 1, 0);
		// help0 already set in slot 0 keeps tip 0 from showing there.
		Save.saveData("help0", 1, 0);
		toFiles(h).run(SLOT0);
		h.toScene(Game.MAIN_GAME);
		h.frames(1000);
		assertFalse(Help.isInHelp());

		h.run("back"); // pause menu, then home
		// Home from the pause menu, back to the cover.
		h.run("tap 280 240");
		h.toScene(Game.COVER);
		h.run(START);
		h.toScene(Game.FILE);
		h.run(SLOT1);
		h.toScene(Game.MAIN_GAME);
		h.frames(1000);
		assertTrue(Help.isInHelp(0));
		// Tip records are kept per slot: slot 1 saves its own help0.
		assertEquals(1, Save.loadData("help0", 1));

		h.run("tap 400 240");
		// 11000 frames let the magic charge until tip 1 appears.
		h.frames(11000);
		assertTrue(Help.isInHelp(1));
		// The state string stays the same over 500 frames, which shows the tip holds the battle.
		String held = h.state();
		h.frames(500);
		assertEquals(held, h.state());
		h.run("drag 540 440 600 240"); // from the first magic button onto the field
		assertFalse(Help.isInHelp());
		assertEquals(1, Param.castFire);
	}
}
