/*
 * A single-method listener for a closed pay screen, with its own three-value result type.
 */
package df.util.enjoyad.pay;

// hears how the pay screen ended, once, when it closes
public interface IEnjoyitPayResultCallBack {
	public enum EPayResult {
		E_SUCCESS,
		E_FAIL,
		E_CANCEL,
	}

	public void resultCallBack(EPayResult result, int payIndex);
}
