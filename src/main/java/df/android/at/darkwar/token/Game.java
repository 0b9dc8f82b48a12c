/*
 * Runs the game's screens and their slide transitions. A fixed array of eight scenes is indexed by
 * the int constants below, and CurrentScene and TargetScene are equal while the game is idle.
 * tranScene puts the target one screen width off to one side, resets it and records it as the
 * target; each frame, updateFrame slides both scenes together until the target reaches x = 0 and
 * becomes current. drawFrame paints both scenes during the slide, and touch reaches a scene only
 * when no slide is running. All of this state is static and is built by the constructor, so the
 * static helpers work only after a Game has been constructed.
 */
package df.android.at.darkwar.token;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import df.android.at.darkwar.api.tracker.EventTrackerGenerator;
import df.android.at.darkwar.game.opengl.AbstractGame;
import df.android.at.darkwar.game.opengl.scale.CoordinateMapper;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.game.sound.SoundFactory;
import df.android.at.darkwar.game.sound.SoundManager;
import df.android.at.darkwar.token.data.BowArrowData;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.data.MagicData;
import df.android.at.darkwar.token.data.MissionData;
import df.android.at.darkwar.token.data.MonsterData;
import df.android.at.darkwar.token.game.Achieve;
import df.android.at.darkwar.token.game.Cover;
import df.android.at.darkwar.token.game.File;
import df.android.at.darkwar.token.game.Help;
import df.android.at.darkwar.token.game.Loading;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.game.Research;
import df.android.at.darkwar.token.game.Shop;
import df.android.at.darkwar.token.game.Stats;
import df.android.at.darkwar.token.sprite.Scene;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Game extends AbstractGame {
	/**
	 * Scene ids; each value is also the index of that scene in _sceneList, so the array order
	 * built in the constructor must match these numbers.
	 */
	public static final int	COVER = 0;
	public static final int	MAIN_GAME = 1;
	public static final int	RESEARCH = 2;
	public static final int	STATS = 3;
	public static final int	LOADING = 4;
	public static final int	ACHIEVE = 5;
	public static final int	SHOP = 6;
	public static final int	FILE = 7;

	/**
	 * Equal to TargetScene when no transition runs; it is reassigned only when a slide finishes in
	 * updateFrame or by the constructor.
	 */
	public static int		CurrentScene = 0;
	public static int		TargetScene = 0;

	private static Scene[]	_sceneList;
	private static Cover	_cover;
	private static Achieve  _achieve;
	private static MainGame _mainGame;
	private static Research _research;
	private static Stats	_stats;
	private static Loading _loading;
	private static Shop _shop;
	private static File _file;

	public static Random	Random = new Random();
	/**
	 * 0 makes the new scene slide in from the right and 1 from the left; updateFrame reads it to
	 * choose the step sign.
	 */
	public static int		TransDirection = 0;
	private Context _context;
	private GLTextures _textures;
	private float width, height;
	public static SoundManager sound;
	/**
	 * Set when MAIN_GAME is entered; while it stays set and a slide is pending, the target scene
	 * is neither moved nor drawn until drawFrame reloads the textures on the GL thread.
	 */
	private static boolean texturesResetFlag;

	/**Return the MD5 digest of a string as lowercase hex
	 * @param src Source string to digest
	 * @return MD5 hex string
	 */
	public final static String md5(final String src) {
		// If UTF-8 is unavailable, the digest is taken over an empty array instead.
		byte[] source = null;
		try {
			source = src.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			source = new byte[0];
		}
		String s = null;
		char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f'};
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(source);
			byte tmp[] = md.digest();
			char str[] = new char[16 * 2];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte byte0 = tmp[i];
				// Each digest byte yields two hex chars, high nibble first; for byte 0xAB (-85),
				// >>> after sign extension and then & 0xf gives 0xA → 'a', and & 0xf gives 0xB →
				// 'b'.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			s = new String(str);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}

	/**Calculate the distance between two points in the plane
	 * @param x1	x coordinate of first point
	 * @param y1	y coordinate of first point
	 * @param x2	x coordinate of second point
	 * @param y2	y coordinate of second point
	 * @return Distance number
	 */
	public static float distance(float x1, float y1, float x2, float y2) {
		// Plain Euclidean distance; (0,0) to (3,4) gives sqrt(9+16) = 5.
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	/**Scene switch with animation.
	 * @param sceneID Scene ID
	 * @param direction 0 for left, 1 for right
	 */
	public static void tranScene(int sceneID, int direction) {
		// Places the incoming scene one screen width to the right (0) or left (1) so that it
		// slides in toward x = 0; any other direction leaves sceneX unchanged.
		switch (direction) {
			case 0:
				_sceneList[sceneID].sceneX = Scene.screenWidth;
				break;
			case 1:
				_sceneList[sceneID].sceneX = -Scene.screenWidth;
				break;
			default:
				break;
		}
		resume();
		_handler.sendMessage(_handler.obtainMessage(2));
		// Per-scene setup runs before TargetScene is assigned, so the slide starts with the scene
		// already reset.
		switch (sceneID) {
			case ACHIEVE:
				Achieve.init();
				break;
			case COVER:
				_cover.reset();
				_handler.sendMessage(_handler.obtainMessage(3, 1, 0));
				break;
			case FILE:
				File.init();
				break;
			case MAIN_GAME:
				EventTrackerGenerator.get(GameActivity.getContext()).dispatch();
				_handler.sendMessage(_handler.obtainMessage(2));
				_mainGame.reset();
				// Holds the slide until drawFrame has called resetTexturesLoad on the GL thread.
				texturesResetFlag = true;
				break;
			case RESEARCH:
				Research.init();
				if (Param.stage > 1)
					_handler.sendMessage(_handler.obtainMessage(3, 1, 0));
				break;
			case SHOP:
				_shop.init();
				_handler.sendEmptyMessage(R.id.checkPurchaseSupportted);
				break;
			case STATS:
				EventTrackerGenerator.get(GameActivity.getContext()).dispatch();
				_stats.reset();
				break;
			default:
				break;
		}
		TransDirection = direction;
		TargetScene = sceneID;
		Help.resetTime();
	}
	public static void normalDataSend(String suffix){		// tracker data send
		// Only spells with a positive count are logged; spellData holds nine slots, three per
		// element.
		for(int i=0;i<Param.spellData.length;i++){
			if(Param.spellData[i]>0){
			switch(i){
			// Indices map to 1-based tiers within each element, e.g. i = 4 → "Ice_" + (4-2) =
			// "Ice_2".
			case 0:case 1:case 2:
				EventTrackerGenerator.get(GameActivity.getContext()).logEvent("CastSpell"+suffix, "Fire_"+(i+1), Param.spellData[i]);
				break;
			case 3:case 4:case 5:
				EventTrackerGenerator.get(GameActivity.getContext()).logEvent("CastSpell"+suffix, "Ice_"+(i-2), Param.spellData[i]);
				break;
			case 6:case 7:case 8:
				EventTrackerGenerator.get(GameActivity.getContext()).logEvent("CastSpell"+suffix, "Light_"+(i-5), Param.spellData[i]);
				break;
			default:
				break;
			}
			}
		}
	}
	public static void stagePassDataSend(){
		String suffix="";
		// Hard-mode runs log under the same event names with "_hard" appended.
		if(Param.isHardMode){
			suffix="_hard";
		}
		normalDataSend(suffix);
		EventTrackerGenerator.get(GameActivity.getContext()).logEvent("StoneCost_inBattle"+suffix, "stage_"+Param.stage, Param.addManaData);
		EventTrackerGenerator.get(GameActivity.getContext()).logEvent("Stage_Pass"+suffix, "stage_"+Param.stage, Param.lifePercent);
		EventTrackerGenerator.get(GameActivity.getContext()).logEvent("Stage_Retry"+suffix, "stage_"+Param.stage, Param.singleRetry);
	}
	public static void retryAct(){
		// singleRetry counts retries of this stage and is reported by stagePassDataSend;
		// totalRetry accumulates across stages.
		Param.singleRetry++;
		Param.totalRetry++;
		Save.pauseSaveData();
		resume();
		_handler.sendMessage(_handler.obtainMessage(2));
		// Past stage 1 the retry goes through the research screen sliding in from the left; on
		// stage 1 the main game is reset in place without a transition.
		if (Param.stage > 1)
			tranScene(RESEARCH, 1);
		else
			_mainGame.reset();
	}
	public Game(GameActivity context, GLTextures textures, Handler handler) {
		super(context, handler);
		_textures = textures;
		_context = context;
		sound = SoundFactory.getInstance(context, Sounds.ALL_SOUNDS);

		/* Variable Initialization */

		Scene.sceneInit();
		// Shared helpers and data tables are initialized before any scene object is constructed.
		Help.init(textures);
		MonsterData.init(textures);
		BowArrowData.init(textures);
		MagicData.init(textures);
		MissionData.init();
		LogoData.init(textures);

		_cover = new Cover(this, textures, handler);
		_achieve = new Achieve(textures);
		_mainGame = new MainGame(this, context, textures, handler);
		_research = new Research(textures);
		_stats = new Stats(textures);
		_loading = new Loading(textures);
		_shop = new Shop(context, textures);
		_file = new File(textures);

		// Order must equal the scene id constants: 0 cover, 1 main game, 2 research, 3 stats, 4
		// loading, 5 achieve, 6 shop, 7 file.
		_sceneList = new Scene[] {_cover, _mainGame, _research, _stats,
				_loading, _achieve, _shop, _file};
		TaskBoard.taskInit(textures);

		CoordinateMapper coordMapper = ScaleFactory.COORD_MAPPER;
		width = coordMapper.genGameLengthX(Param.DESIGNED_SCREEN_WIDTH);
		height = coordMapper.genGameLengthY(Param.DESIGNED_SCREEN_HEIGHT);

		// Startup shows LOADING with no transition pending.
		CurrentScene = LOADING;
		TargetScene = CurrentScene;
		texturesResetFlag	= false;

		// Ads are shown only when the stored "isShowAd" value reads 0.
		Param.isShowAd		= Save.loadData("isShowAd", 3) == 0;
	}

	/** Touch event handler
	 * @param ev event object
	 */
	public void touch(MotionEvent ev) {
		float x2 = 0;
		float y2 = 0;

		float x1 = ev.getX();
		// Touch y is flipped by subtracting it from Scene.getY of the design height, giving the
		// coordinate space the scenes use.
		float y1 = Scene.getY(Param.DESIGNED_SCREEN_HEIGHT) - ev.getY();

		// The second pointer is read only for multi-touch; otherwise x2 and y2 stay 0.
		if (ev.getPointerCount() > 1) {
			x2 = ev.getX(1);
			y2 = Scene.getY(Param.DESIGNED_SCREEN_HEIGHT) - ev.getY(1);
		}

		// Touches arriving mid-transition are dropped.
		if (CurrentScene == TargetScene) {
			_sceneList[CurrentScene].touch(ev, x1, y1, x2, y2);
		}
	}

	@Override
	public void drawFrame(GL10 gl) {
		// State is advanced before painting, so the frame shows positions from this tick.
		updateFrame();

		/* draw recently scene */

		_sceneList[CurrentScene].SceneDraw(gl);

		/* draw target scene during display */

		if (CurrentScene != TargetScene && !texturesResetFlag)_sceneList[TargetScene].SceneDraw(gl);

		/* draw floating tip */
		TaskBoard.draw(gl);

		// Textures are reloaded only while a transition is pending; clearing the flag lets the
		// slide begin on the next frame.
		if(texturesResetFlag && CurrentScene != TargetScene) {
			_textures.resetTexturesLoad(gl);
			texturesResetFlag = false;
		}
	}

	@Override
	public void updateFrame() {
		super.updateFrame();

		/* update time */

		Help.update();

		/* update recently scene */

		if (TargetScene == CurrentScene)_sceneList[CurrentScene].update();

		/* update scene-switching animation */

		if (TargetScene != CurrentScene && !texturesResetFlag) {
			_sceneList[TargetScene].update();
			float step;

			switch (TransDirection) {
			case 0: // new scene comes from right
				// The step scales with elapsed time and the remaining distance, with a floor of
				// 20: with sceneX 800 and a 20 ms span, step = 200, then 150 at 600; near 0 the
				// floor makes sure the slide ends.
				step = getLastSpanTime() * _sceneList[TargetScene].sceneX / 80;
				if (step < 20)step = 20f;
				_sceneList[TargetScene].sceneX -= step;
				_sceneList[CurrentScene].sceneX -= step;

				// Overshoot is clamped to 0, and only then does the target become current.
				if (_sceneList[TargetScene].sceneX <= 0) {
					_sceneList[TargetScene].sceneX = 0;
					CurrentScene = TargetScene;
				}
				break;
			case 1: // new scene comes from left
				// sceneX is negative here, so the sign is flipped to get a positive step.
				step = -getLastSpanTime() * _sceneList[TargetScene].sceneX / 80;
				if (step < 20)step = 20f;
				_sceneList[TargetScene].sceneX += step;
				_sceneList[CurrentScene].sceneX += step;

				if (_sceneList[TargetScene].sceneX >= 0) {
					_sceneList[TargetScene].sceneX = 0;
					CurrentScene = TargetScene;
				}
				break;
			default:
				break;
			}

		}

	}

}
