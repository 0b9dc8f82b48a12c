/*
 * Scales bitmap lengths from a reference bitmap size to the current screen. setBitmapOriginal
 * stores the reference size turned to landscape and computes per-axis factors from
 * Screen.CURRENT_SCREEN. updateScale redoes that after the screen changes, and scaleX and scaleY
 * multiply a length by one of the factors. Until setBitmapOriginal runs, each factor is 0, so both
 * scale methods return 0.
 */
package df.android.at.darkwar.game.opengl.scale;

import df.android.at.darkwar.game.layout.Screen;
import df.android.at.darkwar.token.Param;

/**
 * change the scale base on the original dimension
 *
 */
public class BmpScaler {
	public static BmpScaler INSTANCE = new BmpScaler();

	private float _originalWidth;
	private float _originalHeight;
	private float _scaleX;
	private float _scaleY;
	private float _scaleMin;
	private boolean _inited;

	private BmpScaler() {
	}

	public void setBitmapOriginal(float width, float height, boolean isLandscape) {
		if (isLandscape) {
			_originalWidth = width;
			_originalHeight = height;
		} else {
			_originalWidth = height;
			_originalHeight = width;
		}
		_inited = true;
		updateScale();
	}

	/**
	 * re-calculate the scale, this is useful while scale has been changed
	 */
	public void updateScale() {
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _originalWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _originalHeight;
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

	/**
	 * Uses the smaller factor, keeping aspect ratio, unless clipping is off and the type is
	 * FitScreen. For example, a reference of 800x480 on a 1280x720 screen gives factors 1.6 and
	 * 1.5, so 100 becomes 150, or 160 under FitScreen.
	 */
	public float scaleX(float original, ScaleType scaleType) {
		return (Param.CLIP_EXTRA_AREA || scaleType != ScaleType.FitScreen) ? original * _scaleMin
				: original * _scaleX;
	}

	public float scaleY(float original, ScaleType scaleType) {
		return (Param.CLIP_EXTRA_AREA || scaleType != ScaleType.FitScreen) ? original * _scaleMin
				: original * _scaleY;
	}
}
