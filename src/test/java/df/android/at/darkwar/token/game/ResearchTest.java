/*
 * Tests the research screen. Choosing a node shows its cost and values, an upgrade spends and
 * saves, a shortage opens the shop, and the tree scrolls sideways. The bow and fire panels equip
 * only what is unlocked or bought. toResearch enters slot 0 from the save screen; each test saves
 * a stage first, because a slot without one starts a battle instead of opening research.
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
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.TaskBoard;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.game.research.BowEquipFrame;
import host.GameHost;

/** The research tree, the bow and magic panels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResearchTest {
	// the upgrade / equip / buy button, the bow and the fire panel openers
	private static final String UPGRADE = "tap 532 444", BOWS = "tap 130 33", FIRES = "tap 195 38";

	private static GameHost toResearch(GameHost h) {
		StartFileTest.toFiles(h);
		h.run("tap 169 246");
		h.toScene(Game.RESEARCH);
		return h;
	}

	@Test
	public void chooseUpgradeShopWhenShortScrollAndSpendingNotice() {
		GameHost h = GameHost.start();
		Save.saveData("stage", 2, 0);
		Save.saveData("gold", 1000, 0);
		// costCoin is 10 below the first spending level, so any upgrade costing more than 10
		// crosses it.
		Save.saveData("costCoin", LogoData.getTarget(LogoData.BIG_SPENDER) - 10, 0);
		toResearch(h);

		// strength: its cost and values at level 1
		h.run("tap 456 103");
		assertEquals(Research.STRENGTH, (int) ReflectionHelpers.getStaticField(Research.class, "_pressID"));
		int cost = (Integer) ReflectionHelpers.getStaticField(Research.class, "_cost");
		assertTrue(cost > 10);
		assertTrue((Integer) ReflectionHelpers.getStaticField(Research.class, "_nextValue")
				> (Integer) ReflectionHelpers.getStaticField(Research.class, "_nowValue"));

		// upgrade spends gold, saves the level and the gold spent; the first spending level shows
		h.run(UPGRADE);
		// Gold drops by the cost both in play and in the save, and the cost is added to costCoin.
		assertEquals(1000 - cost, Param.gold);
		assertEquals(1000 - cost, Save.loadData("gold", 0));
		assertEquals(2, Save.loadData("strengthLevel", 0));
		assertEquals(LogoData.getTarget(LogoData.BIG_SPENDER) - 10 + cost, Save.loadData("costCoin", 0));
		assertEquals(LogoData.BIG_SPENDER, (int) ReflectionHelpers.getStaticField(TaskBoard.class, "_task"));

		// fire 1 costs stones; 5 are not enough, so the shop opens; back returns
		h.run("tap 456 233");
		// 5 is the stone count of a slot that never saved magicStone. The purchase fails, nothing
		// is spent and fire stays at level 1.
		h.run(UPGRADE);
		h.toScene(Game.SHOP);
		assertEquals(5, Save.loadData("magicStone", 0));
		assertEquals(1, Save.loadData("fireLevel1", 0));
		h.run("back");
		h.toScene(Game.RESEARCH);

		// a drag to the left scrolls the tree: the third column comes under the finger
		h.run("drag 700 300 300 300");
		// The 400 px drag to the left moves fire 2 from x 771, where the other test taps it, to x
		// 371.
		h.run("tap 371 233");
		assertEquals(Research.MAGIC_FIRE_2, (int) ReflectionHelpers.getStaticField(Research.class, "_pressID"));

		// the top-right corner opens the shop
		h.run("tap 600 30");
		h.toScene(Game.SHOP);
	}

	// bows unlock by stage (stage 11: the first volcano bow); the final bow costs 250 stones;
	// a second-tier magic bought shows its tip once and can be equipped
	@Test
	public void bowAndMagicPanelsEquipAndSave() {
		GameHost h = GameHost.start();
		Save.saveData("stage", 11, 0);
		Save.saveData("magicStone", 100, 0);
		Save.saveData("fireLevel1", 3, 0);
		Save.saveData("guardLevel", 3, 0);
		toResearch(h);
		// Stage 11 has saved the unlock of bow 1, while bow 2 stays locked.
		assertEquals(1, Save.loadData("bowLock1", 0));
		assertFalse(BowEquipFrame.getBowEquipList()[1].isLocked());
		assertTrue(BowEquipFrame.getBowEquipList()[2].isLocked());

		h.run("tap 771 233"); // fire 2, unlocked by fire 1 and the tower at level 3
		// Fire 2 costs 10 stones, taking 100 down to 90, and brings up help tip 7; the tap then
		// closes it and saves help7.
		h.run(UPGRADE);
		assertEquals(1, Save.loadData("fireLevel2", 0));
		assertEquals(90, Save.loadData("magicStone", 0));
		assertTrue(Help.isInHelp(7));
		h.run("tap 400 240");
		assertFalse(Help.isInHelp());
		assertEquals(1, Save.loadData("help7", 0));

		h.run(BOWS);
		h.run("tap 165 325"); // bow 1
		h.run(UPGRADE);
		assertEquals(1, Param.selectBow);
		assertEquals(1, Save.loadData("equipBow", 0));

		h.run(BOWS);
		h.run("tap 235 325"); // bow 2, locked
		// A locked bow cannot be equipped, so the equipped bow stays 1.
		h.run(UPGRADE);
		assertEquals(1, Save.loadData("equipBow", 0));

		// the final bow: short of stones opens the shop; with the stones bought it is equipped
		h.run("tap 515 235");
		h.run(UPGRADE);
		h.toScene(Game.SHOP);
		// Adds 200 bought stones, 90 + 200 = 290; the 250-stone bow then leaves 40.
		h.activity().dygmUpdateBuyStoneCount(200);
		h.run("back");
		h.toScene(Game.RESEARCH);
		// After the shop the bow panel is opened again before the final bow is chosen.
		h.run(BOWS);
		h.run("tap 515 235");
		h.run(UPGRADE);
		assertEquals(40, Save.loadData("magicStone", 0));
		assertEquals(1, Save.loadData("ffState", 0));
		assertEquals(10, Save.loadData("equipBow", 0));

		// fire panel: tier 2 is bought and equips; tier 3 is locked
		h.run(FIRES);
		// The tier 2 fire bought above goes into the first magic place.
		h.run("tap 182 233");
		assertEquals(1, Param.equipedList[0]);
		assertEquals(1, Save.loadData("equipMagic1", 0));
		h.run(FIRES);
		// Tier 3 is locked, so tapping it leaves equipMagic1 at 1.
		h.run("tap 182 319");
		assertEquals(1, Save.loadData("equipMagic1", 0));
	}
}
