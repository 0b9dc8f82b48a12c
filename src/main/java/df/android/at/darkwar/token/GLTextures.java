/*
 * Declares a fixed table of textures: several hundred int constants name slots, and the
 * constructor builds one Texture array whose entries sit in the same order as those constant
 * values. The array mixes SimpleTexture entries, which take two leading ints, a file name and four
 * more numbers, with PlistTexture entries, which take only a name. The constructor also lists
 * thirteen image and plist file pairs, then passes everything to the inherited registerTextures in
 * a single call. Constants and array are linked only by position, so an entry added, removed or
 * moved in the array means renumbering every later constant.
 */
package df.android.at.darkwar.token;

import df.android.at.darkwar.game.opengl.AbstractGLTextures;
import df.android.at.darkwar.game.opengl.PListInitData;
import df.android.at.darkwar.game.opengl.PlistTexture;
import df.android.at.darkwar.game.opengl.SimpleTexture;
import df.android.at.darkwar.game.opengl.Texture;

/**
 * Subclass of AbstractGLTextures with no fields of its own; everything it supplies reaches the
 * superclass through the registerTextures call in the constructor. The constants are public static
 * final ints with literal initializers, which makes them compile-time constants that Java copies
 * into each class using them. After any renumbering, every class that refers to them must be
 * recompiled as well, or it keeps the old values.
 */
public class GLTextures extends AbstractGLTextures {
	
	/**
	 * ACHIEVE_BIGSPD_1 is 0, the first slot of the texture array, and the values count up by one
	 * per constant from there. They run without gaps from 0 through 615, then jump to 619, because
	 * array slots 616 to 618 hold entries that have no constant of their own. Within a group like
	 * this one the suffix and the value rise together, so ACHIEVE_BIGSPD_1 + 3 equals
	 * ACHIEVE_BIGSPD_4.
	 */
	public static final int ACHIEVE_BIGSPD_1 	= 0;
	public static final int ACHIEVE_BIGSPD_2 	= 1;
	public static final int ACHIEVE_BIGSPD_3 	= 2;
	public static final int ACHIEVE_BIGSPD_4 	= 3;

	/**
	 * DEFENDER takes slots 4 to 7, four values. A further set of four, the DEFENDER_MASTER
	 * constants, sits far away at 598 to 601 under ZZ_ names, so adding one to ACHIEVE_DEFENDER_4
	 * lands on ACHIEVE_FIRMAS_1 at 8, not on a DEFENDER_MASTER slot.
	 */
	public static final int ACHIEVE_DEFENDER_1 	= 4;
	public static final int ACHIEVE_DEFENDER_2 	= 5;
	public static final int ACHIEVE_DEFENDER_3 	= 6;
	public static final int ACHIEVE_DEFENDER_4 	= 7;

	/**
	 * Only three FIRMAS values sit here, 8 to 10; the fourth is ZZ_ACHIEVE_FIRMAS_4 at 591. Level
	 * n from 1 to 3 maps to 7 + n, for example level 2 gives 9, but the same formula for level 4
	 * gives 11, which is ACHIEVE_GREMAG_1, so level 4 always needs its own constant.
	 */
	public static final int ACHIEVE_FIRMAS_1 	= 8;
	public static final int ACHIEVE_FIRMAS_2 	= 9;
	public static final int ACHIEVE_FIRMAS_3 	= 10;
		
	/**
	 * GREMAG has four levels in a row, 11 to 14. Its MASTER set is split off to 592 to 595 under
	 * ZZ_ACHIEVE_GREMAG_MASTER_1 to _4 in the same order, so the MASTER slot for level n is 591 +
	 * n.
	 */
	public static final int ACHIEVE_GREMAG_1 	= 11;
	public static final int ACHIEVE_GREMAG_2 	= 12;
	public static final int ACHIEVE_GREMAG_3 	= 13;
	public static final int ACHIEVE_GREMAG_4 	= 14;
	
	/**
	 * ICEMAS has three slots here, 15 to 17; its fourth level is ZZ_ACHIEVE_ICEMAS_4 at 596, the
	 * same three-plus-one split as FIRMAS.
	 */
	public static final int ACHIEVE_ICEMAS_1 	= 15;
	public static final int ACHIEVE_ICEMAS_2 	= 16;
	public static final int ACHIEVE_ICEMAS_3 	= 17;

	/**
	 * LITMAS follows the same three-plus-one layout: 18 to 20 here and ZZ_ACHIEVE_LITMAS_4 at 597.
	 */
	public static final int ACHIEVE_LITMAS_1 	= 18;
	public static final int ACHIEVE_LITMAS_2 	= 19;
	public static final int ACHIEVE_LITMAS_3 	= 20;

	/**
	 * MONSHUN keeps all four levels together, 21 to 24, which ends the run of per-category
	 * achievement values that starts at 0.
	 */
	public static final int ACHIEVE_MONSHUN_1 	= 21;
	public static final int ACHIEVE_MONSHUN_2 	= 22;
	public static final int ACHIEVE_MONSHUN_3 	= 23;
	public static final int ACHIEVE_MONSHUN_4 	= 24;
	
	/**
	 * ACHIEVE_BG is slot 25 and the only entry from 0 to 64 built from a .jpg file. Reading the
	 * four numbers after a file name as two pairs (a, b) and (c, d), every SimpleTexture in this
	 * class has c and d as powers of two no smaller than a and b; here 800, 480 goes with 1024,
	 * 512.
	 */
	public static final int ACHIEVE_BG				= 25;
	public static final int ACHIEVE_FG				= 26;
	
	/**
	 * ACHIEVE_FLAG (27) shows the rule at small values: 26, 24 goes with 32, 32. ACHIEVE_LINE (28)
	 * pairs 650, 5 with 1024, 8, so c and d are picked each on its own axis and need not be equal.
	 */
	public static final int ACHIEVE_FLAG 			= 27;
	public static final int ACHIEVE_LINE 			= 28;
	
	/**
	 * ACHIEVE_LOGO_BG (29) and ACHIEVE_LOGO_GET (33) share 131, 133 with 256, 256, while the other
	 * ACHIEVE_LOGO_ slots, 30 to 32 and 34 to 55, all use 50, 50 with 64, 64. GET sits between
	 * FIRE_3 and ICE_1 because the block follows name order, so the fire and ice sets are not
	 * adjacent.
	 */
	public static final int ACHIEVE_LOGO_BG 		= 29;
	public static final int ACHIEVE_LOGO_FIRE_1		= 30;
	public static final int ACHIEVE_LOGO_FIRE_2		= 31;
	public static final int ACHIEVE_LOGO_FIRE_3		= 32;
	public static final int ACHIEVE_LOGO_GET		= 33;
	
	/**
	 * ICE logo levels 1 to 3 take 34 to 36, so level n is 33 + n.
	 */
	public static final int ACHIEVE_LOGO_ICE_1		= 34;
	public static final int ACHIEVE_LOGO_ICE_2		= 35;
	public static final int ACHIEVE_LOGO_ICE_3		= 36;
	
	/**
	 * KILL logos have four levels at 37 to 40, one more than the FIRE and ICE logo sets, so code
	 * stepping through logo levels has to know each set's own length.
	 */
	public static final int ACHIEVE_LOGO_KILL_1		= 37;
	public static final int ACHIEVE_LOGO_KILL_2		= 38;
	public static final int ACHIEVE_LOGO_KILL_3		= 39;
	public static final int ACHIEVE_LOGO_KILL_4		= 40;
	
	/**
	 * LIGHTNING logos take 41 to 43, three levels, so level n is 40 + n.
	 */
	public static final int ACHIEVE_LOGO_LIGHTNING_1		= 41;
	public static final int ACHIEVE_LOGO_LIGHTNING_2		= 42;
	public static final int ACHIEVE_LOGO_LIGHTNING_3		= 43;
	
	/**
	 * RICH logos take 44 to 47, four levels, so level n is 43 + n.
	 */
	public static final int ACHIEVE_LOGO_RICH_1		= 44;
	public static final int ACHIEVE_LOGO_RICH_2		= 45;
	public static final int ACHIEVE_LOGO_RICH_3		= 46;
	public static final int ACHIEVE_LOGO_RICH_4		= 47;
	
	/**
	 * RING logos take 48 to 51, four levels, so level n is 47 + n.
	 */
	public static final int ACHIEVE_LOGO_RING_1		= 48;
	public static final int ACHIEVE_LOGO_RING_2		= 49;
	public static final int ACHIEVE_LOGO_RING_3		= 50;
	public static final int ACHIEVE_LOGO_RING_4		= 51;
	
	/**
	 * STAGE logos take 52 to 55, four levels, the last of the slots built with 50, 50 and 64, 64.
	 */
	public static final int ACHIEVE_LOGO_STAGE_1		= 52;
	public static final int ACHIEVE_LOGO_STAGE_2		= 53;
	public static final int ACHIEVE_LOGO_STAGE_3		= 54;
	public static final int ACHIEVE_LOGO_STAGE_4		= 55;
	
	
	/**
	 * PIECE_BG and PIECE_FRAME (56, 57) both use 344, 22 with 512, 32. ACHIEVE_ROLL (58) uses 14,
	 * 46 with 16, 64 and ACHIEVE_ROLL_BG (59) uses 10, 422 with 16, 512, so their first pair is
	 * much smaller than their second.
	 */
	public static final int ACHIEVE_PIECE_BG		= 56;
	public static final int ACHIEVE_PIECE_FRAME		= 57;
	public static final int ACHIEVE_ROLL			= 58;
	public static final int ACHIEVE_ROLL_BG			= 59;
	
	/**
	 * SCORE levels 1 to 4 take 60 to 63, each with 45, 25 and 64, 32; level n is 59 + n.
	 */
	public static final int ACHIEVE_SCORE_1			= 60;
	public static final int ACHIEVE_SCORE_2			= 61;
	public static final int ACHIEVE_SCORE_3			= 62;
	public static final int ACHIEVE_SCORE_4			= 63;
	
	/**
	 * ACHIEVE_STAR (64) closes the run of entries whose first two arguments are 1, 4; that pair
	 * appears again only at 591 to 601.
	 */
	public static final int ACHIEVE_STAR			= 64;
	
	/**
	 * ADFREE (65) is the only entry outside the shop slots 470 to 482 whose second argument is 5.
	 * The leading pair groups entries: 1, 1 is used by the cover entries and the sound and music
	 * buttons, 1, 2 only by the save slots 459 to 465, and 1, 8 by the help and loading entries
	 * and slots 604, 605, 610 and 611.
	 */
	public static final int ADFREE					= 65;
	
	/**
	 * BALL_LV3 numbers 001 to 010 map to slots 66 to 75, one file each, all with 40, 35 and 64,
	 * 64; number n is 65 + n, so 010 is 75.
	 */
	public static final int BALL_LV3_001			= 66;
	public static final int BALL_LV3_002			= 67;
	public static final int BALL_LV3_003			= 68;
	public static final int BALL_LV3_004			= 69;
	public static final int BALL_LV3_005			= 70;
	public static final int BALL_LV3_006			= 71;
	public static final int BALL_LV3_007			= 72;
	public static final int BALL_LV3_008			= 73;
	public static final int BALL_LV3_009			= 74;
	public static final int BALL_LV3_010			= 75;
		
	/**
	 * The three level backgrounds differ in their first value: BG_LV1 has 800, 480 with 1024, 512,
	 * while BG_LV2 and BG_LV3 have 135 and 145 with 256, 512, so only the first uses a c of 1024.
	 */
	public static final int BG_LV1 = 76;			// bg_lv1.jpg
	public static final int BG_LV2 = 77;			// bg_lv2.jpg
	public static final int BG_LV3 = 78;			// bg_lv3.jpg
	
	/**
	 * BLOOD_PANEL (79) has 260, 70 with 512, 128; since 260 exceeds 256, 512 is the smallest power
	 * of two that keeps the rule.
	 */
	public static final int BLOOD_PANEL				= 79;
 	
 	/**
 	 * BOSS_FIRE at 80 to 83 are the first PlistTexture entries; every slot from 0 to 79 is a
 	 * SimpleTexture. A PlistTexture is built from a file name alone, and none of these names
 	 * appears among the thirteen file pairs in plists.
 	 */
 	public static final int BOSS_FIRE_0001 = 80;		//boss_fire_0001.png
	public static final int BOSS_FIRE_0002 = 81;			//boss_fire_0002.png
	public static final int BOSS_FIRE_0003 = 82;			//boss_fire_0003.png
	public static final int BOSS_FIRE_0004 = 83;			//boss_fire_0004.png
	
	/**
	 * BOSS_STORE uses three-digit suffixes 001 to 005 at 84 to 88, unlike the four-digit BOSS_FIRE
	 * names, so code that builds these names must pad each set to its own width.
	 */
	public static final int BOSS_STORE_001 = 84;			//boss_store_001.png
	public static final int BOSS_STORE_002 = 85;			//boss_store_002.png
	public static final int BOSS_STORE_003 = 86;			//boss_store_003.png
	public static final int BOSS_STORE_004 = 87;			//boss_store_004.png
	public static final int BOSS_STORE_005 = 88;			//boss_store_005.png
	
	/**
	 * BOW_EQUIP_BG (89) and BOW_EQUIP_TIP_FLAG (90) are SimpleTexture entries with 1, 3; every bow
	 * logo slot that follows, 91 to 104, is a PlistTexture.
	 */
	public static final int BOW_EQUIP_BG = 89;		//bow_equip_bg.png
   	public static final int BOW_EQUIP_TIP_FLAG = 90;		//bow_equip_tip_flag.png
   	public static final int BOW_LOGO_FINAL = 91;			//bow_logo_final.png
   	public static final int BOW_LOGO_LOCK = 92;			//bow_logo_lock.png
   	public static final int BOW_LOGO_NEW_FLAG = 93;		//bow_logo_new_flag.png
   	public static final int BOW_LOGO_NORMAL = 94;			//bow_logo_normal.png
   	
   	/**
   	 * Bow NUMBER levels 1 to 3 take 95 to 97.
   	 */
   	public static final int BOW_LOGO_NUMBER_001 = 95;		//bow_logo_number_001.png
   	public static final int BOW_LOGO_NUMBER_002 = 96;		//bow_logo_number_002.png
   	public static final int BOW_LOGO_NUMBER_003 = 97;		//bow_logo_number_003.png
   	
   	/**
   	 * Bow POWER levels take 98 to 100. BOW_LOGO_SELECT at 101 falls between POWER and SPEED
   	 * because of name order, so SPEED_001 is 102, not 101.
   	 */
   	public static final int BOW_LOGO_POWER_001 = 98;			//bow_logo_power_001.png
   	public static final int BOW_LOGO_POWER_002 = 99;			//bow_logo_power_002.png
   	public static final int BOW_LOGO_POWER_003 = 100;			//bow_logo_power_003.png
   	public static final int BOW_LOGO_SELECT = 101;			//bow_logo_select.png
   	
	/**
	 * Bow SPEED levels 1 to 3 take 102 to 104, ending the bow logo run.
	 */
	public static final int BOW_LOGO_SPEED_001 = 102;			//bow_logo_speed_001.png
	public static final int BOW_LOGO_SPEED_002 = 103;			//bow_logo_speed_002.png
	public static final int BOW_LOGO_SPEED_003 = 104;			//bow_logo_speed_003.png
	
	/**
	 * BURN numbers 0001 to 0006 take 105 to 110; number n is 104 + n.
	 */
	public static final int BURN_0001 = 105;			//burn_0001.png
	public static final int BURN_0002 = 106;		//burn_0002.png
	public static final int BURN_0003 = 107;		//burn_0003.png
	public static final int BURN_0004 = 108;		//burn_0004.png
	public static final int BURN_0005 = 109;		//burn_0005.png
	public static final int BURN_0006 = 110;		//burn_0006.png

	/**
	 * In every DOWN/UP pair in this class, DOWN is exactly one below UP: 111 and 112 here, and the
	 * same for bow equip, close, home, next, resume, retry, upgrade, all cover buttons, the six
	 * shop buttons and the buy button. The sound and music OFF/ON pairs keep the same shape with
	 * OFF first, so the second member of any pair is the first plus one.
	 */
	public static final int BUTTON_ACHIEVE_DOWN 			= 111;
	public static final int BUTTON_ACHIEVE_UP 				= 112;
    /**
     * BUTTON_ADDMANA (113) is a single entry with no DOWN/UP partner, 100, 100 with 128, 128,
     * sitting between the achieve pair (111, 112) and the bow equip pair (114, 115).
     */
    public static final int BUTTON_ADDMANA=113;				//button_addmana.png
    /**
     * The bow equip pair (114, 115) and the close pair (116, 117) are PlistTexture entries, while
     * the home, next, resume, retry, sound and upgrade buttons after them are SimpleTexture.
     */
    public static final int BUTTON_BOW_EQUIP_DOWN = 114;	//button_bow_equip_down.png
    public static final int BUTTON_BOW_EQUIP_UP = 115;		//button_bow_equip_up.png
    public static final int BUTTON_CLOSE_DOWN = 116;		//button_close_down.png
    public static final int BUTTON_CLOSE_UP = 117;			//button_close_up.png
    /**
     * The home, resume and retry pairs (118, 119 and 122 to 125) share 84, 83 with 128, 128; the
     * next pair (120, 121) uses 160, 100 with 256, 128 and the leading pair 1, 3 instead of 1, 6.
     */
    public static final int BUTTON_HOME_DOWN = 118;			//button_home_down.png
    public static final int BUTTON_HOME_UP = 119;			//button_home_up.png
    public static final int BUTTON_NEXT_DOWN = 120;			//button_next_down.png
    public static final int BUTTON_NEXT_UP = 121;			//button_next_up.png
    public static final int BUTTON_RESUME_DOWN = 122;		//button_resume_down.png
    public static final int BUTTON_RESUME_UP = 123;			//button_resume_up.png
    public static final int BUTTON_RETRY_DOWN = 124;		//button_retry_down.png
    public static final int BUTTON_RETRY_UP = 125;			//button_retry_up.png
    /**
     * The sound buttons (126, 127) use 1, 1 and 52, 51 with 64, 64, the same arguments apart from
     * the file name as the music buttons at 608 and 609.
     */
    public static final int BUTTON_SOUND_OFF = 126;			//button_sound_off.png
    public static final int BUTTON_SOUND_ON = 127;			//button_sound_on.png
	/**
	 * Upgrade DOWN and UP are 128 and 129, each 144, 36 with 256, 64; 144 is above 128, so 256 is
	 * the smallest power of two for c.
	 */
	public static final int BUTTON_UPGRADE_DOWN 			= 128;
	public static final int BUTTON_UPGRADE_UP 				= 129;
	
