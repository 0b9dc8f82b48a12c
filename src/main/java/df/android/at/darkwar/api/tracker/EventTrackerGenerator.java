/*
 * Keeps one shared tracker: get builds it on first use under the class lock, while init always
 * replaces it with a new StandardEventTracker for the given context.
 */
package df.android.at.darkwar.api.tracker;

import android.content.Context;

public class EventTrackerGenerator {
	private static EventTracker _instance;

	public static synchronized EventTracker get(final Context context) {
		if (_instance == null) {
			init(context);
		}

		return _instance;
	}

	public static synchronized EventTracker init(Context context) {
		_instance = new StandardEventTracker(context);
		return _instance;
	}
}
