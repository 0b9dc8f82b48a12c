/*
 * Holds one payment order (its record index, amount and description) and a map of string settings
 * keyed by ESpParamKey, and decides from those settings and the manifest which pay channels can be
 * offered. The enable checks and getPaySdkCount read the map only when called, so callers fill it
 * with setValue first. Manifest-backed keys are never stored here; they are read through the
 * Context on every check.
 */
package df.util.enjoyad.pay;

import android.content.Context;

import df.util.android.ManifestUtil;

import java.util.HashMap;
import java.util.Map;

// one order for EnjoyitPayActivity.checkNeedPaid/checkNeedPaid2
public class PayOrderInform {
	// keys ending _NULL are the application's manifest meta-data, the others values of the order
	public enum ESpParamKey {
		WPAY_PAY_CODE_STR,
		APPJOY_APPKEY_NULL,
		APPJOY_CHANNEL_NULL,
		APPJOY_SECRET_KEY_NULL,
		APPJOY_PRODUCT_NAME_STR,
		APPJOY_FEE_TYPE_INT,
		QPAY_APPID_NULL,
		QPAY_APPKEY_NULL,
		QPAY_LEASE_PAYCODE,
	}

	public int mPayIndex;
	public String mPayIntroduce;
	public double mPayValue;
	public EPayResultStatus eResult = EPayResultStatus.E_INIT;

	/**
	 * Per-order values: a key set twice keeps its last value, and a key never set reads as null.
	 */
	private Map<ESpParamKey, String> mValues = new HashMap<ESpParamKey, String>();

	// payIndex: the record the payment is kept under; payValue in yuan
	public PayOrderInform(int payIndex, double payValue, String payIntroduce) {
		mPayIndex = payIndex;
		mPayValue = payValue;
		mPayIntroduce = payIntroduce;
	}

	public void setValue(ESpParamKey key, String value) {
		mValues.put(key, value);
	}

	public String getStringValue(ESpParamKey key) {
		return mValues.get(key);
	}

	public int getIntValue(ESpParamKey key) {
		// Integer.parseInt throws NumberFormatException when the key was never set or holds
		// anything but a decimal number, so only keys set to digits may be read this way.
		return Integer.parseInt(mValues.get(key));
	}

	// the pay screen itself needs the description
	public boolean isDyEnable() {
		return mPayIntroduce != null;
	}

	// no key names the SGT channel and its button pays through nothing: it is off
	public boolean isSgtEnable() {
		return false;
	}

	public boolean isWpayEnable(Context ctx) {
		return hasValue(ESpParamKey.WPAY_PAY_CODE_STR);
	}

	public boolean isAppjoyEnable(Context ctx) {
		// All five must be present, three manifest entries and two order values; one missing or
		// empty entry turns the channel off.
		return hasMetadata(ctx, ESpParamKey.APPJOY_APPKEY_NULL)
				&& hasMetadata(ctx, ESpParamKey.APPJOY_CHANNEL_NULL)
				&& hasMetadata(ctx, ESpParamKey.APPJOY_SECRET_KEY_NULL)
				&& hasValue(ESpParamKey.APPJOY_PRODUCT_NAME_STR)
				&& hasValue(ESpParamKey.APPJOY_FEE_TYPE_INT);
	}

	// QPay is set up once for the application (EnjoyitPayActivity.init), from the manifest alone
	public static boolean isQPayEnable(Context ctx) {
		return hasMetadata(ctx, ESpParamKey.QPAY_APPID_NULL)
				&& hasMetadata(ctx, ESpParamKey.QPAY_APPKEY_NULL);
	}

	// how many channels the pay screen offers
	public int getPaySdkCount(Context ctx) {
		// Each enabled channel adds one, and SGT never does: an order with a WPAY code and both
		// QPay entries but no APPJOY_FEE_TYPE_INT counts 2.
		int count = 0;
		if (isSgtEnable())
			count++;
		if (isWpayEnable(ctx))
			count++;
		if (isAppjoyEnable(ctx))
			count++;
		if (isQPayEnable(ctx))
			count++;
		return count;
	}

	private boolean hasValue(ESpParamKey key) {
		String value = mValues.get(key);
		// An empty string counts as unset, the same as null.
		return value != null && value.length() > 0;
	}

	private static boolean hasMetadata(Context ctx, ESpParamKey key) {
		// A key is present when getMetadata, given the key's enum name and "" as the default,
		// returns a non-empty string.
		return ManifestUtil.getMetadata(ctx, key.name(), "").length() > 0;
	}
}