	/**
	 * COIN (130) uses 26, 27 with 32, 32 and the leading pair 1, 6.
	 */
	public static final int COIN =  130;
	/**
	 * COVER (131) is a .jpg with 800, 480. Every .jpg name in the array goes to a SimpleTexture;
	 * no PlistTexture uses one.
	 */
	public static final int COVER=131;				//cover.jpg
	
	/**
	 * The cover buttons about, more, share and start take 132 to 139 as DOWN/UP pairs in name
	 * order, each 179, 69 with 256, 128. Button k in that order has DOWN at 130 + 2k, so share,
	 * the third, is 136 and 137. Exit, help and setting buttons with the same numbers come much
	 * later, at 613, 614 and 619 to 622.
	 */
	public static final int COVER_BUTTON_ABOUT_DOWN=132;	//cover_button_about_down.png
    public static final int COVER_BUTTON_ABOUT_UP=133;		//cover_button_about_up.png
    public static final int COVER_BUTTON_MORE_DOWN=134;		//cover_button_more_down.png
    public static final int COVER_BUTTON_MORE_UP=135;		//cover_button_more_up.png
    public static final int COVER_BUTTON_SHARE_DOWN=136;	//cover_button_share_down.png
    public static final int COVER_BUTTON_SHARE_UP=137;		//cover_button_share_up.png
    public static final int COVER_BUTTON_START_DOWN=138;	//cover_button_start_down.png
    public static final int COVER_BUTTON_START_UP=139;		//cover_button_start_up.png
	public static final int COVER_LOGO				= 140;
	/**
	 * CRITICAL_HIT (141) is the only SimpleTexture whose second argument is 0, the value every
	 * PListInitData entry also passes second.
	 */
	public static final int CRITICAL_HIT 			= 141;

	/**
	 * The DES_ constants, 142 to 169, are 28 PlistTexture entries in name order. HURRICAN, PHANTOM
	 * and VOLCANO each have three numbered entries, so DES_HURRICAN_n is 150 + n and DES_VOLCANO_n
	 * is 166 + n.
	 */
	public static final int DES_AGILITY   			= 142;	
	public static final int DES_ARMAGEDDON			= 143;
	public static final int DES_CITY_WALL			= 144;
	public static final int DES_DEFENDER			= 145;
	public static final int DES_FATAL_BLOW			= 146;
	public static final int DES_FINAL_FANTASY		= 147;
	public static final int DES_FIRE_BALL			= 148;
	public static final int DES_FROST_NOVA			= 149;
	public static final int DES_GLACIAL_SPIKE		= 150;
	public static final int DES_HURRICAN_1			= 151;	
	public static final int DES_HURRICAN_2			= 152;
	public static final int DES_HURRICAN_3			= 153;	
	public static final int DES_ICE_AGE				= 154;
	public static final int DES_LIGHTNING_STRIKE	= 155;
	public static final int DES_MAGIC_TOWER			= 156;
	public static final int DES_METEOR				= 157;
	public static final int DES_MULTIPLE_ARROW		= 158;
	public static final int DES_NORMAL_BOW			= 159;
	public static final int DES_PHANTOM_1			= 160;
	public static final int DES_PHANTOM_2			= 161;
	public static final int DES_PHANTOM_3			= 162;
	public static final int DES_POWER_SHOT			= 163;
	public static final int DES_RAGNAROK			= 164;
	public static final int DES_STRENGTH 			= 165;
	public static final int DES_THUNDER_STORM		= 166;
	public static final int DES_VOLCANO_1			= 167;
	public static final int DES_VOLCANO_2			= 168;
	public static final int DES_VOLCANO_3			= 169;
		
	/**
	 * DUYANGUAI ATTACK numbers 0001 to 0012 take 170 to 181, so number n is 169 + n. The named
	 * sets from here on share one layout: an ATTACK run, a DEATH or DEAD run, a single DONG entry
	 * and a RUN run, each contiguous.
	 */
	public static final int DUYANGUAI_ATTACK_HUANG_0001=170;		//duyanguai_attack_huang_0001.png
	public static final int DUYANGUAI_ATTACK_HUANG_0002=171;		//duyanguai_attack_huang_0002.png
	public static final int DUYANGUAI_ATTACK_HUANG_0003=172;		//duyanguai_attack_huang_0003.png
	public static final int DUYANGUAI_ATTACK_HUANG_0004=173;			//duyanguai_attack_huang_0004.png
	public static final int DUYANGUAI_ATTACK_HUANG_0005=174;			//duyanguai_attack_huang_0005.png
	public static final int DUYANGUAI_ATTACK_HUANG_0006=175;			//duyanguai_attack_huang_0006.png
	public static final int DUYANGUAI_ATTACK_HUANG_0007=176;			//duyanguai_attack_huang_0007.png
	public static final int DUYANGUAI_ATTACK_HUANG_0008=177;			//duyanguai_attack_huang_0008.png
	public static final int DUYANGUAI_ATTACK_HUANG_0009=178;			//duyanguai_attack_huang_0009.png
	public static final int DUYANGUAI_ATTACK_HUANG_0010=179;			//duyanguai_attack_huang_0010.png
	public static final int DUYANGUAI_ATTACK_HUANG_0011=180;			//duyanguai_attack_huang_0011.png
	public static final int DUYANGUAI_ATTACK_HUANG_0012=181;			//duyanguai_attack_huang_0012.png
	
	/**
	 * DEATH numbers 0001 to 0010 take 182 to 191, ten entries, two fewer than ATTACK, so number n
	 * is 181 + n.
	 */
	public static final int DUYANGUAI_DEATH_HUANG_0001=182;			//duyanguai_death_huang_0001.png
	public static final int DUYANGUAI_DEATH_HUANG_0002=183;		//duyanguai_death_huang_0002.png
	public static final int DUYANGUAI_DEATH_HUANG_0003=184;		//duyanguai_death_huang_0003.png
	public static final int DUYANGUAI_DEATH_HUANG_0004=185;		//duyanguai_death_huang_0004.png
	public static final int DUYANGUAI_DEATH_HUANG_0005=186;		//duyanguai_death_huang_0005.png
	public static final int DUYANGUAI_DEATH_HUANG_0006=187;			//duyanguai_death_huang_0006.png
	public static final int DUYANGUAI_DEATH_HUANG_0007=188;			//duyanguai_death_huang_0007.png
	public static final int DUYANGUAI_DEATH_HUANG_0008=189;			//duyanguai_death_huang_0008.png
	public static final int DUYANGUAI_DEATH_HUANG_0009=190;			//duyanguai_death_huang_0009.png
	public static final int DUYANGUAI_DEATH_HUANG_0010=191;			//duyanguai_death_huang_0010.png
	
	/**
	 * DUYANGUAI_DONG has one entry only, 192, between the DEATH and RUN runs.
	 */
	public static final int DUYANGUAI_DONG_HUANG_0001=192;			//duyanguai_dong_huang_0001.png
	
	/**
	 * RUN numbers 0001 to 0008 take 193 to 200; number n is 192 + n.
	 */
	public static final int DUYANGUAI_RUN_HUANG_0001=193;			//duyanguai_run_huang_0001.png
	public static final int DUYANGUAI_RUN_HUANG_0002=194;			//duyanguai_run_huang_0002.png
	public static final int DUYANGUAI_RUN_HUANG_0003=195;			//duyanguai_run_huang_0003.png
	public static final int DUYANGUAI_RUN_HUANG_0004=196;			//duyanguai_run_huang_0004.png
	public static final int DUYANGUAI_RUN_HUANG_0005=197;			//duyanguai_run_huang_0005.png
	public static final int DUYANGUAI_RUN_HUANG_0006=198;			//duyanguai_run_huang_0006.png
	public static final int DUYANGUAI_RUN_HUANG_0007=199;			//duyanguai_run_huang_0007.png
	public static final int DUYANGUAI_RUN_HUANG_0008=200;			//duyanguai_run_huang_0008.png
	
	/**
	 * EQUIP_COVER_BG (201) is a SimpleTexture with 800, 480 and 1024, 512, while EQUIP_MAGIC_BG
	 * (202) just after it is a PlistTexture.
	 */
	public static final int EQUIP_COVER_BG = 201;			//equip_cover_bg.png
	public static final int EQUIP_MAGIC_BG = 202;			//equip_magic_bg.png
	
	/**
	 * FIRE_BALL numbers 0001 to 0004 take 203 to 206.
	 */
	public static final int FIRE_BALL_0001=203;			//fire_ball_0001.png
	public static final int FIRE_BALL_0002=204;			//fire_ball_0002.png
	public static final int FIRE_BALL_0003=205;	//fire_ball_0003.png	
	public static final int FIRE_BALL_0004=206;			//fire_ball_0004.png
	
	/**
	 * FIRE_BLAST uses two-digit suffixes 01 to 10 at 207 to 216, unlike the four-digit FIRE_BALL
	 * and FIRE_DEVIL names. Being zero-padded, name order and number order agree, so number n is
	 * 206 + n and 10 is 216.
	 */
	public static final int FIRE_BLAST_01=207;		//fire_blast_01.png
	public static final int FIRE_BLAST_02=208;			//fire_blast_02.png
	public static final int FIRE_BLAST_03=209;		//fire_blast_03.png
	public static final int FIRE_BLAST_04=210;		//fire_blast_04.png
	public static final int FIRE_BLAST_05=211;			//fire_blast_05.png
	public static final int FIRE_BLAST_06=212;		//fire_blast_06.png
	public static final int FIRE_BLAST_07=213;		//fire_blast_07.png
	public static final int FIRE_BLAST_08=214;			//fire_blast_08.png	
	public static final int FIRE_BLAST_09=215;				//fire_blast_09.png
	public static final int FIRE_BLAST_10=216;			//fire_blast_10.png
	
	/**
	 * FIRE_DEVIL numbers 0001 to 0006 take 217 to 222.
	 */
	public static final int FIRE_DEVIL_0001=217;			//fire_devil_0001.png
	public static final int FIRE_DEVIL_0002=218;			//fire_devil_0002.png
	public static final int FIRE_DEVIL_0003=219;			//fire_devil_0003.png
	public static final int FIRE_DEVIL_0004=220;			//fire_devil_0004.png
	public static final int FIRE_DEVIL_0005=221;			//fire_devil_0005.png
	public static final int FIRE_DEVIL_0006=222;			//fire_devil_0006.png
	
	/**
	 * FIRE_DEVIL_BLAST numbers 0001 to 0006 take 223 to 228; they sort after FIRE_DEVIL_0006
	 * because the character 0 comes before b.
	 */
	public static final int FIRE_DEVIL_BLAST_0001=223;		//fire_devil_blast_0001.png
	public static final int FIRE_DEVIL_BLAST_0002 =224;  //fire_devil_blast_0002.png
	public static final int FIRE_DEVIL_BLAST_0003=225;		//fire_devil_blast_0003.png
	public static final int FIRE_DEVIL_BLAST_0004=226;		//fire_devil_blast_0004.png
	public static final int FIRE_DEVIL_BLAST_0005=227;			//fire_devil_blast_0005.png
	public static final int FIRE_DEVIL_BLAST_0006=228;			//fire_devil_blast_0006.png
	
	/**
	 * GAMEOVER_BG (229) is a .jpg with 800, 480; GAMEOVER_TIPS (230) has 346, 47 with 512, 64 and
	 * GAMEOVER_WORD (231) 451, 115 with 512, 128. All three use 1, 6.
	 */
	public static final int GAMEOVER_BG = 229;			//gameover_bg.jpg
	public static final int GAMEOVER_TIPS = 230;			//gameover_tips.png
	public static final int GAMEOVER_WORD = 231;			//gameover_word.png
	
	/**
	 * Help slots 232 to 249 all use 1, 8. HELP_BG exists only for numbers 1 and 5 to 9, so the
	 * values are not 233 + n: HELP_BG_1 is 234, but HELP_BG_5 is 235, not 238.
	 */
	public static final int HELP_ARROW_DOWN=232;	// help_arrow_down.png
	public static final int HELP_ARROW_LEFT=233;	// help_arrow_left.png
	public static final int HELP_BG_1=234;			// help_bg_1.png
	public static final int HELP_BG_5=235;			// help_bg_5.png
	public static final int HELP_BG_6=236;			// help_bg_6.png
	public static final int HELP_BG_7=237;			// help_bg_7.png
	/**
	 * HELP_BG_1 has 710, 480, BG_5 to BG_7 have 800, 480, and BG_8 and BG_9 have 1000, 480; all
	 * six stay at or below 1024, so all use 1024, 512.
	 */
	public static final int HELP_BG_8=238;			// help_bg_8.png
	public static final int HELP_BG_9=239;			// help_bg_9.png
	/**
	 * HELP_FRAME_1 to _9 take 240 to 248 and share 383, 154 with 512, 256. A tenth one is
	 * ZZ_HELP_FRAME_10 at 604 with the same numbers, so HELP_FRAME_9 + 1 gives HELP_HAND (249),
	 * not the tenth frame.
	 */
	public static final int HELP_FRAME_1=240;		// help_frame_1.png
	public static final int HELP_FRAME_2=241;		// help_frame_2.png
	public static final int HELP_FRAME_3=242;		// help_frame_3.png
	public static final int HELP_FRAME_4=243;		// help_frame_4.png
	public static final int HELP_FRAME_5=244;		// help_frame_5.png
	public static final int HELP_FRAME_6=245;		// help_frame_6.png
	public static final int HELP_FRAME_7=246;		// help_frame_7.png
	public static final int HELP_FRAME_8=247;		// help_frame_8.png
	public static final int HELP_FRAME_9=248;		// help_frame_9.png
	/**
	 * HELP_HAND (249) has 104, 135 with 128, 256; 135 is just over 128, so d doubles to 256.
	 */
	public static final int HELP_HAND=249;		// help_hand.png
	
	/**
	 * ICE_PITON numbers 001 to 008 take 250 to 257, all PlistTexture.
	 */
	public static final int ICE_PITON_001 =250;
	public static final int ICE_PITON_002 =251;
	public static final int ICE_PITON_003 =252;
	public static final int ICE_PITON_004 =253;
	public static final int ICE_PITON_005 =254;
	public static final int ICE_PITON_006 =255;
	public static final int ICE_PITON_007 =256;
	public static final int ICE_PITON_008 =257;
	
	/**
	 * JIAN slots 258 to 268 are all SimpleTexture with 1, 6 and a second value of 32 with 128, 32;
	 * first values range from 85 to 100. NUMBER, POWER and SPEED each have levels 001 to 003, so
	 * JIAN_POWER_002 is 263.
	 */
	public static final int JIAN_NORMAL=258;		//jian_normal.png
	public static final int JIAN_NUMBER_001=259;	// jian_number_001.png
	public static final int JIAN_NUMBER_002=260;	// jian_number_002.png
	public static final int JIAN_NUMBER_003=261;// jian_number_003.png
	public static final int JIAN_POWER_001=262;	// jian_power_001.png
	public static final int JIAN_POWER_002=263;// jian_power_002.png
	public static final int JIAN_POWER_003=264;// jian_power_003.png
	public static final int JIAN_SPEED_001=265;// jian_speed_001.png
	public static final int JIAN_SPEED_002=266;// jian_speed_002.png
	public static final int JIAN_SPEED_003=267;// jian_speed_003.png
	public static final int JIAN_SUPER=268;		//jian_super.png
	
	/**
	 * The JIELINGQISHI entries follow file-name order, not number order: _10 sorts between _1 and
	 * _2. ATTACK1_1 is 269, ATTACK1_10 is 270 and ATTACK1_2 is 271, so for n from 2 to 9 the value
	 * is 269 + n, and adding one to ATTACK1_1 reaches _10, not _2.
	 */
	public static final int JIELINGQISHI_ATTACK1_1 = 269; 			//jielingqishi_attack1_1.png
	public static final int JIELINGQISHI_ATTACK1_10 = 270;			//jielingqishi_attack1_10.png
	public static final int JIELINGQISHI_ATTACK1_2 = 271;			//jielingqishi_attack1_2.png
	public static final int JIELINGQISHI_ATTACK1_3 = 272;			//jielingqishi_attack1_3.png
	public static final int JIELINGQISHI_ATTACK1_4 = 273;			//jielingqishi_attack1_4.png
	public static final int JIELINGQISHI_ATTACK1_5 = 274;			//jielingqishi_attack1_5.png
	public static final int JIELINGQISHI_ATTACK1_6 = 275;			//jielingqishi_attack1_6.png
	public static final int JIELINGQISHI_ATTACK1_7 = 276;			//jielingqishi_attack1_7.png
	public static final int JIELINGQISHI_ATTACK1_8 = 277;			//jielingqishi_attack1_8.png
	public static final int JIELINGQISHI_ATTACK1_9 = 278;			//jielingqishi_attack1_9.png
	
	/**
	 * ATTACK2 has twelve entries at 279 to 290 in the same name order: 1, 10, 11, 12, then 2 to 9.
	 * ATTACK2_2 is therefore 283, four past ATTACK2_1, and ATTACK2_9 is 290.
	 */
	public static final int JIELINGQISHI_ATTACK2_1 = 279;			//jielingqishi_attack2_1.png
	public static final int JIELINGQISHI_ATTACK2_10 = 280;			//jielingqishi_attack2_10.png
	public static final int JIELINGQISHI_ATTACK2_11 = 281;			//jielingqishi_attack2_11.png
	public static final int JIELINGQISHI_ATTACK2_12 = 282;			//jielingqishi_attack2_12.png
	public static final int JIELINGQISHI_ATTACK2_2 = 283;			//jielingqishi_attack2_2.png
	public static final int JIELINGQISHI_ATTACK2_3 = 284;		//jielingqishi_attack2_3.png
	public static final int JIELINGQISHI_ATTACK2_4 = 285;			//jielingqishi_attack2_4.png
	public static final int JIELINGQISHI_ATTACK2_5 = 286;	//jielingqishi_attack2_5.png
	public static final int JIELINGQISHI_ATTACK2_6 = 287;			//jielingqishi_attack2_6.png
	public static final int JIELINGQISHI_ATTACK2_7 = 288;		//jielingqishi_attack2_7.png
	public static final int JIELINGQISHI_ATTACK2_8 = 289;		//jielingqishi_attack2_8.png
	public static final int JIELINGQISHI_ATTACK2_9 = 290;			//jielingqishi_attack2_9.png
	
