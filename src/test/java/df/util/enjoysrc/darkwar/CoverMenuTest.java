/*
 * Drives the cover scene through GameHost and checks what each of its five buttons opens. About
 * and Help open a full-screen dialog whose content is one TextView. More only shows a toast,
 * Settings opens a dialog whose two seek bars set stream volumes and keep their progress in shared
 * preferences, and Exit finishes the activity. Every test builds its own host and waits for the
 * cover before tapping, so the taps reach the cover's buttons.
 */
package df.util.enjoysrc.darkwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.R;
import host.GameHost;

/** The cover's About, More, Help, Settings and Exit buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CoverMenuTest {
	// cover buttons are 179x69 from x 581, bottoms at 240, 180 ... 0: each tapped where it
	// does not overlap the next one
	private static final String ABOUT = "tap 670 205", MORE = "tap 670 265", HELP = "tap 670 325",
			SETTING = "tap 670 385", EXIT = "tap 670 445";

	/**
	 * start() leaves the game on its loading scene, so frames are drawn until Game.CurrentScene is
	 * COVER. toScene throws an AssertionError if the cover has not come after ten seconds.
	 */
	private static GameHost cover() {
		GameHost h = GameHost.start();
		h.toScene(Game.COVER);
		return h;
	}

	// the full-screen dialog's text view
	private static TextView shown(Dialog dlg) {
		assertTrue(dlg.isShowing());
		assertTrue((dlg.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The text view must be the direct first child of the content frame: wrapping it in
		// another layout makes this cast fail.
		return (TextView) ((ViewGroup) dlg.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void aboutShowsTitleVersionCategoryStudioPhone() {
		GameHost h = cover();
		h.run(ABOUT);
		// String.split drops trailing empty strings, so one extra newline at the end still gives
		// five lines, but a blank line inside the text gives six.
		String[] lines = shown(ShadowDialog.getLatestDialog()).getText().toString().split("\n");
		assertEquals(5, lines.length);
		assertFalse(lines[0].isEmpty());
		assertTrue(lines[1].endsWith("V2.0"));
		assertTrue(lines[2].endsWith("策略类"));
		assertTrue(lines[3].endsWith("示例工作室"));
		assertTrue(lines[4].endsWith("000-00000000"));
	}

	@Test
	public void moreSaysPlainlyThereIsNone() {
		GameHost h = cover();
		h.run(MORE);
		assertEquals("No more games available now.", ShadowToast.getTextOfLatestToast());
		// The cover must still be the scene after run()'s 300 ms of frames following the tap.
		assertEquals(Game.COVER, Game.CurrentScene);
	}

	@Test
	public void helpShowsTheStoryAndATapCloses() {
		GameHost h = cover();
		h.run(HELP);
		Dialog dlg = ShadowDialog.getLatestDialog();
		TextView text = shown(dlg);
		// trim() lets the story begin with spaces or blank lines.
		assertTrue(text.getText().toString().trim().startsWith("在遥远的山谷中"));
		// The mask keeps only the horizontal bits, so a vertical gravity set together with LEFT
		// still passes.
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// This is the centre of the 800x480 screen. GameHost sends a tap to the topmost showing
		// dialog, so this exercises the dialog's own tap handling.
		h.run("tap 400 240");
		assertFalse(dlg.isShowing());
	}

	@Test
	public void settingsBarsSetAndRememberVolumesAndOkCloses() {
		GameHost h = cover();
		h.run(SETTING);
		Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		AudioManager audio = (AudioManager) h.activity().getSystemService(Context.AUDIO_SERVICE);
		SeekBar music = (SeekBar) dlg.findViewById(R.id.enjoyit_music_seek);
		SeekBar sound = (SeekBar) dlg.findViewById(R.id.enjoyit_sound_seek);
		// the bars run 0-100: a bar at p sets its stream to max * p / 100 and keeps p
		music.setProgress(40);
		sound.setProgress(20);
		// Integer division: with a stream maximum of 15, progress 40 expects 15 * 40 / 100 = 6.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 40 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING) * 20 / 100, audio.getStreamVolume(AudioManager.STREAM_RING));
		// A default of -1 makes a missing key fail the check instead of matching a stored value.
		SharedPreferences kept = h.activity().getSharedPreferences("df.util.record", Context.MODE_PRIVATE);
		assertEquals(40, kept.getInt("key.music.volume", -1));
		assertEquals(20, kept.getInt("key.sound.volume", -1));
		// OK is clicked directly rather than tapped, so no screen position is needed for it.
		dlg.findViewById(R.id.enjoyit_setting_ok_btn).performClick();
		assertFalse(dlg.isShowing());
	}

	@Test
	public void exitEndsTheGame() {
		GameHost h = cover();
		h.run(EXIT);
		// isFinishing stays true even after run()'s frames have paused, stopped and destroyed the
		// finished activity.
		assertTrue(h.activity().isFinishing());
	}
}
