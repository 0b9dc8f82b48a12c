/*
 * Looks up layout and view-id resources by name at run time.
 */
package df.util.android;

import android.content.Context;

public class ResourceUtil
{
	// resource ids by name, looked up in the context's package (0 when missing)
	public static int getLayoutResourceIdFromName(Context ctx, String name)
	{
		return ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
	}

	public static int getIdResourceIdFromName(Context ctx, String name)
	{
		// The same lookup under the id type, for view ids.
		return ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
	}
}
