/*
 * Implements the tracker around the context's package name, read once at construction; both
 * logStart overloads go through the same private start step, and the time argument plays no part.
 */
package df.android.at.darkwar.api.tracker;

import android.content.Context;

public class StandardEventTracker implements EventTracker {
	private static final String ACCOUNT = "UA-XXXXXXXX-X";
	
	private final Context _context;
	private String _packageName;

	/**
	 * Package-private, so code outside this package obtains instances through
	 * EventTrackerGenerator.
	 */
	StandardEventTracker(Context context) {
		_context = context;
		_packageName = _context.getPackageName();
	}

	public void logStart() {
		trackStart();
	}

	public void logStart(int time) {
		trackStart();
	}

	public void logExit() {
	}

	public void logLevel(int level) {
	}

	public void logLevelRetry(int level) {
	}

	public void logEvent(String category, String action, int value) {
	}

	public void dispatch() {
	}

	private void trackStart() {
		
		new StringBuilder().append("/").append(_packageName).append("/start");
	}
}
