/*
 * Stand-in for the publisher's more-games service (df.util.gamemore.GamemoreCollection). There is
 * no server: the records it would post are logged, and it has no product list.
 */
package df.util.gamemore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GamemoreCollection {
	private static final String TAG = "GamemoreCollection";

	private static GamemoreCollection sInstance = null;

	private String mChannel = "";

	public static GamemoreCollection getInstance() {
		if (sInstance == null)
			sInstance = new GamemoreCollection();
		return sInstance;
	}

	public void init(Context ctx, String channelVersionName) {
		mChannel = channelVersionName;
	}

	public void postActivityRecordEnter() {
		Log.i(TAG, "enter " + mChannel);
	}

	public void postActivityRecordExit() {
		Log.i(TAG, "exit " + mChannel);
	}

	// true when the server has a product list to show
	public boolean getProductConfig() {
		return false;
	}

	// shows the server's product list: there is none
	public void getProductList(Activity act) {
	}

	public void postPayRecord(double value, String desc, String success, String channel, String payType) {
		Log.i(TAG, "pay " + value + " " + desc + " " + success + " " + channel + " " + payType);
	}
}
