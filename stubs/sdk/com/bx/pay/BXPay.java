/*
 * Stand-in for the WPay billing SDK (com.bx.pay.BXPay). There is no billing service: every pay
 * answers unpaid, result "fail".
 */
package com.bx.pay;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BXPay {
	public interface PayCallback {
		// resultInfo "result": success, pass, cancel, error: or fail
		public void pay(Map<String, String> resultInfo);
	}

	// no service to connect to
	public BXPay(Context ctx) {
	}

	public void pay(String code, PayCallback callback) {
		Map<String, String> resultInfo = new HashMap<String, String>();
		resultInfo.put("result", "fail");
		callback.pay(resultInfo);
	}
}
