/*
 * Stand-in for the AppJoy billing SDK (com.google.pay.AppConnect). There is no billing service:
 * every pay starts, then answers unpaid through onResult.
 */
package com.google.pay;

import android.content.Context;
import android.util.Log;

public class AppConnect {
	// resultType onResult gets when the fee is not paid
	public static final int RESULT_UNPAID = 1;

	private static AppConnect sInstance = null;

	public static AppConnect getInstance(Context ctx) {
		if (sInstance == null)
			sInstance = new AppConnect();
		return sInstance;
	}

	public void initSdk(String appKey, String appChannel) {
		Log.i("AppConnect", "initSdk " + appKey + ", " + appChannel);
	}

	// money in fen
	public void pay(String name, int money, int type, String secretKey, Object extra, FeeCallBack callBack) {
		callBack.onStart();
		callBack.onResult(RESULT_UNPAID, "unpaid: no billing service");
	}

	// releases the SDK; the next getInstance makes a new one
	@Override
	public void finalize() {
		if (sInstance == this)
			sInstance = null;
	}
}
