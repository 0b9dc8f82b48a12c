package df.android.at.darkwar.token;

import df.android.at.darkwar.game.sound.SoundType;

/**
 * Global game settings and mutable state shared through static fields.
 */
public class Param {
	/* Environment */
	public static boolean SOUND_EFFECT_HALF = false;
	public static final boolean	GAME_LANDSCAPE				= true;
	public static final boolean	IS_FAKE_LANDSCAPE			= false;
	public static final int		GAME_FRAME_LIMIT			= 50;
	/**
	 * Base resolution that touch and draw coordinates are mapped from.
	 */
	public static final int	DESIGNED_SCREEN_WIDTH		= 800;
	public static final int	DESIGNED_SCREEN_HEIGHT		= 480;

	/* Resources */
	
	public static final String[] textureFolder={"game","cover","save","research","game","shop","game","research","prepare"};

	public final static int		COVER					= 1;
	public final static int		SAVE					= 2;
	public final static int		RESEARCH				= 3;
	public final static int		ACHIEVE					= 4;
	public final static int		SHOP					= 5; 
	public final static int		GAME					= 6;
	public final static int		STATS					= 7;
	public final static int		NEEDED					= 8;

	/* Main Game Control */

	public static boolean		IS_TOWARDS_LEFT			= true;
	public static boolean		CLIP_EXTRA_AREA	= false;
	
	public static final float		ARROW_WIDTH_MID_FIX			= 0.1f;

	/* Cover */

	public static final int		COVER_BUTTON_CLICK		= 10;
	public final static int		MORE_BUTTON				= 0;
	public final static int		SHARE_BUTTON			= 1;
	public final static int		ALWAYS					= 0;
	public final static int		UPGRADE_LEVEL			= 5;
	public final static int		SHOW_RATE				= 4;

	/* Density Control */

	public static float			Density					= 0;

	/* Sound System */

	public static boolean		MUSIC_FLAG				= true;
	public static SoundType		CURRENT_MUSIC			= null;

	public static boolean		SOUND_EFFECT_FLAG		= true;

	public static boolean		SHOW_WARNING			= false;

	public static boolean		isMoreHighLight			= false;
	/* Level Data */

	public final static int		WALL_X					= 150;
	public final static int		BOW_X					= 10;
	public final static int		BOW_Y					= 240;

	public final static int		MISSILE_SPEED			= 500;
	public final static int		METEOR_SPEED			= 1000;

	public final static int		BE_HIT_TIME				= 200;
	public final static int		MAGIC_FRAME_TIME		= 80;

	public final static int		DIE_SHOW_TIME			= 2000;

	/* Save and Load */

	public static int			selectFile				= 0;
	public static int			selectBow				= 0;
	public static int			gold					= 0;
	public static int			stone					= 0;
	
	public final static int		GOLD_ORIGINAL			= 100;
	public final static int		STONE_ORIGINAL			= 2;
	
	public static int 			equipedMagic_fire		= 0;
	public static int 			equipedMagic_ice		= 0;
	public static int			equipedMagic_light		= 0;
	
	/**
	 * The array holds copies of the three values taken when the class loads. Later assignments to
	 * equipedMagic_* do not change it.
	 */
	public static int[] 		equipedList			    ={equipedMagic_fire,equipedMagic_ice,equipedMagic_light};

	/* Shop */

	public static int			shopEnterScene			= MORE_BUTTON;
	public final static int		MANA_PER_STONE			= 50;

	/* Game Mode */
	public static boolean		isHardMode				= false;
	public static int			noRetryStage			= 0;
	public static int			furthestStage			= 0;
	public static boolean		isCreate				= false;
	
	public static boolean		isShowAd				= false;
	
	/* Statistics */												
	
	public static int[]			spellData				= new int[9];   // spell data  0=>the count of using Fire_1 spell... ...
	
	public static int			multi_number			= 0;			// count of continuous shot
	public static int			multi_power				= 0;			// percent power of each arrow in a multiple shot
	public static int			powerShot_dis			= 0;			// distance of one shot
	public static int			furthestStageHard		= 0;			// furthest stage passed with hard mode
	public static int			fatalBlow_rate			= 0;			// killRate
	public static int			addManaData				= 0;			// mana been added
	public static int			lifePercent				= 0;			// tower life
	public static int			costCoin				= 0;			// the count of money cost
	public static int			killMons				= 0;			// monsters killed in all stages
	public static int			noRetryStageHard		= 0;			// stage passed with no retry in hard mode 
	/**
	 * Reported per stage by stagePassDataSend and incremented by retryAct together with
	 * totalRetry.
	 */
	public static int			singleRetry				= 0;			// retrys in this stage
	public static int			totalRetry				= 0;			// totalRetrys
	public static int			kills					= 0;			// kills in this stage
	public static int			stage					= 0;			// current stage
	/**
	 * Set in onStart and used in onStop to log session length in seconds.
	 */
	public static long			sessionStartTime		= 0;
	public static int			castFire				= 0;
	public static int			castIce					= 0;
	public static int			castLight				= 0;
	
	public static int[] levelList		= new int[17];
	
}