	/**
	 * DEAD numbers 1 to 9 take 291 to 299; all are single digits, so here name order and number
	 * order agree and number n is 290 + n.
	 */
	public static final int JIELINGQISHI_DEAD_1 = 291;			//jielingqishi_dead_1.png
	public static final int JIELINGQISHI_DEAD_2 = 292;			//jielingqishi_dead_2.png
	public static final int JIELINGQISHI_DEAD_3 = 293;			//jielingqishi_dead_3.png
	public static final int JIELINGQISHI_DEAD_4 = 294;			//jielingqishi_dead_4.png
	public static final int JIELINGQISHI_DEAD_5 = 295;		//jielingqishi_dead_5.png
	public static final int JIELINGQISHI_DEAD_6 = 296;		//jielingqishi_dead_6.png
	public static final int JIELINGQISHI_DEAD_7 = 297;			//jielingqishi_dead_7.png
	public static final int JIELINGQISHI_DEAD_8 = 298;		//jielingqishi_dead_8.png	
	public static final int JIELINGQISHI_DEAD_9 = 299;			//jielingqishi_dead_9.png	
	
	/**
	 * RUN numbers 1 to 6 take 300 to 305, again in number order.
	 */
	public static final int JIELINGQISHI_RUN_1 = 300;			//jielingqishi_run_1.png
	public static final int JIELINGQISHI_RUN_2 = 301;			//jielingqishi_run_2.png
	public static final int JIELINGQISHI_RUN_3 = 302;			//jielingqishi_run_3.png
	public static final int JIELINGQISHI_RUN_4 = 303;			//jielingqishi_run_4.png
	public static final int JIELINGQISHI_RUN_5 = 304;			//jielingqishi_run_5.png
	public static final int JIELINGQISHI_RUN_6 = 305;			//jielingqishi_run_6.png
	
	/**
	 * LEVEL_MAX (306) uses 1, 3 and 162, 70 with 256, 128.
	 */
	public static final int LEVEL_MAX=306;
	
	/**
	 * LEVELUP_STAR 1 to 6 take 307 to 312, sharing 414, 166 with 512, 256, the same numbers as the
	 * SHOW_WORD slots 487 to 495 and ZZ_SHOW_WORD slots 606 and 607.
	 */
	public static final int LEVELUP_STAR_1=307;
	public static final int LEVELUP_STAR_2=308;
	public static final int LEVELUP_STAR_3=309;
	public static final int LEVELUP_STAR_4=310;
	public static final int LEVELUP_STAR_5=311;
	public static final int LEVELUP_STAR_6=312;

	/**
	 * LIGHT_STRIKE numbers 1 to 6 take 313 to 318, all PlistTexture.
	 */
	public static final int LIGHT_STRIKE_1=313;			//light_strike_1.png
	public static final int LIGHT_STRIKE_2=314;		//light_strike_2.png
	public static final int LIGHT_STRIKE_3=315;			//light_strike_3.png
	public static final int LIGHT_STRIKE_4=316;		//light_strike_4.png
	public static final int LIGHT_STRIKE_5=317;			//light_strike_5.png
	public static final int LIGHT_STRIKE_6=318;			//light_strike_6.png
	
	/**
	 * LOADING_0 to LOADING_3 (319 to 322) start at 0, so LOADING_n is 319 + n; each has 161, 32
	 * with 256, 32. LOADING_BG (323) is the .jpg with 800, 480 right after them.
	 */
	public static final int LOADING_0=319;			//loading_0.png
	public static final int LOADING_1=320;		//loading_1.png
	public static final int LOADING_2=321;		//loading_2.png
	public static final int LOADING_3=322;			//loading_3.png
	public static final int LOADING_BG=323;			//loading_bg.jpg
	
	/**
	 * The LOGO_ slots 324 to 342, nineteen entries, all use 1, 3 and 213, 65 with 256, 128. FIRE,
	 * ICE and LIGHT each have levels 1 to 3, and LOGO_LOCKED falls between LIGHT_3 and MAGIC_TOWER
	 * by name.
	 */
	public static final int LOGO_AGILITY=324;	//logo_agility.png
	public static final int LOGO_CITY_WALL=325;		//logo_city_wall.png
	public static final int LOGO_DEFENDER=326;		//logo_defender.png
	public static final int LOGO_FATAL_BLOW=327;			//logo_fatal_blow.png
	public static final int LOGO_FIRE_1=328;			//logo_fire_1.png
	public static final int LOGO_FIRE_2=329;			//logo_fire_2.png
	public static final int LOGO_FIRE_3=330;			//logo_fire_3.png
	public static final int LOGO_ICE_1=331;		//logo_ice_1.png
	public static final int LOGO_ICE_2=332;			//logo_ice_2.png
	public static final int LOGO_ICE_3=333;		//logo_ice_3.png
	public static final int LOGO_LIGHT_1=334;			//logo_light_1.png
	public static final int LOGO_LIGHT_2=335;			//logo_light_2.png
	public static final int LOGO_LIGHT_3=336;			//logo_light_3.png
	public static final int LOGO_LOCKED=337;			//logo_locked.png
	public static final int LOGO_MAGIC_TOWER=338;			//logo_magic_tower.png
	public static final int LOGO_MULTIPLE_ARROWS=339;		//logo_multiple_arrows.png
	public static final int LOGO_POWER_SHOT=340;		//logo_power_shot.png
	public static final int LOGO_SELECT=341;		//logo_select.png
	public static final int LOGO_STRENGTH=342;		//logo_strength.png
	
	/**
	 * MAGIC_BUTTON constants map to teji_button_ files. The first of each element set has no
	 * digit: ELECT, ELECT2, ELECT3 at 343 to 345 and FIRE, FIRE2, FIRE3 at 346 to 348. All six use
	 * 80, 81 with 128, 128.
	 */
	public static final int MAGIC_BUTTON_ELECT=343;			//teji_button_elect.png
	public static final int MAGIC_BUTTON_ELECT2=344;			//teji_button_elect2.png
	public static final int MAGIC_BUTTON_ELECT3=345;			//teji_button_elect3.png
	public static final int MAGIC_BUTTON_FIRE=346;		//teji_button_fire.png
	public static final int MAGIC_BUTTON_FIRE2=347;		//teji_button_fire2.png
	public static final int MAGIC_BUTTON_FIRE3=348;		//teji_button_fire3.png
	
	/**
	 * MAGIC_BUTTON_FLASH (349) is the only teji_button_ entry with 94, 88; ICE, ICE2 and ICE3
	 * follow at 350 to 352 with 80, 81.
	 */
	public static final int MAGIC_BUTTON_FLASH=349;		//teji_button_flash.png
	public static final int MAGIC_BUTTON_ICE=350;			//teji_button_ice.png
	public static final int MAGIC_BUTTON_ICE2=351;		//teji_button_ice2.png
	public static final int MAGIC_BUTTON_ICE3=352;			//teji_button_ice3.png
	
	/**
	 * LOCK, LOWMANA_BG and LOWMANA_WORD take 353 to 355 with the same 80, 81 and 128, 128 as the
	 * element buttons.
	 */
	public static final int MAGIC_BUTTON_LOCK=353;				//teji_button_lock.png
	public static final int MAGIC_BUTTON_LOWMANA_BG=354;	//teji_button_lowmana_bg.png
	public static final int MAGIC_BUTTON_LOWMANA_WORD=355;	//teji_button_lowmana_word.png
	
	/**
	 * MAGIC_CD (356) maps to teji_cd.png with 78, 77 and 128, 128.
	 */
	public static final int MAGIC_CD=356;			//teji_cd.png		
	/**
	 * MAGIC_LOGO entries 357 to 366 are PlistTexture, with two-digit suffixes 01 to 03 per element
	 * in the order fire, ice, light, followed by MAGIC_LOGO_LOCK.
	 */
	public static final int MAGIC_LOGO_FIRE_01=357;			//magic_logo_fire_01.png
	public static final int MAGIC_LOGO_FIRE_02=358;			//magic_logo_fire_02.png
	public static final int MAGIC_LOGO_FIRE_03=359;			//magic_logo_fire_03.png
	public static final int MAGIC_LOGO_ICE_01=360;				//magic_logo_ice_01.png
	public static final int MAGIC_LOGO_ICE_02=361;				//magic_logo_ice_02.png
	public static final int MAGIC_LOGO_ICE_03=362;			//magic_logo_ice_03.png	
	public static final int MAGIC_LOGO_LIGHT_01=363;			//magic_logo_light_01.png
	
	public static final int MAGIC_LOGO_LIGHT_02=364;			//magic_logo_light_02.png
	public static final int MAGIC_LOGO_LIGHT_03=365;				//magic_logo_light_03.png
	public static final int MAGIC_LOGO_LOCK=366;				//magic_logo_lock.png
	/**
	 * MAGIC_RING (367) is a PlistTexture built from magic_ring.png.
	 */
	public static final int MAGIC_RING=367;
	/**
	 * MANA_STONE (368) maps to teji_stone.png, a SimpleTexture with 27, 30 and 32, 32.
	 */
	public static final int MANA_STONE=368;

	/**
	 * The MANZUTU sets: ATTACK 0001 to 0006 at 369 to 374, one DONG entry at 375 and RUN 0001 to
	 * 0006 at 376 to 381.
	 */
	public static final int MANZUTU_ATTACK_HONG_0001=369;		//manzutu_attack_hong_0001.png
	public static final int MANZUTU_ATTACK_HONG_0002=370;			//manzutu_attack_hong_0002.png
	public static final int MANZUTU_ATTACK_HONG_0003=371;	//manzutu_attack_hong_0003.png
	public static final int MANZUTU_ATTACK_HONG_0004=372;			//manzutu_attack_hong_0004.png
	public static final int MANZUTU_ATTACK_HONG_0005=373;			//manzutu_attack_hong_0005.png
	public static final int MANZUTU_ATTACK_HONG_0006=374;			//manzutu_attack_hong_0006.png
	public static final int MANZUTU_DONG_HONG_0001=375;				//manzutu_dong_hong_0001.png
	public static final int MANZUTU_RUN_HONG_0001=376;		//manzutu_run_hong_0001.png
	public static final int MANZUTU_RUN_HONG_0002=377;		//manzutu_run_hong_0002.png
	public static final int MANZUTU_RUN_HONG_0003=378;			//manzutu_run_hong_0003.png
	public static final int MANZUTU_RUN_HONG_0004=379;		//manzutu_run_hong_0004.png
	public static final int MANZUTU_RUN_HONG_0005=380;			//manzutu_run_hong_0005.png
	public static final int MANZUTU_RUN_HONG_0006=381;			//manzutu_run_hong_0006.png
	
	/**
	 * MAZUTU_DEATH numbers 0001 to 0007 take 382 to 388; the constant names use the same spelling
	 * as their files, mazutu_death_hong_.
	 */
	public static final int MAZUTU_DEATH_HONG_0001=382;			//mazutu_death_hong_0001.png
	public static final int MAZUTU_DEATH_HONG_0002=383;		//mazutu_death_hong_0002.png
	public static final int MAZUTU_DEATH_HONG_0003=384;			//mazutu_death_hong_0003.png
	public static final int MAZUTU_DEATH_HONG_0004=385;		//mazutu_death_hong_0004.png
	public static final int MAZUTU_DEATH_HONG_0005=386;		//mazutu_death_hong_0005.png
	public static final int MAZUTU_DEATH_HONG_0006=387;			//mazutu_death_hong_0006.png
	public static final int MAZUTU_DEATH_HONG_0007=388;			//mazutu_death_hong_0007.png
	/**
	 * MONSTER_BLOOD_FRAME (389) has 62, 4 with 64, 4; 4 is already a power of two, so d stays 4.
	 * MONSTER_LOGO (390) has 37, 55 with 64, 64.
	 */
	public static final int MONSTER_BLOOD_FRAME=389;		//monster_blood_frame.png
	public static final int MONSTER_LOGO=390;		//monster_logo.png
	
	/**
	 * NEED_ slots 391 to 409 are nineteen PlistTexture entries in name order; HU, PH and VO have
	 * levels 1 to 3 each, so NEED_PH_2 is 402.
	 */
	public static final int NEED_ARMAGEDDON=391;		// need_armageddon.png
	public static final int NEED_FAN=392;				// need_fan.png
	public static final int NEED_FATAL_BLOW=393;		// need_fatal_blow.png
	public static final int NEED_FROST_NOVA=394;		// need_frost_nova.png
	public static final int NEED_HU_1=395;				// need_hu_1.png
	public static final int NEED_HU_2=396;			// need_hu_2.png
	public static final int NEED_HU_3=397;			// need_hu_3.png
	public static final int NEED_ICE_AGE=398;		// need_ice_age.png
	public static final int NEED_METEOR=399;		// need_meteor.png
	public static final int NEED_MULTI_ARROW=400;		// need_multi_arrow.png		
	public static final int NEED_PH_1=401;			// need_ph_1.png
	public static final int NEED_PH_2=402;		// need_ph_2.png
	public static final int NEED_PH_3=403;		// need_ph_3.png
	public static final int NEED_POWER_SHOT=404;	// need_power_shot.png
	public static final int NEED_RAGNAROK=405;		// need_ragnarok.png
	public static final int NEED_THUNDER_STORM=406;		// need_thunder_storm.png
	public static final int NEED_VO_1=407;		// need_vo_1.png	
	public static final int NEED_VO_2=408;		// need_vo_2.png	
	public static final int NEED_VO_3=409;		// need_vo_3.png
	
	/**
	 * NORMAL_001 to NORMAL_010 take 410 to 419, each with 65, 74 and 128, 128; number n is 409 +
	 * n.
	 */
	public static final int NORMAL_001=410;
	public static final int NORMAL_002=411;
	public static final int NORMAL_003=412;
	public static final int NORMAL_004=413;
	public static final int NORMAL_005=414;
	public static final int NORMAL_006=415;
	public static final int NORMAL_007=416;
	public static final int NORMAL_008=417;
	public static final int NORMAL_009=418;
	public static final int NORMAL_010=419;
	
	/**
	 * NORMAL_LV1 to _LV3 (420 to 422) differ: 31, 29 with 32, 32, then 46, 55 and 46, 46 with 64,
	 * 64.
	 */
	public static final int NORMAL_LV1=420;			//normal_lv1.png
	public static final int NORMAL_LV2=421;		//normal_lv2.png
	public static final int NORMAL_LV3=422;			//normal_lv3.png

	/**
	 * NU_ constants map to hulu_ files at 423 to 433. Their first value is 128, equal to c, and
	 * their second values, 131 to 161, all exceed 128, so d is 256. The layout mirrors JIAN:
	 * NORMAL, NUMBER 1 to 3, POWER 1 to 3, SPEED 1 to 3, SUPER, so each NU_ value is its JIAN_
	 * counterpart plus 165.
	 */
	public static final int NU_NORMAL=423;			//hulu_normal.png
	public static final int NU_NUMBER_001=424;		//hulu_number_001.png
	public static final int NU_NUMBER_002=425;		//hulu_number_002.png
	public static final int NU_NUMBER_003=426;			//hulu_number_003.png
	public static final int NU_POWER_001=427;			//hulu_power_001.png
	public static final int NU_POWER_002=428;		//hulu_power_002.png
	public static final int NU_POWER_003=429;		//hulu_power_003.png
	public static final int NU_SPEED_001=430;		//hulu_speed_001.png
	public static final int NU_SPEED_002=431;		//hulu_speed_002.png
	public static final int NU_SPEED_003=432;		//hulu_speed_003.png			
	public static final int NU_SUPER=433;			//hulu_super.png
	
	
	/**
	 * PAUSE_BG (434) is a .png with 800, 480 and 1024, 512 and the leading pair 1, 6.
	 */
	public static final int PAUSE_BG = 434;			//pause_bg.png
	
	/**
	 * PAUSE_BUTTON (435) has 50, 50 with 64, 64.
	 */
	public static final int PAUSE_BUTTON =435;			//pause_button.png	
	
	/**
	 * The QUANJINIAO sets: ATTACK 0001 to 0010 at 436 to 445, DEAD 0001 to 0003 at 446 to 448, one
	 * DONG entry at 449 and RUN 0001 to 0006 at 450 to 455.
	 */
	public static final int QUANJINIAO_ATTACK_LAN_0001=436;		//quanjiniao_attack_lan_0001.png
	public static final int QUANJINIAO_ATTACK_LAN_0002=437;	//quanjiniao_attack_lan_0002.png
	public static final int QUANJINIAO_ATTACK_LAN_0003=438;		//quanjiniao_attack_lan_0003.png
	public static final int QUANJINIAO_ATTACK_LAN_0004=439;		//quanjiniao_attack_lan_0004.png
	public static final int QUANJINIAO_ATTACK_LAN_0005=440;	//quanjiniao_attack_lan_0005.png
	public static final int QUANJINIAO_ATTACK_LAN_0006=441;		//quanjiniao_attack_lan_0006.png
	public static final int QUANJINIAO_ATTACK_LAN_0007=442;		//quanjiniao_attack_lan_0007.png
	public static final int QUANJINIAO_ATTACK_LAN_0008=443;	//quanjiniao_attack_lan_0008.png
	public static final int QUANJINIAO_ATTACK_LAN_0009=444;		//quanjiniao_attack_lan_0009.png
	public static final int QUANJINIAO_ATTACK_LAN_0010=445;		//quanjiniao_attack_lan_0010.png
	public static final int QUANJINIAO_DEAD_LAN_0001=446;	//quanjiniao_dead_lan_0001.png
	public static final int QUANJINIAO_DEAD_LAN_0002=447;		//quanjiniao_dead_lan_0002.png
	public static final int QUANJINIAO_DEAD_LAN_0003=448;		//quanjiniao_dead_lan_0003.png
	public static final int QUANJINIAO_DONG_LAN_0001=449;		//quanjiniao_dong_lan_0001.png
	public static final int QUANJINIAO_RUN_LAN_0001=450;	//quanjiniao_run_lan_0001.png
	public static final int QUANJINIAO_RUN_LAN_0002=451;			//quanjiniao_run_lan_0002.png
	public static final int QUANJINIAO_RUN_LAN_0003=452;		//quanjiniao_run_lan_0003.png
	public static final int QUANJINIAO_RUN_LAN_0004=453;	//quanjiniao_run_lan_0004.png
	public static final int QUANJINIAO_RUN_LAN_0005=454;			//quanjiniao_run_lan_0005.png
	public static final int QUANJINIAO_RUN_LAN_0006=455;			//quanjiniao_run_lan_0006.png
	
	
	/**
	 * RESEARCH_BG (456) is a .jpg with 800, 480 and 1, 3; RESEARCH_LINE (457) has 1000, 480. Both
	 * use 1024, 512.
	 */
	public static final int RESEARCH_BG=456;			//research_bg.jpg
	public static final int RESEARCH_LINE=457;	//research_line.png		
	/**
	 * RING_NORMAL_LV3 (458) has 91, 67 with 128, 128.
	 */
	public static final int RING_NORMAL_LV3=458;		//ring_normal_lv3.png
	
