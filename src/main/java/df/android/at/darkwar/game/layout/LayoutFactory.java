/*
 * Base for screens built in code: gen makes a full-size RelativeLayout and hands it to the
 * subclass's fillup, whose helpers create image, pressed-state, score and text views. Each helper
 * places its view by a LayoutSize turned into fixed width, height and top-left margins, so
 * positions are absolute pixels within the parent. Bitmaps are loaded through BitmapRes from the
 * activity's resources, and text views take their font from one CustomizeFontMgr.
 */
package df.android.at.darkwar.game.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import df.android.at.darkwar.game.opengl.ScoreView;
import df.android.at.darkwar.game.util.BitmapRes;
import df.android.at.darkwar.game.util.CustomizeFontMgr;
import df.android.at.darkwar.token.Param;

public abstract class LayoutFactory {
	protected Activity _activity;
	protected CustomizeFontMgr _font;
	protected Context _context;
	protected float _density;
	protected Resources _res;

	/**
	 * Needs an activity rather than a plain context because the display metrics come from its
	 * window manager.
	 */
	public LayoutFactory(Activity activity) {
		_context = activity;
		_activity = activity;
		_res = _activity.getResources();

		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);

		// Stores density in the shared Param class and in _density, which sizes text views.
		Param.Density = dm.density;
		_density = dm.density;
		_font = new CustomizeFontMgr();
	}

	/**
	 * Only left and top margins are set; with no alignment rules a RelativeLayout child sits at
	 * the top-left, so left 300 and top 40 put its corner at 300,40 in the parent.
	 */
	protected RelativeLayout.LayoutParams getParams(LayoutSize size) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				size.getWidth(), size.getHeight());
		params.setMargins(size.getLeft(), size.getTop(), 0, 0);
		return params;
	}

	/**
	 * Params are set first because addView without params keeps the child's own ones and would
	 * otherwise fall back to the parent's defaults.
	 */
	protected void addChild(RelativeLayout parent, View child, LayoutSize size) {
		child.setLayoutParams(getParams(size));
		parent.addView(child);
	}

	protected View addImageView(RelativeLayout parent, LayoutSize size) {
		ImageView view = new ImageView(_context);
		addChild(parent, view, size);
		return view;
	}

	/**
	 * FIT_XY stretches the bitmap to the exact layout size without keeping its aspect ratio.
	 */
	protected View addImageView(int resid, RelativeLayout parent,
			LayoutSize size) {
		return addImageView(resid, parent, size, ImageView.ScaleType.FIT_XY);
	}

	protected View addImageView(int resid, RelativeLayout parent,
			LayoutSize size, ImageView.ScaleType scaleType) {
		Bitmap bmp = BitmapRes.load(_res, resid);
		ImageView view = new ImageView(_context);
		view.setImageBitmap(bmp);
		view.setScaleType(scaleType);
		addChild(parent, view, size);
		return view;
	}

	/**
	 * Unlike addImageView, the images go on the background as a pressed/normal state list, so the
	 * view swaps images while touched.
	 */
	protected View addImageView2(int ori, int selected, RelativeLayout parent,
			LayoutSize size) {
		ImageView view = new ImageView(_context);
		Drawable d = getStateListDrawable(ori, selected);

		view.setBackgroundDrawable(d);
		addChild(parent, view, size);

		return view;
	}

	/**
	 * Gives the score view a bitmap at the layout's pixel size, then sets the number, before
	 * attaching it.
	 */
	protected View addScoreView(int resid, RelativeLayout parent,
			LayoutSize size, long number) {
		Bitmap bmp = BitmapRes.load(_res, resid);
		ScoreView view = new ScoreView(_context, bmp);

		view.createBitmap(size.getWidth(), size.getHeight());
		view.setScore(number);
		addChild(parent, view, size);
		return view;
	}

	protected RelativeLayout addClickableRelativeLayout(int ori, int selected,
			RelativeLayout parent, LayoutSize size) {
		RelativeLayout view = new RelativeLayout(_context);

		Drawable d = getStateListDrawable(ori, selected);

		view.setBackgroundDrawable(d);
		addChild(parent, view, size);
		return view;
	}

	/**
	 * Order matters: StateListDrawable uses the first state set that matches, and the empty set
	 * matches every state, so the pressed image must be added before the normal one.
	 */
	protected StateListDrawable getStateListDrawable(int ori, int selected) {
		StateListDrawable d = new StateListDrawable();
		Bitmap bmp_ori = BitmapRes.load(_res, ori);
		Bitmap bmp_selected = BitmapRes.load(_res, selected);
		d.addState(new int[] { android.R.attr.state_pressed },
				new BitmapDrawable(bmp_selected));
		d.addState(new int[] {}, new BitmapDrawable(bmp_ori));

		return d;
	}

	abstract public void fillup(RelativeLayout relLayout);

	protected void addTextViewToParent(RelativeLayout parent,
			TextView textView, LayoutSize size, int textId) {
		addChild(parent, textView, size);
		textView.setId(textId);
		textView.setBackgroundResource(android.R.color.transparent);
		textView.setPadding(0, 0, 0, 0);
		textView.setSingleLine();
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		// Turns pixel height into density-independent units with headroom: height 48 at density
		// 1.5 gives 48 / 1.5 / 1.2 ≈ 26.7, passed to setTextSize as scaled pixels.
		textView.setTextSize((size.getHeight() / _density) / 1.2f);

		_font.setFont(textView);
	}

	/**
	 * Hook for placing an ad view with the given rules and id; this base version adds nothing, so
	 * a subclass that wants one overrides it.
	 */
	protected void addAdView(RelativeLayout layout, int horizontal_rule,
			int verti_rule, int id) {
	}

	public View gen() {
		RelativeLayout relLayout = new RelativeLayout(_context);
		relLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		fillup(relLayout);
		return relLayout;
	}

}
