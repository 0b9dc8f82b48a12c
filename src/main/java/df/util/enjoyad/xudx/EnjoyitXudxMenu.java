/*
 * Handles two cover-menu actions: a plain notice when no more-games service is in use, and an
 * About screen in a full-screen dialog over a named drawable. clickMenuAboutFullScreenHaveBgImg
 * only formats the five game fields into text. showFullScreenHaveBgHaveMessage builds and shows
 * the dialog, and it can also be called directly with other text and gravity.
 */
package df.util.enjoyad.xudx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import df.util.enjoyad.pay.EnjoyitPayActivity;
import df.util.enjoyad.universal.EnjoyitUniversalMenu;

public class EnjoyitXudxMenu
{
	private static final String DELIM_LINE = "\n";

	// the cover's More: the more-games service shows its list; without one say so plainly
	public static void clickMenuMore(Context ctx)
	{
		if (!EnjoyitPayActivity.useNetMoreGame())
		{
			// The Context is cast to Activity, so it must be one; any other Context throws
			// ClassCastException here.
			EnjoyitUniversalMenu.runOnUiThread((Activity) ctx, "No more games available now.");
		}
	}

	// the cover's About: the game's title, version, category, studio and phone full screen
	public static void clickMenuAboutFullScreenHaveBgImg(Context ctx, String bgName, String title,
			String version, String category, String studio, String phone)
	{
		// Five lines joined by DELIM_LINE, with the title alone on the first.
		String message = title + DELIM_LINE
				+ "Version: " + version + DELIM_LINE
				+ "Category: " + category + DELIM_LINE
				+ "Studio: " + studio + DELIM_LINE
				+ "Phone: " + phone;
		showFullScreenHaveBgHaveMessage(ctx, bgName, Gravity.CENTER, message);
	}

	// full-screen dialog on the drawable bgName showing message with the text gravity given
	// (3 = Gravity.LEFT); a tap or back closes it
	public static void showFullScreenHaveBgHaveMessage(Context ctx, String bgName, int gravity, String message)
	{
		// dlg is final so the text's click listener can dismiss it.
		final Dialog dlg = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView text = new TextView(ctx);
		// getIdentifier gives 0 when no drawable has that name, which leaves the text without a
		// background image.
		text.setBackgroundResource(ctx.getResources().getIdentifier(bgName, "drawable", ctx.getPackageName()));
		text.setGravity(gravity);
		text.setTextColor(Color.WHITE);
		text.setTextSize(20);
		text.setPadding(40, 30, 40, 30);
		text.setText(message);
		text.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dlg.dismiss();
			}
		});
		dlg.setContentView(text);
		dlg.show();
	}
}
