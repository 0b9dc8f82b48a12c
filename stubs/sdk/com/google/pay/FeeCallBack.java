/*
 * Stand-in for the AppJoy billing SDK's result listener (com.google.pay.FeeCallBack): the answers
 * AppConnect.pay gives.
 */
package com.google.pay;

public interface FeeCallBack {
	public void onStart();

	public void onSuccess();

	// the payment ended unpaid
	public void onResult(int resultType, String msg);

	public void onError(int errorType, String msg);
}
