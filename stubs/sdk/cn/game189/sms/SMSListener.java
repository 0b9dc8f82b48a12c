/*
 * Stand-in for the SMS billing SDK's result listener (cn.game189.sms.SMSListener): the answers
 * SMS.checkFee gives for a fee point.
 */
package cn.game189.sms;

public interface SMSListener
{
	void smsOK(String feePoint);

	void smsFail(String feePoint, int errorCode);

	void smsCancel(String feePoint, int errorCode);
}
