/*
 * Shows a short toast from any thread by posting its creation to the given activity's UI thread.
 */
package df.util.enjoyad.universal;

import android.app.Activity;
import android.widget.Toast;

public class EnjoyitUniversalMenu
{
	// shows the message as a toast on the UI thread
	public static void runOnUiThread(final Activity act, final String message)
	{
		act.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