	/**
	 * The save slots 459 to 465 are the only entries with 1, 2. SAVE_BG is the .jpg with 800, 480;
	 * the six others share 233, 360 with 256, 512.
	 */
	public static final int SAVE_BG = 459;			//save_bg.jpg
	public static final int SAVE_DELETE = 460;			//save_delete.png
	public static final int SAVE_FILE = 461;			//save_file.png
	public static final int SAVE_FRAME_HIGHLIGHT = 462;			//save_frame_highlight.png
	public static final int SAVE_HARD = 463;			//save_hard.png
	public static final int SAVE_HARD_ADD = 464;			//save_hard_add.png
	public static final int SAVE_NEW_GAME = 465;			//save_new_game.png
	
	/**
	 * SHOCKED numbers 001 to 004 take 466 to 469, all PlistTexture.
	 */
	public static final int SHOCKED_001 =  466;
	public static final int SHOCKED_002 =  467;
	public static final int SHOCKED_003 =  468;
	public static final int SHOCKED_004 =  469;
	
	/**
	 * SHOP_BG (470) is a .jpg with 800, 480 and the leading pair 1, 5.
	 */
	public static final int SHOP_BG =  470;	//shop_bg.jpg
	
	/**
	 * Shop buttons 1 to 6 take 471 to 482 as DOWN/UP pairs, each with 364, 93 and 512, 128.
	 * SHOP_BTn_DOWN is 469 + 2n and UP is one more; for n = 4 that gives 477 and 478.
	 */
	public static final int SHOP_BT1_DOWN=471;				//shop_bt1_down.png
	public static final int SHOP_BT1_UP=472;		//shop_bt1_up.png
	
	public static final int SHOP_BT2_DOWN=473;		//shop_bt2_down.png
	public static final int SHOP_BT2_UP=474;		//shop_bt2_up.png
	
	public static final int SHOP_BT3_DOWN=475;			//shop_bt3_down.png
	public static final int SHOP_BT3_UP=476;			//shop_bt3_up.png
	
	public static final int SHOP_BT4_DOWN=477;			//shop_bt4_down.png
	public static final int SHOP_BT4_UP=478;			//shop_bt4_up.png
	
	public static final int SHOP_BT5_DOWN=479;		//shop_bt5_down.png
	public static final int SHOP_BT5_UP=480;		//shop_bt5_up.png
	
	public static final int SHOP_BT6_DOWN=481;			//shop_bt6_down.png
	public static final int SHOP_BT6_UP=482;			//shop_bt6_up.png
	
	/**
	 * SHOW_LV_1 to _3 (483 to 485) have 65, 25 with 128, 32; SHOW_LV_FINAL (486) has 70, 21 with
	 * the same 128, 32.
	 */
	public static final int SHOW_LV_1=483;			//show_lv_1.png
	public static final int SHOW_LV_2=484;			//show_lv_2.png
	public static final int SHOW_LV_3=485;			//show_lv_3.png
	public static final int SHOW_LV_FINAL=486;			//show_lv_final.png
	
	/**
	 * SHOW_WORD slots 487 to 495 are nine entries with 414, 166 and 512, 256. The DEFENDER_MASTER
	 * and GREAT_MAGE_MASTER entries of this kind live at 606 and 607.
	 */
	public static final int SHOW_WORD_BIG_SPENDER=487;		//show_word_big_spender.png
	public static final int SHOW_WORD_BOARD=488;			//show_word_board.png
	public static final int SHOW_WORD_BOW=489;			//show_word_bow.png
	public static final int SHOW_WORD_DEFENDER = 490;		//show_word_defender.png
	public static final int SHOW_WORD_FIRE_MASTER =491;		//show_word_fire_master.png
	public static final int SHOW_WORD_GREAT_MAGE =492;		//show_word_great_mage.png
	public static final int SHOW_WORD_ICE_MASTER =493;			//show_word_ice_master.png
	public static final int SHOW_WORD_LIGHTNING_MASTER =494;			//show_word_lightning_master.png
	public static final int SHOW_WORD_MONSTER_HUNTER =495;		//show_word_monster_hunter.png				
	
	/**
	 * SMALL_STAGE (496) and STAGE_DOT (497) use 1, 7, STAGE_TITLE (498) uses 1, 6, and the STATS
	 * slots 499 to 501 go back to 1, 7. STAGE_TITLE's 800, 120 with 1024, 128 match
	 * ZZZZ_STAGE_TITLE_BLACK at 612.
	 */
	public static final int SMALL_STAGE=496;			//small_stage.png			
	public static final int STAGE_DOT=497;			//stage_dot.png	
	public static final int STAGE_TITLE=498;			//stage_title.png
	public static final int STATS_BG=499;			//stats_bg.jpg		
	public static final int STATS_PIECE=500;		//stats_piece.png
	public static final int STATS_TIP=501;	//stats_tip.png
	
	/**
	 * SWORD_LOGO (502) has 261, 37; 261 is over 256, so c is 512.
	 */
	public static final int SWORD_LOGO = 502;
	
	/**
	 * UPGRADE_FRAME_BG (503) is the only PlistTexture among slots 496 to 512.
	 */
	public static final int UPGRADE_FRAME_BG=503;			//upgrade_frame_bg.png
	/**
	 * WALL_BROKEN_1 and _2 (504, 505) share 146, 480 with 256, 512.
	 */
	public static final int WALL_BROKEN_1=504;			//wall_broken_1.png
	public static final int WALL_BROKEN_2=505;			//wall_broken_2.png
	
	/**
	 * WARNING (506) has 476, 76 with 512, 128.
	 */
	public static final int WARNING = 506;			//warning.png
	
	/**
	 * The WORD slots 507 to 512 mix leading pairs: ADD and LV use 1, 3, while the three bonus
	 * entries and TOTAL use 1, 7. WORD_LV's 32, 18 with 32, 32 shows a value already a power of
	 * two left as it is.
	 */
	public static final int WORD_ADD=507;	//word_add.png		
	public static final int WORD_KILL_BONUS=508;			//word_kill_bonus.png
	public static final int WORD_LIFE_BONUS=509;			//word_life_bonus.png
	public static final int WORD_LV=510;				//word_lv.png
	public static final int WORD_STAGE_BONUS=511;				//word_stage_bonus.png
	public static final int WORD_TOTAL=512;			//word_total.png				
	
	public static final int XIAOEMO_ATTACK2_ZI_0001=513;			//xiaoemo_dead_zi_0001.png
	public static final int XIAOEMO_ATTACK2_ZI_0002=514;			//xiaoemo_dead_zi_0002.png
	public static final int XIAOEMO_ATTACK2_ZI_0003=515;			//xiaoemo_dead_zi_0003.png
	public static final int XIAOEMO_ATTACK2_ZI_0004=516;			//xiaoemo_dead_zi_0004.png
	public static final int XIAOEMO_ATTACK2_ZI_0005=517;			//xiaoemo_dead_zi_0005.png
	public static final int XIAOEMO_ATTACK2_ZI_0006=518;			//xiaoemo_dead_zi_0006.png
	public static final int XIAOEMO_ATTACK2_ZI_0007=519;			//xiaoemo_dead_zi_0007.png
	public static final int XIAOEMO_ATTACK2_ZI_0008=520;			//xiaoemo_dead_zi_0008.png
	public static final int XIAOEMO_ATTACK2_ZI_0009=521;			//xiaoemo_dead_zi_0009.png
	public static final int XIAOEMO_ATTACK2_ZI_0010=522;			//xiaoemo_dead_zi_0010.png
	public static final int XIAOEMO_ATTACK2_ZI_0011=523;			//xiaoemo_dead_zi_0011.png
	public static final int XIAOEMO_ATTACK2_ZI_0012=524;		//xiaoemo_dead_zi_0012.png			
	//xiaoemo_attack_zi_0001.png		
	public static final int XIAOEMO_ATTACK_ZI_0001=525;			//xiaoemo_attack_zi_0001.png
	/**
	 * The XIAOEMO_ATTACK_ZI run covers numbers 0001 to 0010 at 525 to 534, one file per number in
	 * order, so number n is 524 + n.
	 */
	public static final int XIAOEMO_ATTACK_ZI_0002=526;			//xiaoemo_attack_zi_0002.png
	public static final int XIAOEMO_ATTACK_ZI_0003=527;			//xiaoemo_attack_zi_0003.png
	public static final int XIAOEMO_ATTACK_ZI_0004=528;			//xiaoemo_attack_zi_0004.png
	public static final int XIAOEMO_ATTACK_ZI_0005=529;			//xiaoemo_attack_zi_0005.png
	public static final int XIAOEMO_ATTACK_ZI_0006=530;			//xiaoemo_attack_zi_0006.png
	public static final int XIAOEMO_ATTACK_ZI_0007=531;			//xiaoemo_attack_zi_0007.png
	public static final int XIAOEMO_ATTACK_ZI_0008=532;			//xiaoemo_attack_zi_0008.png
	public static final int XIAOEMO_ATTACK_ZI_0009=533;			//xiaoemo_attack_zi_0009.png
	public static final int XIAOEMO_ATTACK_ZI_0010=534;				//xiaoemo_attack_zi_0010.png		
	//xiaoemo_dead_zi_0001.png		
	public static final int XIAOEMO_DEAD_ZI_0001=535;			//xiaoemo_dead_zi_0001.png
	/**
	 * The XIAOEMO_DEAD_ZI run covers numbers 0001 to 0012 at 535 to 546, so number n is 534 + n; a
	 * single DONG entry follows at 547.
	 */
	public static final int XIAOEMO_DEAD_ZI_0002=536;			//xiaoemo_dead_zi_0002.png
	public static final int XIAOEMO_DEAD_ZI_0003=537;			//xiaoemo_dead_zi_0003.png
	public static final int XIAOEMO_DEAD_ZI_0004=538;			//xiaoemo_dead_zi_0004.png
	public static final int XIAOEMO_DEAD_ZI_0005=539;			//xiaoemo_dead_zi_0005.png
	public static final int XIAOEMO_DEAD_ZI_0006=540;			//xiaoemo_dead_zi_0006.png
	public static final int XIAOEMO_DEAD_ZI_0007=541;			//xiaoemo_dead_zi_0007.png
	public static final int XIAOEMO_DEAD_ZI_0008=542;			//xiaoemo_dead_zi_0008.png
	public static final int XIAOEMO_DEAD_ZI_0009=543;			//xiaoemo_dead_zi_0009.png
	public static final int XIAOEMO_DEAD_ZI_0010=544;			//xiaoemo_dead_zi_0010.png
	public static final int XIAOEMO_DEAD_ZI_0011=545;			//xiaoemo_dead_zi_0011.png
	public static final int XIAOEMO_DEAD_ZI_0012=546;				//xiaoemo_dead_zi_0012.png
	//xiaoemo_dong_zi_0001		
	public static final int XIAOEMO_DONG_ZI_0001=547;				//xiaoemo_dong_zi_0001.png		
	
	//xiaoemo_run_zi_0001.png		
	public static final int XIAOEMO_RUN_ZI_0001=548;			//xiaoemo_run_zi_0001.png
	/**
	 * The XIAOEMO_RUN_ZI run covers numbers 0001 to 0006 at 548 to 553.
	 */
	public static final int XIAOEMO_RUN_ZI_0002=549;			//xiaoemo_run_zi_0002.png
	public static final int XIAOEMO_RUN_ZI_0003=550;			//xiaoemo_run_zi_0003.png
	public static final int XIAOEMO_RUN_ZI_0004=551;			//xiaoemo_run_zi_0004.png
	public static final int XIAOEMO_RUN_ZI_0005=552;			//xiaoemo_run_zi_0005.png
	public static final int XIAOEMO_RUN_ZI_0006=553;			//xiaoemo_run_zi_0006.png
	
	//yemanshouren_attack_001.png		
	public static final int YEMANSHOUREN_ATTACK_001=554;		//yemanshouren_attack_001.png
	/**
	 * YEMANSHOUREN uses three-digit suffixes; ATTACK 001 to 012 take 554 to 565, so number n is
	 * 553 + n.
	 */
	public static final int YEMANSHOUREN_ATTACK_002=555;			//yemanshouren_attack_002.png
	public static final int YEMANSHOUREN_ATTACK_003=556;			//yemanshouren_attack_003.png
	public static final int YEMANSHOUREN_ATTACK_004=557;			//yemanshouren_attack_004.png
	public static final int YEMANSHOUREN_ATTACK_005=558;		//yemanshouren_attack_005.png
	public static final int YEMANSHOUREN_ATTACK_006=559;			//yemanshouren_attack_006.png
	public static final int YEMANSHOUREN_ATTACK_007=560;			//yemanshouren_attack_007.png
	public static final int YEMANSHOUREN_ATTACK_008=561;		//yemanshouren_attack_008.png
	public static final int YEMANSHOUREN_ATTACK_009=562;			//yemanshouren_attack_009.png
	public static final int YEMANSHOUREN_ATTACK_010=563;			//yemanshouren_attack_010.png
	public static final int YEMANSHOUREN_ATTACK_011=564;			//yemanshouren_attack_011.png
	public static final int YEMANSHOUREN_ATTACK_012=565;			//yemanshouren_attack_012.png
	
	//yemanshouren_dead_001.png		
	public static final int YEMANSHOUREN_DEAD_001=566;			//yemanshouren_dead_001.png
	/**
	 * YEMANSHOUREN DEAD 001 to 006 take 566 to 571.
	 */
	public static final int YEMANSHOUREN_DEAD_002=567;			//yemanshouren_dead_002.png
	public static final int YEMANSHOUREN_DEAD_003=568;			//yemanshouren_dead_003.png
	public static final int YEMANSHOUREN_DEAD_004=569;			//yemanshouren_dead_004.png
	public static final int YEMANSHOUREN_DEAD_005=570;			//yemanshouren_dead_005.png
	public static final int YEMANSHOUREN_DEAD_006=571;			//yemanshouren_dead_006.png
	
	//yemanshouren_jump_001.png		
	public static final int YEMANSHOUREN_JUMP_001=572;			//yemanshouren_jump_001.png
	/**
	 * YEMANSHOUREN JUMP 001 to 005 take 572 to 576, the only JUMP entries in the table, placed
	 * between DEAD and RUN by name order.
	 */
	public static final int YEMANSHOUREN_JUMP_002=573;			//yemanshouren_jump_002.png
	public static final int YEMANSHOUREN_JUMP_003=574;			//yemanshouren_jump_003.png
	public static final int YEMANSHOUREN_JUMP_004=575;		//yemanshouren_jump_004.png
	public static final int YEMANSHOUREN_JUMP_005=576;			//yemanshouren_jump_005.png
		
	//yemanshouren_run_001.png		
	public static final int YEMANSHOUREN_RUN_001=577;			//yemanshouren_run_001.png
	/**
	 * YEMANSHOUREN RUN 001 to 006 take 577 to 582, the last PlistTexture run before the Z_ slots.
	 */
	public static final int YEMANSHOUREN_RUN_002=578;			//yemanshouren_run_002.png
	public static final int YEMANSHOUREN_RUN_003=579;			//yemanshouren_run_003.png
	public static final int YEMANSHOUREN_RUN_004=580;			//yemanshouren_run_004.png
	public static final int YEMANSHOUREN_RUN_005=581;			//yemanshouren_run_005.png
	public static final int YEMANSHOUREN_RUN_006=582;			//yemanshouren_run_006.png
	
	//z_achieve_piece.png
	public static final int Z_ACHIEVE_PIECE=583;				//z_achieve_piece.png
	/**
	 * Z_ACHIEVE_PIECE (583) through Z_MONSTER_BLOOD_PIECE (587) all have 1 as both first value and
	 * c; their second values, 20, 14, 12, 9 and 4, go with d values 32, 16, 16, 16 and 4.
	 */
	public static final int Z_BLOOD_PANEL_BG=584;				//z_blood_panel_bg.png
	public static final int Z_BLOOD_PIECE=585;				//z_blood_piece.png
	public static final int Z_MAGIC_PIECE=586;				//z_magic_piece.png
	public static final int Z_MONSTER_BLOOD_PIECE=587;		//z_monster_blood_piece.png						
	/**
	 * Z_NUMBER_LIST, Z_NUMBER_LIST2 and Z_NUMBER_LIST_LEVEL (588 to 590) are the only
	 * SimpleTexture calls with a seventh argument, 10 in each case; every other SimpleTexture uses
	 * the six-argument form.
	 */
	public static final int Z_NUMBER_LIST=588;		//z_number_list.png
	public static final int Z_NUMBER_LIST2=589;		//z_number_list2.png
	public static final int Z_NUMBER_LIST_LEVEL=590;		//z_number_list_level.png						
	/**
	 * From 591 to 601 the array returns to the 1, 4 form with 350, 100 and 512, 128 used at the
	 * start. These slots hold the fourth levels of FIRMAS, ICEMAS and LITMAS and the GREMAG and
	 * DEFENDER MASTER sets; their ZZ_ names sort after the Z_ names, which keeps the name order
	 * unbroken up to 612.
	 */
	public static final int ZZ_ACHIEVE_FIRMAS_4=591;
	public static final int ZZ_ACHIEVE_GREMAG_MASTER_1=592;
	public static final int ZZ_ACHIEVE_GREMAG_MASTER_2=593;
	public static final int ZZ_ACHIEVE_GREMAG_MASTER_3=594;
	public static final int ZZ_ACHIEVE_GREMAG_MASTER_4=595;
	public static final int ZZ_ACHIEVE_ICEMAS_4=596;
	public static final int ZZ_ACHIEVE_LITMAS_4=597;
	/**
	 * DEFENDER_MASTER levels 1 to 4 take 598 to 601, so level n is 597 + n.
	 */
	public static final int ZZ_ACHIEVE_DEFENDER_MASTER_1=598;
	public static final int ZZ_ACHIEVE_DEFENDER_MASTER_2=599;
	public static final int ZZ_ACHIEVE_DEFENDER_MASTER_3=600;
	public static final int ZZ_ACHIEVE_DEFENDER_MASTER_4=601;
	/**
	 * The ZZ_BUTTON_FF_BUY pair (602, 603) is made of PlistTexture entries and keeps DOWN one
	 * below UP.
	 */
	public static final int ZZ_BUTTON_FF_BUY_DOWN=602;				//zz_button_ff_buy_down.png
	public static final int ZZ_BUTTON_FF_BUY_UP=603;		//zz_button_ff_buy_up.png
	/**
	 * ZZ_HELP_FRAME_10 (604) has the same 1, 8 and 383, 154 with 512, 256 as HELP_FRAME_1 to _9.
	 */
	public static final int ZZ_HELP_FRAME_10=604;				//zz_help_frame_10.png	
	/**
	 * ZZ_MANA_1 (605) has 80, 30 with 128, 32 and the leading pair 1, 8.
	 */
	public static final int ZZ_MANA_1=605;				//zz_mana_1.png
	public static final int ZZ_SHOW_WORD_DEFENDER_MASTER=606;				//zz_show_word_defender_master.png
	public static final int ZZ_SHOW_WORD_GREAT_MAGE_MASTER=607;				//zz_show_word_great_mage_master.png
	
