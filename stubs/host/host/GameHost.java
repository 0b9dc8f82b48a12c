/*
 * Drives GameActivity from the test thread as one loop. start() builds the activity and the GL
 * surface. Then run() turns script words into touches, back keys and lifecycle calls, each
 * followed by frame() calls. A frame draws through the renderer and advances the main looper by
 * the real time that passed. state() reads the game's statics, and opened() reads Robolectric's
 * dialog, toast and intent shadows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import df.android.at.darkwar.game.opengl.GL2DView;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.GameActivity;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.R;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.game.maingame.Monster;
import df.android.at.darkwar.token.game.maingame.Wall;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device: starts GameActivity under Robolectric on an 800x480 landscape
 * screen, calls the GL view's renderer with a StubGL10 as the GL thread would, feeds it
 * touches, back and the lifecycle, and reports what the game shows. Time is the real clock.
 * No game logic here.
 *
 * Run as a JUnit class with -Dscript=FILE it plays the script and prints, after each step,
 * the step, state() and the opened() lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameHost {
	private static final int FRAME_MS = 20;
	private static final int STEP_MS = 300;
	private static final int SCENE_WAIT_MS = 10000;
	private static final int WIDTH = 800, HEIGHT = 480;
	// indexed by the scene ids in Game
	private static final String[] SCENES = {"COVER", "MAIN_GAME", "RESEARCH", "STATS",
			"LOADING", "ACHIEVE", "SHOP", "FILE"};

	private ActivityController<GameActivity> _controller;
	private GameActivity _activity;
	private GLSurfaceView.Renderer _renderer;
	private GL10 _gl;
	private boolean _paused;
	private long _lastFrame;
	private int _dialogsSeen, _toastsSeen;
	private boolean _finishSeen, _destroyed;

	/** Builds and shows GameActivity, then creates the GL surface. */
	public static GameHost start() {
		GameHost h = new GameHost();
		// MediaPlayer.create gives null unless the media is known; an hour long, so the looping
		// music never wraps round in the stand-in player (its events pile up when it does)
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		h._controller = Robolectric.buildActivity(GameActivity.class).setup().windowFocusChanged(true);
		h._activity = h._controller.get();
		GL2DView view = (GL2DView) h._activity.findViewById(R.id.game_view);
		h._renderer = view.getRenderer();
		h._lastFrame = System.currentTimeMillis();
		h.surface();
		h.idle(0);
		return h;
	}

	public GameActivity activity() {
		return _activity;
	}

	// a new GL context, as the device gives on start and after coming back
	private void surface() {
		_gl = new StubGL10();
		_renderer.onSurfaceCreated(_gl, null);
		_renderer.onSurfaceChanged(_gl, WIDTH, HEIGHT);
	}

	/** Draws frames (about one each 20 ms of real time) for ms. */
	public void frames(int ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			frame();
		} while (System.currentTimeMillis() < end);
	}

	/**
	 * Unlike GLSurfaceView, which calls onDrawFrame on its own GL thread, this runs the renderer
	 * on the test thread between looper turns, so drawing and main-thread messages never overlap.
	 */
	private void frame() {
		long wait = _lastFrame + FRAME_MS - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		long now = System.currentTimeMillis();
		// a paused activity has no surface, so nothing is drawn
		if (!_paused)
			_renderer.onDrawFrame(_gl);
		idle(now - _lastFrame);
		_lastFrame = now;
		// the system takes a finished activity down: pause, stop, destroy; no more frames
		if (_activity.isFinishing() && !_destroyed) {
			_destroyed = true;
			if (!_paused)
				_controller.pause().stop();
			_controller.destroy();
			_paused = true;
		}
	}

	// the main thread's turn: handler messages, dialogs, toasts; its clock follows real time
	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(ms, 0)));
	}

	/** Draws frames until the scene shown is scene; fails after a few seconds. */
	public void toScene(int scene) {
		long end = System.currentTimeMillis() + SCENE_WAIT_MS;
		while (Game.CurrentScene != scene) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("no " + SCENES[scene] + " after " + SCENE_WAIT_MS
						+ " ms: " + state());
			frame();
		}
	}

	/** Runs one script step, then draws frames so it takes effect. */
	public void run(String step) {
		String[] w = step.trim().split("\\s+");
		switch (w[0]) {
		case "tap":
			touch(MotionEvent.ACTION_DOWN, num(w, 1), num(w, 2));
			frame();
			touch(MotionEvent.ACTION_UP, num(w, 1), num(w, 2));
			break;
		case "hold":
			touch(MotionEvent.ACTION_DOWN, num(w, 1), num(w, 2));
			frames(num(w, 3));
			touch(MotionEvent.ACTION_UP, num(w, 1), num(w, 2));
			break;
		case "drag": {
			int x1 = num(w, 1), y1 = num(w, 2), x2 = num(w, 3), y2 = num(w, 4);
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			frame();
			for (int i = 1; i <= 5; i++) {
				touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
				frame();
			}
			touch(MotionEvent.ACTION_UP, x2, y2);
			break;
		}
		case "wait":
			frames(num(w, 1));
			return;
		case "back":
			key(KeyEvent.ACTION_DOWN);
			frame();
			key(KeyEvent.ACTION_UP);
			break;
		case "pause":
			_controller.pause().windowFocusChanged(false).stop();
			_paused = true;
			break;
		case "resume":
			// onRestart, onStart, onResume; the GL surface comes back with a new context
			_controller.restart().resume();
			_paused = false;
			surface();
			_controller.windowFocusChanged(true);
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
		frames(STEP_MS);
	}

	private static int num(String[] w, int i) {
		if (w.length <= i)
			throw new IllegalArgumentException("missing number in: " + String.join(" ", w));
		return Integer.parseInt(w[i]);
	}

	private long _downTime;

	// a finger at x, y (screen pixels, top left); a dialog on top takes it
	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			_downTime = now;
		MotionEvent ev = MotionEvent.obtain(_downTime, now, action, x, y, 0);
		Dialog d = topDialog();
		if (d != null) {
			// the window manager places the dialog's window by its gravity (Robolectric leaves
			// it at the top left), so the finger is taken into the window's own coordinates
			View decor = d.getWindow().getDecorView();
			WindowManager.LayoutParams lp = d.getWindow().getAttributes();
			Rect at = new Rect();
			Gravity.apply(lp.gravity, decor.getWidth(), decor.getHeight(),
					new Rect(0, 0, WIDTH, HEIGHT), lp.x, lp.y, at);
			ev.offsetLocation(-at.left, -at.top);
			d.dispatchTouchEvent(ev);
		} else {
			_activity.dispatchTouchEvent(ev);
		}
		ev.recycle();
	}

	private void key(int action) {
		KeyEvent ev = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
		Dialog d = topDialog();
		if (d != null)
			d.dispatchKeyEvent(ev);
		else
			_activity.dispatchKeyEvent(ev);
	}

	private static Dialog topDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).isShowing())
				return shown.get(i);
		return null;
	}

	/**
	 * One line: SCENE stage=N gold=N stone=N wall=N mana=N monsters=N (wall life and mana as
	 * the wall shows them, monsters in the battle's list).
	 */
	public String state() {
		return SCENES[Game.CurrentScene] + " stage=" + Param.stage + " gold=" + Param.gold
				+ " stone=" + Param.stone + " wall=" + Wall.getHpPoint()
				+ " mana=" + Wall.getManaPoint() + " monsters=" + monsters();
	}

	// the battle's monster list, read through the private fields that hold it
	private static int monsters() {
		try {
			Field f = Game.class.getDeclaredField("_mainGame");
			f.setAccessible(true);
			Object mainGame = f.get(null);
			if (mainGame == null)
				return 0;
			f = MainGame.class.getDeclaredField("_monster");
			f.setAccessible(true);
			Monster monster = (Monster) f.get(mainGame);
			return monster == null ? 0 : monster.getMonList().size();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lines (joined by \n, "" when none) for each dialog, toast and started activity the game
	 * opened since the last call: "dialog: texts", "toast: text", "activity: intent", and
	 * "finished" once the activity finishes.
	 */
	public String opened() {
		StringBuilder sb = new StringBuilder();
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (; _dialogsSeen < dialogs.size(); _dialogsSeen++) {
			StringBuilder texts = new StringBuilder();
			texts(dialogs.get(_dialogsSeen).getWindow().getDecorView(), texts);
			line(sb, "dialog:" + texts);
		}
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; _toastsSeen < toasts.size(); _toastsSeen++) {
			Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(_toastsSeen)), "text");
			line(sb, "toast: " + text);
		}
		Intent intent;
		while ((intent = shadowOf(_activity).getNextStartedActivity()) != null)
			line(sb, "activity: " + describe(intent));
		if (_activity.isFinishing() && !_finishSeen) {
			_finishSeen = true;
			line(sb, "finished");
		}
		return sb.toString();
	}

	private static void line(StringBuilder sb, String s) {
		if (sb.length() > 0)
			sb.append('\n');
		sb.append(s);
	}

	private static void texts(View v, StringBuilder out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			// one line: the text's own line breaks become spaces
			String s = t == null ? "" : t.toString().replaceAll("\\s+", " ").trim();
			if (!s.isEmpty())
				out.append(" [").append(s).append(']');
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				texts(g.getChildAt(i), out);
		}
	}

	private static String describe(Intent intent) {
		StringBuilder sb = new StringBuilder();
		if (intent.getComponent() != null)
			sb.append(intent.getComponent().getClassName());
		if (intent.getAction() != null)
			sb.append(' ').append(intent.getAction());
		if (intent.getData() != null)
			sb.append(' ').append(intent.getData());
		Bundle extras = intent.getExtras();
		if (extras != null)
			for (String key : extras.keySet())
				sb.append(' ').append(key).append('=').append(extras.get(key));
		return sb.toString().trim();
	}

	/** Plays the file named by -Dscript, printing each step's results; without it, nothing. */
	@Test
	public void play() throws Exception {
		String script = System.getProperty("script");
		if (script == null || script.isEmpty())
			return;
		GameHost h = start();
		System.out.println("start");
		System.out.println("  " + h.state());
		print(h.opened());
		for (String step : steps(script)) {
			h.run(step);
			System.out.println(step);
			System.out.println("  " + h.state());
			print(h.opened());
		}
	}

	/** The steps of a script file: one a line; blank lines and # comments are skipped. */
	static List<String> steps(String file) throws IOException {
		List<String> steps = new ArrayList<String>();
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			String step;
			while ((step = in.readLine()) != null) {
				step = step.trim();
				if (!step.isEmpty() && !step.startsWith("#"))
					steps.add(step);
			}
		}
		return steps;
	}

	private static void print(String lines) {
		if (!lines.isEmpty())
			for (String l : lines.split("\n"))
				System.out.println("  " + l);
	}
}
