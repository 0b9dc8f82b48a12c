/*
 * Keeps one static game clock that updateFrame advances each frame by the wall-clock time since
 * the last frame, at most 50 ms per step, and that stops while paused. Subclasses supply
 * drawFrame.
 */
package df.android.at.darkwar.game.opengl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGame {
	protected Resources _res;
	/**
	 * Static, so the handler from the most recently built game is the one getHandler returns.
	 */
	protected static Handler _handler;

	private boolean _isGameStarted = false;
	private static boolean _isGamePaused = false;
	private static long _prevMarkForTotal;
	private static long _totalGameTime;

	private static long _lastGameTime;

	public AbstractGame(Context context, Handler handler) {
		_res = context.getResources();
		_handler = handler;
	}

	public static Handler getHandler() {
		return _handler;
	}

	public synchronized void updateFrame() {
		// The first frame only sets the baseline, so it adds no time.
		if( !_isGameStarted ) {
			_prevMarkForTotal =
			System.currentTimeMillis();
			_totalGameTime = 0;
			_isGameStarted = true;
		}
		if (!_isGamePaused) {
			// Keeps the previous total so that getLastSpanTime returns only this frame's step.
			_lastGameTime = _totalGameTime;

			final long nowSince1970 = System.currentTimeMillis();
			long timePassed = (nowSince1970 - _prevMarkForTotal);

			//最大只加出一个50毫秒
			if( timePassed > 50 )
				timePassed = 50;

			// A 200 ms stall still adds only 50 ms to game time.
			_totalGameTime += timePassed;
			_prevMarkForTotal = nowSince1970;
		}
	}

	public abstract void drawFrame(GL10 gl);

	public static synchronized void pause() {
		_isGamePaused = true;
	}
	public static synchronized void resume() {
		_isGamePaused = false;
		// Resetting the baseline keeps the paused stretch out of the next step.
		_prevMarkForTotal = System.currentTimeMillis();
	}
	public static synchronized boolean isPaused() {
		return _isGamePaused;
	}

	public static long getGameTime() {
		return _totalGameTime < 0 ? 0 : _totalGameTime;
	}

	public static long getLastSpanTime() {
		long span = _totalGameTime - _lastGameTime;
		return span < 0 ? 0 : span;
	}

	public static void resetGameTime() {
		_totalGameTime = 0;
		_lastGameTime = 0;
		_prevMarkForTotal = System.currentTimeMillis();
	}

	/**
	 * Setting both totals to the same value makes the next getLastSpanTime return 0.
	 */
	public static void resetGameTime(long newGameTime) {
		_totalGameTime = newGameTime;
		_lastGameTime = newGameTime;
		_prevMarkForTotal = System.currentTimeMillis();
	}

}
