/*
 * Bridges game calls to Android UI and SMS billing, and draws a scrolling cloud layer with OpenGL.
 * The dygm* request methods store the caller's Context in mContext and post a message code to
 * mHandler. Its handleMessage runs on the thread that called initHandler and opens the settings,
 * about, help or more screens, exits, or starts an SMS payment through payFunc. payFunc allows one
 * payment at a time through mPaying, and on success purchaseResult grants the item, either by
 * reflection on the context's class or by saving a preference. dygmInitPay must run before any
 * request, since every request uses mHandler; the cloud part registers bitmap objects with
 * addCloudsType, builds CloudsElem instances in cloudsFactory and draws them each frame in
 * showDraw.
 */
package df.util.enjoysrc.darkwar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import df.util.Util;
import df.util.android.ApplicationUtil;
import df.util.android.PreferenceUtil;
import df.util.android.ResourceUtil;
import df.util.enjoyad.xudx.EnjoyitXudxMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EnjoyitDarkwarFjmzPro
{
	static final String TAG = Util.toTAG(EnjoyitDarkwarFjmzPro.class);
	
	public static final String DELIM_LINE = "\n";
	
	/**
	 * True while an SMS payment is pending; payFunc refuses new payments until a listener callback
	 * or the already-paid branch clears it.
	 */
	private static boolean mPaying = false;
	/**
	 * Read by the handler when a message is handled, not when it is posted, so a later request
	 * that overwrites it before handling redirects the earlier one.
	 */
	private static Context mContext = null;
	/**
	 * Null until initHandler runs; every request method posts to it.
	 */
	private static Handler mHandler = null;

	
	private static final String KEY_INIT_GOLD = "key.init.gold";
	private static final String KEY_INIT_STONE = "key.init.stone";
	private static final String KEY_SOUND_VOLUME = "key.sound.volume";
	private static final String KEY_MUSIC_VOLUME = "key.music.volume";
	/**
	 * Preference flag set to true once the level unlock is paid; dygmBuyLevel reads it with a
	 * default of false.
	 */
	private static final String KEY_BUY_3_LEVE = "key.buy.6.level";
	
	/**
	 * Message codes for mHandler; the buy codes are also passed to payFunc as payIndex and matched
	 * again in purchaseResult.
	 */
	private static final int MSG_SETTING_MSG = 7;
	private static final int MSG_MORE_MSG = 8;
	private static final int MSG_ABOUT_MSG = 9;
	private static final int MSG_HELP_MSG = 10;
	private static final int MSG_EXIT_MSG = 11;
	
	private static final int MSG_BUY_8000_GOLD = 14;
	private static final int MSG_BUY_20000_GOLD = 15;
	private static final int MSG_BUY_60000_GOLD = 16;
	private static final int MSG_BUY_25_STONE = 17;
	private static final int MSG_BUY_300_STONE = 18;
	private static final int MSG_BUY_270_STONE = 19;
	private static final int MSG_BUY_SUCCESS = 20;
	private static final int MSG_BUY_ERROR = 21;
	private static final int MSG_BUY_3_LEVEL = 22;


	/**
	 * Returns gold unchanged; its only effect is recording ctx in mContext.
	 */
	public static int dygmInitGoldNumber(Context ctx, int gold, int stage) {
		mContext = ctx;
		int _gold = gold;
		
		return _gold;
	}

	/**
	 * Returns stone unchanged and, unlike dygmInitGoldNumber, leaves mContext alone.
	 */
	public static int dygmInitStoneNumber(Context ctx, int stone, int stage) {
		int _stone = stone;
		return _stone;
	}

	
	public static int dygmGetStage(int i) 
	{	
		Log.i(TAG, "HAITAG dygmGetStage stage = " + i);
		return i;
	}
	
	public static int dygmChangeStage(int i) 
	{
		
		return i;
	}

	public static int dygmShowChangeStage(int i) 
	{
		int stage = i;
		return stage;
	}

	//升级消耗金钱减少一半
	public static int dygmChangeCost(int cost) 
	{
		// Integer division truncates toward zero, so cost 7 gives 3, while cost 0 or 1 or any
		// negative cost gives a value at most zero, which the floor below raises to 1.
		int val = cost/2;
		if (val <= 0)
		{
			val = 1;
		}
		Log.i(TAG, "HAITAG dygmChangeCost cost = " + cost + " val = " + val);
		return val;
	}
	
	public static void dygmAboutRequest(Context context)
	{
		try
		{
			Log.i(TAG, "dygmAboutRequest");
			
			mContext = context;
			
			// Posting moves the work onto mHandler's thread; if the handler was never created, the
			// NullPointerException is caught and logged here.
			Message msg = new Message();
			msg.what = MSG_ABOUT_MSG;
			mHandler.sendMessage(msg);	
		}
		catch (Exception e)
		{
			Log.e(TAG, "dygmAboutRequest e = " + e);
			e.printStackTrace();
		}
	}
	
	public static void dygmMoreRequest(Context context)
	{
		
		try
		{
			Log.i(TAG, "dygmMoreRequest");
			
			mContext = context;
			
			Message msg = new Message();
			msg.what = MSG_MORE_MSG;
			mHandler.sendMessage(msg);	
			
		}
		catch (Exception e)
		{
			Log.i(TAG, "dygmMoreRequest e = " + e);
			e.printStackTrace();
		}
	}
	
	public static void dygmExitFunc(Context context)
	{
		try
		{
			Log.e(TAG, "HAITAG dygmExitFunc");
			ApplicationUtil.exitApp(context);
		}
		catch (Exception e)
		{
			Log.e(TAG, "HAITAG dygmExitFunc e = " + e);
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the settings dialog from layout and id resources looked up by name, and binds two
	 * seek bars to the music and ring stream volumes.
	 */
	private static void setSettingDlg(final Context ctx)
	{
		try
		{
			LayoutInflater factory = LayoutInflater.from(ctx);
			int layId = ResourceUtil.getLayoutResourceIdFromName(ctx, "enjoyit_setting_dlg");
			final int okId = ResourceUtil.getIdResourceIdFromName(ctx, "enjoyit_setting_ok_btn");
			final View dlgEntryView = factory.inflate(layId, null);
			final Button okBtn = (Button) dlgEntryView.findViewById(okId);
			final AlertDialog dlg = new AlertDialog.Builder(ctx).create();
			dlg.setView(dlgEntryView, 0, 0, 0, 0);
			okBtn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dlg.dismiss();
				}
			});
			
			final AudioManager audioManager = (AudioManager)ctx.getSystemService(Context.AUDIO_SERVICE);
			int musicBarId = ResourceUtil.getIdResourceIdFromName(ctx, "enjoyit_music_seek");
			final SeekBar musicBar = (SeekBar) dlgEntryView.findViewById(musicBarId);
			final int musicBarMax = musicBar.getMax();
			final int musicMaxVal = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			int musicCurrentVal = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Maps stream volume to bar progress with integer arithmetic: stream max 15, current 7
			// and bar max 100 give 700/15 = 46.
			musicBar.setProgress(musicCurrentVal * musicBarMax/musicMaxVal);
			musicBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					// Inverse mapping: progress 46 gives 15*46/100 = 6, not 7, because both
					// directions truncate. Flag 0 shows no system volume UI.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicMaxVal * progress/musicBarMax, 0);
					Log.i(TAG, "HAITG onProgressChanged = " + progress);
					
					// Stores bar progress rather than stream volume under KEY_MUSIC_VOLUME.
					PreferenceUtil.saveRecord(ctx, KEY_MUSIC_VOLUME, progress);
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar)
				{
				}
			});
			
			int soundBarId = ResourceUtil.getIdResourceIdFromName(ctx, "enjoyit_sound_seek");
			final SeekBar soundBar = (SeekBar) dlgEntryView.findViewById(soundBarId);
			final int soundBarMax = soundBar.getMax();
			// Same mapping as the music bar, applied to STREAM_RING.
			final int soundMaxVal = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
			int soundCurrentVal = audioManager.getStreamVolume(AudioManager.STREAM_RING);
			soundBar.setProgress(soundCurrentVal * soundBarMax/soundMaxVal);
			soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					audioManager.setStreamVolume(AudioManager.STREAM_RING,
							soundMaxVal * progress/soundBarMax, 0);
					
					Log.i(TAG, "HAITG onProgressChanged = " + progress);
					//set sound volume
					PreferenceUtil.saveRecord(ctx, KEY_SOUND_VOLUME, progress);
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar)
				{
				}
			});
			dlg.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void dygmSettingRequest(Context context)
	{
		// Unlike the other requests, this leaves mContext as it was, so the dialog opens on
		// whichever context an earlier call stored. With no try block, a null handler throws to
		// the caller.
		mHandler.sendEmptyMessage(MSG_SETTING_MSG);
	}
	
	public static void dygmHelpRequest(Context context)
	{
		mContext = context;
		mHandler.sendEmptyMessage(MSG_HELP_MSG);
		
	}

	public static void dygmExitRequest(Context context)
	{
		try
		{
			Log.i(TAG, "HAITAG dygmExitRequest");
			
			mContext = context;
			
			Message msg = new Message();
			msg.what = MSG_EXIT_MSG;
			mHandler.sendMessage(msg);	
		}
		catch (Exception e)
		{
			Log.i(TAG, "HAITAG dygmExitRequest e = " + e);
			
			e.printStackTrace();
		}
	}

	public static void dygmShopRequst(Context context, int id) 
	{
		try
		{
		
			Log.i(TAG, "HAITAG dygmShopRequst context = " + context + " id = " + id);
			
			mContext = context;
			
			// Maps shop ids 0 to 5 onto buy codes. The handler acts only on MSG_BUY_20000_GOLD (id
			// 1) and MSG_BUY_300_STONE (id 4), so the other ids post codes that no case handles.
			switch (id)
			{
			case 0:
				mHandler.sendEmptyMessage(MSG_BUY_8000_GOLD);
				break;
				
			case 1:
				mHandler.sendEmptyMessage(MSG_BUY_20000_GOLD);
				break;
				
			case 2:
				mHandler.sendEmptyMessage(MSG_BUY_60000_GOLD);
				break;
				
			case 3:
				mHandler.sendEmptyMessage(MSG_BUY_25_STONE);
				break;
				
			case 4:
				mHandler.sendEmptyMessage(MSG_BUY_300_STONE);
				break;
				
			case 5:
				mHandler.sendEmptyMessage(MSG_BUY_270_STONE);
				break;
				
			default:
				Log.e(TAG, "HAITAG dygmShopRequst default id = " + id);
				break;
			}	
		}
		catch (Exception e)
		{
			Log.e(TAG, "HAITAG dygmShopRequst e = " + e);
			
			e.printStackTrace();
			
		}
	
	}
	
	/**
	 * Returns true and posts the unlock payment only when the unlock flag is unset and level is at
	 * least 3. Level 2, or any level after purchase, returns false. True only reports that a
	 * payment was requested, not that it succeeded.
	 */
	public static boolean dygmBuyLevel(Context ctx, int level) 
	{
		boolean ret = false;
		mContext = ctx;
		boolean buyLevel = PreferenceUtil.readRecord(mContext, KEY_BUY_3_LEVE, false);
		if (!buyLevel)
		{
			Log.i(TAG, "dygmBuyLevel level = " + level);
			if (level >= 3) 
			{
				mHandler.sendEmptyMessage(MSG_BUY_3_LEVEL);
				ret = true;
			}
				
		}
		
		return ret;
	
	}

	/**
	 * Starts an SMS charge for feePoint. Returns false when a payment is already pending or when
	 * checkFee reports the point as already paid; otherwise it returns true, and the outcome
	 * reaches the listener later.
	 */
	public static boolean payFunc(final Context ctx, final int payIndex, String feePoint,String feeContent2,
			String feeContent,String feeResult)
	{
		boolean ret = true;
		Log.i(TAG, "payFunc mPaying = " + mPaying);
		if (!mPaying)
		{
			mPaying = true;
			
			try 
			{
				// ctx must be an Activity for this cast. A true result from checkFee is treated as
				// already paid, so the item is granted at once without waiting for smsOK.
				if (SMS.checkFee(feePoint, (Activity)ctx, new SMSListener() 
				{
					 public void smsOK(String feePoint) 
					 {
						 Log.i(TAG,"payFunc smsOK"+ feePoint);
						 // Only smsOK grants the item; smsFail and smsCancel just release the
						 // pending flag.
						 purchaseResult(ctx, payIndex);
						 mPaying = false;
					 }
					 
					public void smsFail(final String feePoint, int code) 
					 {
						 Log.i(TAG,"payFunc smsOK" + feePoint);
						 mPaying = false;

					 }
					 
					 public void smsCancel(final String feePoint, int code) 
					 {
						 Log.i(TAG,"payFunc fee cancel"+ feePoint+ " errorCode = " + code);
						 mPaying = false;
					 }
				}, feeContent2,feeContent, feeResult)) 
				{
					Log.i(TAG,"payFunc already paid");
					ret = false;
					purchaseResult(ctx, payIndex);
					mPaying = false;
				}
			}
			catch (Exception e) {
				Log.e(TAG,"payFunc e = " + e.getMessage());
				e.printStackTrace();
			}
		}
		else
		{
			ret = false;
		}
		
		return ret;
	}
	
	private static void purchaseResult(Context ctx, int payIndex)
	{
		// Grants a paid item by payIndex; codes without a case do nothing.
		switch (payIndex)
		{
		case MSG_BUY_20000_GOLD:
			try
			{
				// call back into the hosting activity by reflection
				String objName = ctx.getClass().getName();
				Log.i(TAG, "objName = " + objName);
				Class<?> clz = Class.forName(objName);
				// getMethod finds only public methods, so the context's class must declare a
				// public dygmUpdateBuyGoldCount(int); this case passes 8000.
				Method m = clz.getMethod("dygmUpdateBuyGoldCount", int.class);
				m.invoke(ctx, 8000);
			}
			catch (Exception e)
			{
				Log.e(TAG, "purchaseResult e = " + e.getMessage());
				e.printStackTrace();
			}
			break;
		
		case MSG_BUY_300_STONE:
			try
			{
				String objName = ctx.getClass().getName();
				Log.i(TAG, "objName = " + objName);
				Class<?> clz = Class.forName(objName);
				// Same reflective call for stones, passing 200.
				Method m = clz.getMethod("dygmUpdateBuyStoneCount", int.class);
				m.invoke(ctx, 200);
			}
			catch (Exception e)
			{
				Log.e(TAG, "purchaseResult e = " + e.getMessage());
				e.printStackTrace();
			}
			break;
			
		case MSG_BUY_3_LEVEL:
			try
			{
				// Persisting the flag makes later dygmBuyLevel calls return false without charging
				// again.
				PreferenceUtil.saveRecord(ctx,  KEY_BUY_3_LEVE, true);
			}
			catch (Exception e)
			{
				Log.e(TAG, "purchaseResult e = " + e.getMessage());
				e.printStackTrace();
			}
			break;
			
		default:
			break;
		}
		
	}

	public static void dygmInitPay(Context ctx)
	{
	
		mContext = ctx;
		initHandler();
		
	}
	
	public static void initHandler()
	{
		// The no-argument Handler binds to the Looper of the calling thread, so initHandler must
		// run on a thread with a Looper, and every message below is handled there.
		mHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				String gold, stone, feeContent, feeContent2, feeResult;
				
				// Codes with no case, such as MSG_BUY_8000_GOLD, pass through without action.
				switch(msg.what)
				{
				case MSG_SETTING_MSG:
					setSettingDlg(mContext);
					break;
					
				case MSG_MORE_MSG:
					EnjoyitXudxMenu.clickMenuMore(mContext);
					break;
					
				case MSG_ABOUT_MSG:
					EnjoyitXudxMenu.clickMenuAboutFullScreenHaveBgImg(mContext, "enjoyit_dialog_bg", 
							"飞剑魔斩", "V2.0", 
							"策略类", 
							"示例工作室",
							"000-00000000");
					break;
					
				case MSG_HELP_MSG:
					EnjoyitXudxMenu.showFullScreenHaveBgHaveMessage(mContext, "enjoyit_dialog_bg", Gravity.LEFT, 
							"        在遥远的山谷中生活着一个白发苍苍的得道高人，仙术深不可测，随身携带一把青冈宝剑名曰“仙剑”。" +
							"此剑能够探测出方圆十里的妖魔鬼怪，乃降魔神器。仙剑200年一轮回，届时将会重生，重生后法力大增。轮回日期将至，" +
							"妖魔们准备抓住时机一举攻破山门毁掉仙剑。白发老仙能够抵御魔兽们的攻击吗？事关重大您要与白发老仙携手保护仙剑，并在战斗中修炼它吧！" +
							"还等什么，战斗即将开始。" + DELIM_LINE);
					break;
					
				case MSG_EXIT_MSG:
					dygmExitFunc(mContext);
					break;
					
					
				case MSG_BUY_20000_GOLD:
					// Appending the current time makes the fee point differ on each purchase,
					// unlike the level unlock, which always passes the fixed KEY_BUY_3_LEVE.
					gold = "key.init.gold" + "_" + System.currentTimeMillis();
					feeContent2 = "YOUR_SMS_FEE_CODE_GOLD";
					feeContent = "2元购买8000金币，可用于升级武器，提升战斗力。";
					feeResult = "购买成功，加油，继续踏上降魔之路吧。";
						
					payFunc(mContext, MSG_BUY_20000_GOLD, gold, feeContent2, feeContent, feeResult);
					break;
					
				case MSG_BUY_300_STONE:
					stone = "key.init.stone" + "_" + System.currentTimeMillis();
					feeContent2 = "YOUR_SMS_FEE_CODE_STONE";
					feeContent = "2元购买200丹药，可用于升级武器魔法，提升战斗力。";
					feeResult = "购买成功，加油，继续踏上降魔之路吧。";
						
					payFunc(mContext, MSG_BUY_300_STONE, stone, feeContent2, feeContent, feeResult);
				
					break;
					
				case MSG_BUY_3_LEVEL:
					//目前使用的KEY是6级的KEY
					feeContent2 = "YOUR_SMS_FEE_CODE_LEVEL";
					feeContent = 
							"计费提示：本游戏试玩关卡已到，激活继续游戏，信息费 6元（不含通讯费），通过短信代收，一次购买终身使用，是否购买？";
					feeResult = 
							"发送成功!已成功解锁，祝您玩的愉快!";
						
					payFunc(mContext, MSG_BUY_3_LEVEL, KEY_BUY_3_LEVE, feeContent2, feeContent, feeResult);
					break;
				}
			}
		};
	}
	
	private void test()
	{
		
	}

	/**
	 * One cloud sprite: a bitmap object plus a position that scrolls left by _speed on each draw.
	 */
	static class CloudsElem
	{
		private Object cloudBmp;
		private String TAG = CloudsElem.class.getName();
		/**
		 * The field initializers below run before this constructor body even though they are
		 * written after it, so the arguments replace the defaults.
		 */
		CloudsElem(Object bmp, float x, float y, float z, float speed) 
		{
			cloudBmp = bmp;
			_x = x;
			_y = y;
			_z = z;
			_speed = speed;
		}
		
		private float _x = 0.0f;
		private float _y = 0;
		private float _z = 0;
		
		public void draw(GL10 gl) 
		{			
			try
			{
				if (gl == null || cloudBmp == null)
				{
					Log.e(TAG, "draw param null");
				}
				else
				{
					// Push and pop keep this cloud's translation from affecting later drawing.
					gl.glPushMatrix();
					// Moving inside draw ties speed to frame rate, so speed 0.5 is half a unit per
					// frame. Once x falls below -200 the cloud jumps to MAX_X (1500) and scrolls
					// in again.
					_x -= _speed;
					if (_x < -200.0f)
					{
						_x = MAX_X;
					}
					gl.glTranslatef(_x, _y, _z);
					
					Log.i(TAG, "cloudBmp = " + cloudBmp);
					
					// the bitmap object is drawn through its own draw(GL10) method
					String cName = cloudBmp.getClass().getName();
					Class<?> cls = Class.forName(cName);
					// The bitmap's class must have a public draw(GL10) method; otherwise the
					// exception is logged in the catch below.
					Method m = cls.getMethod("draw", GL10.class);
					m.invoke(cloudBmp, gl);
					gl.glPopMatrix();
				}
			}
			catch (Exception e)
			{
				Log.e(TAG, "draw e = " + e.getMessage());
			}
		}
		
		private float _speed = 1.0f;
	}
		
	/**
	 * Clouds drawn by showDraw; only cloudsFactory clears and rebuilds this list.
	 */
	static List<CloudsElem> mCloudsList = new ArrayList<CloudsElem>();
	/**
	 * Bitmap objects indexed by cloud type. clearClouds empties only this list, so clouds already
	 * built keep drawing with their bitmaps.
	 */
	static List<Object> mCloudsType = new ArrayList<Object>();
	private static final float MAX_X = 1500.0f;
	
	public static void clearClouds() 
	{
		Log.i(TAG, "clearClouds");
		
		mCloudsType.clear();
	}

	public static void addCloudsType(Object bmpObj) 
	{
		Log.i(TAG, "addCloudsType");
		
		try
		{
			mCloudsType.add(bmpObj);
		}
		catch (Exception e)
		{
			Log.e(TAG, "addCloudsType e = " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	private static void makeCloud(int cloudTypeIndex, float x, float yOffset,
			float z, float speed) 
	{
		// With no types registered, no cloud is made.
		if (mCloudsType.size() > 0)
		{
			// Out-of-range indexes fall back to type 0, and the check below runs after this, so a
			// clamped 3 gets base y 60 rather than 400.
			if (cloudTypeIndex >= mCloudsType.size() || cloudTypeIndex < 0)
			{
				cloudTypeIndex = 0;
			}
			float srcY = 60f;
			if (3 == cloudTypeIndex)
			{
				srcY = 400f;
			}
			CloudsElem e = new CloudsElem(mCloudsType.get(cloudTypeIndex), 
					x, srcY + yOffset, z, speed);
			mCloudsList.add(e);
		}
	}

	/**
	 * Rebuilds the cloud list with four fixed clouds, two of them type 3 near y 400, then seven
	 * random ones. Call it after addCloudsType, since makeCloud skips everything while no types
	 * exist.
	 */
	public static void cloudsFactory() 
	{
		Random rd = new Random();
		
		mCloudsList.clear();
		makeCloud(0, 100.0f, 0, 0, 0.6f);
		makeCloud(1, 400.0f, 20f, 0, 0.8f);
		makeCloud(3, 60.0f, 0, 0, 0.9f);
		makeCloud(3, 800.0f, 15f, 0, 0.5f);
		for (int i = 0; i < 7; ++i)
		{
			int index = rd.nextInt(4);
			// nextInt(30) is 0 to 29, so the offset runs from -40 to -25.5 (29/2 - 40). Speed runs
			// from 0.5 to 0.95, and x runs from 0 to 1089 (99/100*1100).
			float y = rd.nextInt(30)/2.0f - 40;
			float speed = rd.nextInt(10)/20.0f + 0.5f;
			float srcX = rd.nextInt(100)/100f * 1100.0f;
			makeCloud(index, srcX, y, 0, speed);
		}
	}
	
	/**
	 * Call once per frame; each call moves every cloud by its speed.
	 */
	public static void showDraw(GL10 gl) 
	{	
		if (gl == null)
		{
			Log.e(TAG, "showDraw param null");
		}
		else
		{
			for (CloudsElem e: mCloudsList)
			{
				e.draw(gl);
			}
		}
	}

}
