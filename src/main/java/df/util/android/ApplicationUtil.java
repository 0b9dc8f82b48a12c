/*
 * Closes the app by finishing its activity.
 */
package df.util.android;

import android.app.Activity;
import android.content.Context;

public class ApplicationUtil
{
	// ends the game the Android way: the activity finishes (no System.exit)
	public static void exitApp(Context ctx)
	{
		// Any other context, such as the application's own, is ignored, so nothing closes.
		if (ctx instanceof Activity)
		{
			((Activity) ctx).finish();
		}
	}
}
