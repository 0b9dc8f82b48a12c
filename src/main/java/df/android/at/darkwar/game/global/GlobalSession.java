/*
 * Runs game setup against an activity's default display. Every call rejects portrait displays; the
 * first accepted call registers the screen size, stores the asset manager and sets an 800 by 480
 * design size for coordinate mapping. An unsupported screen shows a toast and finishes the
 * activity.
 */
package df.android.at.darkwar.game.global;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.Display;
import android.widget.Toast;

import df.android.at.darkwar.game.layout.Screen;
import df.android.at.darkwar.game.opengl.scale.CoordinateMapper;

public class GlobalSession {
	private static boolean _initedflag = false;
	private static AssetManager _assetMgr;

	public static AssetManager getAssetMgr() {
		return _assetMgr;
	}

	public synchronized static boolean init(Activity context) {
		Display display = context.getWindowManager().getDefaultDisplay();

		if (!checkOrientation(display)) {
			return false;
		}

		// The flag is set only after success, so a rejected screen leaves setup to be retried on
		// the next call.
		if (!_initedflag) {
			int width = display.getWidth();
			int height = display.getHeight();
			// Besides checking, this sets Screen.CURRENT_SCREEN, which LayoutSize reads; true
			// keeps the display's own width and height order.
			if (!Screen.isSupported(width, height, true)) {
				Toast.makeText(
						context.getApplicationContext(),
						"DONOT SUPPORT YOUR DEVICE!",
						Toast.LENGTH_LONG).show();
				context.finish();
				return false;
			}
			_assetMgr = context.getAssets();
			CoordinateMapper.INSTANCE.setDesigned(800, 480);
			_initedflag = true;
		}

		return true;

	}

	// Landscape (or square) displays only
	private static boolean checkOrientation(Display display) {
		int width = display.getWidth();
		int height = display.getHeight();

		return height <= width;
	}
}
