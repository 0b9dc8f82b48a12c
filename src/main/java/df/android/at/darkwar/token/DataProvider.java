/*
 * init must run before getFile, since every slot of the array is null until then. A file number
 * outside 0-3 throws ArrayIndexOutOfBoundsException.
 */
package df.android.at.darkwar.token;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the store the save files live in: one preferences file per file number, 0-2 the save
 * slots and 3 the settings. Save reads and writes through it.
 */
public class DataProvider {
	private static final int FILE_COUNT = 4;

	private static SharedPreferences[] _files = new SharedPreferences[FILE_COUNT];

	public static void init(Context context) {
		// The application context outlives the activity, so a new activity finds the same files.
		Context app = context.getApplicationContext();
		for (int i = 0; i < FILE_COUNT; i++) {
			// Four separate private files, file0 to file3, so clearing one slot leaves the others
			// as they are.
			_files[i] = app.getSharedPreferences("file" + i, Context.MODE_PRIVATE);
		}
	}

	public static SharedPreferences getFile(int file) {
		return _files[file];
	}
}
