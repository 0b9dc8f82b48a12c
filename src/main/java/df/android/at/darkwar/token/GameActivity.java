/*
 * Hosts the game and passes Android lifecycle, key and touch events to it. onCreate builds the
 * layout, handler, save store, GL view and Game only when GlobalSession.init succeeds; otherwise
 * _game and _glView stay null, and the other callbacks check for that. The back key drives
 * Game.tranScene between screens, and the stop and start callbacks store an "abnormal" flag and
 * send session time to the event tracker. The static fields let getContext and resetGame work from
 * outside the activity instance.
 */
package df.android.at.darkwar.token;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import df.android.at.darkwar.api.tracker.EventTrackerGenerator;
import df.android.at.darkwar.game.global.GlobalSession;
import df.android.at.darkwar.game.layout.GameLayout;
import df.android.at.darkwar.game.opengl.GL2DView;
import df.android.at.darkwar.token.game.Help;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.game.maingame.Panel;
import df.util.enjoysrc.darkwar.EnjoyitDarkwarFjmzPro;

import java.util.Locale;

public class GameActivity extends Activity {
	private static Handler _handler;

	/**
	 * Set in onCreate and returned by getContext, which Game uses to reach the event tracker.
	 */
	private static GameActivity _context;

	public static final int	DLG_CANNOT_CONNECT_ID 			= 123;
	public static final int	DLG_BILLING_NOT_SUPPORTED_ID	= 124;

	private boolean _isExitForced = false;

	
	/**
	 * Null when session init failed; dispatchTouchEvent then rebuilds it through resetGame if a
	 * view exists.
	 */
	private static Game _game;
	static GL2DView _glView;
	static GLTextures _textures;
	Handler mHandler = new Handler();
	private boolean _supportPurchase = false;
	


