/*
 * Two start-up checks of GameActivity. One plays stubs/host/sample.script through GameHost and
 * records each change of scene. The other starts on a portrait display, where no game may be built
 * and later events must not crash.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.GameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {
	// the sample script: loading gives way to the cover, the save screen, then the first battle
	@Test
	public void sampleGoesFromLoadingToFirstBattle() throws Exception {
		GameHost h = GameHost.start();
		List<String> scenes = new ArrayList<String>();
		// The first scene is recorded before any step runs, so the loading scene heads the list.
		scenes.add(scene(h.state()));
		String last = h.state();
		for (String step : GameHost.steps("stubs/host/sample.script")) {
			h.run(step);
			last = h.state();
			// A scene is added only when it differs from the last one recorded, so a scene left
			// and later entered again appears twice.
			if (!scene(last).equals(scenes.get(scenes.size() - 1)))
				scenes.add(scene(last));
		}
		assertEquals("[LOADING, COVER, FILE, MAIN_GAME]", scenes.toString());
		// The full state line is the failure message, so a wrong stage or scene shows what was
		// reached.
		assertTrue(last, last.startsWith("MAIN_GAME stage=1 "));
	}

	// a portrait display fails the session check: no game is built, and a touch, then pause,
	// stop and destroy, leave it so without a crash
	@Test
	@Config(qualifiers = "w480dp-h800dp-port-mdpi")
	public void portraitStartBuildsNoGame() {
		// as in a new process: no game, view, sounds or scene from an earlier start
		for (String f : new String[] { "_game", "_glView", "_textures" })
			ReflectionHelpers.setStaticField(GameActivity.class, f, null);
		Game.sound = null;
		Game.CurrentScene = Game.COVER;
		// setup() runs create, start and resume on the portrait configuration.
		ActivityController<GameActivity> c = Robolectric.buildActivity(GameActivity.class).setup();
		long t = SystemClock.uptimeMillis();
		c.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		c.pause().stop().destroy();
		// The static game field is still null after the touch and the whole lifecycle.
		assertNull(ReflectionHelpers.getStaticField(GameActivity.class, "_game"));
	}

	/**
	 * state() always puts " stage=" after the scene name, so indexOf finds a space and the first
	 * word is the scene.
	 */
	private static String scene(String state) {
		return state.substring(0, state.indexOf(' '));
	}
}
