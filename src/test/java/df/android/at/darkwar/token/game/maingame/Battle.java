/*
 * Shared steps for the battle tests. `enter` writes save values and taps from the cover through
 * the file screen (and research from stage 2 on) into a battle. The reflective `get` and `set`
 * reach the private and static fields that the accessors read, so every test can look at the same
 * live `MainGame` parts. `until`, `touch` and `hold` drive frames and fingers. A game-side y
 * counts up from the bottom of the 480-pixel-tall screen, so these helpers turn it into a screen y
 * by taking it from 480.
 */
package df.android.at.darkwar.token.game.maingame;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.game.MainGame;
import host.GameHost;

/** Steps the battle tests share: entering a battle, reading its parts, aiming. */
class Battle {
	/**
	 * Starts the game and enters a battle of stage from the cover and the first save slot;
	 * save holds "key=value" pairs written to the slot first (stage 2 on goes through research).
	 */
	static GameHost enter(int stage, String... save) {
		GameHost h = GameHost.start();
		// the first battle's tips (shoot, cast) have been seen: the battle never waits for them
		Save.saveData("help0", 1, 0);
		Save.saveData("help1", 1, 0);
		// Each pair is split on "=" and its value is parsed as an int. A pair without "=" or with
		// a value that is not a number throws before the game is entered.
		for (String kv : save) {
			String[] p = kv.split("=");
			Save.saveData(p[0], Integer.parseInt(p[1]), 0);
		}
		// Stage 1 needs no write. Only later stages store "stage", and those same stages take the
		// research screen below.
		if (stage > 1)
			Save.saveData("stage", stage, 0);
		h.toScene(Game.COVER);
		h.run("tap 670 146");
		h.toScene(Game.FILE);
		h.run("tap 169 246");
		if (stage > 1) {
			h.toScene(Game.RESEARCH);
			h.run("tap 720 430"); // research's start button
			if (stage >= 3) {
				// the trial: Start asked the SMS service (made to answer paid by the test), the
				// unlock is kept; the fee text closes and Start goes in
				h.run("back");
				h.run("tap 720 430");
			}
		}
		h.toScene(Game.MAIN_GAME);
		return h;
	}

	/**
	 * Reads the field declared on exactly `type`, so an inherited field must be looked up on the
	 * class that declares it. `owner` is null for a static field. Reflection failures come back
	 * unchecked, so a renamed field fails the calling test at once.
	 */
	static Object get(Object owner, Class<?> type, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes a static field only, because the receiver is always null. A field declared on an
	 * instance would throw here.
	 */
	static void set(Class<?> type, String name, Object value) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static MainGame mainGame() {
		return (MainGame) get(null, Game.class, "_mainGame");
	}

	static Monster monster() {
		return (Monster) get(mainGame(), MainGame.class, "_monster");
	}

	static Magic magic() {
		return (Magic) get(mainGame(), MainGame.class, "_magic");
	}

	static Arrow arrow() {
		return (Arrow) get(mainGame(), MainGame.class, "_arrow");
	}

	/** The first living monster, null when none. */
	static Monster.Single living() {
		for (Monster.Single m : monster().getMonList())
			if (!m.isDead())
				return m;
		return null;
	}

	/** Draws frames until cond holds; false when ms passed first. */
	static boolean until(GameHost h, int ms, BooleanSupplier cond) {
		// The deadline is wall-clock time. The condition is checked before any frame is drawn, so
		// a condition that already holds returns true without advancing the game.
		long end = System.currentTimeMillis() + ms;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			h.frames(20);
		}
		return true;
	}

	/** One finger event at x, y (screen pixels, origin top left). */
	static void touch(GameHost h, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and the event time are the same instant. The 40 frames let the game pick
		// up the event before the caller asserts on it.
		h.activity().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		h.frames(40);
	}

	/** A finger on the monster (screen pixels, origin top left) for ms. */
	static void hold(GameHost h, Monster.Single m, int ms) {
		// The game's y counts up from the bottom, so y 260 lands at screen row 480 - 260 = 220. x
		// passes through unchanged.
		h.run("hold " + (int) m.getX() + " " + (480 - (int) m.getY()) + " " + ms);
	}
}
