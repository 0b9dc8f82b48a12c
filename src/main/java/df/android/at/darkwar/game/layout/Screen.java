/*
 * Models screen sizes as width and height, with named presets and the device's screen in
 * CURRENT_SCREEN. Presets are written short side first and the two-argument constructor swaps
 * them, so each preset is stored landscape, e.g. WVGA as 800 by 480.
 */
package df.android.at.darkwar.game.layout;

import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.game.opengl.scale.CoordinateMapper;

public class Screen {
	public static Screen CURRENT_SCREEN;

	public final static Screen QVGA = new Screen(240, 320);
	public final static Screen WQVGA = new Screen(240, 400);
	public final static Screen HVGA = new Screen(320, 480);
	public final static Screen WVGA = new Screen(480, 800);
	public final static Screen WVGA854 = new Screen(480, 854);
	public final static Screen WSVGA = new Screen(600, 1024);
	public final static Screen WXGA = new Screen(800, 1200);
	public final static Screen WQVGA432 = new Screen(240, 432);
	public final static Screen[] _excluded = new Screen[] {};

	private int _width;
	private int _height;

	private Screen(int w, int h) {
		this(w, h, false);
	}

	private Screen(int width, int height, boolean isKeepOriSize) {
		if (isKeepOriSize) {
			_width = width;
			_height = height;
		} else {
			_width = height;
			_height = width;
		}
	}

	/**
	 * Compares short and long sides, so 800x480 equals 480x800; LayoutSize relies on this to match
	 * the device against presets.
	 */
	@Override
	public boolean equals(final Object another) {
		if (another == this) {
			return true;
		} else if (another instanceof Screen) {
			Screen s = (Screen) another;
			int minW = Math.min(_width, _height);
			int minO = Math.min(s._width, s._height);
			int maxW = Math.max(_width, _height);
			int maxO = Math.max(s._width, s._height);
			return (minW == minO) && (maxW == maxO);
		}
		return false;
	}

	/**
	 * Replaces CURRENT_SCREEN before checking; with the exclusion list empty, every size is
	 * accepted.
	 */
	public static boolean isSupported(int width, int height,
			final boolean isKeepOriSize) {
		CURRENT_SCREEN = new Screen(width, height, isKeepOriSize);

		for (Screen s : _excluded) {
			if (s.equals(CURRENT_SCREEN)) {
				return false;
			}
		}

		return true;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}

	/**
	 * Both scalers are refreshed only when a dimension actually changes, and the return value
	 * tells the caller whether that happened.
	 */
	public boolean setBounds(int width, int height) {
		boolean isChanged = false;

		if (_width != width) {
			_width = width;
			isChanged = true;
		}

		if (_height != height) {
			_height = height;
			isChanged = true;
		}

		if (isChanged) {
			BmpScaler.INSTANCE.updateScale();
			CoordinateMapper.INSTANCE.updateScale();
		}
		return isChanged;
	}

}
