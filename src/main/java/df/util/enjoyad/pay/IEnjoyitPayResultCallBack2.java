/*
 * A listener for two events, each payment try and the screen closing, both reported with
 * EPayResultStatus.
 */
package df.util.enjoyad.pay;

public interface IEnjoyitPayResultCallBack2 {
	// the pay screen closed with this result
	public void onPayFinish(EPayResultStatus result, int payIndex);

	// one payment try on the open screen ended with this result
	public void onPayResultCallback(EPayResultStatus result, int payIndex);
}
