/*
 * Opens the pay screen through `checkNeedPaid` and `checkNeedPaid2` from a plain activity, then
 * builds the started `EnjoyitPayActivity` from its intent. The tests read the screen as its
 * visible texts joined by "|", press buttons by their text, and check the results through the
 * callbacks, `Log` lines, toasts and the order's `eResult`. Channels appear only for the order
 * values and manifest keys that were set. A paid order is recorded, so a second request for it
 * opens nothing. `init` and `exit` frame the log tagged "GamemoreCollection".
 */
package df.util.enjoyad.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PayScreenTest {
	private Activity activity;

	@Before
	public void setUp() {
		// Each test gets a new started host activity, whose started intents the pay checks are
		// read from.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	// the pay screen checkNeedPaid/checkNeedPaid2 started
	private EnjoyitPayActivity payScreen() {
		// Fails unless the next started activity is the pay screen. The screen is then built from
		// that same intent, so it sees the order that was passed in.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(EnjoyitPayActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(EnjoyitPayActivity.class, intent).setup().get();
	}

	// the shown views of the screen: its text, then the button texts
	private static List<View> shown(Activity pay) {
		// The visible views are expected at depth two below the content view: content, then a
		// scroll, then the list. A changed layout breaks this cast.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup list = (ViewGroup) scroll.getChildAt(0);
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++)
			if (list.getChildAt(i).getVisibility() == View.VISIBLE)
				views.add(list.getChildAt(i));
		return views;
	}

	private static String screen(Activity pay) {
		String text = "";
		for (View v : shown(pay))
			text += (text.length() > 0 ? "|" : "") + ((TextView) v).getText().toString().trim();
		return text;
	}

	private static void press(Activity pay, String text) {
		for (View v : shown(pay))
			if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
				v.performClick();
				// Idling the main looper runs anything the click posted, so the screen and the
				// logs are current when the call returns.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		// When no visible button has the text, the failure message shows the whole screen.
		fail("no button " + text + " on " + screen(pay));
	}

	private static List<String> logs(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			lines.add(item.msg);
		return lines;
	}

	@Test
	public void readmeExampleOpensScreenAndChannelReportsUnpaid() throws Exception {
		// the README's example, as written
		PayOrderInform order = new PayOrderInform(1, 2.0, "Unlock all stages: 2 yuan");
		order.setValue(PayOrderInform.ESpParamKey.WPAY_PAY_CODE_STR, "0001");
		EnjoyitPayActivity.checkNeedPaid2(activity, order, new IEnjoyitPayResultCallBack2() {
			@Override
			public void onPayResultCallback(EPayResultStatus result, int payIndex) {
				Log.i("pay", "try " + payIndex + ": " + result);
			}

			@Override
			public void onPayFinish(EPayResultStatus result, int payIndex) {
				Log.i("pay", "closed " + payIndex + ": " + result);
			}
		});
		// end of the example

		EnjoyitPayActivity pay = payScreen();
		// one channel (WPay, by its pay code): its button and Cancel
		assertEquals("Unlock all stages: 2 yuan|查看详情|取消", screen(pay));
		press(pay, "查看详情");
		assertTrue(screen(pay), screen(pay).startsWith("计费失败。"));
		// The press fails, so the per-try callback reports `E_FAIL` for order 1 and the screen
		// stays open.
		assertEquals("[try 1: E_FAIL]", logs("pay").toString());
		press(pay, "取消");
		assertTrue(pay.isFinishing());
		// Cancel closes the screen and adds the finish callback with the last result.
		assertEquals("[try 1: E_FAIL, closed 1: E_FAIL]", logs("pay").toString());
	}

	@Test
	public void everyEnabledChannelPaysThroughItsSdkAndBadArgumentsThrow() throws Exception {
		final List<String> heard = new ArrayList<String>();
		IEnjoyitPayResultCallBack callBack = new IEnjoyitPayResultCallBack() {
			@Override
			public void resultCallBack(EPayResult result, int payIndex) {
				heard.add(payIndex + ": " + result);
			}
		};
		PayOrderInform order = new PayOrderInform(2, 6.0, " 300 stones ");

		// bad arguments
		String[] errors = new String[4];
		// Each of the three arguments is null in turn, and the fourth call has an order with a
		// null description.
		Object[][] calls = { { null, order, callBack }, { activity, null, callBack }, { activity, order, null },
				{ activity, new PayOrderInform(2, 6.0, null), callBack } };
		for (int i = 0; i < calls.length; i++) {
			try {
				EnjoyitPayActivity.checkNeedPaid((Activity) calls[i][0], (PayOrderInform) calls[i][1],
						(IEnjoyitPayResultCallBack) calls[i][2]);
			} catch (Exception e) {
				errors[i] = e.getMessage();
			}
		}
		assertEquals("checkNeedPaid param cannot be null", errors[0]);
		assertEquals("checkNeedPaid param cannot be null", errors[1]);
		assertEquals("checkNeedPaid param cannot be null", errors[2]);
		// A null description gets its own message, and none of the four calls started a screen.
		assertEquals("checkNeedPaid params cannot be null orderInfrom.isDyEnable", errors[3]);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// AppJoy and QPay take their application keys from the manifest's meta-data
		Bundle meta = shadowOf(activity.getPackageManager())
				.getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = new Bundle();
		// These keys are written before `init`, because `init` reads the meta-data to enable these
		// channels.
		meta.putString("APPJOY_APPKEY_NULL", "key");
		meta.putString("APPJOY_CHANNEL_NULL", "channel");
		meta.putString("APPJOY_SECRET_KEY_NULL", "secret");
		meta.putString("QPAY_APPID_NULL", "id");
		meta.putString("QPAY_APPKEY_NULL", "key");
		EnjoyitPayActivity.init(activity, "test");
		order.setValue(PayOrderInform.ESpParamKey.WPAY_PAY_CODE_STR, "0002");
		order.setValue(PayOrderInform.ESpParamKey.APPJOY_PRODUCT_NAME_STR, "stones");
		order.setValue(PayOrderInform.ESpParamKey.APPJOY_FEE_TYPE_INT, "1");
		order.setValue(PayOrderInform.ESpParamKey.QPAY_LEASE_PAYCODE, "30000");
		assertTrue(EnjoyitPayActivity.checkNeedPaid(activity, order, callBack));

		EnjoyitPayActivity pay = payScreen();
		// The order has a pay code, a product name, a fee type and a lease code, so three channel
		// buttons show along with Cancel.
		assertEquals("300 stones|微派计费|appjoy计费|QPay计费|取消", screen(pay));
		press(pay, "QPay计费");
		assertTrue(screen(pay).startsWith("计费失败。"));
		// The failure is logged under the class's own `TAG`.
		assertTrue(logs(EnjoyitPayActivity.TAG).contains("QPay onBillingFinish = 订购结果：no billing service"));
		press(pay, "appjoy计费");
		// The toast reads "1:unpaid: no billing service", and the order's `eResult` is `E_FAIL`.
		assertEquals("1:unpaid: no billing service", ShadowToast.getTextOfLatestToast());
		assertEquals(EPayResultStatus.E_FAIL, order.eResult);
		// With this callback kind the tries report nothing. Only closing the screen calls back, as
		// the next lines show.
		assertTrue(heard.isEmpty());
		// back closes as Cancel does
		pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pay.isFinishing());
		// Closing reports order 2 with the last result, `E_FAIL`.
		assertEquals("[2: E_FAIL]", heard.toString());
		EnjoyitPayActivity.exit(activity);
	}

	@Test
	public void paidOrderIsRecordedAndNotOpenedAgainWithMoreGamesService() throws Exception {
		final List<String> heard = new ArrayList<String>();
		IEnjoyitPayResultCallBack2 callBack = new IEnjoyitPayResultCallBack2() {
			@Override
			public void onPayResultCallback(EPayResultStatus result, int payIndex) {
				heard.add("try " + payIndex + ": " + result);
			}

			@Override
			public void onPayFinish(EPayResultStatus result, int payIndex) {
				heard.add("closed " + payIndex + ": " + result);
			}
		};
		// Before `init` the check returns false, and after it the check still returns false.
		assertFalse(EnjoyitPayActivity.useNetMoreGame());
		EnjoyitPayActivity.init(activity, "channel_7");
		// `init` logs "enter" with the channel name it was given.
		assertEquals("[enter channel_7]", logs("GamemoreCollection").toString());
		// the service has no product list
		assertFalse(EnjoyitPayActivity.useNetMoreGame());

		PayOrderInform order = new PayOrderInform(3, 4.0, "Level pack");
		order.setValue(PayOrderInform.ESpParamKey.WPAY_PAY_CODE_STR, "0003");
		assertTrue(EnjoyitPayActivity.checkNeedPaid2(activity, order, callBack));
		EnjoyitPayActivity pay = payScreen();
		assertEquals("Level pack|查看详情|取消", screen(pay));
		// the test's own call: a paid answer comes back (the SGT return)
		pay.onActivityResult(292, Activity.RESULT_OK, null);
		assertEquals("计费成功，祝您玩的愉快。点击关闭按钮返回游戏。|关闭", screen(pay));
		// The paid record logs the amount, the description and the channel.
		assertEquals("[enter channel_7, pay 4.0 Level pack success channel_7 支付宝]",
				logs("GamemoreCollection").toString());
		press(pay, "关闭");
		assertTrue(pay.isFinishing());
		assertEquals("[try 3: E_SUCCESS, closed 3: E_SUCCESS]", heard.toString());

		// recorded: not opened again
		assertFalse(EnjoyitPayActivity.checkNeedPaid2(activity, new PayOrderInform(3, 4.0, "Level pack"), callBack));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已经计过费", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Two `exit` calls log "exit" only once. That makes three lines in all: enter, pay and
		// exit.
		EnjoyitPayActivity.exit();
		EnjoyitPayActivity.exit();
		assertEquals("exit channel_7", logs("GamemoreCollection").get(2));
		assertEquals(3, logs("GamemoreCollection").size());
		assertFalse(EnjoyitPayActivity.useNetMoreGame());
	}
}
