/*
 * Maps lengths from a designed screen size to the current screen. setDesigned stores the design
 * size and computes per-axis ratios against Screen.CURRENT_SCREEN, and updateScale recomputes them
 * after a screen change, but only once setDesigned has run.
 */
package df.android.at.darkwar.game.opengl.scale;

import df.android.at.darkwar.game.layout.Screen;

public class CoordinateMapper {
	public static CoordinateMapper INSTANCE = new CoordinateMapper();

	private float _designedWidth;
	private float _designedHeight;
	private float _scaleX;
	private float _scaleY;
	private float _scaleMin;
	private boolean _inited;

	private CoordinateMapper() {
	}

	public void setDesigned(float width, float height) {
		_designedWidth = width;
		_designedHeight = height;
		_inited = true;
		updateScale();
	}

	/**
	 * re-calculate the scale, this could be useful while screen has been
	 * changed
	 */
	public void updateScale() {
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _designedWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _designedHeight;
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

	/**
	 * Uses the smaller ratio so shapes keep their proportions; a 480x800 design on a 720x1280
	 * screen gives 1.5 and 1.6, so 10 becomes 15.
	 */
	public float genGameLength(float lengthInDesignedScreen) {
		return _scaleMin * lengthInDesignedScreen;
	}

	public float genGameLengthY(float lengthInDesignedScreen){
		return _scaleY * lengthInDesignedScreen;
	}
	public float genGameLengthX(float lengthInDesignedScreen){
		return _scaleX * lengthInDesignedScreen;
	}
}
