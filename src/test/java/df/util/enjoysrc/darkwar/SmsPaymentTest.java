/*
 * Checks the fee paths with SMS's paid flag set by hand. From stage 3, research Start asks for a
 * 6元 fee before a trial battle. The shop's gold and stone packs ask too, and add to Param and the
 * slot's save only when paid. Each test reaches research or the shop by tapping through the cover
 * and save screens after writing the stage into a slot. The @After hook clears the flag, so a paid
 * state never carries into the next test.
 */
package df.util.enjoysrc.darkwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.game189.sms.SMS;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import host.GameHost;

/** The trial unlock on research Start and the shop's two SMS packs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SmsPaymentTest {
	// research Start (160x100 at 640,0); shop packs 364x93: gold at (30,180), stones at (410,180),
	// the first pack (30,300) has no fee code
	private static final String START = "tap 720 430", TO_SHOP = "tap 700 30",
			GOLD = "tap 212 254", STONES = "tap 592 254", FIRST = "tap 212 134";

	/**
	 * SMS's paid flag outlives a test, so each test ends with it cleared, whatever the test set.
	 */
	@After
	public void unpaid() {
		SMS.setPaid(false);
	}

	// from the cover into slot 0 saved at the given stage: research
	private static GameHost research(int stage) {
		GameHost h = GameHost.start();
		h.toScene(Game.COVER);
		// The stage is written before the save screen opens, so the slot tapped next loads the
		// chosen stage.
		Save.saveData("stage", stage, 0);
		h.run("tap 670 145");
		h.toScene(Game.FILE);
		h.run("tap 169 234");
		h.toScene(Game.RESEARCH);
		return h;
	}

	// the fee text the SMS service shows; back closes it
	private static String smsText(GameHost h) {
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dlg.isShowing());
		// Back closes the dialog first; its message is read afterwards from the shadow, which
		// still holds it.
		h.run("back");
		return shadowOf(dlg).getMessage().toString();
	}

	@Test
	public void trialFromStageThreeAsksSmsAndStartsOnceUnlocked() {
		GameHost h = research(3);
		h.run(START);
		assertTrue(smsText(h).contains("6元"));
		// Half a second later the unpaid trial has still not left research, and TargetScene shows
		// no battle is even pending.
		h.run("wait 500");
		assertEquals(Game.RESEARCH, Game.CurrentScene);
		assertEquals(Game.RESEARCH, Game.TargetScene);

		SMS.setPaid(true);
		h.run(START);
		// Captured now, since smsText only reads the latest dialog and the final check compares
		// against this one.
		AlertDialog paid = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(smsText(h).contains("6元"));
		assertEquals(Game.RESEARCH, Game.TargetScene);
		// remembered: unpaid again, Start asks nothing more and goes into battle
		SMS.setPaid(false);
		h.run(START);
		h.toScene(Game.MAIN_GAME);
		// The same dialog still being the latest shows that the third Start opened no new alert.
		assertSame(paid, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void shopPacksAskSmsAndAddOnlyWhenPaid() {
		GameHost h = research(2);
		h.run(TO_SHOP);
		h.toScene(Game.SHOP);
		// Starting totals: unpaid buys must leave both the live Param values and slot 0's save
		// unchanged.
		int gold = Param.gold, stone = Param.stone;

		h.run(GOLD);
		assertTrue(smsText(h).contains("8000"));
		h.run(STONES);
		assertTrue(smsText(h).contains("200"));
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		h.run(FIRST);
		// The fee-less first pack opens no alert dialog, so the latest one is still the stone
		// pack's.
		assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(gold, Param.gold);
		assertEquals(stone, Param.stone);
		assertEquals(gold, Save.loadData("gold", 0));
		assertEquals(stone, Save.loadData("magicStone", 0));

		SMS.setPaid(true);
		h.run(GOLD);
		smsText(h);
		h.run(STONES);
		smsText(h);
		// Once paid, the totals rise by 8000 gold and 200 stones, the amounts named in the fee
		// texts above.
		assertEquals(gold + 8000, Param.gold);
		assertEquals(stone + 200, Param.stone);
		assertEquals(gold + 8000, Save.loadData("gold", 0));
		assertEquals(stone + 200, Save.loadData("magicStone", 0));

		// Back from the shop must return to research; toScene fails the test otherwise.
		h.run("back");
		h.toScene(Game.RESEARCH);
	}

	@Test
	public void packBoughtFromASlotsShopCornerAddsToThatSlot() {
		GameHost h = GameHost.start();
		h.toScene(Game.COVER);
		Save.saveData("stage", 3, 1);
		Save.saveData("gold", 500, 1);
		h.run("tap 670 145");
		h.toScene(Game.FILE);
		// slot 1's shop corner; nothing has loaded its gold into the game yet
		h.run("tap 498 380");
		h.toScene(Game.SHOP);
		SMS.setPaid(true);
		h.run(GOLD);
		smsText(h);
		// The 500 saved plus the 8000-gold pack gives 8500, written to slot 1 although Param never
		// loaded that slot.
		assertEquals(8500, Save.loadData("gold", 1));
	}
}