	/**
	 * The ZZZ music OFF and ON slots, 608 and 609, use 1, 1 and 52, 51 with 64, 64, matching the
	 * sound buttons at 126 and 127.
	 */
	public static final int ZZZ_BUTTON_MUSIC_OFF=608;			//zzz_button_music_off.png
	public static final int ZZZ_BUTTON_MUSIC_ON=609;			//zzz_button_music_on.png
	
	/**
	 * The ZZZZ slots 610 to 612: ABNORMAL_EXIT has 383, 200 with 512, 256 and REWARD 113, 32 with
	 * 128, 32, both with 1, 8; STAGE_TITLE_BLACK uses 1, 6.
	 */
	public static final int ZZZZ_ABNORMAL_EXIT = 610; 			// zzzz_abnormal_exit.png
	public static final int ZZZZ_REWARD = 611; 			// zzzz_reward.png
	public static final int ZZZZ_STAGE_TITLE_BLACK = 612; 			// zzzz_stage_title_black.png
	
	/**
	 * From 613 on, slots no longer follow name order: the cover exit buttons come after the zzzz_
	 * entries. Adding a slot at the end leaves every earlier constant valid, whereas inserting one
	 * in name order would shift all later values.
	 */
	public static final int COVER_BUTTON_EXIT_DOWN = 613; 			// cover_button_exit_down.png
	public static final int COVER_BUTTON_EXIT_UP = 614; 			// cover_button_exit_up.png
	/**
	 * CLOUD_1 is 615, and the array holds cloud_1 to cloud_4 at 615 to 618 with no constants for
	 * the last three, so the next constant starts at 619. cloud_2 has 128, 64 with 128, 64 and
	 * cloud_3 has 96, 32 with 128, 64.
	 */
	public static final int CLOUD_1 = 615; 
	
	/**
	 * The cover help DOWN/UP pair takes 619 and 620, with the same numbers as the other cover
	 * buttons.
	 */
	public static final int COVER_BUTTON_HELP_DOWN = 619; 			// cover_button_help_down.png
	public static final int COVER_BUTTON_HELP_UP = 620; 			// cover_button_help_up.png
	/**
	 * COVER_BUTTON_SETTING_DOWN and _UP (621, 622) load the cover_button_option_ files; 622 is the
	 * last slot of the array.
	 */
	public static final int COVER_BUTTON_SETTING_DOWN = 621; 			// cover_button_option_down.png
	public static final int COVER_BUTTON_SETTING_UP = 622; 			// cover_button_option_up.png
	
	
	
