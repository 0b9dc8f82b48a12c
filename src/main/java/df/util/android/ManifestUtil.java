/*
 * Reads one meta-data entry of this app's manifest as text, falling back to a default.
 */
package df.util.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestUtil
{
	// the application's <meta-data> value for key, or def when it has none
	public static String getMetadata(Context ctx, String key, String def)
	{
		try
		{
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle data = info.metaData;
			if (data != null && data.containsKey(key))
			{
				// Values that are not strings come back as text: an integer 5 gives "5".
				return String.valueOf(data.get(key));
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// A failed lookup only logs the stack trace and returns def.
			e.printStackTrace();
		}
		return def;
	}
}
