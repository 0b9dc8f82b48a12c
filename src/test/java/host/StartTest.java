package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {
	// the sample script: loading gives way to the cover, the save screen, then the first battle
	@Test
	public void sampleGoesFromLoadingToFirstBattle() throws Exception {
		GameHost h = GameHost.start();
		List<String> scenes = new ArrayList<String>();
		scenes.add(scene(h.state()));
		String last = h.state();
		for (String step : GameHost.steps("stubs/host/sample.script")) {
			h.run(step);
			last = h.state();
			if (!scene(last).equals(scenes.get(scenes.size() - 1)))
				scenes.add(scene(last));
		}
		assertEquals("[LOADING, COVER, FILE, MAIN_GAME]", scenes.toString());
		assertTrue(last, last.startsWith("MAIN_GAME stage=1 "));
	}

	private static String scene(String state) {
		return state.substring(0, state.indexOf(' '));
	}
}
