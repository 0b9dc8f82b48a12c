/*
 * Stand-in for the QPay billing SDK (com.google.purchase.Purchase). There is no billing service:
 * init and every order answer NO_SERVICE, so nothing is paid.
 */
package com.google.purchase;

import android.content.Context;

public class Purchase {
	// the status every answer carries
	public static final int NO_SERVICE = 1;

	private static Purchase sInstance = null;

	public static Purchase getInstance() {
		if (sInstance == null)
			sInstance = new Purchase();
		return sInstance;
	}

	public static String getReason(int status) {
		if (status == NO_SERVICE)
			return "no billing service";
		return "status " + status;
	}

	// no service to register with
	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context ctx, OnPurchaseListener listener) {
		listener.onInitFinish(NO_SERVICE);
	}

	public void order(Context ctx, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(NO_SERVICE, null);
	}

	// nothing was set up to release
	public void deinit(Context ctx, OnPurchaseListener listener) {
	}
}
