/*
 * Presents a full-screen payment dialog for one in-game purchase and reports how it ended to the
 * caller. A caller goes through checkNeedPaid or checkNeedPaid2, which skip items already recorded
 * as paid in preferences and otherwise store the order and callback in static fields before
 * starting the activity. onCreate reads those statics to build one button per enabled payment SDK
 * plus a cancel button. Each SDK's result goes through payResult, which updates the text and the
 * order's eResult on the UI thread. Closing maps eResult to a Handler message that finishes the
 * activity and calls back. Static init and exit set up and tear down the QPay SDK and the gamemore
 * record reporting around the whole app session.
 */
package df.util.enjoyad.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.pay.BXPay;
import com.google.pay.AppConnect;
import com.google.pay.FeeCallBack;
import com.google.pay.view.PayProgressDialog;
import com.google.purchase.OnPurchaseListener;
import com.google.purchase.Purchase;

import df.util.Util;
import df.util.android.ManifestUtil;
import df.util.android.PreferenceUtil;
import df.util.enjoyad.pay.IEnjoyitPayResultCallBack.EPayResult;
import df.util.enjoyad.universal.EnjoyitUniversalMenu;
import df.util.gamemore.GamemoreCollection;
import df.util.type.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class EnjoyitPayActivity extends Activity {
	public static final String TAG = Util.toTAG(EnjoyitPayActivity.class);
	/**
	 * When true, checkNeedPaid opens the dialog even for items already paid, and payResult skips
	 * saving the paid record, so an item can be bought again and again.
	 */
	private static final boolean IS_TEST = false;
	
	/**
	 * Set by init and cleared by exit; gates the gamemore pay and enter/exit records and
	 * useNetMoreGame. mMoreCtx keeps the init context for QPay deinit and the product list.
	 */
	private static boolean mMoreEnable = false;
	private static Context  mMoreCtx = null;
	
	private static final String STR_TAB = "        ";
	
	/**
	 * Preference file under which payResult stores one boolean per mPayIndex after a success, and
	 * which checkNeedPaid reads to decide whether to open the dialog at all.
	 */
	private static final String KEY_PAY_FILE = "dy.game.inform710";
	/**
	 * What values the three Handler codes take does not matter, only that they differ; closePayAct
	 * picks one from the order's eResult and mHand acts on it.
	 */
	private static final int MSG_PAY_SUCCESS = 153;
	private static final int MSG_PAY_FAIL = 154;
	private static final int MSG_PAY_CANCEL = 155;
	
	/**
	 * Request code that onActivityResult treats as an SGT purchase returning; any other request
	 * code only shows an error toast.
	 */
	private static final int MSG_SGT_BUY = 292;
	
	/**
	 * Channel version from init, passed as the channel to every gamemore pay record.
	 */
	private static String mChannelVersionName = "";
	
	/**
	 * Typed as Object so it can hold either callback interface; mHand and payResult test with
	 * instanceof and call whichever interface it implements, and neither if it is null.
	 */
	private static Object mIPayResultCallBack = null;
	/**
	 * Static because checkNeedPaid fills it before the activity exists; onCreate, onResume and
	 * onDestroy dereference it, so the activity must only be started through checkNeedPaid or
	 * checkNeedPaid2.
	 */
	private static PayOrderInform mPayOrderInform = null;
	
	private ProgressDialog mProgressDialog;
	
	/**
	 * Pay type label passed through payResult to the gamemore pay record for the wpay, appjoy and
	 * QPay paths; the SGT path passes its own label.
	 */
	private String mPayType = "短信";
	
	private TextView mStatusText = null;
	private Button mSgtPayBtn = null;
	private Button mWpayBtn = null;
	private Button mAppjoyBtn = null;
	private Button mQPayBtn = null;
	private Button mCancelBtn = null;
	
	/**
	 * Created in onCreate only when appjoy is enabled; the appjoy FeeCallBack shows it on start
	 * and dismisses it on every outcome.
	 */
	private PayProgressDialog mAppjoyProcessDialog = null;
	
	//------------------qpay----------------------------
	public static Purchase 	mQPayPurchase  = null;
	
	/**
	 * Listener handed to Purchase.order by qpayFunction; only onBillingFinish acts, turning the
	 * SDK's status into a payResult call. The listener given to Purchase.init in the static init
	 * method is a separate one that only logs.
	 */
	private OnPurchaseListener mQPayListener = new OnPurchaseListener() {
			@Override
			public void onBeforeDownload() {
			}

			@Override
			public void onBeforeApply() {
			}

			@Override
			public void onAfterDownload() {
			}

			@Override
			public void onAfterApply() {
			}

			@Override
			public void onInitFinish(int status) {
				Log.d(TAG, "haitag" + " onInitFinish, status code = " + status);
			}
			
			@Override
			public void onBillingFinish(int status, HashMap arg1) {
				Log.d(TAG, "haitag" + " onBillingFinish, status code = " + status + ", arg1 = " + arg1);

				String result = "订购结果：订购成功";
				// 102、104 为订购成功，261 为购买过于频繁
				switch (status) {
					case 102:
					case 104:
						if (arg1 != null) {
							String s = (String) arg1.get("LeftDay");
							if (s != null && s.trim().length() != 0) {
								result += ",剩余时间 ： " + s;
							}
							s = (String) arg1.get("OrderId");
							if (s != null && s.trim().length() != 0) {
								result += ",Orderid:" + s;
							}
		
							s = (String) arg1.get("Paycode");
							if (s != null && s.trim().length() != 0) {
								result += ",Paycode:" + s;
							}
		
							s = (String) arg1.get("TradeID");
							if (s != null && s.trim().length() != 0) {
								result += ",tradeID:" + s;
							}
		
							s = (String) arg1.get("Paymode");
							if (s != null && s.trim().length() != 0) {
								result += ",paymode:" + s;
							}
							Log.i(TAG, "QPay onBillingFinish result = " + result);
							payResult(EPayResultStatus.E_SUCCESS, mPayType);
						}
						break;
					// The frequent-purchase status gets its own result so payResult can show the
					// "too frequent" text, though it still stores E_FAIL on the order.
					case 261:
						result = "订购结果："
								+ Purchase.getReason(status);
						Log.i(TAG, "QPay onBillingFinish = " + result);
						payResult(EPayResultStatus.E_FREQUENTLY, mPayType);
						break;
					// Every other status, such as a user cancel reported by the SDK, counts as a
					// failure, not a cancel.
					default:
						result = "订购结果："
								+ Purchase.getReason(status);
						Log.i(TAG, "QPay onBillingFinish = " + result);
						payResult(EPayResultStatus.E_FAIL, mPayType);
						break;
				}
			}

			@Override
			public void onQueryFinish(int status, HashMap arg1) {
				Log.d(TAG, "license finish, status code = " + status);
			}
	};
	//------------------qpay----------------------------
	
	private Handler mHand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Each case finishes the activity first and then reports; the callback gets the
			// order's mPayIndex so the caller can tell which item this result belongs to. Only
			// IEnjoyitPayResultCallBack receives its own EPayResult type;
			// IEnjoyitPayResultCallBack2 receives EPayResultStatus through onPayFinish.
			switch (msg.what) {
			case MSG_PAY_SUCCESS:
				finish();
				if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack)
	  				((IEnjoyitPayResultCallBack)mIPayResultCallBack).resultCallBack(EPayResult.E_SUCCESS, mPayOrderInform.mPayIndex);
	  			else if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
	  				((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayFinish(EPayResultStatus.E_SUCCESS, mPayOrderInform.mPayIndex);
				break;
			case MSG_PAY_FAIL:
				finish();
				if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack)
	  				((IEnjoyitPayResultCallBack)mIPayResultCallBack).resultCallBack(EPayResult.E_FAIL, mPayOrderInform.mPayIndex);
	  			else if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
	  				((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayFinish(EPayResultStatus.E_FAIL, mPayOrderInform.mPayIndex);
				break;
			case MSG_PAY_CANCEL:
				finish();
				if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack)
	  				((IEnjoyitPayResultCallBack)mIPayResultCallBack).resultCallBack(EPayResult.E_CANCEL, mPayOrderInform.mPayIndex);
	  			else if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
	  				((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayFinish(EPayResultStatus.E_CANCEL, mPayOrderInform.mPayIndex);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Builds the whole view tree in code: a scroll view holding a dark RelativeLayout with the
	 * status text on top, then a button for each enabled SDK in the order SGT, wpay, appjoy, QPay,
	 * then the cancel button. Placement depends on getPaySdkCount: with exactly one SDK its button
	 * sits bottom left and cancel bottom right; with more they stack full width one below another.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//获取当前屏幕的像素特征
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		//隐藏状态栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Each view takes the next id by pre-increment, so after any setId v_id is the id of the
		// view just added. With seed n, the scroll view gets n+1, the layout n+2, the status text
		// n+3; the first stacked button is placed BELOW n+3 and takes n+4, the next BELOW n+4, and
		// so on, which is what the BELOW v_id rules rely on.
		int v_id = 0x7C;
		FrameLayout.LayoutParams v_PlayParams;
		v_PlayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		v_PlayParams.setMargins(35, 10, 35, 10);
		ScrollView scrollView = new ScrollView(this);
		scrollView.setId(++v_id);
		scrollView.setBackgroundColor(Color.TRANSPARENT);
		scrollView.setVerticalScrollBarEnabled(true);
		scrollView.setScrollbarFadingEnabled(false);
		scrollView.setLayoutParams(v_PlayParams);

		RelativeLayout relativeLayout;
		FrameLayout.LayoutParams relativeParames = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		relativeLayout = new RelativeLayout(this);
		relativeLayout.setId(++v_id);
		relativeLayout.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
		relativeLayout.setPadding(5, 20, 5, 5);
		
		//add scrollView
		scrollView.addView(relativeLayout, relativeParames);
		
		RelativeLayout.LayoutParams vParames;
		vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		vParames.addRule(RelativeLayout.ALIGN_TOP);
		vParames.setMargins(0, 0, 0, 30);
		mStatusText = new TextView(this);
		mStatusText.setId(++v_id);
		mStatusText.setGravity(Gravity.LEFT);
		mStatusText.setText("测试一下");
		mStatusText.setTextColor(Color.BLACK);
		mStatusText.setTextSize(20);
		mStatusText.setPadding(0, 0, 0, 0);
		// Replaces the placeholder text with the order's introduction; this line throws if
		// mPayOrderInform or mPayIntroduce is null.
		mStatusText.setText(mPayOrderInform.mPayIntroduce.trim());
		//set text format
		mStatusText.setBackgroundColor(Color.TRANSPARENT);
		mStatusText.setTextColor(Color.WHITE);
		mStatusText.setGravity(Gravity.CENTER);

		//add text to the viewItem
		relativeLayout.addView(mStatusText, vParames);

		int btnBgColor = Color.WHITE;
		int btnTextColor = Color.BLACK;
		float btnTextSize = 20;
		String btnOkStr = "确定";
		Typeface btnTextType = Typeface.DEFAULT;
		
		//----------sgt----------
		if (mPayOrderInform.isSgtEnable()) {
			// With one SDK the button keeps the default confirm label and sits beside the cancel
			// button; with several it gets an SDK-specific label so the user can tell them apart.
			if(mPayOrderInform.getPaySdkCount(this)==1){
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 0);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				vParames.addRule(RelativeLayout.BELOW, mStatusText.getId());
			} else{
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 5);
				vParames.addRule(RelativeLayout.BELOW, v_id);
				btnOkStr = "SGT计费";
			}
			mSgtPayBtn = new Button(this);
			mSgtPayBtn.setId(++v_id);
			mSgtPayBtn.setText(btnOkStr);
			mSgtPayBtn.setTextSize(btnTextSize);
			mSgtPayBtn.setTypeface(btnTextType);
			mSgtPayBtn.setTextColor(btnTextColor);
			mSgtPayBtn.setBackgroundColor(btnBgColor);
			mSgtPayBtn.setPadding(20, 1, 20, 1);
			mSgtPayBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			relativeLayout.addView(mSgtPayBtn, vParames);
		}
		//----------sgt----------
		
		//-------wpay------------
		if (mPayOrderInform.isWpayEnable(this)) {
			if(mPayOrderInform.getPaySdkCount(this)==1){
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 0);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				vParames.addRule(RelativeLayout.ALIGN_BOTTOM);
				vParames.addRule(RelativeLayout.BELOW, mStatusText.getId());
				// In the single-SDK case wpay shows a "details" label instead of the confirm
				// label, unlike the other SDKs.
				btnOkStr = "查看详情";
			} else{
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 5);
				vParames.addRule(RelativeLayout.BELOW, v_id);
				btnOkStr = "微派计费";
			}
			mWpayBtn = new Button(this);
			mWpayBtn.setId(++v_id);
			mWpayBtn.setText(btnOkStr);
			mWpayBtn.setTextSize(btnTextSize);
			mWpayBtn.setTypeface(btnTextType);
			mWpayBtn.setTextColor(btnTextColor);
			mWpayBtn.setBackgroundColor(btnBgColor);
			mWpayBtn.setPadding(20, 1, 20, 1);
			mWpayBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					wpayFunction(EnjoyitPayActivity.this);
				}
			});
			relativeLayout.addView(mWpayBtn, vParames);
		}
		//-------wpay------------
				
		//-------appjoy------------
		if (mPayOrderInform.isAppjoyEnable(this)) {
			//初始化appjoy计费窗口
			mAppjoyProcessDialog = new PayProgressDialog(this);
			
			// The appjoy progress dialog is created before the layout choice so it exists whenever
			// the appjoy button can be clicked.
			if(mPayOrderInform.getPaySdkCount(this)==1){
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 0);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				vParames.addRule(RelativeLayout.BELOW, mStatusText.getId());
			} else{
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 5);
				vParames.addRule(RelativeLayout.BELOW, v_id);
				btnOkStr = "appjoy计费";
			}
			mAppjoyBtn = new Button(this);
			mAppjoyBtn.setId(++v_id);
			mAppjoyBtn.setText(btnOkStr);
			mAppjoyBtn.setTextSize(btnTextSize);
			mAppjoyBtn.setTypeface(btnTextType);
			mAppjoyBtn.setTextColor(btnTextColor);
			mAppjoyBtn.setBackgroundColor(btnBgColor);
			mAppjoyBtn.setPadding(20, 1, 20, 1);
			mAppjoyBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					appjoyPayFunction(EnjoyitPayActivity.this);
				}
			});
			relativeLayout.addView(mAppjoyBtn, vParames);
		}
		//-------appjoy------------
		
		//-------QPay------------
		if (PayOrderInform.isQPayEnable(this)) {
			if(mPayOrderInform.getPaySdkCount(this)==1){
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 0);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				vParames.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				vParames.addRule(RelativeLayout.BELOW, mStatusText.getId());
			} else{
				vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				vParames.setMargins(0, 0, 0, 5);
				vParames.addRule(RelativeLayout.BELOW, v_id);
				btnOkStr = "QPay计费";
			}
			mQPayBtn = new Button(this);
			mQPayBtn.setId(++v_id);
			mQPayBtn.setText(btnOkStr);
			mQPayBtn.setTextSize(btnTextSize);
			mQPayBtn.setTypeface(btnTextType);
			mQPayBtn.setTextColor(btnTextColor);
			mQPayBtn.setBackgroundColor(btnBgColor);
			mQPayBtn.setPadding(20, 1, 20, 1);
			mQPayBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					qpayFunction(EnjoyitPayActivity.this);
				}
			});
			relativeLayout.addView(mQPayBtn, vParames);
		}
		//-------QPay------------
		
		//只有一种计费方式时，右下, 否则占满宽度
		if(mPayOrderInform.getPaySdkCount(this)==1){
			// The -1 argument is RelativeLayout's TRUE value, so these rules are switched on just
			// as with the one-argument addRule calls above.
			vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			vParames.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
			vParames.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			vParames.addRule(RelativeLayout.BELOW, mStatusText.getId());
		}else{
			vParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			vParames.setMargins(0, 0, 0, 5);
			vParames.addRule(RelativeLayout.BELOW, v_id);
		}
		mCancelBtn = new Button(this);
		mCancelBtn.setId(++v_id);
		mCancelBtn.setText("取消");
		mCancelBtn.setTextSize(btnTextSize);
		mCancelBtn.setTypeface(btnTextType);
		mCancelBtn.setTextColor(btnTextColor);
		mCancelBtn.setBackgroundColor(btnBgColor);
		mCancelBtn.setPadding(20, 1, 20, 1);
		// Cancel does not cancel a running SDK payment; it closes the dialog and reports whatever
		// eResult the order currently holds, so after a success this button, relabelled "close",
		// reports success.
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				closePayAct();
			}
		});
		relativeLayout.addView(mCancelBtn, vParames);
		
		//display the info
		setContentView(scrollView);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i(TAG, "onStart()");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.i(TAG, "onResume()");
		
		// appjoy's SDK is initialised on every resume with key and channel read from manifest
		// metadata named after the enum constants, empty when absent; onDestroy finalises it.
		if (mPayOrderInform.isAppjoyEnable(this)) {
    		String appKey = ManifestUtil.getMetadata(this, PayOrderInform.ESpParamKey.APPJOY_APPKEY_NULL.name(), "");
    		String appChannel = ManifestUtil.getMetadata(this, PayOrderInform.ESpParamKey.APPJOY_CHANNEL_NULL.name(), "");
          	AppConnect.getInstance(this).initSdk(appKey, appChannel);
        }
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.i(TAG, "onPause()");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRtn = false;
		
		switch (keyCode) {
		// Back is consumed and treated like the cancel button, so the dialog always closes through
		// closePayAct and the caller always gets a callback.
		case KeyEvent.KEYCODE_BACK:
			bRtn = true;
			closePayAct();
			break;

		default:
			bRtn = super.onKeyDown(keyCode, event);
			break;
		}
		return bRtn;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "onDestroy() ");
		
		if (mPayOrderInform.isAppjoyEnable(this)) {
			AppConnect.getInstance(this).finalize();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For the SGT request code RESULT_OK counts as success, RESULT_CANCELED as cancel and any
		// other result code as failure, all recorded with a fixed pay type label.
		switch (requestCode) {
		case MSG_SGT_BUY:
			//正确返回
			if (RESULT_OK == resultCode)
			{
				payResult(EPayResultStatus.E_SUCCESS, "支付宝");
			}
			else if (resultCode == RESULT_CANCELED)
				payResult(EPayResultStatus.E_CANCEL, "支付宝");
			else
				payResult(EPayResultStatus.E_FAIL, "支付宝");
			break;

		default:
			Toast.makeText(this, "计费错误，不是从计费控件返回", Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * Must run once before any purchase: it records the channel, starts gamemore collection and
	 * posts the enter record. When QPay is enabled it creates the shared Purchase instance that
	 * qpayFunction and exit use, configured with app id and key from manifest metadata; an SDK
	 * exception is only logged, which leaves QPay orders to fail later inside qpayFunction's
	 * catch.
	 */
	public static final void init(final Context ctx, String strChannelVersionName) {
    	mChannelVersionName = strChannelVersionName;
    	GamemoreCollection.getInstance().init(ctx, strChannelVersionName);
    	GamemoreCollection.getInstance().postActivityRecordEnter();
    	mMoreEnable = true;
    	mMoreCtx = ctx;
    	
    	if (PayOrderInform.isQPayEnable(ctx)) {
    		OnPurchaseListener listener = new OnPurchaseListener() {

    			@Override
    			public void onBeforeDownload() {
    			}

    			@Override
    			public void onBeforeApply() {
    			}

    			@Override
    			public void onAfterDownload() {
    			}

    			@Override
    			public void onAfterApply() {
    			}

    			@Override
    			public void onInitFinish(int status) {
    				Log.d(TAG, "haitag" + " onInitFinish, status code = " + status);
    			}
    			
    			@Override
    			public void onBillingFinish(int status, HashMap arg1) {
    			}
    			
    			@Override
    			public void onQueryFinish(int status, HashMap arg1) {
    				Log.d(TAG, "license finish, status code = " + status);
    			}

    		};
    		try {
                mQPayPurchase = Purchase.getInstance();
                
                String appid = ManifestUtil.getMetadata(ctx, PayOrderInform.ESpParamKey.QPAY_APPID_NULL.name(), "");
        		String appkey = ManifestUtil.getMetadata(ctx, PayOrderInform.ESpParamKey.QPAY_APPKEY_NULL.name(), "");
                // 设置AppId 和 Appkey
                mQPayPurchase.setAppInfo(appid, appkey);
                mQPayPurchase.init(ctx, listener);
            } catch (Exception e) {
            	Log.e(TAG, "onCreate e = " + e.getMessage());
            	e.printStackTrace();
    		}
    	}
    }
	
	/**
	 * Counterpart of init: posts the gamemore exit record once, clearing mMoreEnable so a second
	 * call posts nothing, and deinitialises QPay with the context saved by init, not the one
	 * passed in. Any exception, including from a Purchase that was never created, is caught and
	 * printed.
	 */
	public static void exit(final Context ctx) {
		if (mMoreEnable) {
			GamemoreCollection.getInstance().postActivityRecordExit();
			mMoreEnable = false;
		}

		if (PayOrderInform.isQPayEnable(ctx)) {
			OnPurchaseListener listener = new OnPurchaseListener() {

				@Override
				public void onBeforeDownload() {
				}

				@Override
				public void onBeforeApply() {
				}

				@Override
				public void onAfterDownload() {
				}

				@Override
				public void onAfterApply() {
				}

				@Override
				public void onInitFinish(int status) {
					Log.d(TAG, "haitag" + " onInitFinish, status code = " + status);
				}
				
				@Override
				public void onBillingFinish(int status, HashMap arg1) {
				}
				
				@Override
				public void onQueryFinish(int status, HashMap arg1) {
					Log.d(TAG, "license finish, status code = " + status);
				}

			};
			try {
				//反初始化sdk
				mQPayPurchase.deinit(mMoreCtx, listener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Same as exit(Context) but leaves QPay initialised; only the gamemore exit record is posted.
	 */
	public static final void exit() {
		if (mMoreEnable) {
			GamemoreCollection.getInstance().postActivityRecordExit();
			mMoreEnable = false;
		}
	}
    
    /**
     * Returns true only when init has run and gamemore reports a product config, in which case it
     * also asks for the product list. The cast requires that init was given an Activity.
     */
    public static final boolean useNetMoreGame() {
    	if (mMoreEnable) {
    		boolean flag = GamemoreCollection.getInstance().getProductConfig();
    		if(flag){
    			GamemoreCollection.getInstance().getProductList((Activity)mMoreCtx);
    			return true;
    		}else{
    			return false;
    		}	
    	}
    	else
    		return false;
    }

    private void gameMorePostPayRecord(double value, String desc, String success, String channel, String payType) {
    	GamemoreCollection.getInstance().postPayRecord(value, desc, success, channel, payType);
    }
	
	/**
	 * Translates the order's last result into a Handler message. E_PAYING and E_INIT count as a
	 * cancel, so closing before any SDK answered reports cancel; E_FREQUENTLY reports failure.
	 */
	private void closePayAct() {
		switch (mPayOrderInform.eResult) {
		case E_SUCCESS:
			mHand.sendEmptyMessage(MSG_PAY_SUCCESS);
			break;
		case E_FREQUENTLY:
		case E_FAIL:
			mHand.sendEmptyMessage(MSG_PAY_FAIL);
			break;
		case E_CANCEL:
		case E_PAYING:
		case E_INIT:
			mHand.sendEmptyMessage(MSG_PAY_CANCEL);
			break;
		default:
			EnjoyitUniversalMenu.runOnUiThread(this, "did not exist");
			break;
		}
	}

	/**
	 * Lazily creates one indeterminate dialog and reuses it, showing it only if not already
	 * visible, so repeated taps do not stack dialogs.
	 */
	private void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("计费中，请稍候.....");
		}

		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
		
	/**
	 * Central sink for every SDK outcome. SDK callbacks may arrive off the UI thread, so all view
	 * and state changes are posted with runOnUiThread. It sets eResult, which closePayAct later
	 * reads, notifies IEnjoyitPayResultCallBack2 of each attempt while the dialog stays open for
	 * retry, and always ends by dismissing the progress dialog.
	 */
	private void payResult(final EPayResultStatus resultCode, final String payType) {
		Log.i(TAG, "payResult = " + resultCode);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (EPayResultStatus.E_SUCCESS == resultCode) {
					// Saving the record before anything else is what makes later checkNeedPaid
					// calls for this mPayIndex return false and show the "already paid" toast.
					if(!IS_TEST)
						PreferenceUtil.saveRecord(EnjoyitPayActivity.this, KEY_PAY_FILE, mPayOrderInform.mPayIndex, true);
					
					mStatusText.setText(STR_TAB + "计费成功，祝您玩的愉快。点击关闭按钮返回游戏。");
					// After a success all SDK buttons are hidden so the same item cannot be
					// charged twice from this dialog; only the close button stays.
					if(mSgtPayBtn!=null)
						mSgtPayBtn.setVisibility(View.GONE);
					if(mWpayBtn!=null)
						mWpayBtn.setVisibility(View.GONE);
					if(mAppjoyBtn!=null)
						mAppjoyBtn.setVisibility(View.GONE);
					if(mQPayBtn!=null)
						mQPayBtn.setVisibility(View.GONE);

					mCancelBtn.setText("关闭");
					mPayOrderInform.eResult = EPayResultStatus.E_SUCCESS;
					//reset to ok
					if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
						((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayResultCallback(EPayResultStatus.E_SUCCESS, mPayOrderInform.mPayIndex);
					//gamemore sdk
					if (mMoreEnable){
						// The gamemore pay record is sent only for successes and only after init
						// enabled it, with the order's value and introduction.
						gameMorePostPayRecord(mPayOrderInform.mPayValue, mPayOrderInform.mPayIntroduce, "success", mChannelVersionName, payType);
					}
				} else if (EPayResultStatus.E_CANCEL == resultCode) {
					mStatusText.setText(STR_TAB + "您取消了计费。重新计费，或者点击取消按钮取消计费。");
					mPayOrderInform.eResult = EPayResultStatus.E_CANCEL;
					//reset to retry
					if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
						((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayResultCallback(EPayResultStatus.E_CANCEL, mPayOrderInform.mPayIndex);
				} else if (EPayResultStatus.E_FREQUENTLY == resultCode){
					// The frequent-purchase text is the same whatever the SDK count; the stored
					// result becomes E_FAIL, so closing reports a failure.
					if(mPayOrderInform.getPaySdkCount(EnjoyitPayActivity.this)>1)
						mStatusText.setText(STR_TAB + "计费失败。购买太频繁，为防止误操作，请稍后再试。点击取消按钮关闭计费对话框。");
					else
						mStatusText.setText(STR_TAB + "计费失败。购买太频繁，为防止误操作，请稍后再试。点击取消按钮关闭计费对话框。");
					
					mPayOrderInform.eResult = EPayResultStatus.E_FAIL;
					//reset to retry
					if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
						((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayResultCallback(EPayResultStatus.E_FAIL, mPayOrderInform.mPayIndex);
				} else {
					// The failure text mentions choosing another payment method only when more
					// than one SDK is offered.
					if(mPayOrderInform.getPaySdkCount(EnjoyitPayActivity.this)>1)
						mStatusText.setText(STR_TAB + "计费失败。请检查是否能正常访问互联网，选择计费方式重新计费，或者点击取消按钮取消计费。");
					else
						mStatusText.setText(STR_TAB + "计费失败。请检查是否能正常访问互联网，重新计费或者点击取消按钮取消计费。");
					
					mPayOrderInform.eResult = EPayResultStatus.E_FAIL;
					//reset to retry
					if (mIPayResultCallBack instanceof IEnjoyitPayResultCallBack2)
						((IEnjoyitPayResultCallBack2)mIPayResultCallBack).onPayResultCallback(EPayResultStatus.E_FAIL, mPayOrderInform.mPayIndex);
				}
			
				//取消进度对话框
				dismissProgressDialog();
			}

		});
	}
	
	/**
	 * Shows the progress dialog, then orders the QPay pay code through the shared Purchase from
	 * init; the result arrives through mQPayListener. If ordering throws, for example when init
	 * never created the instance, the dialog is dismissed here because no payResult will follow.
	 */
	private void qpayFunction(final Context ctx) {
		try {
			showProgressDialog();
			String payCode = mPayOrderInform.getStringValue(PayOrderInform.ESpParamKey.QPAY_LEASE_PAYCODE);
			mQPayPurchase.order(ctx, payCode, mQPayListener);
		} catch (Exception e) {
			dismissProgressDialog();
			Log.e(TAG, "qpayFunction e = " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Starts a wpay charge for the order's pay code. The callback's "result" entry decides the
	 * outcome: "success" and "pass" both count as success, "cancel" as cancel, "error:" shows a
	 * network toast then fails, and anything else fails.
	 */
	private void wpayFunction(final Context ctx) {
		String payCode = mPayOrderInform.getStringValue(PayOrderInform.ESpParamKey.WPAY_PAY_CODE_STR);
		Log.i(TAG, "wpayFunction payCode = " + payCode);
		BXPay bxPay = new BXPay(ctx);
		bxPay.pay(payCode, new BXPay.PayCallback() {
			@Override
			public void pay(Map<String, String> resultInfo) {
				String result = resultInfo.get("result");
                Log.i("wap return", result);
                
				if (StringUtil.equals(result, "success")) {
					payResult(EPayResultStatus.E_SUCCESS, mPayType);
				} else if (result.equals("pass")) {
					payResult(EPayResultStatus.E_SUCCESS, mPayType);
				} else if (StringUtil.equals(result, "cancel")) {
					payResult(EPayResultStatus.E_CANCEL, mPayType);
				} else if (StringUtil.equals(result, "error:")) {
					EnjoyitUniversalMenu.runOnUiThread(EnjoyitPayActivity.this, "连接网络错误，请检查是否正常联网。");
					payResult(EPayResultStatus.E_FAIL, mPayType);
				} else {
					payResult(EPayResultStatus.E_FAIL, mPayType);
				}
			}
		});
	}
	
	//appjoy 计费
	private void appjoyPayFunction(final Context ctx) {
		// Callback for appjoy's pay call: onStart shows the appjoy progress dialog, and each of
		// onSuccess, onResult and onError dismisses it before calling payResult. onResult is
		// treated as failure and toasts its type and message.
		FeeCallBack callBack = new FeeCallBack() {
			//支付成功
			@Override
	        public void onSuccess() {
	        	 Log.i(TAG, "pay onSuccess");
	        	 mAppjoyProcessDialog.dismiss();
	        	 
	        	 payResult(EPayResultStatus.E_SUCCESS, mPayType);
	        }
	       
			@Override
	        public void onResult(int resultType, String msg) {
	        	 Log.i(TAG, "pay onResult resultType = " + resultType + ", msg = " + msg);
	        	 mAppjoyProcessDialog.dismiss();
	        	 payResult(EPayResultStatus.E_FAIL, mPayType);
	        	 EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, resultType + ":" + msg);
			}

			@Override
			public void onStart() {
				 Log.i(TAG, "pay onStart");
				 mAppjoyProcessDialog.showProgressDialog();
			}
	        
			@Override
	        public void onError(int errorType, String msg) {
				Log.e(TAG, "pay onError errorType = " + errorType + ", msg = " + msg);
	        	mAppjoyProcessDialog.dismiss();
	        	payResult(EPayResultStatus.E_FAIL, mPayType);
	        	// Every error code already counts as failure above; the switch only picks the
	        	// toast text, using a fixed description for known codes and the SDK's message for
	        	// the rest.
	        	switch(errorType){
	        	case 100001:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":" + msg);
	        		break;
	        	case 100002:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":" + msg);
	        		break;
	        	case 100003:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":客户白名单");
	        		break;
	        	case 200001://应用标识不存在
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":应用标识不存在");
	        		break;
	        	case 200002:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":应用不计费");
	        		break;
	        	case 200003:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":交易金额不能为0");
	        		break;
	        	case 200004:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":计费类型不能为空");
	        		break;
	        	case 200005:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":密文为空");
	        		break;
	        	case 200006:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":密钥不存在");
	        		break;
	        	case 200007:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":" + msg);
	        		break;
	        		
	        	case 88081:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":网络连接错误");
	        		break;
	        	case 88082:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":" + msg);
	        		break;
	        	case 88083:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":Sim卡不可用");
	        		break;
	        	case 88086:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":计费插件服务未启动");
	        		break;
	        	case 88087:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":短信发送失败");
	        		break;
	        	case 300001:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":" + msg);
	        		break;
	        	case 300002: //短信代码不存在
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":短信代码不存在");
	        		break;
	        	case 900009:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":核心未知错误");
	        		break;
	        	default:
	        		EnjoyitUniversalMenu.runOnUiThread((Activity)ctx, errorType + ":" + msg);
	        		break;
	        		
	        	}
	        }
		};
		
		String feeName = mPayOrderInform.getStringValue(PayOrderInform.ESpParamKey.APPJOY_PRODUCT_NAME_STR);
		// The price is converted to whole hundredths and truncated; for example mPayValue 6.5
		// becomes 650 and passes the check, while 25.0 becomes 2500.
		int feeMoney = (int)(mPayOrderInform.mPayValue*100);
		// Amounts above 2000 hundredths are not sent to appjoy; the user only sees a toast with
		// the amount, and eResult keeps its previous value.
		if(feeMoney > 2000){
			EnjoyitUniversalMenu.runOnUiThread(this, "计费金额大于20元，是否错了？ " + feeMoney);
		} else {
			int feeType = mPayOrderInform.getIntValue(PayOrderInform.ESpParamKey.APPJOY_FEE_TYPE_INT);
			// The secret key comes from manifest metadata each time, with an empty string when
			// missing; the fee name and fee type come from the order's parameters.
			String secretKey = ManifestUtil.getMetadata(this, PayOrderInform.ESpParamKey.APPJOY_SECRET_KEY_NULL.name(), "");
			AppConnect.getInstance(this).pay(feeName, feeMoney, feeType, secretKey, null, callBack);
        }
	}
		
	/**
	 * Entry point for an IEnjoyitPayResultCallBack caller. It throws on any null argument or when
	 * the order's isDyEnable is false. Returning true means the dialog was started and the result
	 * will arrive later through resultCallBack; false means this mPayIndex is already recorded as
	 * paid, and only a toast is shown.
	 */
	public static boolean checkNeedPaid(final Activity act, PayOrderInform orderInfrom, IEnjoyitPayResultCallBack callBack) throws Exception {
		boolean bRtn = false;
		if(act==null||orderInfrom==null||callBack==null)
			throw new Exception("checkNeedPaid param cannot be null");
		
		if(!orderInfrom.isDyEnable()){
			throw new Exception("checkNeedPaid params cannot be null orderInfrom.isDyEnable");
		}
		
		// With IS_TEST the paid record is ignored; otherwise the stored record for this index
		// decides. Both paths that start the activity must set the two statics first, because
		// onCreate reads them.
		if(IS_TEST){
			mPayOrderInform = orderInfrom;
  			mIPayResultCallBack = callBack;
  			act.startActivity(new Intent(act, EnjoyitPayActivity.class));
  			bRtn = true;
		}else{
			if (PreferenceUtil.readRecord(act, KEY_PAY_FILE, orderInfrom.mPayIndex, false)) {
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(act, "已经计过费", Toast.LENGTH_SHORT).show();
					}
				});
				bRtn = false;
			}
			else {
				mPayOrderInform = orderInfrom;
				mIPayResultCallBack = callBack;
				act.startActivity(new Intent(act, EnjoyitPayActivity.class));
				bRtn = true;
			}
		}
		return bRtn;
	}
	
	/**
	 * Same flow as checkNeedPaid for an IEnjoyitPayResultCallBack2 caller, which receives
	 * onPayResultCallback after each attempt while the dialog is open, as well as onPayFinish when
	 * the dialog closes.
	 */
	public static boolean checkNeedPaid2(final Activity act, PayOrderInform orderInfrom, IEnjoyitPayResultCallBack2 callBack) throws Exception {
		boolean bRtn = false;
		if(act==null||orderInfrom==null||callBack==null)
			throw new Exception("checkNeedPaid param cannot be null");
		
		if(!orderInfrom.isDyEnable()){
			throw new Exception("checkNeedPaid params cannot be null orderInfrom.isDyEnable");
		}
		
		if(IS_TEST){
			mPayOrderInform = orderInfrom;
  			mIPayResultCallBack = callBack;
  			act.startActivity(new Intent(act, EnjoyitPayActivity.class));
  			bRtn = true;
		}else{
			if (PreferenceUtil.readRecord(act, KEY_PAY_FILE, orderInfrom.mPayIndex, false)) {
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(act, "已经计过费", Toast.LENGTH_SHORT).show();
					}
				});
				bRtn = false;
			}
			else {
				mPayOrderInform = orderInfrom;
				mIPayResultCallBack = callBack;
				act.startActivity(new Intent(act, EnjoyitPayActivity.class));
				bRtn = true;
			}
		}
		return bRtn;
	}
}
