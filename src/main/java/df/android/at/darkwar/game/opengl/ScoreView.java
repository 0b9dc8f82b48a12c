/*
 * Renders a number into an offscreen bitmap with a digit strip and draws that bitmap. createBitmap
 * must run before setScore or onDraw, since both use that bitmap.
 */
package df.android.at.darkwar.game.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Shows a number drawn with a digit strip: ten equal columns, 0 to 9.
 */
public class ScoreView extends View {
	private Bitmap _digits;
	private Bitmap _bitmap;

	public ScoreView(Context context, Bitmap digits) {
		super(context);
		_digits = digits;
	}

	/**
	 * The w x h picture the number is drawn into.
	 */
	public void createBitmap(int w, int h) {
		_bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Draws the digits from the left, each scaled to the picture's height.
	 */
	public void setScore(long score) {
		String text = Long.toString(score);
		int colWidth = _digits.getWidth() / 10;
		int height = _bitmap.getHeight();
		// E.g. a 200 x 30 strip gives 20 wide columns, and in a 60 high picture each digit is 40
		// wide.
		int width = colWidth * height / _digits.getHeight();

		// Cleared first, so a shorter number leaves none of the old digits behind.
		_bitmap.eraseColor(0);
		Canvas canvas = new Canvas(_bitmap);
		Rect src = new Rect();
		Rect dst = new Rect();
		for (int i = 0; i < text.length(); i++) {
			int digit = text.charAt(i) - '0';
			src.set(digit * colWidth, 0, (digit + 1) * colWidth, _digits.getHeight());
			dst.set(i * width, 0, (i + 1) * width, height);
			canvas.drawBitmap(_digits, src, dst, null);
		}
		// Asks for onDraw, which copies the picture onto the view.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(_bitmap, 0, 0, null);
	}
}
