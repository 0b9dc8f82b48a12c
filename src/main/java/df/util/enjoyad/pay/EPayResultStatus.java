/*
 * The payment states that IEnjoyitPayResultCallBack2 reports.
 */
package df.util.enjoyad.pay;

// where an order's payment stands
public enum EPayResultStatus {
	E_INIT,
	E_PAYING,
	E_SUCCESS,
	E_FAIL,
	E_CANCEL,
	E_FREQUENTLY,
}
