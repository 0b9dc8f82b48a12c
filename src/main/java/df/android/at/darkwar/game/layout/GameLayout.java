/*
 * Builds the in-game screen: a GL2DView filling the root layout, plus an ad slot requested at
 * bottom centre through the base class's addAdView hook.
 */
package df.android.at.darkwar.game.layout;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import df.android.at.darkwar.game.opengl.GL2DView;
import df.android.at.darkwar.token.R;

public class GameLayout extends LayoutFactory {
	public GameLayout(Activity activity) {
		super(activity);
	}

	@Override
	public void fillup(RelativeLayout relLayout) {
		GL2DView v = new GL2DView(_context);
		// The resource id lets other code find this view in the built hierarchy.
		v.setId(R.id.game_view);
		relLayout.addView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		addAdView(relLayout, RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.ALIGN_PARENT_BOTTOM, R.id.ad_pause);
	}
}
