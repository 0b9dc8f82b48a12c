/*
 * Stores ints and booleans in one private preferences file. The indexed forms build a key per
 * index and reuse the plain boolean methods.
 */
package df.util.android;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil
{
	private static final String PREF_NAME = "df.util.record";

	private static SharedPreferences prefs(Context ctx)
	{
		// MODE_PRIVATE keeps the file readable only by this app.
		return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	// the indexed forms keep one boolean per index under the key
	private static String indexKey(String key, int index)
	{
		// Key "bow" with index 3 gives "bow.3".
		return key + "." + index;
	}

	public static void saveRecord(Context ctx, String key, int value)
	{
		// commit writes before returning; its success result is ignored.
		prefs(ctx).edit().putInt(key, value).commit();
	}

	public static void saveRecord(Context ctx, String key, boolean value)
	{
		prefs(ctx).edit().putBoolean(key, value).commit();
	}

	public static boolean readRecord(Context ctx, String key, boolean def)
	{
		// Returns def when the key was never saved.
		return prefs(ctx).getBoolean(key, def);
	}

	public static void saveRecord(Context ctx, String key, int index, boolean value)
	{
		saveRecord(ctx, indexKey(key, index), value);
	}

	public static boolean readRecord(Context ctx, String key, int index, boolean def)
	{
		return readRecord(ctx, indexKey(key, index), def);
	}
}