	public static Context getContext(){
		return _context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		_context=this;
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Param.IS_TOWARDS_LEFT = true;

		DataProvider.init(this);
		if(GlobalSession.init(this)){
			
			_isExitForced = false;
			// On the listed device models, sound effects are halved and the abnormal-exit warning
			// check below is enabled.
			String model = Build.MODEL;

			for(int i = 0; i < MODEL.length; ++i){
				if(model.equals(MODEL[i])){
					Param.SOUND_EFFECT_HALF = true;
					break;
				}
			}
			
		EventTrackerGenerator.init(this);
		setContentView(new GameLayout(this).gen());
		Param.isCreate = true;
		
		
		// Of the handled message codes, only 0 has an effect (clearing the highlight flag); Game
		// sends others through this handler.
		_handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					Param.isMoreHighLight = false;
					break;
				case 3:
					break;
				case 4:
					break;
				case R.id.checkPurchaseSupportted:
					break;
				default:
					break;
				}
			}
		};
		initGravityJudge();

		Save.init(this);
		Param.SHOW_WARNING = false;

		// onCreate runs before onStart writes "abnormal" = 1, so the value read here comes from
		// the previous session: 1 means it never reached onStop.
		if (Param.SOUND_EFFECT_HALF && Save.loadData("showAbnormal", Save.SETTINGS_FILE) == 0) {
			Param.SHOW_WARNING = Save.loadData("abnormal", Save.SETTINGS_FILE) == 1;
			if (Param.SHOW_WARNING) {
				// Setting "showAbnormal" to 1 makes the warning check pass only once per install.
				Save.saveData("soundFlag", 1, Save.SETTINGS_FILE);
				Save.saveData("showAbnormal", 1, Save.SETTINGS_FILE);
			}
		}

		_glView = (GL2DView) findViewById(R.id.game_view);
		_textures = new GLTextures();
		_game = new Game(this, _textures, _handler);
		_glView.bindGame(_game, _textures);
		}else{
			_isExitForced = true;
		}

		// Runs in both branches, whether or not session init succeeded.
		EnjoyitDarkwarFjmzPro.dygmInitPay(this);		// payment SDK init
	}
	public static void resetGame(){
		// Rebuilds the Game with the same textures and handler, so every static scene and its
		// state is recreated, starting again in LOADING.
		_game = new Game(_context, _textures, _handler);
		_glView.rebindGame(_game, _textures);
	}

	/**
	 * Device model names compared exactly with Build.MODEL.
	 */
	private final static String[] MODEL = {"GT-I9100", "HTC EVO 3D X515m", 
		"LG-P990", "HTC Sensation XE with Beats Audio"};

	private SensorManager sensorMgr;
	private SensorEventListener sensorListener;
	/**
	 * Registers an accelerometer listener at game rate; onDestroy unregisters it.
	 */
	private void initGravityJudge() {
		sensorMgr = (SensorManager) this
				.getSystemService(SENSOR_SERVICE);
		Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorListener = new SensorEventListener() {
			public void onSensorChanged(SensorEvent e) {
			}

			public void onAccuracyChanged(Sensor s, int accuracy) {
			}
		};
		sensorMgr.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The game only receives touches that no view consumed. If the game is gone, it is rebuilt
		// instead of handling this touch; with no view (session init failed) the touch is dropped.
		if(!super.dispatchTouchEvent(ev)){
			if(_game!=null)
				_game.touch(ev);
			else if(_glView != null){
				resetGame();
			}
		}
		// Always returns false after routing, whether or not the game handled the touch.
		return false;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Restarts the current music when focus returns, unless the game is paused.
		if (hasFocus && Param.CURRENT_MUSIC != null && !Game.isPaused()) {
			Game.sound.playSound(Param.CURRENT_MUSIC);
		}
		
		super.onWindowFocusChanged(hasFocus);
	}
	@Override
	protected void onStart() {
		// Stays 1 while the activity is started; onStop writes 0, and the next onCreate reads it.
		Save.saveData("abnormal", 1, Save.SETTINGS_FILE);
		
		EventTrackerGenerator.get(this).logStart();
		Param.sessionStartTime=System.currentTimeMillis();
		super.onStart();
	}

	@Override
	protected void onStop() {
		Save.saveData("abnormal", 0, Save.SETTINGS_FILE);
		// The millisecond difference is cast to int before dividing, e.g. 95,400 ms → 95 seconds.
		int seconds=(int) (System.currentTimeMillis()-Param.sessionStartTime)/1000;
		EventTrackerGenerator.get(this).logEvent("GameTime", "sec", seconds);
		EventTrackerGenerator.get(this).dispatch();
		EventTrackerGenerator.get(this).logExit();
		super.onStop();
	}

	@Override
	protected void onPause() {
		// Progress is saved only in the main game, and play is paused unless the help overlay is
		// open or the game is already over.
		if (Game.CurrentScene ==Game.MAIN_GAME) {
			Save.pauseSaveData();
			if(!Help.isInHelp() && !MainGame._isGameOver)Panel.pauseGame();
		}
		// Null checks cover a failed session init, where no Game or view was created.
		if(Game.sound != null)Game.sound.stopAll();
		Param.isCreate = false;
		if(_glView != null)_glView.onPause();
		
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		Param.CURRENT_MUSIC = null;
		if(sensorMgr != null)sensorMgr.unregisterListener(sensorListener);
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		if(_glView != null)_glView.onResume();
		
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The search key is swallowed.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}

		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// While a scene transition is running, back is consumed and ignored.
			if(Game.CurrentScene==Game.TargetScene)
				switch (Game.CurrentScene) {
				// These screens return to the cover, which slides in from the left.
				case Game.RESEARCH:
				case Game.ACHIEVE:
				case Game.FILE:
					Game.tranScene(Game.COVER, 1);
					return true;
				case Game.STATS:
					Game.tranScene(Game.RESEARCH, 1);
					
					
					return true;
				case Game.SHOP:
					// The shop returns to whichever scene opened it, as stored in
					// Param.shopEnterScene.
					Game.tranScene(Param.shopEnterScene, 1);
					return true;
				case Game.MAIN_GAME:
					// Back after a game over retries the stage; otherwise it opens the pause panel
					// unless help is showing.
					if(MainGame._isGameOver)Game.retryAct();
					else if(!Help.isInHelp())Panel.pauseGame();
					return true;
					
				default:
					break;
				}
			else
				return true;
		}

		// Cover, loading and any unhandled key fall through to the default Activity handling.
		return super.onKeyDown(keyCode, event);
	}

	public synchronized void setSupportPurchaseFlag(boolean flag) {
		_supportPurchase = flag;
		
		// A false flag immediately shows the billing-not-supported dialog.
		if(!_supportPurchase) showDialog(DLG_BILLING_NOT_SUPPORTED_ID);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case DLG_CANNOT_CONNECT_ID:
			dialog = createDialog(R.string.cannot_connect_title, R.string.cannot_connect_message);
			break;
		case DLG_BILLING_NOT_SUPPORTED_ID:
			dialog = createDialog(R.string.billing_not_supported_title, R.string.billing_not_supported_message);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	
	/**
	 * Builds a non-cancelable warning dialog with OK and a learn-more button that opens the help
	 * address with ACTION_VIEW.
	 */
	private Dialog createDialog(int titleId, int messageId) {
		String helpUrl = replaceLanguageAndRegion("https://google.com.hk");
		Uri helpUri = Uri.parse(helpUrl);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleId)
				.setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
						startActivity(intent);
					}
				});
		return builder.create();
	}
	
	/**
     * Replaces the language and/or country of the device into the given string.
     * The pattern "%lang%" will be replaced by the device's language code and
     * the pattern "%region%" will be replaced with the device's country code.
     *
     * @param str the string to replace the language/country within
     * @return	the string with replaced content
     */
    private String replaceLanguageAndRegion(String str) {
        // Substitute language and or region if present in string
        if (str.contains("%lang%") || str.contains("%region%")) {
            // With default locale en_US, "%lang%" becomes "en" and "%region%" becomes "us".
            Locale locale = Locale.getDefault();
            str = str.replace("%lang%", locale.getLanguage().toLowerCase());
            str = str.replace("%region%", locale.getCountry().toLowerCase());
        }
        return str;
    }

	public void buyItem(String itemId){
		
	}
	public void dygmUpdateBuyGoldCount(int buyGoldCount){
		// Adds the purchase to the saved total rather than to the in-memory value, then stores the
		// result and mirrors it in Param.
		Param.gold = Save.loadData("gold") + buyGoldCount;
		Save.saveData("gold", Param.gold);
	}
	public void dygmUpdateBuyStoneCount(int buyStoneCount){
		// Same update for stones, kept under the "magicStone" key.
		Param.stone = Save.loadData("magicStone") + buyStoneCount;
		Save.saveData("magicStone", Param.stone);
	}
}
