/*
 * Declares the event-logging calls for game start and exit, level play and retries, custom
 * category/action/value events, and dispatch.
 */
package df.android.at.darkwar.api.tracker;

public interface EventTracker {
	void logStart();
	void logExit();

	void logStart(int time);
	void logLevel(int level);
	void logLevelRetry(int level);

	void logEvent(String category, String action, int value);
	
	void dispatch();
}
