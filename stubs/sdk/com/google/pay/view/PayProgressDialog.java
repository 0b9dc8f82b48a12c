/*
 * Stand-in for the AppJoy billing SDK's progress dialog (com.google.pay.view.PayProgressDialog):
 * shown while a payment runs.
 */
package com.google.pay.view;

import android.app.ProgressDialog;
import android.content.Context;

public class PayProgressDialog extends ProgressDialog {
	public PayProgressDialog(Context ctx) {
		super(ctx);
		setIndeterminate(true);
	}

	public void showProgressDialog() {
		show();
	}
}
