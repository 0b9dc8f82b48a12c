/*
 * Stand-in for the SMS billing SDK (cn.game189.sms.SMS). No message is sent: checkFee shows the
 * fee text plainly and answers unpaid (returns false, then smsFail). Only a test's own call to
 * setPaid(true) makes it answer paid (smsOK).
 */
package cn.game189.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

public class SMS
{
	// error code smsFail gets when the fee is not paid
	public static final int FAIL_UNPAID = 1;

	private static boolean sPaid = false;

	// test switch: true makes checkFee answer paid
	public static void setPaid(boolean paid)
	{
		sPaid = paid;
	}

	// shows feeText; false = not paid before, the answer goes to the listener
	public static boolean checkFee(String feePoint, Activity act, SMSListener listener,
			String feeCode, String feeText, String resultText)
	{
		new AlertDialog.Builder(act)
				.setMessage(feeText)
				.setPositiveButton(android.R.string.ok, null)
				.show();
		if (sPaid)
		{
			Toast.makeText(act, resultText, Toast.LENGTH_SHORT).show();
			listener.smsOK(feePoint);
		}
		else
		{
			listener.smsFail(feePoint, FAIL_UNPAID);
		}
		return false;
	}
}