	/**
	 * Takes no arguments and is the only code in the class besides the constants. It builds three
	 * local arrays and hands them to the superclass in one call, and it keeps nothing in fields,
	 * so all of its effect comes from that final call.
	 */
	public GLTextures(){
		// Position in this literal is what ties an entry to its constant; the trailing comments
		// record the expected slot, and the last entry has to land on 622 to match
		// COVER_BUTTON_SETTING_UP. Inserting an entry in the middle means renumbering every
		// constant after it and recompiling the classes that use them.
		Texture[] textures = {
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//0 ACHIEVE_BIGSPD_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//1 ACHIEVE_BIGSPD_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//2 ACHIEVE_BIGSPD_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//3 ACHIEVE_BIGSPD_4	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//4 ACHIEVE_DEFENDER_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//5 ACHIEVE_DEFENDER_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//6 ACHIEVE_DEFENDER_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//7 ACHIEVE_DEFENDER_4	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//8 ACHIEVE_FIRMAS_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//9 ACHIEVE_FIRMAS_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//10 ACHIEVE_FIRMAS_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//11 ACHIEVE_GREMAG_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//12 ACHIEVE_GREMAG_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//13 ACHIEVE_GREMAG_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//14 ACHIEVE_GREMAG_4	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//15 ACHIEVE_ICEMAS_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//16 ACHIEVE_ICEMAS_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//17 ACHIEVE_ICEMAS_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//18 ACHIEVE_LITMAS_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//19ACHIEVE_LITMAS_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//20 ACHIEVE_LITMAS_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//21 ACHIEVE_MONSHUN_1	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//22 ACHIEVE_MONSHUN_2	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//23 ACHIEVE_MONSHUN_3	
	        new SimpleTexture(1, 4, "nu0.png",350, 100, 512, 128),	//24 ACHIEVE_MONSHUN_4	
	        new SimpleTexture(1, 4, "achieve_bg.jpg",800, 480, 1024, 512),	//25 ACHIEVE_BG	
	        new SimpleTexture(1, 4, "nu0.png",800, 50, 1024, 64),	//26 ACHIEVE_FG
	        new SimpleTexture(1, 4, "nu0.png",26, 24, 32, 32),	//27 ACHIEVE_FLAG
	        new SimpleTexture(1, 4, "nu0.png",650, 5, 1024, 8),	//28 ACHIEVE_LINE
	        new SimpleTexture(1, 4, "nu0.png",131, 133, 256, 256),	//29ACHIEVE_LOGO_BG
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//30 ACHIEVE_LOGO_FIRE_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//31 ACHIEVE_LOGO_FIRE_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//32 ACHIEVE_LOGO_FIRE_3	
	        new SimpleTexture(1, 4, "nu0.png",131, 133, 256, 256),	//33 ACHIEVE_LOGO_GET	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//34 ACHIEVE_LOGO_ICE_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//35 ACHIEVE_LOGO_ICE_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//36 ACHIEVE_LOGO_ICE_3	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//37 ACHIEVE_LOGO_KILL_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//38 ACHIEVE_LOGO_KILL_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//39 ACHIEVE_LOGO_KILL_3	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//40 ACHIEVE_LOGO_KILL_4	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//41 ACHIEVE_LOGO_LIGHTNING_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//42 ACHIEVE_LOGO_LIGHTNING_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//43 ACHIEVE_LOGO_LIGHTNING_3	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//44 ACHIEVE_LOGO_RICH_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//45 ACHIEVE_LOGO_RICH_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//46 ACHIEVE_LOGO_RICH_3	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//47 ACHIEVE_LOGO_RICH_4	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//48 ACHIEVE_LOGO_RING_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//49 ACHIEVE_LOGO_RING_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//50 ACHIEVE_LOGO_RING_3	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//51 ACHIEVE_LOGO_RING_4	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//52 ACHIEVE_LOGO_STAGE_1	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//53 ACHIEVE_LOGO_STAGE_2	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//54 ACHIEVE_LOGO_STAGE_3	
	        new SimpleTexture(1, 4, "nu0.png",50, 50, 64, 64),	//55 ACHIEVE_LOGO_STAGE_4	
	        new SimpleTexture(1, 4, "nu0.png",344, 22, 512, 32),	//56 ACHIEVE_PIECE_BG	
	        new SimpleTexture(1, 4, "nu0.png",344, 22, 512, 32),	//57 ACHIEVE_PIECE_FRAME	
	        new SimpleTexture(1, 4, "nu0.png",14, 46, 16, 64),	//58 ACHIEVE_ROLL	
	        new SimpleTexture(1, 4, "nu0.png",10, 422, 16, 512),	//59 ACHIEVE_ROLL_BG	
	        new SimpleTexture(1, 4, "nu0.png",45, 25, 64, 32),	//60 ACHIEVE_SCORE_1	
	        new SimpleTexture(1, 4, "nu0.png",45, 25, 64, 32),	//61 ACHIEVE_SCORE_2	
	        new SimpleTexture(1, 4, "nu0.png",45, 25, 64, 32),	//62 ACHIEVE_SCORE_3	
	        new SimpleTexture(1, 4, "nu0.png",45, 25, 64, 32),	//63 ACHIEVE_SCORE_4	
	        new SimpleTexture(1, 4, "nu0.png",144, 139, 256, 256),	//64 ACHIEVE_STAR	   
	        new SimpleTexture(1, 5, "adfree.png",48, 48, 64, 64),	//65 ADFREE
	        new SimpleTexture(1, 6, "ball_lv3_001.png",40, 35, 64, 64),	//66 BALL_LV3_001
	        new SimpleTexture(1, 6, "ball_lv3_002.png",40, 35, 64, 64),	//67BALL_LV3_002
	        new SimpleTexture(1, 6, "ball_lv3_003.png",40, 35, 64, 64),	//68BALL_LV3_003
	        new SimpleTexture(1, 6, "ball_lv3_004.png",40, 35, 64, 64),	//69BALL_LV3_004
	        new SimpleTexture(1, 6, "ball_lv3_005.png",40, 35, 64, 64),	//70BALL_LV3_005
	        new SimpleTexture(1, 6, "ball_lv3_006.png",40, 35, 64, 64),	//71BALL_LV3_006
	        new SimpleTexture(1, 6, "ball_lv3_007.png",40, 35, 64, 64),	//72BALL_LV3_007
	        new SimpleTexture(1, 6, "ball_lv3_008.png",40, 35, 64, 64),	//73 BALL_LV3_008
	        new SimpleTexture(1, 6, "ball_lv3_009.png",40, 35, 64, 64),	//74BALL_LV3_009
	        new SimpleTexture(1, 6, "ball_lv3_010.png",40, 35, 64, 64),	//75BALL_LV3_010
	        new SimpleTexture(1, 6, "bg_lv1.jpg",800, 480, 1024, 512),		//76BG_LV1,
	        new SimpleTexture(1, 6, "bg_lv2.jpg",135, 480, 256, 512),		//77BG_LV2,
	        new SimpleTexture(1, 6, "bg_lv3.jpg",145, 480, 256, 512),		//78BG_LV3,
	        new SimpleTexture(1, 6, "blood_panel.png",260, 70, 512, 128),		//79
	        new PlistTexture("boss_fire_0001.png"),		//80
	        new PlistTexture("boss_fire_0002.png"),		//81
	        new PlistTexture("boss_fire_0003.png"),		//82
	        new PlistTexture("boss_fire_0004.png"),		//83
	        new PlistTexture("boss_store_001.png"),		//84	
	        new PlistTexture("boss_store_002.png"),		//85		
	        new PlistTexture("boss_store_003.png"),		//86
	        new PlistTexture("boss_store_004.png"),		//87		
	        new PlistTexture("boss_store_005.png"),		//88
	        new SimpleTexture(1,3, "bow_equip_bg.png",630, 332, 1024, 512),		//89 bow_equip_bg.png
	        new SimpleTexture(1,3, "bow_equip_tip_flag.png",43, 43, 64, 64),		//90 bow_equip_tip_flag.png
	        new PlistTexture("bow_logo_final.png"),		//91		
	        new PlistTexture("bow_logo_lock.png"),		//92
	        new PlistTexture("bow_logo_new_flag.png"),		//93		
	        new PlistTexture("bow_logo_normal.png"),		//94
	
	    	new PlistTexture("bow_logo_number_001.png"),		//95		
	    	new PlistTexture("bow_logo_number_002.png"),		//96
	    	new PlistTexture("bow_logo_number_003.png"),		//97		
	
	    	new PlistTexture("bow_logo_power_001.png"),		//98		
	    	new PlistTexture("bow_logo_power_002.png"),		//99
	    	new PlistTexture("bow_logo_power_003.png"),		//100	
	    	new PlistTexture("bow_logo_select.png"),		//101	
	
	    	new PlistTexture("bow_logo_speed_001.png"),		//102		
	    	new PlistTexture("bow_logo_speed_002.png"),		//103
	    	new PlistTexture("bow_logo_speed_003.png"),		//104
	    	new PlistTexture("burn_0001.png"),		//105	
	    	new PlistTexture("burn_0002.png"),		//106	
	    	new PlistTexture("burn_0003.png"),		//107	
	    	new PlistTexture("burn_0004.png"),		//108	
	    	new PlistTexture("burn_0005.png"),		//109	
	    	new PlistTexture("burn_0006.png"),		//110	
	
	    	new SimpleTexture(1,3, "button_achieve_down.png",79, 79, 128, 128),		//111		
	    	new SimpleTexture(1,3, "button_achieve_up.png",79, 79, 128, 128),	   	//112
	    	new SimpleTexture(1,6, "button_addmana.png",100, 100, 128, 128),	//113		
	    	new PlistTexture("button_bow_equip_down.png"),		//114		
	    	new PlistTexture("button_bow_equip_up.png"),		//115
	
	    	new PlistTexture("button_close_down.png"),		//116		
	    	new PlistTexture("button_close_up.png"),		//117
	
	    	new SimpleTexture(1,6,"button_home_down.png",84, 83, 128, 128),	//118		
	    	new SimpleTexture(1,6,"button_home_up.png",84, 83, 128, 128),	//119		
	
	    	new SimpleTexture(1,3,"button_next_down.png",160, 100, 256, 128),	//120		
	    	new SimpleTexture(1,3,"button_next_up.png",160, 100, 256, 128),	//121	
	
	    	new SimpleTexture(1,6,"button_resume_down.png",84, 83, 128, 128),	//122		
	    	new SimpleTexture(1,6,"button_resume_up.png",84, 83, 128, 128),   	//123	
	
	    	new SimpleTexture(1,6,"button_retry_down.png",84, 83, 128, 128),	//124		
	    	new SimpleTexture(1,6,"button_retry_up.png",84, 83, 128, 128),   	//125	
	
	    	new SimpleTexture(1,1, "button_sound_off.png",52, 51, 64, 64),	//126		
	    	new SimpleTexture(1,1, "button_sound_on.png",52, 51, 64, 64),	//127		
	
	    	new SimpleTexture(1,3,"button_upgrade_down.png",144, 36, 256, 64),	//128		
	    	new SimpleTexture(1,3,"button_upgrade_up.png",144, 36, 256, 64),   	//129		
	
	    	new SimpleTexture(1,6,"coin.png",26, 27, 32, 32),				//130 COIN
	    	new SimpleTexture(1,1,"cover.jpg",800, 480, 1024, 512),	//131		
	
	    	new SimpleTexture(1,1, "cover_button_about_down.png",179, 69, 256, 128),	//132		
	    	new SimpleTexture(1,1, "cover_button_about_up.png",179, 69, 256, 128),   //133	   	
	
	    	new SimpleTexture(1,1, "cover_button_more_down.png",179, 69, 256, 128),	//134		
	    	new SimpleTexture(1,1, "cover_button_more_up.png",179, 69, 256, 128),   	//135	
	
	    	new SimpleTexture(1,1, "cover_button_share_down.png",179, 69, 256, 128),	//136	   	
	    	new SimpleTexture(1,1, "cover_button_share_up.png",179, 69, 256, 128),   	//137	
	
	    	new SimpleTexture(1,1, "cover_button_start_down.png",179, 69, 256, 128),	//138		
	    	new SimpleTexture(1,1, "cover_button_start_up.png",179, 69, 256, 128),   	//139	
	
	    	new SimpleTexture(1,6,"coin.png",26, 27, 32, 32),				// 140 COVER_LOGO
	    	new SimpleTexture(1,0,"critical_hit.png",65, 32, 128, 32),			//141	CRITICAL_HIT

	    	new PlistTexture("des_agility.png"),									//142	 DES_AGILITY
	    	new PlistTexture("des_armageddon.png"),							//143	DES_ARMAGEDDON
	    	new PlistTexture("des_city_wall.png"),								//144	 DES_CITY_WALL
	    	new PlistTexture("des_defender.png"),									//145	DES_DEFENDER
	    	new PlistTexture("des_fatal_blow.png"),							//146   DES_FATAL_BLOW	
	    	new PlistTexture("des_final_fantasy.png"),						//147   DES_FINAL_FANTASY
	    	new PlistTexture("des_fire_ball.png"),								//148   DES_FIRE_BALL
	    	new PlistTexture("des_frost_nova.png"),							//149    DES_FROST_NOVA
	    	new PlistTexture("des_glacial_spike.png"),							//150    DES_GLACIAL_SPIKE
	    	new PlistTexture("des_hurrican_1.png"),							//151    DES_HURRICAN_1
	    	new PlistTexture("des_hurrican_2.png"),							//152    DES_ HURRICAN_2
	    	new PlistTexture("des_hurrican_3.png"),							//153    DES_HURRICAN_3
	    	new PlistTexture("des_ice_age.png"),									//154   DES_ICE_AGE
	    	new PlistTexture("des_lightning_strike.png"),					//155   DES_ LIGHTNING_STRIKE
	    	new PlistTexture("des_magic_tower.png"),							//156   DES_ MAGIC_TOWER    
	    	new PlistTexture("des_meteor.png"),									//157	   DES_METEOR
	    	new PlistTexture("des_multiple_arrow.png"),						//158   DES_MULTIPLE_ARROW              		
	    	new PlistTexture("des_normal_bow.png"),							//159   DES_ NORMAL_BOW
	    	new PlistTexture("des_phantom_1.png"),							//160   DES_ PHANTOM_1  
	    	new PlistTexture("des_phantom_2.png"),							//161   DES_ PHANTOM_2
	    	new PlistTexture("des_phantom_3.png"),							//162   DES_ PHANTOM_3   
	    	new PlistTexture("des_power_shot.png"),							//163   DES_ POWER_SHOT
	    	new PlistTexture("des_ragnarok.png"),								//164   DES_ RAGNAROK
	    	new PlistTexture("des_strength.png"),								//165   DES_ STRENGTH
	    	new PlistTexture("des_thunder_storm.png"),						//166   DES_ THUNDER_STORM
	    	new PlistTexture("des_volcano_1.png"),							//167   DES_ VOLCANO_1 
	    	new PlistTexture("des_volcano_2.png"),							//168   DES_ VOLCANO_2
	    	new PlistTexture("des_volcano_3.png"),							//169   DES_ VOLCANO_3
	    	new PlistTexture("duyanguai_attack_huang_0001.png"),			//170
	    	new PlistTexture("duyanguai_attack_huang_0002.png"),			//171
	    	new PlistTexture("duyanguai_attack_huang_0003.png"),			//172
	    	new PlistTexture("duyanguai_attack_huang_0004.png"),			//173
	    	new PlistTexture("duyanguai_attack_huang_0005.png"),			//174
	    	new PlistTexture("duyanguai_attack_huang_0006.png"),			//175
	    	new PlistTexture("duyanguai_attack_huang_0007.png"),			//176
	    	new PlistTexture("duyanguai_attack_huang_0008.png"),			//177
	    	new PlistTexture("duyanguai_attack_huang_0009.png"),			//178
	    	new PlistTexture("duyanguai_attack_huang_0010.png"),			//179	
	    	
	    	new PlistTexture("duyanguai_attack_huang_0011.png"),			//180	
	    	new PlistTexture("duyanguai_attack_huang_0012.png"),			//181	
	    	
	    	new PlistTexture("duyanguai_death_huang_0001.png"),			//182	
	    	new PlistTexture("duyanguai_death_huang_0002.png"),			//183	
	    	new PlistTexture("duyanguai_death_huang_0003.png"),			//184	
	    	new PlistTexture("duyanguai_death_huang_0004.png"),			//185	
	    	new PlistTexture("duyanguai_death_huang_0005.png"),			//186 
	    	new PlistTexture("duyanguai_death_huang_0006.png"),			//187	
	    	new PlistTexture("duyanguai_death_huang_0007.png"),			//188 
	    	new PlistTexture("duyanguai_death_huang_0008.png"),			//189	
	    	new PlistTexture("duyanguai_death_huang_0009.png"),			//190	
	    	new PlistTexture("duyanguai_death_huang_0010.png"),			//191	
	   	
	    	new PlistTexture("duyanguai_dong_huang_0001.png"),			//192	
	    	
	    	new PlistTexture("duyanguai_run_huang_0001.png"),			//193	
	    	new PlistTexture("duyanguai_run_huang_0002.png"),			//194	
	    	new PlistTexture("duyanguai_run_huang_0003.png"),			//195	
	    	new PlistTexture("duyanguai_run_huang_0004.png"),			//196	
	    	new PlistTexture("duyanguai_run_huang_0005.png"),			//197	
	    	new PlistTexture("duyanguai_run_huang_0006.png"),			//198	
	    	new PlistTexture("duyanguai_run_huang_0007.png"),			//199	
	    	new PlistTexture("duyanguai_run_huang_0008.png"),			//200	
	   
	    	new SimpleTexture(1,3,"equip_cover_bg.png",800, 480, 1024, 512),			//201 EQUIP_COVER_BG	
	    	new PlistTexture("equip_magic_bg.png"),			//202	EQUIP_MAGIC_BG
	
	    	new PlistTexture("fire_ball_0001.png"),			//203fire_ball_0001.png
	    	new PlistTexture("fire_ball_0002.png"),			//204fire_ball_0002.png
	    	new PlistTexture("fire_ball_0003.png"),			//205fire_ball_0003.png
	    	new PlistTexture("fire_ball_0004.png"),			//206fire_ball_0004.png	
	    	
	    	new PlistTexture("fire_blast_01.png"),			//207fire_blast_01.png
	    	new PlistTexture("fire_blast_02.png"),			//208fire_blast_02.png
	    	new PlistTexture("fire_blast_03.png"),			//209fire_blast_03.png	
	    	new PlistTexture("fire_blast_04.png"),			//210fire_blast_04.png
	    	new PlistTexture("fire_blast_05.png"),			//211fire_blast_05.png
	    	new PlistTexture("fire_blast_06.png"),			//212fire_blast_06.png
	    	new PlistTexture("fire_blast_07.png"),			//213fire_blast_07.png
	    	new PlistTexture("fire_blast_08.png"),			//214fire_blast_08.png
	    	new PlistTexture("fire_blast_09.png"),			//215fire_blast_09.png
	    	new PlistTexture("fire_blast_10.png"),			//216fire_blast_10.png
	    	
	    	new PlistTexture("fire_devil_0001.png"),			//217fire_devil_0001.png
	    	new PlistTexture("fire_devil_0002.png"),			//218fire_devil_0002.png
	    	new PlistTexture("fire_devil_0003.png"),			//219fire_devil_0003.png
	    	new PlistTexture("fire_devil_0004.png"),			//220fire_devil_0004.png
	    	new PlistTexture("fire_devil_0005.png"),			//221fire_devil_0005.png
	    	new PlistTexture("fire_devil_0006.png"),			//222fire_devil_0006.png
	    	
	    	new PlistTexture("fire_devil_blast_0001.png"),			//223fire_devil_blast_0001.png
	    	new PlistTexture("fire_devil_blast_0002.png"),			//224fire_devil_blast_0002.png
	    	new PlistTexture("fire_devil_blast_0003.png"),			//225fire_devil_blast_0003.png
	    	new PlistTexture("fire_devil_blast_0004.png"),			//226fire_devil_blast_0004.png
	    	new PlistTexture("fire_devil_blast_0005.png"),			//227fire_devil_blast_0005.png
	    	new PlistTexture("fire_devil_blast_0006.png"),			//228fire_devil_blast_0006.png
	    	
	    	new SimpleTexture(1,6,"gameover_bg.jpg",800, 480,1024, 512),	//229	GAMEOVER_BG
	    	new SimpleTexture(1,6,"gameover_tips.png",346, 47, 512, 64),	//230 GAMEOVER_TIPS
	    	new SimpleTexture(1,6,"gameover_word.png",451, 115, 512, 128),	//231 GAMEOVER_WORD
	    
	    	new SimpleTexture(1,8,"help_arrow_down.png",42, 42, 64, 64),			//232
	    	new SimpleTexture(1,8,"help_arrow_left.png",42, 42, 64, 64),			//233
	    	new SimpleTexture(1,8,"help_bg_1.png",710, 480, 1024, 512),			//234
	    	new SimpleTexture(1,8,"help_bg_5.png",800, 480, 1024, 512),			//235
	    	new SimpleTexture(1,8,"help_bg_6.png",800, 480, 1024, 512),			//236
	    	new SimpleTexture(1,8,"help_bg_7.png",800, 480, 1024, 512),			//237
	    	new SimpleTexture(1,8,"help_bg_8.png",1000, 480, 1024, 512),			//238
	    	new SimpleTexture(1,8,"help_bg_9.png",1000, 480, 1024, 512),			//239	
	    	new SimpleTexture(1,8,"help_frame_1.png",383, 154, 512, 256),			//240
	    	new SimpleTexture(1,8,"help_frame_2.png",383, 154, 512, 256),			//241
	    	new SimpleTexture(1,8,"help_frame_3.png",383, 154, 512, 256),			//242HELP_FRAME_3
	    	new SimpleTexture(1,8,"help_frame_4.png",383, 154, 512, 256),			//243HELP_FRAME_4
	    	new SimpleTexture(1,8,"help_frame_5.png",383, 154, 512, 256),			//244HELP_FRAME_5
	    	new SimpleTexture(1,8,"help_frame_6.png",383, 154, 512, 256),			//245HELP_FRAME_6
	    	new SimpleTexture(1,8,"help_frame_7.png",383, 154, 512, 256),			//246HELP_FRAME_7
	    	new SimpleTexture(1,8,"help_frame_8.png",383, 154, 512, 256),			//247HELP_FRAME_8
	    	new SimpleTexture(1,8,"help_frame_9.png",383, 154, 512, 256),			//248HELP_FRAME_9	
	    	new SimpleTexture(1,8,"help_hand.png",104, 135, 128, 256),			//249HELP_HAND
	    	new PlistTexture("ice_piton_001.png"),			//250ICE_PITON_001
	    	new PlistTexture("ice_piton_002.png"),			//251ICE_PITON_002
	    	new PlistTexture("ice_piton_003.png"),			//252ICE_PITON_003
	    	new PlistTexture("ice_piton_004.png"),			//253ICE_PITON_004
	    	new PlistTexture("ice_piton_005.png"),			//254ICE_PITON_005
	    	new PlistTexture("ice_piton_006.png"),			//255ICE_PITON_006
	    	new PlistTexture("ice_piton_007.png"),			//256ICE_PITON_007
	    	new PlistTexture("ice_piton_008.png"),			//257ICE_PITON_008
	    	
	    	new SimpleTexture(1,6,"jian_normal.png",85, 32, 128, 32),			//258JIAN_NORMAL
	    	new SimpleTexture(1,6,"jian_number_001.png",88, 32, 128, 32),			//259JIAN_NUMBER_001
	    	new SimpleTexture(1,6,"jian_number_002.png",86, 32, 128, 32),			//260JIAN_NUMBER_002
	    	new SimpleTexture(1,6,"jian_number_003.png",85, 32, 128, 32),			//261JIAN_NUMBER_003
	    	new SimpleTexture(1,6,"jian_power_001.png",100, 32, 128, 32),			//262JIAN_POWER_001
	    	new SimpleTexture(1,6,"jian_power_002.png",99, 32, 128, 32),			//263JIAN_POWER_002
	    	new SimpleTexture(1,6,"jian_power_003.png",98, 32, 128, 32),			//264JIAN_POWER_003
	    	new SimpleTexture(1,6,"jian_speed_001.png",93, 32, 128, 32),			//265JIAN_SPEED_001
	    	new SimpleTexture(1,6,"jian_speed_002.png",96, 32, 128, 32),			//266JIAN_SPEED_002
	    	new SimpleTexture(1,6,"jian_speed_003.png",95, 32, 128, 32),			//267JIAN_SPEED_003
	    	new SimpleTexture(1,6,"jian_super.png",86, 32, 128, 32),			//268JIAN_SUPER
	    	
	    	new PlistTexture("jielingqishi_attack1_1.png"),			//269JIELINGQISHI_ATTACK1_1 
	    	new PlistTexture("jielingqishi_attack1_10.png"),			//270JIELINGQISHI_ATTACK1_10
	    	new PlistTexture("jielingqishi_attack1_2.png"),			//271JIELINGQISHI_ATTACK1_2
	    	new PlistTexture("jielingqishi_attack1_3.png"),			//272JIELINGQISHI_ATTACK1_3
	    	new PlistTexture("jielingqishi_attack1_4.png"),			//273JIELINGQISHI_ATTACK1_4
	    	new PlistTexture("jielingqishi_attack1_5.png"),			//274JIELINGQISHI_ATTACK1_5
	    	new PlistTexture("jielingqishi_attack1_6.png"),			//275JIELINGQISHI_ATTACK1_6
	    	new PlistTexture("jielingqishi_attack1_7.png"),			//276JIELINGQISHI_ATTACK1_7
	    	new PlistTexture("jielingqishi_attack1_8.png"),			//277JIELINGQISHI_ATTACK1_8
	    	new PlistTexture("jielingqishi_attack1_9.png"),			//278JIELINGQISHI_ATTACK1_9
	    	
	    	new PlistTexture("jielingqishi_attack2_1.png"),			//279JIELINGQISHI_ATTACK2_1
	    	new PlistTexture("jielingqishi_attack2_10.png"),			//280JIELINGQISHI_ATTACK2_10
	    	new PlistTexture("jielingqishi_attack2_11.png"),			//281JIELINGQISHI_ATTACK2_11
	    	new PlistTexture("jielingqishi_attack2_12.png"),			//282JIELINGQISHI_ATTACK2_12
	    	new PlistTexture("jielingqishi_attack2_2.png"),			//283JIELINGQISHI_ATTACK2_2
	    	new PlistTexture("jielingqishi_attack2_3.png"),			//284JIELINGQISHI_ATTACK2_3
	    	new PlistTexture("jielingqishi_attack2_4.png"),			//285JIELINGQISHI_ATTACK2_4
	    	new PlistTexture("jielingqishi_attack2_5.png"),			//286JIELINGQISHI_ATTACK2_5
	    	new PlistTexture("jielingqishi_attack2_6.png"),			//287JIELINGQISHI_ATTACK2_6
	    	new PlistTexture("jielingqishi_attack2_7.png"),			//288JIELINGQISHI_ATTACK2_7
	    	new PlistTexture("jielingqishi_attack2_8.png"),			//289JIELINGQISHI_ATTACK2_8
	    	new PlistTexture("jielingqishi_attack2_9.png"),			//290JIELINGQISHI_ATTACK2_9
	    	
	    	new PlistTexture("jielingqishi_dead_1.png"),			//291JIELINGQISHI_DEAD_1
	    	new PlistTexture("jielingqishi_dead_2.png"),			//292JIELINGQISHI_DEAD_2
	    	new PlistTexture("jielingqishi_dead_3.png"),			//293JIELINGQISHI_DEAD_3
	    	new PlistTexture("jielingqishi_dead_4.png"),			//294JIELINGQISHI_DEAD_4
	    	new PlistTexture("jielingqishi_dead_5.png"),			//295JIELINGQISHI_DEAD_5
	    	new PlistTexture("jielingqishi_dead_6.png"),			//296JIELINGQISHI_DEAD_6
	    	new PlistTexture("jielingqishi_dead_7.png"),			//297JIELINGQISHI_DEAD_7
	    	new PlistTexture("jielingqishi_dead_8.png"),			//298JIELINGQISHI_DEAD_8
	    	new PlistTexture("jielingqishi_dead_9.png"),			//299JIELINGQISHI_DEAD_9
	    	
	    	new PlistTexture("jielingqishi_run_1.png"),			//300JIELINGQISHI_RUN_1 
	    	new PlistTexture("jielingqishi_run_2.png"),			//301JIELINGQISHI_RUN_2		
	    	new PlistTexture("jielingqishi_run_3.png"),			//302JIELINGQISHI_RUN_3		
	    	new PlistTexture("jielingqishi_run_4.png"),			//303JIELINGQISHI_RUN_4	
	    	new PlistTexture("jielingqishi_run_5.png"),			//304JIELINGQISHI_RUN_5	
	    	new PlistTexture("jielingqishi_run_6.png"),			//305JIELINGQISHI_RUN_6	
	    	
	    	new SimpleTexture(1,3,"level_max.png",162, 70, 256, 128),			// LEVEL_MAX	306	
	    	
	    	new SimpleTexture(1,6,"levelup_star_1.png",414, 166, 512, 256),			// LEVELUP_STAR_1	307
	    	new SimpleTexture(1,6,"levelup_star_2.png",414, 166, 512, 256),			// LEVELUP_STAR_2 308	
	    	new SimpleTexture(1,6,"levelup_star_3.png",414, 166, 512, 256),			// LEVELUP_STAR_3	309
	    	new SimpleTexture(1,6,"levelup_star_4.png",414, 166, 512, 256),			// LEVELUP_STAR_4	310
	    	new SimpleTexture(1,6,"levelup_star_5.png",414, 166, 512, 256),			// LEVELUP_STAR_5	311
	    	new SimpleTexture(1,6,"levelup_star_6.png",414, 166, 512, 256),			// LEVELUP_STAR_6	312
	    	
	    	
	    	new PlistTexture("light_strike_1.png"),			//313LIGHT_STRIKE_1
	    	new PlistTexture("light_strike_2.png"),			//314LIGHT_STRIKE_2
	    	new PlistTexture("light_strike_3.png"),			//315LIGHT_STRIKE_3
	    	new PlistTexture("light_strike_4.png"),			//316LIGHT_STRIKE_4
	    	new PlistTexture("light_strike_5.png"),			//317LIGHT_STRIKE_5
	    	new PlistTexture("light_strike_6.png"),			//318LIGHT_STRIKE_6
	    	
	    	new SimpleTexture(1,8,"loading_0.png",161, 32, 256, 32),			//319LOADING_0
	    	new SimpleTexture(1,8,"loading_1.png",161, 32, 256, 32),			//320LOADING_1
	    	new SimpleTexture(1,8,"loading_2.png",161, 32, 256, 32),			//321LOADING_2
	    	new SimpleTexture(1,8,"loading_3.png",161, 32, 256, 32),			//322LOADING_3
	    	new SimpleTexture(1,8,"loading_bg.jpg",800, 480, 1024, 512),			//323LOADING_BG
	    	
	    	new SimpleTexture(1,3,"logo_agility.png",213, 65, 256, 128),			//324LOGO_AGILITY
	    	new SimpleTexture(1,3,"logo_city_wall.png",213, 65, 256, 128),			//325LOGO_CITY_WALL
	    	new SimpleTexture(1,3,"logo_defender.png",213, 65, 256, 128),			//326LOGO_DEFENDER
	    	new SimpleTexture(1,3,"logo_fatal_blow.png",213, 65, 256, 128),			//327LOGO_FATAL_BLOW
	    	new SimpleTexture(1,3,"logo_fire_1.png",213, 65, 256, 128),			//328LOGO_FIRE_1
	    	new SimpleTexture(1,3,"logo_fire_2.png",213, 65, 256, 128),			//329LOGO_FIRE_2
	    	new SimpleTexture(1,3,"logo_fire_3.png",213, 65, 256, 128),			//330LOGO_FIRE_3
	    	new SimpleTexture(1,3,"logo_ice_1.png",213, 65, 256, 128),			//331LOGO_ICE_1
	    	new SimpleTexture(1,3,"logo_ice_2.png",213, 65, 256, 128),			//332LOGO_ICE_2
	    	new SimpleTexture(1,3,"logo_ice_3.png",213, 65, 256, 128),			//333LOGO_ICE_3
	    	new SimpleTexture(1,3,"logo_light_1.png",213, 65, 256, 128),			//334LOGO_LIGHT_1
	    	new SimpleTexture(1,3,"logo_light_2.png",213, 65, 256, 128),			//335LOGO_LIGHT_2
	    	new SimpleTexture(1,3,"logo_light_3.png",213, 65, 256, 128),			//336LOGO_LIGHT_3
	    	new SimpleTexture(1,3,"logo_locked.png",213, 65, 256, 128),			//337LOGO_LOCKED
	    	new SimpleTexture(1,3,"logo_magic_tower.png",213, 65, 256, 128),			//338LOGO_MAGIC_TOWER
	    	new SimpleTexture(1,3,"logo_multiple_arrows.png",213, 65, 256, 128),			//339LOGO_MULTIPLE_ARROWS
	    	new SimpleTexture(1,3,"logo_power_shot.png",213, 65, 256, 128),			//340LOGO_POWER_SHOT
	    	new SimpleTexture(1,3,"logo_select.png",213, 65, 256, 128),			//341 LOGO_SELECT
	    	new SimpleTexture(1,3,"logo_strength.png",213, 65, 256, 128),			//342LOGO_STRENGTH	
	    	
	    	
	    	new SimpleTexture(1,6,"teji_button_elect.png",80, 81, 128, 128),			//343MAGIC_BUTTON_ELECT
	    	new SimpleTexture(1,6,"teji_button_elect2.png",80, 81, 128, 128),			//344MAGIC_BUTTON_ELECT2
	    	new SimpleTexture(1,6,"teji_button_elect3.png",80, 81, 128, 128),			//345 MAGIC_BUTTON_ELECT3
	    	new SimpleTexture(1,6,"teji_button_fire.png",80, 81, 128, 128),			//346MAGIC_BUTTON_FIRE
	    	new SimpleTexture(1,6,"teji_button_fire2.png",80, 81, 128, 128),			//347MAGIC_BUTTON_FIRE2
	    	new SimpleTexture(1,6,"teji_button_fire3.png",80, 81, 128, 128),			//348 MAGIC_BUTTON_FIRE3
	    	new SimpleTexture(1,6,"teji_button_flash.png",94, 88, 128, 128),			//349 MAGIC_BUTTON_FLASH
	    	new SimpleTexture(1,6,"teji_button_ice.png",80, 81, 128, 128),			//350MAGIC_BUTTON_ICE
	    	new SimpleTexture(1,6,"teji_button_ice2.png",80, 81, 128, 128),			//351MAGIC_BUTTON_ICE2
	    	new SimpleTexture(1,6,"teji_button_ice3.png",80, 81, 128, 128),			//352MAGIC_BUTTON_ICE3
	    	new SimpleTexture(1,6,"teji_button_lock.png",80, 81, 128, 128),			//353MAGIC_BUTTON_LOCK
	    	new SimpleTexture(1,6,"teji_button_lowmana_bg.png",80, 81, 128, 128),			//354 MAGIC_BUTTON_LOWMANA_BG
	    	new SimpleTexture(1,6,"teji_button_lowmana_word.png",80, 81, 128, 128),			//355MAGIC_BUTTON_LOWMANA_WORD
	    	new SimpleTexture(1,6,"teji_cd.png",78, 77, 128, 128),			//356 MAGIC_CD
	    	
	    	new PlistTexture("magic_logo_fire_01.png"),			// MAGIC_LOGO_FIRE_01(357)
	    	new PlistTexture("magic_logo_fire_02.png"),			// MAGIC_LOGO_FIRE_02(358)
	    	new PlistTexture("magic_logo_fire_03.png"),			// MAGIC_LOGO_FIRE_03(359)
	    	new PlistTexture("magic_logo_ice_01.png"),			// MAGIC_LOGO_ICE_01(360)
	    	new PlistTexture("magic_logo_ice_02.png"),			// MAGIC_LOGO_ICE_02(361)
	    	new PlistTexture("magic_logo_ice_03.png"),			// MAGIC_LOGO_ICE_03(362)
	    	new PlistTexture("magic_logo_light_01.png"),		// MAGIC_LOGO_LIGHT_01(363)
	    	new PlistTexture("magic_logo_light_02.png"),		// MAGIC_LOGO_LIGHT_02(364)
	    	new PlistTexture("magic_logo_light_03.png"),		// MAGIC_LOGO_LIGHT_03(365)
	    	new PlistTexture("magic_logo_lock.png"),			// MAGIC_LOGO_LOCK(366)
	    	new PlistTexture("magic_ring.png"),			// MAGIC_RING(367)
	    	
	    	new SimpleTexture(1,6,"teji_stone.png",27, 30, 32, 32),		// MANA_STONE(368)	
	    	
	    	new PlistTexture("manzutu_attack_hong_0001.png"),			//369MANZUTU_ATTACK_HONG_0001
	    	new PlistTexture("manzutu_attack_hong_0002.png"),			//370MANZUTU_ATTACK_HONG_0002
	    	new PlistTexture("manzutu_attack_hong_0003.png"),			//371MANZUTU_ATTACK_HONG_0003
	    	new PlistTexture("manzutu_attack_hong_0004.png"),			//372MANZUTU_ATTACK_HONG_0004
	    	new PlistTexture("manzutu_attack_hong_0005.png"),			//373MANZUTU_ATTACK_HONG_0005
	    	new PlistTexture("manzutu_attack_hong_0006.png"),			//374MANZUTU_ATTACK_HONG_0006

	    	new PlistTexture("manzutu_dong_hong_0001.png"),			//375MANZUTU_DONG_HONG_0001
	    	
	    	new PlistTexture("manzutu_run_hong_0001.png"),			//376MANZUTU_RUN_HONG_0001
	    	new PlistTexture("manzutu_run_hong_0002.png"),			//377MANZUTU_RUN_HONG_0002
	    	new PlistTexture("manzutu_run_hong_0003.png"),			//378MANZUTU_RUN_HONG_0003
	    	new PlistTexture("manzutu_run_hong_0004.png"),			//379MANZUTU_RUN_HONG_0004
	    	new PlistTexture("manzutu_run_hong_0005.png"),			//380MANZUTU_RUN_HONG_0005
	    	new PlistTexture("manzutu_run_hong_0006.png"),			//381MANZUTU_RUN_HONG_0006
	    	
	    	new PlistTexture("mazutu_death_hong_0001.png"),			//382MAZUTU_DEATH_HONG_0001
	    	new PlistTexture("mazutu_death_hong_0002.png"),			//383MAZUTU_DEATH_HONG_0002
	    	new PlistTexture("mazutu_death_hong_0003.png"),			//384MAZUTU_DEATH_HONG_0003
	    	new PlistTexture("mazutu_death_hong_0004.png"),			//385MAZUTU_DEATH_HONG_0004
	    	new PlistTexture("mazutu_death_hong_0005.png"),			//386MAZUTU_DEATH_HONG_0005
	    	new PlistTexture("mazutu_death_hong_0006.png"),			//387MAZUTU_DEATH_HONG_0006
	    	new PlistTexture("mazutu_death_hong_0007.png"),			//388MAZUTU_DEATH_HONG_0007
	    	
	    	new SimpleTexture(1,6,"monster_blood_frame.png",62, 4, 64, 4),			//MONSTER_BLOOD_FRAME(389),
	    	new SimpleTexture(1,6,"monster_logo.png",37, 55, 64, 64),			//MONSTER_LOGO(390)
	    	
	    	new PlistTexture("need_armageddon.png"),			//391NEED_ARMAGEDDON
	    	new PlistTexture("need_fan.png"),									//392NEED_FAN
	    	new PlistTexture("need_fatal_blow.png"),							//393NEED_FATAL_BLOW
	    	new PlistTexture("need_frost_nova.png"),							//394NEED_FROST_NOVA
	    	new PlistTexture("need_hu_1.png"),									//395NEED_HU_1
	    	new PlistTexture("need_hu_2.png"),									//396NEED_HU_2
	    	new PlistTexture("need_hu_3.png"),									//397NEED_HU_3
	    	new PlistTexture("need_ice_age.png"),								//398NEED_ICE_AGE
	    	new PlistTexture("need_meteor.png"),								//399NEED_METEOR
	    	new PlistTexture("need_multi_arrow.png"),							//400NEED_MULTI_ARROW
	    	new PlistTexture("need_ph_1.png"),									//401NEED_PH_1
	    	new PlistTexture("need_ph_2.png"),									//402NEED_PH_2
	    	new PlistTexture("need_ph_3.png"),									//403NEED_PH_3
	    	new PlistTexture("need_power_shot.png"),							//404NEED_POWER_SHOT	
	    	new PlistTexture("need_ragnarok.png"),								//405NEED_RAGNAROK	
	    	new PlistTexture("need_thunder_storm.png"),						//406NEED_THUNDER_STORM	
	    	new PlistTexture("need_vo_1.png"),									//407NEED_VO_1	
	    	new PlistTexture("need_vo_2.png"),									//408NEED_VO_2	
	    	new PlistTexture("need_vo_3.png"),									//409NEED_VO_3	
	    	
	    	new SimpleTexture(1,6,"normal_001.png",65, 74, 128, 128),			//	410NORMAL_001
	    	new SimpleTexture(1,6,"normal_002.png",65, 74, 128, 128),			//	411NORMAL_002
	    	new SimpleTexture(1,6,"normal_003.png",65, 74, 128, 128),			//	412NORMAL_003
	    	new SimpleTexture(1,6,"normal_004.png",65, 74, 128, 128),			//	413NORMAL_004
	    	new SimpleTexture(1,6,"normal_005.png",65, 74, 128, 128),			//	414NORMAL_005
	    	new SimpleTexture(1,6,"normal_006.png",65, 74, 128, 128),			//	415NORMAL_006
	    	new SimpleTexture(1,6,"normal_007.png",65, 74, 128, 128),			//	416NORMAL_007
	    	new SimpleTexture(1,6,"normal_008.png",65, 74, 128, 128),			//	417NORMAL_008
	    	new SimpleTexture(1,6,"normal_009.png",65, 74, 128, 128),			//	418NORMAL_009
	    	new SimpleTexture(1,6,"normal_010.png",65, 74, 128, 128),			//	419NORMAL_010
	 
	    	new SimpleTexture(1,6,"normal_lv1.png",31, 29, 32, 32),			// 420 NORMAL_LV1
	    	new SimpleTexture(1,6,"normal_lv2.png",46, 55, 64, 64),		// NORMAL_LV2
	    	new SimpleTexture(1,6,"normal_lv3.png",46, 46, 64, 64),			// NORMAL_LV3
	    
	    	new SimpleTexture(1,6,"hulu_normal.png",128, 135, 128, 256),			// 423 NU_NORMAL
	    	new SimpleTexture(1,6,"hulu_number_001.png",128, 154, 128, 256),	 		// NU_NUMBER_001
	    	new SimpleTexture(1,6,"hulu_number_002.png",128, 143, 128, 256),		// NU_NUMBER_002
	    	new SimpleTexture(1,6,"hulu_number_003.png",128, 139, 128, 256),		// NU_NUMBER_003
	    	
	    	new SimpleTexture(1,6,"hulu_power_001.png",128, 143, 128, 256),			// NU_POWER_001
	    	new SimpleTexture(1,6,"hulu_power_002.png",128, 161, 128, 256),			// NU_POWER_002
	    	new SimpleTexture(1,6,"hulu_power_003.png",128, 148, 128, 256),		// NU_POWER_003
	    	
	    	new SimpleTexture(1,6,"hulu_speed_001.png",128, 144, 128, 256),			// NU_SPEED_001
	    	new SimpleTexture(1,6,"hulu_speed_002.png",128, 144, 128, 256),			// NU_SPEED_002
	    	new SimpleTexture(1,6,"hulu_speed_003.png",128, 138, 128, 256),		// NU_SPEED_003
	    	
	    	new SimpleTexture(1,6,"hulu_super.png",128, 131, 128, 256),			// NU_SUPER
	    	
	    	new SimpleTexture(1,6,"pause_bg.png",800, 480, 1024, 512),			// (434,)PAUSE_BG,
	    	new SimpleTexture(1,6,"pause_button.png",50, 50, 64, 64),			// PAUSE_BUTTON(435),
	    	
	    	
	    	new PlistTexture("quanjiniao_attack_lan_0001.png"),			//QUANJINIAO_ATTACK_LAN_0001
	    	new PlistTexture("quanjiniao_attack_lan_0002.png"),			//QUANJINIAO_ATTACK_LAN_0002
	    	new PlistTexture("quanjiniao_attack_lan_0003.png"),			//QUANJINIAO_ATTACK_LAN_0003
	    	new PlistTexture("quanjiniao_attack_lan_0004.png"),			//QUANJINIAO_ATTACK_LAN_0004
	    	new PlistTexture("quanjiniao_attack_lan_0005.png"),			//QUANJINIAO_ATTACK_LAN_0005
	    	new PlistTexture("quanjiniao_attack_lan_0006.png"),			//QUANJINIAO_ATTACK_LAN_0006
	    	
	    	new PlistTexture("quanjiniao_attack_lan_0007.png"),			//QUANJINIAO_ATTACK_LAN_0007
	    	new PlistTexture("quanjiniao_attack_lan_0008.png"),			//QUANJINIAO_ATTACK_LAN_0008
	    	new PlistTexture("quanjiniao_attack_lan_0009.png"),			//QUANJINIAO_ATTACK_LAN_0009
	    	new PlistTexture("quanjiniao_attack_lan_0010.png"),			//(445)QUANJINIAO_ATTACK_LAN_0010
	    	
	    	new PlistTexture("quanjiniao_dead_lan_0001.png"),			//(446)QUANJINIAO_DEAD_LAN_0001
	    	new PlistTexture("quanjiniao_dead_lan_0002.png"),			//(447)QUANJINIAO_DEAD_LAN_0002
	    	new PlistTexture("quanjiniao_dead_lan_0003.png"),			//(448)QUANJINIAO_DEAD_LAN_0003
	    	
	    	new PlistTexture("quanjiniao_dong_lan_0001.png"),			//(449)QUANJINIAO_DONG_LAN_0001
	    	
	    	new PlistTexture("quanjiniao_run_lan_0001.png"),			//(450)QUANJINIAO_RUN_LAN_0001
	    	new PlistTexture("quanjiniao_run_lan_0002.png"),			//(451)QUANJINIAO_RUN_LAN_0002
	    	new PlistTexture("quanjiniao_run_lan_0003.png"),			//(452)QUANJINIAO_RUN_LAN_0003
	    	
	    	new PlistTexture("quanjiniao_run_lan_0004.png"),			//(453)QUANJINIAO_RUN_LAN_0004
	    	new PlistTexture("quanjiniao_run_lan_0005.png"),			//(454)QUANJINIAO_RUN_LAN_0005
	    	new PlistTexture("quanjiniao_run_lan_0006.png"),			//(455)QUANJINIAO_RUN_LAN_0006

	    	new SimpleTexture(1,3,"research_bg.jpg",800, 480, 1024, 512),			//(456)RESEARCH_BG
	    	new SimpleTexture(1,3,"research_line.png",1000, 480, 1024, 512),			//RESEARCH_LINE(457)			

	    	new SimpleTexture(1,6,"ring_normal_lv3.png",91, 67, 128, 128),		// RING_NORMAL_LV3,458
	    	
	    	new SimpleTexture(1,2,"save_bg.jpg",800, 480, 1024, 512),			//(459),SAVE_BG		
	    	new SimpleTexture(1,2,"save_delete.png",233, 360, 256, 512),			//(460),SAVE_DELETE
	    	new SimpleTexture(1,2,"save_file.png",233, 360, 256, 512),			//(461),SAVE_FILE
	    	new SimpleTexture(1,2,"save_frame_highlight.png",233, 360, 256, 512),			//(462) SAVE_FRAME_HIGHLIGHT	
	    	new SimpleTexture(1,2,"save_hard.png",233, 360, 256, 512),			// (463) SAVE_HARD
	    	new SimpleTexture(1,2,"save_hard_add.png",233, 360, 256, 512),			// (464) SAVE_HARD_ADD	
	    	new SimpleTexture(1,2,"save_new_game.png",233, 360, 256, 512),			// SAVE_NEW_GAME(465)
	    	
	    	new PlistTexture("shocked_001.png"),		//(466)
	    	new PlistTexture("shocked_002.png"),		//(467)
	    	new PlistTexture("shocked_003.png"),		//(468)
	    	new PlistTexture("shocked_004.png"),		//(469)
	    	
	    	new SimpleTexture(1,5,"shop_bg.jpg",800, 480, 1024, 512),	//(470)SHOP_BG
			
	    	new SimpleTexture(1,5,"shop_bt1_down.png",364, 93, 512, 128),				//(471)SHOP_BT1_DOWN
			new SimpleTexture(1,5,"shop_bt1_up.png",364, 93, 512, 128),					//(472)SHOP_BT1_UP
			
			new SimpleTexture(1,5,"shop_bt2_down.png",364, 93, 512, 128),				// (473)SHOP_BT2_DOWN
			new SimpleTexture(1,5,"shop_bt2_up.png",364, 93, 512, 128),					// (474)SHOP_BT2_UP
			
			new SimpleTexture(1,5,"shop_bt3_down.png",364, 93, 512, 128),				//(475)SHOP_BT3_DOWN
			new SimpleTexture(1,5,"shop_bt3_up.png",364, 93, 512, 128),					//(476)SHOP_BT3_UP
			
			new SimpleTexture(1,5,"shop_bt4_down.png",364, 93, 512, 128),				// (477)SHOP_BT4_DOWN
			new SimpleTexture(1,5,"shop_bt4_up.png",364, 93, 512, 128),	// 										(478)SHOP_BT4_UP
			
			new SimpleTexture(1,5,"shop_bt5_down.png",364, 93, 512, 128),				// (479)SHOP_BT5_DOWN
			new SimpleTexture(1,5,"shop_bt5_up.png",364, 93, 512, 128),					// (480)SHOP_BT5_UP
			
			new SimpleTexture(1,5,"shop_bt6_down.png",364, 93, 512, 128),				//(481)SHOP_BT6_DOWN
			new SimpleTexture(1,5,"shop_bt6_up.png",364, 93, 512, 128),					//(482)SHOP_BT6_UP	
			
			new SimpleTexture(1,6,"show_lv_1.png",65, 25, 128, 32),			// SHOW_LV_1(483)
			new SimpleTexture(1,6,"show_lv_2.png",65, 25, 128, 32),			// SHOW_LV_2	(484)
			new SimpleTexture(1,6,"show_lv_3.png",65, 25, 128, 32),			// SHOW_LV_3	(485)
			new SimpleTexture(1,6,"show_lv_final.png",70, 21, 128, 32),				// (486)SHOW_LV_FINAL
			
			new SimpleTexture(1,6,"show_word_big_spender.png",414, 166, 512, 256),		// SHOW_WORD_BIG_SPENDER	(487)
			new SimpleTexture(1,6,"show_word_board.png",414, 166, 512, 256),				// (488)SHOW_WORD_BOARD
			new SimpleTexture(1,6,"show_word_bow.png",414, 166, 512, 256),					// (489)SHOW_WORD_BOW	
			new SimpleTexture(1,6,"show_word_defender.png",414, 166, 512, 256),		// SHOW_WORD_DEFENDER(490),
			new SimpleTexture(1,6,"show_word_fire_master.png",414, 166, 512, 256),		// SHOW_WORD_FIRE_MASTER(491),
			new SimpleTexture(1,6,"show_word_great_mage.png",414, 166, 512, 256),		// SHOW_WORD_GREAT_MAGE(492),
			new SimpleTexture(1,6,"show_word_ice_master.png",414, 166, 512, 256),			// (493)SHOW_WORD_ICE_MASTER
			new SimpleTexture(1,6,"show_word_lightning_master.png",414, 166, 512, 256),			// SHOW_WORD_LIGHTNING_MASTER(494)
			new SimpleTexture(1,6,"show_word_monster_hunter.png",414, 166, 512, 256),		// SHOW_WORD_MONSTER_HUNTER	(495)
			
			new SimpleTexture(1,7,"small_stage.png",79, 29, 128, 32),			// SMALL_STAGE	(496)	
			new SimpleTexture(1,7,"stage_dot.png",10, 20, 16, 32),			// STAGE_DOT	(497)	
			new SimpleTexture(1,6,"stage_title.png",800, 120, 1024, 128),	// STAGE_TITLE	(498)
			new SimpleTexture(1,7,"stats_bg.jpg",800, 480, 1024, 512),	// STATS_BG	(499)	
			new SimpleTexture(1,7,"stats_piece.png",230, 29, 256, 32),	// STATS_PIECE	(500)
			new SimpleTexture(1,7,"stats_tip.png",478, 48, 512, 64),			// STATS_TIP	(501)
			
			new SimpleTexture(1,6,"sword_logo.png",261, 37, 512, 64),			// SWORD_LOGO	(502)	
			
			new PlistTexture("upgrade_frame_bg.png"),			// UPGRADE_FRAME_BG	(503)
			
			new SimpleTexture(1,6,"wall_broken_1.png",146, 480, 256, 512),			// WALL_BROKEN_1	(504)
			new SimpleTexture(1,6,"wall_broken_2.png",146, 480, 256, 512),			// WALL_BROKEN_2	(505)
			new SimpleTexture(1,6,"warning.png",476, 76, 512, 128),			// WARNING	(506)	
			
			
			new SimpleTexture(1,3,"word_add.png",20, 18, 32, 32),			//WORD_ADD		(507)	
			new SimpleTexture(1,7,"word_kill_bonus.png",155, 23, 256, 32),			// WORD_KILL_BONUS	(508)
			new SimpleTexture(1,7,"word_life_bonus.png",157, 23, 256, 32),			// WORD_LIFE_BONUS	(509)
			new SimpleTexture(1,3,"word_lv.png",32, 18, 32, 32),			// WORD_LV	(510)	
			new SimpleTexture(1,7,"word_stage_bonus.png",183, 27, 256, 32),			// WORD_STAGE_BONUS	(511)
			new SimpleTexture(1,7,"word_total.png",78, 23, 128, 32),			// WORD_TOTAL	(512)			
	    	
			new PlistTexture("xiaoemo_dead_zi_0001.png"),			//513XIAOEMO_ATTACK2_ZI_0001	
	    	new PlistTexture("xiaoemo_dead_zi_0002.png"),			//514XIAOEMO_ATTACK2_ZI_0002	
	    	new PlistTexture("xiaoemo_dead_zi_0003.png"),			//515XIAOEMO_ATTACK2_ZI_0003	
	    	new PlistTexture("xiaoemo_dead_zi_0004.png"),			//516XIAOEMO_ATTACK2_ZI_0004	
	    	new PlistTexture("xiaoemo_dead_zi_0005.png"),			//517XIAOEMO_ATTACK2_ZI_0005	
	    	new PlistTexture("xiaoemo_dead_zi_0006.png"),			//518XIAOEMO_ATTACK2_ZI_0006	
	    	new PlistTexture("xiaoemo_dead_zi_0007.png"),			//519XIAOEMO_ATTACK2_ZI_0007	
	    	new PlistTexture("xiaoemo_dead_zi_0008.png"),			//520XIAOEMO_ATTACK2_ZI_0008	
	    	new PlistTexture("xiaoemo_dead_zi_0009.png"),			//521XIAOEMO_ATTACK2_ZI_0009	
	    	new PlistTexture("xiaoemo_dead_zi_0010.png"),			//522XIAOEMO_ATTACK2_ZI_0010	
	    	new PlistTexture("xiaoemo_dead_zi_0011.png"),			//523XIAOEMO_ATTACK2_ZI_0011	
	    	new PlistTexture("xiaoemo_dead_zi_0012.png"),			//524XIAOEMO_ATTACK2_ZI_0012	
	    	
	    	new PlistTexture("xiaoemo_attack_zi_0001.png"),			//525XIAOEMO_ATTACK_ZI_0001	
	    	new PlistTexture("xiaoemo_attack_zi_0002.png"),			//526XIAOEMO_ATTACK_ZI_0002	
	    	new PlistTexture("xiaoemo_attack_zi_0003.png"),			//527XIAOEMO_ATTACK_ZI_0003	
	    	new PlistTexture("xiaoemo_attack_zi_0004.png"),			//528XIAOEMO_ATTACK_ZI_0004	
	    	new PlistTexture("xiaoemo_attack_zi_0005.png"),			//529XIAOEMO_ATTACK_ZI_0005	
	    	new PlistTexture("xiaoemo_attack_zi_0006.png"),			//530XIAOEMO_ATTACK_ZI_0006	
	    	new PlistTexture("xiaoemo_attack_zi_0007.png"),			//531XIAOEMO_ATTACK_ZI_0007	
	    	new PlistTexture("xiaoemo_attack_zi_0008.png"),			//532XIAOEMO_ATTACK_ZI_0008	
	    	new PlistTexture("xiaoemo_attack_zi_0009.png"),			//533XIAOEMO_ATTACK_ZI_0009	
	    	new PlistTexture("xiaoemo_attack_zi_0010.png"),			//534XIAOEMO_ATTACK_ZI_0010	
	    	
	    	new PlistTexture("xiaoemo_dead_zi_0001.png"),			//535XIAOEMO_DEAD_ZI_0001	
	    	new PlistTexture("xiaoemo_dead_zi_0002.png"),			//536XIAOEMO_DEAD_ZI_0002	
	    	new PlistTexture("xiaoemo_dead_zi_0003.png"),			//537XIAOEMO_DEAD_ZI_0003	
	    	new PlistTexture("xiaoemo_dead_zi_0004.png"),			//538XIAOEMO_DEAD_ZI_0004	
	    	new PlistTexture("xiaoemo_dead_zi_0005.png"),			//539XIAOEMO_DEAD_ZI_0005	
	    	new PlistTexture("xiaoemo_dead_zi_0006.png"),			//540XIAOEMO_DEAD_ZI_0006	
	    	new PlistTexture("xiaoemo_dead_zi_0007.png"),			//541XIAOEMO_DEAD_ZI_0007	
	    	new PlistTexture("xiaoemo_dead_zi_0008.png"),			//542XIAOEMO_DEAD_ZI_0008	
	    	new PlistTexture("xiaoemo_dead_zi_0009.png"),			//543XIAOEMO_DEAD_ZI_0009	
	    	new PlistTexture("xiaoemo_dead_zi_0010.png"),			//544XIAOEMO_DEAD_ZI_0010	
	    	new PlistTexture("xiaoemo_dead_zi_0011.png"),			//545XIAOEMO_DEAD_ZI_0011	
	    	new PlistTexture("xiaoemo_dead_zi_0012.png"),			//546XIAOEMO_DEAD_ZI_0012	
	    	
	    	new PlistTexture("xiaoemo_dong_zi_0001.png"),			//547XIAOEMO_DONG_ZI_0001	
	    	
	    	new PlistTexture("xiaoemo_run_zi_0001.png"),			//548XIAOEMO_RUN_ZI_0001	
	    	new PlistTexture("xiaoemo_run_zi_0002.png"),			//549XIAOEMO_RUN_ZI_0002	
	    	new PlistTexture("xiaoemo_run_zi_0003.png"),			//550XIAOEMO_RUN_ZI_0003	
	    	new PlistTexture("xiaoemo_run_zi_0004.png"),			//551XIAOEMO_RUN_ZI_0004	
	    	new PlistTexture("xiaoemo_run_zi_0005.png"),			//552XIAOEMO_RUN_ZI_0005	
	    	new PlistTexture("xiaoemo_run_zi_0006.png"),			//553XIAOEMO_RUN_ZI_0006	
	 
	    	
	    	new PlistTexture("yemanshouren_attack_001.png"),			//554YEMANSHOUREN_ATTACK_001	
	    	new PlistTexture("yemanshouren_attack_002.png"),			//555YEMANSHOUREN_ATTACK_002	
	    	new PlistTexture("yemanshouren_attack_003.png"),			//556YEMANSHOUREN_ATTACK_003	
	    	new PlistTexture("yemanshouren_attack_004.png"),			//557YEMANSHOUREN_ATTACK_004	
	    	new PlistTexture("yemanshouren_attack_005.png"),			//558YEMANSHOUREN_ATTACK_005	
	    	new PlistTexture("yemanshouren_attack_006.png"),			//559YEMANSHOUREN_ATTACK_006
	    	
	    	new PlistTexture("yemanshouren_attack_007.png"),			//560YEMANSHOUREN_ATTACK_007	
	    	new PlistTexture("yemanshouren_attack_008.png"),			//561YEMANSHOUREN_ATTACK_008	
	    	new PlistTexture("yemanshouren_attack_009.png"),			//562YEMANSHOUREN_ATTACK_009	
	    	new PlistTexture("yemanshouren_attack_010.png"),			//563YEMANSHOUREN_ATTACK_010	
	    	new PlistTexture("yemanshouren_attack_011.png"),			//564YEMANSHOUREN_ATTACK_011	
	    	new PlistTexture("yemanshouren_attack_012.png"),			//565YEMANSHOUREN_ATTACK_012
	    	
	    	new PlistTexture("yemanshouren_dead_001.png"),			//566YEMANSHOUREN_DEAD_001	
	    	new PlistTexture("yemanshouren_dead_002.png"),			//567YEMANSHOUREN_DEAD_002	
	    	new PlistTexture("yemanshouren_dead_003.png"),			//568YEMANSHOUREN_DEAD_003	
	    	new PlistTexture("yemanshouren_dead_004.png"),			//569YEMANSHOUREN_DEAD_004	
	    	new PlistTexture("yemanshouren_dead_005.png"),			//570YEMANSHOUREN_DEAD_005	
	    	new PlistTexture("yemanshouren_dead_006.png"),			//571YEMANSHOUREN_DEAD_006	
	  
	    	new PlistTexture("yemanshouren_jump_001.png"),			//572YEMANSHOUREN_JUMP_001	
	    	new PlistTexture("yemanshouren_jump_002.png"),			//573YEMANSHOUREN_JUMP_002	
	    	new PlistTexture("yemanshouren_jump_003.png"),			//574YEMANSHOUREN_JUMP_003	
	    	new PlistTexture("yemanshouren_jump_004.png"),			//575YEMANSHOUREN_JUMP_004	
	    	new PlistTexture("yemanshouren_jump_005.png"),			//576YEMANSHOUREN_JUMP_005	
	    	
	    	new PlistTexture("yemanshouren_run_001.png"),			//577YEMANSHOUREN_RUN_001	
	    	new PlistTexture("yemanshouren_run_002.png"),			//578YEMANSHOUREN_RUN_002	
	    	new PlistTexture("yemanshouren_run_003.png"),			//579YEMANSHOUREN_RUN_003	
	    	new PlistTexture("yemanshouren_run_004.png"),			//580YEMANSHOUREN_RUN_004	
	    	new PlistTexture("yemanshouren_run_005.png"),			//581YEMANSHOUREN_RUN_005	
	    	new PlistTexture("yemanshouren_run_006.png"),			//582YEMANSHOUREN_RUN_006	
	    	
	    	new SimpleTexture(1,6,"z_achieve_piece.png",1, 20, 1, 32),	//583Z_ACHIEVE_PIECE	
	    	new SimpleTexture(1,6,"z_blood_panel_bg.png",1, 14, 1, 16),	//584Z_BLOOD_PANEL_BG	
	    	new SimpleTexture(1,6,"z_blood_piece.png",1, 12, 1, 16),	//585Z_BLOOD_PIECE	
	    	new SimpleTexture(1,6,"z_magic_piece.png",1, 9, 1, 16),		//586Z_MAGIC_PIECE	
	    	new SimpleTexture(1,6,"z_monster_blood_piece.png",1, 4, 1, 4),			//587Z_MONSTER_BLOOD_PIECE
	    	
	    	new SimpleTexture(1,6,"z_number_list.png",250, 33, 256, 64, 10),			// Z_NUMBER_LIST	(588)	
	    	new SimpleTexture(1,6,"z_number_list2.png",540, 52, 1024, 64, 10),		// Z_NUMBER_LIST2	(589)	
	    	new SimpleTexture(1,6,"z_number_list_level.png",130, 16, 256, 16, 10),			//590Z_NUMBER_LIST_LEVEL
	    	
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_FIRMAS_4	(591)
	    	
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_GREMAG_MASTER_1(592)	
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	//ZZ_ACHIEVE_GREMAG_MASTER_2	(593)
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_GREMAG_MASTER_3(594)	
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_GREMAG_MASTER_4(595)	
	    	
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_ICEMAS_4(596)
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_LITMAS_4(597)
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_DEFENDER_MASTER_1	(598)
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_DEFENDER_MASTER_2	(599)
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_DEFENDER_MASTER_3	(600)
	    	new SimpleTexture(1,4,"nu0.png",350, 100, 512, 128),	// ZZ_ACHIEVE_DEFENDER_MASTER_4	(601)
	    	
	    	new PlistTexture("zz_button_ff_buy_down.png"),			// ZZ_BUTTON_FF_BUY_DOWN(602)
	    	new PlistTexture("zz_button_ff_buy_up.png"),			// ZZ_BUTTON_FF_BUY_UP	(603)
	    	
	    	new SimpleTexture(1,8,"zz_help_frame_10.png",383, 154, 512, 256),			// ZZ_HELP_FRAME_10(604)
	    	new SimpleTexture(1,8,"zz_mana_1.png",80, 30, 128, 32),			// ZZ_MANA_1(605)
	    	new SimpleTexture(1,6,"zz_show_word_defender_master.png",414, 166, 512, 256),	// ZZ_SHOW_WORD_DEFENDER_MASTER	(606)
	    	new SimpleTexture(1,6,"zz_show_word_great_mage_master.png",414, 166, 512, 256),	// ZZ_SHOW_WORD_GREAT_MAGE_MASTER	(607)
	    	
	    	new SimpleTexture(1,1,"zzz_button_music_off.png",52, 51, 64, 64),			// ZZZ_BUTTON_MUSIC_OFF(608)
	    	new SimpleTexture(1,1,"zzz_button_music_on.png",52, 51, 64, 64),			// ZZZ_BUTTON_MUSIC_ON(609)
	    	
	    	new SimpleTexture(1,8,"zzzz_abnormal_exit.png",383, 200, 512, 256),				// ZZZZ_ABNORMAL_EXIT(610)
	    	new SimpleTexture(1,8,"zzzz_reward.png",113, 32, 128, 32),				// ZZZZ_REWARD(611)
	    	new SimpleTexture(1,6,"zzzz_stage_title_black.png",800, 120, 1024, 128),				// ZZZZ_STAGE_TITLE_BLACK(612)
	    	
	    	new SimpleTexture(1,1,"cover_button_exit_down.png",179, 69, 256, 128),				// COVER_BUTTON_EXIT_DOWN(613)
	    	new SimpleTexture(1,1,"cover_button_exit_up.png",179, 69, 256, 128),  
	    	
	    	new SimpleTexture(1,6,"cloud_1.png",110, 50, 128, 64),  
	    	new SimpleTexture(1,6,"cloud_2.png",128, 64, 128, 64),  
	    	new SimpleTexture(1,6,"cloud_3.png",96, 32, 128, 64),  
	    	new SimpleTexture(1,6,"cloud_4.png",90, 36, 128, 64),  
	    	
	    	new SimpleTexture(1,1,"cover_button_help_down.png",179, 69, 256, 128), // COVER_BUTTON_HELP_DOWN  
	    	new SimpleTexture(1,1,"cover_button_help_up.png",179, 69, 256, 128),   // COVER_BUTTON_HELP_UP
	    	
	    	new SimpleTexture(1,1,"cover_button_option_down.png",179, 69, 256, 128), // COVER_BUTTON_SETTING_DOWN  
	    	new SimpleTexture(1,1,"cover_button_option_up.png",179, 69, 256, 128)   // COVER_BUTTON_SETTING_UP
	    };
	    // beginTextures and endTextures stay null, as do the two other null arguments in the call
	    // below, so textures and plists are the only data this constructor passes on.
	    Texture beginTextures[] = null;
    	// Brackets after the variable name are the C-style array form, which Java treats the same
    	// as Texture[] endTextures.
    	Texture endTextures[] = null;
    	
    	// Thirteen file pairs, each an image with a .plist of the same base name: monster1 to
    	// monster6, teji and teji2 to teji4, research1 to research3. Every entry passes 1, 0 as
    	// its first two arguments, and none of these image names equals a PlistTexture name in the
    	// array above.
    	PListInitData plists[] = {
    			new PListInitData(1, 0, "monster1.png", "monster1.plist"),
    			new PListInitData(1, 0, "monster2.png", "monster2.plist"),
    			new PListInitData(1, 0, "monster3.png", "monster3.plist"),
    			new PListInitData(1, 0, "monster4.png", "monster4.plist"),
    			new PListInitData(1, 0, "monster5.png", "monster5.plist"),
    			new PListInitData(1, 0, "monster6.png", "monster6.plist"),
    			new PListInitData(1, 0, "teji.png", "teji.plist"),
    			new PListInitData(1, 0, "teji2.png", "teji2.plist"),
    			new PListInitData(1, 0, "teji3.png", "teji3.plist"),
    			new PListInitData(1, 0, "teji4.png", "teji4.plist"),
    			new PListInitData(1, 0, "research1.png", "research1.plist"),
    			new PListInitData(1, 0, "research2.png", "research2.plist"),
    			new PListInitData(1, 0, "research3.png", "research3.plist")
    	};
    	
    	
    	// Last step of construction, run only once all three arrays exist; the six arguments go in
    	// the order beginTextures, null, textures, plists, endTextures, null.
    	registerTextures(beginTextures, null, textures, plists, endTextures, null);  
        
	}
	
}
