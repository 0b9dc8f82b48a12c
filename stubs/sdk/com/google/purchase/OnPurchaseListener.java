/*
 * Stand-in for the QPay billing SDK's listener (com.google.purchase.OnPurchaseListener): the
 * answers Purchase gives.
 */
package com.google.purchase;

import java.util.HashMap;

public interface OnPurchaseListener {
	public void onBeforeDownload();

	public void onBeforeApply();

	public void onAfterDownload();

	public void onAfterApply();

	public void onInitFinish(int status);

	public void onBillingFinish(int status, HashMap arg1);

	public void onQueryFinish(int status, HashMap arg1);
}
