/*
 * Drives the first magic button with real touch events. A press shows the ring, and a release on
 * the button hides it with no spell cast. A drag moves the ring to the monster, and a release
 * there casts: mana is spent, the cool-down restarts, and the monster dies. With low mana, a press
 * on a ready button shows no ring. The cool-down array and the mana field are written directly, so
 * the test does not have to wait for them.
 */
package df.android.at.darkwar.token.game.maingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.sprite.GlButton;
import host.GameHost;

/** Holding a ready magic button shows the ring; release casts, on the button cancels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MagicTest {
	private static int mana() {
		return (Integer) Battle.get(null, Wall.class, "_manaPoint");
	}

	private static boolean ringShown() {
		return (Boolean) Battle.get(Battle.magic(), Magic.class, "_isShowRange");
	}

	@Test
	public void ringFollowsFingerReleaseCastsButtonCancelsLowManaRefuses() {
		GameHost h = Battle.enter(2); // a new game's fire ball (level 1) sits in the first slot
		// `_cd` belongs to the panel. The button's rectangle is in game coordinates, so its
		// centre's y is flipped into screen pixels below.
		int[] cd = (int[]) Battle.get(Battle.get(Battle.mainGame(), MainGame.class, "_panel"), Panel.class, "_cd");
		cd[0] = 10000; // the cool-down has passed
		RectF r = (RectF) Battle.get(Panel.getButton1(), GlButton.class, "_rect");
		float bx = r.centerX(), by = 480 - r.centerY();
		AbstractGame.resetGameTime(3000);
		// The monster must have walked in below x 600 before it becomes the target.
		assertTrue(Battle.until(h, 8000, () -> Battle.living() != null && Battle.living().getX() < 600));
		Monster.Single m = Battle.living();
		int mana = mana(), gold = Param.gold, casts = Param.castFire;

		// released on the button: cancelled, nothing spent
		Battle.touch(h, MotionEvent.ACTION_DOWN, bx, by);
		assertTrue(ringShown());
		Battle.touch(h, MotionEvent.ACTION_UP, bx, by);
		assertFalse(ringShown());
		assertEquals(0, Param.spellData[0]);
		// Mana may rise between the reads but must not fall, because nothing was cast.
		assertTrue(mana() >= mana);

		// dragged onto the monster the ring follows; released there the fire ball falls on it
		Battle.touch(h, MotionEvent.ACTION_DOWN, bx, by);
		Battle.touch(h, MotionEvent.ACTION_MOVE, m.getX(), 480 - m.getY());
		assertEquals(m.getY(), (Float) Battle.get(Battle.magic(), Magic.class, "_y"), 0.5);
		mana = mana();
		Battle.touch(h, MotionEvent.ACTION_UP, m.getX(), 480 - m.getY());
		assertFalse(ringShown());
		assertEquals(1, Param.spellData[0]);
		assertEquals(casts + 1, Param.castFire);
		// The cast takes at least 30 + 2 * 1 = 32 mana. The +1 allows for regeneration before the
		// read.
		assertTrue(mana() <= mana - 32 + 1); // 30 + 2 a level
		assertTrue(cd[0] < 1000);
		// The fire ball needs time to fall, so death is waited for instead of checked at once.
		assertTrue(Battle.until(h, 1500, m::isDead)); // 75 against 23 life
		assertTrue(Param.gold >= gold + 8);

		// ready again but with too little mana: the button does nothing
		cd[0] = 10000;
		Battle.set(Wall.class, "_manaPoint", 10);
		// Mana is forced to 10, below the 32 a cast costs. The frames let the shown bar catch up
		// before the press.
		h.frames(800); // the bar has come down
		Battle.touch(h, MotionEvent.ACTION_DOWN, bx, by);
		assertFalse(ringShown());
		// The release happens away from the button, and the cast count staying at 1 shows nothing
		// was cast.
		Battle.touch(h, MotionEvent.ACTION_UP, 400, 240);
		assertEquals(1, Param.spellData[0]);
		// Mana stays within one point of the 10 that was set, so the refused press spent nothing.
		assertTrue(mana() <= 11);
	}
}
