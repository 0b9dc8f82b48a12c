/*
 * Runs the research (skill tree) screen, where the player picks one of 17 skill buttons, sees its
 * price and stats, and buys upgrades with gold or stones. The constructor loads every bitmap and
 * button into static fields. init() then loads saved currency, stage and skill levels and selects
 * the defender button, so it must run after a Research has been constructed. touch() handles
 * selection, horizontal dragging and flinging of the tree, purchases and the start button. After
 * each change, refreshFrame() recomputes the selected skill's price and values and reruns the
 * unlock rules. draw() renders that shared state, and update() slows the fling and animates the
 * shown gold and stone totals toward the real ones.
 */
package df.android.at.darkwar.token.game;

import android.view.MotionEvent;

import df.android.at.darkwar.api.tracker.EventTrackerGenerator;
import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.DigitUtil;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.GameActivity;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.TaskBoard;
import df.android.at.darkwar.token.data.BowArrowData;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.data.WallTowerData;
import df.android.at.darkwar.token.game.research.BowEquipFrame;
import df.android.at.darkwar.token.sprite.GlButton;
import df.android.at.darkwar.token.sprite.ResearchButton;
import df.android.at.darkwar.token.sprite.Scene;
import df.util.enjoysrc.darkwar.EnjoyitDarkwarFjmzPro;

import javax.microedition.khronos.opengles.GL10;

public class Research extends Scene {
	
	/**
	 * Vertical band, set in the constructor from getY(95) and getY(415); only an ACTION_DOWN
	 * strictly inside it starts a tree drag.
	 */
	private static float TOUCH_Y_MAX;
	private static float TOUCH_Y_MIN;
	
	private static Bitmap _bg;
	private static Bitmap _bgLine;
	private static GlButton _start;
	private static GlButton _upgrade;
	private static Bitmap _upgradeBg;
	
	/**
	 * Fling speed of the tree in ratio units per second, measured in ACTION_MOVE; update() slows
	 * it by 1500 per second and zeroes it below 100.
	 */
	private static float _moveSpeed;
	
	
	private static Bitmap _coin;
	private static Bitmap _stone;
	
	/**
	 * True when _cost is paid in gold, false when paid in stones; refreshFrame sets it for each
	 * skill and touch() uses it to pick which balance to check and debit.
	 */
	private static boolean _costFlag;
	
	/**
	 * Price of the next level of the selected skill, recomputed by refreshFrame and drawn beside
	 * the currency icon.
	 */
	private static int _cost;
	
	/**
	 * Current and next stat values of the selected skill; only the second pair is used for the
	 * multiple arrow, and only some skills set these at all.
	 */
	private static int _nowValue;
	private static int _nowValue2;
	private static int _nextValue;
	private static int _nextValue2;
	
	/**
	 * Indexed by the skill constants, so its entries must stay in constant order 0 to 16.
	 */
	private static Bitmap[] _describeList;
	/**
	 * Only nine entries are filled in the constructor; the rest stay null, which draw() checks
	 * before drawing.
	 */
	private static Bitmap[] _needList = new Bitmap[17];
	
	private static BitmapTiles _nums1;
	
	
	private static Bitmap _maxUpgrade;
	
	/**
	 * Scratch digit buffer for setNumber; ten slots hold the digits of any positive int.
	 */
	private int[] _datas = new int[10];
	
	private static long _curTime;
	
	private static long _pasTime;
	
	/**
	 * _pasX and _curX are the previous and latest finger x of a drag; _skillTreeX is the tree's
	 * scroll offset, kept between SKILL_X_MIN and SKILL_X_MAX.
	 */
	private static float _curX;
	private static float _pasX;
	private static float _skillTreeX;
	
	/**
	 * Index of the one selected button; every path that changes it releases the old button and
	 * presses the new one.
	 */
	private static int _pressID;
	private static boolean _treeTouchFlag;
	public  static ResearchButton[] _btList = new ResearchButton[17];
	private static float SKILL_X_MIN;
	private static float SKILL_X_MAX;
	
	private static int _stage;
	
	// 展示的金币
	private static int _showGold;
	/**
	 * Shown gold and stone lag behind Param.gold and Param.stone and are stepped toward them by
	 * update().
	 */
	private static int _showStone;
	
	public static Bitmap _wordADD;
	
	private static BowEquipFrame _bowEqFrame;
	
	/**
	 * Values for _costFlag.
	 */
	private static final boolean COIN_FLAG = true;
	private static final boolean STONE_FLAG = false;
	

	
	// 弓的力量
	public static final int STRENGTH = 0;
	// 闪避几率
	public static final int AGILITY = 1;
	// 魔法塔 
	public static final int MAGIC_TOWER = 2;
	// 城墙 
	public static final int CITY_WALL = 3;
	// 穿透
	public static final int POWER_SHOT = 4;
	// 魔法火系列
	public static final int MAGIC_FIRE_1 = 5;
	// 魔法冰系列
	public static final int MAGIC_ICE_1 = 6;
	// 魔法光系列
	public static final int MAGIC_LIGHT_1 = 7;
	// 必杀
	public static final int FATAL_BLOW = 8;
	/**
	 * The magic ids step by four per tier: fire is 5, 9, 13, ice 6, 10, 14, light 7, 11, 15, so
	 * (id - 5) / 4 gives tier 0 to 2 and id / 4 gives 1 to 3; refreshFrame and the stone logging
	 * depend on this layout.
	 */
	public static final int MAGIC_FIRE_2 = 9;
	public static final int MAGIC_ICE_2 = 10;
	public static final int MAGIC_LIGHT_2 = 11;
	// 多重箭
	public static final int MULTIPLE_ARROW = 12;
	public static final int MAGIC_FIRE_3 = 13;
	public static final int MAGIC_ICE_3 = 14;
	public static final int MAGIC_LIGHT_3 = 15;
	
	// 防御
	public static final int DEFENDER = 16;

	/**
	 * Assigns static fields, so building a new Research replaces the bitmaps and buttons that
	 * every static method uses.
	 */
	public Research(GLTextures texs) {
		super();
		
		// 背景设定
		
		_bg = new Bitmap(texs, GLTextures.RESEARCH_BG, ScaleType.FitScreen) ;
		_bgLine = new Bitmap(texs, GLTextures.RESEARCH_LINE, ScaleType.FitScreen) ;
		_bowEqFrame = new BowEquipFrame(texs);

		// The tree can scroll from offset 0 up to getX(400).
		SKILL_X_MIN = 0;
		SKILL_X_MAX = getX(400);
		
		TOUCH_Y_MIN = getY(95);
		TOUCH_Y_MAX = getY(415);
		
		_wordADD = new Bitmap(texs, GLTextures.WORD_ADD, ScaleType.FitScreen);
		_upgradeBg = new Bitmap(texs, GLTextures.UPGRADE_FRAME_BG, ScaleType.FitScreen) ;
		
		_start = new GlButton(texs, GLTextures.BUTTON_NEXT_UP, GLTextures.BUTTON_NEXT_DOWN, ScaleType.KeepRatio, 640, 0);

		// 升级按钮 
		
		_upgrade = new GlButton(texs, GLTextures.BUTTON_UPGRADE_UP, GLTextures.BUTTON_UPGRADE_DOWN, ScaleType.FitScreen, 460, 18);
		
		_coin = new Bitmap(texs, GLTextures.COIN, ScaleType.FitScreen) ;
		
		_costFlag = COIN_FLAG;
		
		_stone = new Bitmap(texs, GLTextures.MANA_STONE, ScaleType.FitScreen) ;
		// 最高技能图
		_maxUpgrade = new Bitmap(texs, GLTextures.LEVEL_MAX, ScaleType.FitScreen) ;
		_needList[FATAL_BLOW] = new Bitmap(texs, GLTextures.NEED_FATAL_BLOW, ScaleType.FitScreen) ;
		_needList[POWER_SHOT] = new Bitmap(texs, GLTextures.NEED_POWER_SHOT, ScaleType.FitScreen) ;
		_needList[MULTIPLE_ARROW] = new Bitmap(texs, GLTextures.NEED_MULTI_ARROW, ScaleType.FitScreen) ;
		_needList[MAGIC_FIRE_2] = new Bitmap(texs, GLTextures.NEED_METEOR, ScaleType.FitScreen) ;
		_needList[MAGIC_FIRE_3] = new Bitmap(texs, GLTextures.NEED_ARMAGEDDON, ScaleType.FitScreen) ;
		_needList[MAGIC_ICE_2] = new Bitmap(texs, GLTextures.NEED_FROST_NOVA, ScaleType.FitScreen) ;
		_needList[MAGIC_ICE_3] = new Bitmap(texs, GLTextures.NEED_ICE_AGE, ScaleType.FitScreen) ;
		_needList[MAGIC_LIGHT_2] = new Bitmap(texs, GLTextures.NEED_THUNDER_STORM, ScaleType.FitScreen) ;
		_needList[MAGIC_LIGHT_3] = new Bitmap(texs, GLTextures.NEED_RAGNAROK, ScaleType.FitScreen) ;
		
		// 现今技能描述图
		_describeList = new Bitmap[]{
			
			new Bitmap(texs, GLTextures.DES_STRENGTH, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_AGILITY, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_MAGIC_TOWER, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_CITY_WALL, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_POWER_SHOT, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_FIRE_BALL, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_GLACIAL_SPIKE, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_LIGHTNING_STRIKE, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_FATAL_BLOW, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_METEOR, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_FROST_NOVA, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_THUNDER_STORM, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_MULTIPLE_ARROW, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_ARMAGEDDON, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_ICE_AGE, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_RAGNAROK, ScaleType.FitScreen) ,
			new Bitmap(texs, GLTextures.DES_DEFENDER, ScaleType.FitScreen) ,
			
		};
		
		
		
		// 技能按钮定义 
		
		// 防御 
		_btList[DEFENDER] = new ResearchButton(texs, GLTextures.LOGO_DEFENDER, 35, 315, 0);
		
		// 弓
		_btList[STRENGTH] = new ResearchButton(texs, GLTextures.LOGO_STRENGTH, 350, 345, 99);
		_btList[AGILITY]  = new ResearchButton(texs, GLTextures.LOGO_AGILITY, 350, 285, 35);
		_btList[POWER_SHOT] = new ResearchButton(texs, GLTextures.LOGO_POWER_SHOT, 665, 345, 9);
		_btList[FATAL_BLOW]  = new ResearchButton(texs, GLTextures.LOGO_FATAL_BLOW, 665, 285, 9);
		
		_btList[MULTIPLE_ARROW]  = new ResearchButton(texs, GLTextures.LOGO_MULTIPLE_ARROWS, 980, 315, 9);
		
		// 城墙
		_btList[CITY_WALL] = new ResearchButton(texs, GLTextures.LOGO_CITY_WALL, 35, 245, 31);
		// 魔法塔
		_btList[MAGIC_TOWER]  = new ResearchButton(texs, GLTextures.LOGO_MAGIC_TOWER, 35, 155, 16);
		
		// 魔法系列
		_btList[MAGIC_FIRE_1] = new ResearchButton(texs, GLTextures.LOGO_FIRE_1, 350, 215, 9);
		_btList[MAGIC_ICE_1] = new ResearchButton(texs, GLTextures.LOGO_ICE_1, 350, 155, 9);
		_btList[MAGIC_LIGHT_1] = new ResearchButton(texs, GLTextures.LOGO_LIGHT_1, 350, 95, 9);
		
		
		_btList[MAGIC_FIRE_2] = new ResearchButton(texs, GLTextures.LOGO_FIRE_2, 665, 215, 9);
		_btList[MAGIC_ICE_2] = new ResearchButton(texs, GLTextures.LOGO_ICE_2, 665, 155, 9);
		_btList[MAGIC_LIGHT_2] = new ResearchButton(texs, GLTextures.LOGO_LIGHT_2, 665, 95, 9);
		
		
		_btList[MAGIC_FIRE_3] = new ResearchButton(texs, GLTextures.LOGO_FIRE_3, 980, 215, 9);
		_btList[MAGIC_ICE_3] = new ResearchButton(texs, GLTextures.LOGO_ICE_3, 980, 155, 9);
		_btList[MAGIC_LIGHT_3] = new ResearchButton(texs, GLTextures.LOGO_LIGHT_3, 980, 95, 9);
		
		// One shared digit strip used for every number on screen; setNumber refills it before each
		// draw.
		_nums1 = new BitmapTiles(texs, GLTextures.Z_NUMBER_LIST, 10);
	}
	
	// 画数字
	private void setNumber(int number, BitmapTiles nums) {
		// intToDigits returns the index of the first used slot, and the digits are moved to the
		// front so setTiles reads count tiles from slot 0; if first comes back as 7, count is 3
		// and slots 7 to 9 move to 0 to 2.
		int first = DigitUtil.intToDigits(number, _datas);		
		int count = _datas.length-first;
		System.arraycopy(_datas, first, _datas, 0, count);
		nums.setTiles(_datas, count);
	}

	@Override
	public boolean touch(MotionEvent ev, float ratioX, float ratioY,
			float ratioXSpan, float ratioYSpan) {
		
		// Events reach this screen only when Help.onTouch returns true, and then only when the bow
		// frame also passes them on.
		if (Help.onTouch(ev, ratioX, ratioY, ratioXSpan, ratioYSpan)) {

			// A tap at the top right, where gold and stones show, opens the shop first.
			if (ev.getAction() == MotionEvent.ACTION_DOWN && ratioX>getX(400)
					&&ratioY>getY(420)
			) {
				Game.tranScene(Game.SHOP, 0);
				return false;
			}

			if (_bowEqFrame.onTouch(ev, ratioX, ratioY, ratioXSpan, ratioYSpan)) {
				switch (ev.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Outside the band a press can still hit a button, but it never starts a
						// drag.
						if (ratioY > TOUCH_Y_MIN && ratioY < TOUCH_Y_MAX)
						{
							_treeTouchFlag = true;

							_curX = ratioX;
							_pasX = ratioX;
							_pasTime = System.currentTimeMillis();
						}


						// Buttons are drawn shifted left by _skillTreeX, so the touch x is shifted
						// right by the same offset before hit testing. Selecting returns at once,
						// so the same press cannot also arm upgrade or start.
						for ( int i = 0; i < _btList.length; i++ )
						{
							if ( _btList[i].contains(_skillTreeX + ratioX, ratioY) )
							{
								_btList[_pressID].release();
								_pressID = i;
								_btList[i].press();

								refreshFrame();
								return false;
							}
						}
						// 按了升级按钮
						if ( _btList[_pressID].getLevel() > -1 && _upgrade.contains(ratioX, ratioY) )
						{
							// Level -1 marks a locked skill, so the upgrade button arms only for
							// unlocked ones.
							_upgrade.press();
						}
						// 按了START 画面
						if ( _start.contains(ratioX, ratioY) )
						{
							Game.sound.playSound(Sounds.BUTTON_CLICK);
							_start.press();
						}
						break;
					// 拿起手的时候
					case MotionEvent.ACTION_UP:
					
						// If more than 300 ms passed since the last move, the finger was held
						// still and the fling is dropped; a release 400 ms after the last move
						// leaves the tree where it is.
						if (_treeTouchFlag) {
					
							_curTime = System.currentTimeMillis();
					
							if ( _curTime - _pasTime > 300 )
							{
								_moveSpeed = 0;
							}
							_treeTouchFlag = false;
						}
					
						// 确保弹起手的位置还在按钮范围内 
						// 强化按钮
						if (_btList[_pressID].getLevel() > -1 && _upgrade.contains(ratioX, ratioY) && _upgrade.isPressed()) 
						{

							// A purchase goes ahead only when the button is neither in its
							// isShowUpgrade state nor at max level.
							if ( !_btList[_pressID].isShowUpgrade() && !_btList[_pressID].isMaxLevel() ) {
								// && binds tighter than ||, so this reads: gold pays and gold
								// covers the cost, or stones pay and stones cover it; otherwise
								// the shop opens.
								if (_costFlag && Param.gold >= _cost || !_costFlag && Param.stone >= _cost) {

									// 扣掉相对应的货币
									if ( _costFlag )
									{
										// The balance and the running total of spent gold are both
										// updated before saving, and the total drives the spender
										// achievement below.
										Param.gold -= _cost;

										// 统计消耗的金币
										Param.costCoin += _cost;
										Save.saveData("gold", Param.gold);
											
										Achieve.saveCostGold();

										// 使用货币统计
										int level = Achieve.achieveJudge(LogoData.BIG_SPENDER, Param.costCoin);
										if ( level > 0 )
										{
											// A positive level from achieveJudge selects a task
											// entry counted from BIG_SPENDER, so level 1 maps to
											// BIG_SPENDER itself.
											TaskBoard.init(level + LogoData.BIG_SPENDER - 1, 0);
										}
									} else {
										// The stone path saves the balance and logs the spend per
										// magic skill, with a "_hard" suffix in hard mode.
										Param.stone -= _cost;
										Save.saveData("magicStone", Param.stone);
										String suffix = "";
										if (Param.isHardMode) {
											suffix = "_hard";
										}
											
											switch (_pressID) {
												case MAGIC_TOWER:
												EventTrackerGenerator.get(GameActivity.getContext()).logEvent("StoneCost_inMagicTower" + suffix, "Level_" + _btList[_pressID].getLevel(), _cost);
												break;
												case MAGIC_FIRE_1:
												case MAGIC_FIRE_2:
												case MAGIC_FIRE_3:
												// _pressID / 4 gives the tier, 1 to 3, for each
												// element.
												EventTrackerGenerator.get(GameActivity.getContext()).logEvent("StoneCost_inMagic" + suffix, "Fire_" + _pressID/4, _cost);
												break;
												case MAGIC_ICE_1:
												case MAGIC_ICE_2:
												case MAGIC_ICE_3:
												EventTrackerGenerator.get(GameActivity.getContext()).logEvent("StoneCost_inMagic" + suffix, "Ice_" + _pressID/4, _cost);
												break;
												case MAGIC_LIGHT_1:
												case MAGIC_LIGHT_2:
												case MAGIC_LIGHT_3:
												EventTrackerGenerator.get(GameActivity.getContext()).logEvent("StoneCost_inMagic" + suffix, "Light_" + _pressID/4, _cost);
												break;
											}
									}									
										
									// The level is saved under the button's SKILL_TREE_LIST key,
									// and refreshFrame then prices the next level and reruns the
									// unlock rules.
									_btList[_pressID].upgrade();
									Game.sound.playSound(Sounds.BUTTON_UPGREADE);			
										
										Save.saveData(Save.SKILL_TREE_LIST[_pressID], _btList[_pressID].getLevel());
										
										refreshFrame();
										
										// Level 1 right after an upgrade means the skill was just
										// bought for the first time; for tier-two magic the help
										// id is 11 - _pressID, so 2 for fire, 1 for ice and 0 for
										// light.
										if (_btList[_pressID].getLevel() == 1) {
											BowEquipFrame.unlockMagicCheck();
											if (_pressID == MAGIC_FIRE_2 || _pressID == MAGIC_ICE_2 || _pressID == MAGIC_LIGHT_2) {
												Help.actHelp(7, 11 - _pressID);
											}
										}
										
										
								} else {
									Game.tranScene(Game.SHOP, 0);
								}
							}
						}
						// 确保弹起手的位置还在按钮范围内
						// 开始按钮
						if (_start.isPressed() && _start.contains(ratioX, ratioY)) {
							// The game scene opens only when dygmBuyLevel returns false for the
							// saved stage, and levelDataSave fills Param.levelList first.
							int st = Save.loadData("stage");
							if (!EnjoyitDarkwarFjmzPro.dygmBuyLevel(GameActivity.getContext(), st)) {
								levelDataSave();
								Game.tranScene(1, 0);
							}
						}
						// Both buttons are released on every lift, including when the finger slid
						// off them, so a press never stays armed.
						_start.release();
						_upgrade.release();					
						
						break;
						
					case MotionEvent.ACTION_MOVE:
						
						if (_treeTouchFlag)
						{
							// Moving the finger left raises the offset by the distance moved since
							// the last event, scrolling the tree left.
							_curX = ratioX;
					
							_curTime = System.currentTimeMillis();
													
							skillTreeAddX( _pasX - _curX );
							
							// The check avoids dividing by a zero interval when two events share a
							// millisecond. Example: 30 units in 20 ms gives 30 * 1000 / 20 = 1500
							// per second.
							if ( _curTime - _pasTime > 0 ){
								_moveSpeed = ( _pasX - _curX ) * 1000 / ( _curTime - _pasTime );
							}
							_pasTime = _curTime;
							_pasX = _curX;
						}
					break;
				}
			}
		}
		// Every event that reaches this line is reported as handled.
		return true;
	}
	
	// 初始化读取数据 
	public static void init() {
		// Saved values are copied into Param first, because refreshFrame and the bow data lookups
		// read Param.
		Param.gold = Save.loadData("gold");
		Param.stone = Save.loadData("magicStone");
		Param.stage = Save.loadData("stage");
		Param.totalRetry = Save.loadData("totalRetry");
		Param.singleRetry = Save.loadData("singleRetry");
		
		Param.selectBow = Save.loadData("equipBow");
		Param.equipedList[0] = Save.loadData("equipMagic1");
		Param.equipedList[1] = Save.loadData("equipMagic2");
		Param.equipedList[2] = Save.loadData("equipMagic3");
		
		Param.shopEnterScene = Game.RESEARCH;
		
		// Shown totals start equal to the real ones, so nothing counts up on entry.
		_showGold = Param.gold;
		_showStone = Param.stone;
		
		_stage = Param.stage;
		
		
		_treeTouchFlag = false;
		_skillTreeX = 0;
		_moveSpeed = 0;
		
		// All buttons are released and the defender button is selected, so exactly one button is
		// pressed.
		for (int i = 0; i < _btList.length; i++) {
			_btList[i].release();
		}
		// 默认选中防御
		_pressID = DEFENDER;
		_btList[_pressID].press();
		
		// Levels must be loaded before refreshFrame, which prices from them and unlocks from them.
		logoLevelInit();
		
		refreshFrame();
		
		// The cover music restarts only if another track is playing, so returning from the shop
		// does not restart it.
		if (Param.CURRENT_MUSIC != Sounds.COVER_BGM) {
			Game.sound.stopAll();
			Param.CURRENT_MUSIC = Sounds.COVER_BGM;
			Game.sound.resetBackground(Param.CURRENT_MUSIC);
			Game.sound.playSound(Param.CURRENT_MUSIC);
		}
		
		
		_bowEqFrame.init();
	}
	
	// 读取各技能级别 
	private static void logoLevelInit() {
		for ( int i = 0; i < _btList.length; i++ ) {
		
			// SKILL_TREE_LIST must have an entry for each of the 17 buttons, in constant order.
			_btList[i].setLevel(Save.loadData(Save.SKILL_TREE_LIST[i]));
		}
	}
	
	
	
	/**
	 * Adds dx to the scroll offset and clamps it; at offset 390, a dx of 25 gives 415, which is
	 * cut back to getX(400).
	 */
	private void skillTreeAddX( float dx ) {
	
		_skillTreeX += dx;
	
		if ( _skillTreeX < SKILL_X_MIN ) {
			_skillTreeX = SKILL_X_MIN;
		}
	
		if ( _skillTreeX > SKILL_X_MAX ) {
			_skillTreeX = SKILL_X_MAX;
		}
	}
	
	// 更新价格和数值
	public static void refreshFrame() {
		// Bow ability indices differ from the skill ids: 0 strength, 1 agility, 2 power shot, 3
		// fatal blow, 4 multiple arrow.
		_btList[STRENGTH].setAddLevel(BowArrowData.getAbility(0, Param.selectBow));
		_btList[AGILITY].setAddLevel(BowArrowData.getAbility(1, Param.selectBow));
		_btList[FATAL_BLOW].setAddLevel(BowArrowData.getAbility(3, Param.selectBow));
		_btList[POWER_SHOT].setAddLevel(BowArrowData.getAbility(2, Param.selectBow));
		_btList[MULTIPLE_ARROW].setAddLevel(BowArrowData.getAbility(4, Param.selectBow));
		switch (_pressID) {
			case STRENGTH:	// 强化价格
				_costFlag = COIN_FLAG;
				
				// Base cost plus dygmChangeCost of level times step; from level 90 a surcharge of
				// (level - 89) * 20 steps is added, so level 90 adds 20 steps.
				_cost = BowArrowData.getCost(0, 0) + EnjoyitDarkwarFjmzPro.dygmChangeCost(_btList[_pressID].getLevel() * BowArrowData.getCost(0, 1));
				if (_btList[_pressID].getLevel() >= 90) {
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost((_btList[_pressID].getLevel() - 89) * 20 * BowArrowData.getCost(0, 1));
				}
				
				// Stat values count the selected bow's bonus levels on top of the bought level.
				_nowValue = BowArrowData.getValue(0, 0) + BowArrowData.getValue(0, 1) * (_btList[_pressID].getLevel() + BowArrowData.getAbility(0, Param.selectBow));
				_nextValue = _nowValue + BowArrowData.getValue(0, 1);
			break;
			 
			case AGILITY:	// 闪避价格
				_costFlag = COIN_FLAG;
				_cost = BowArrowData.getCost(1, 0) + EnjoyitDarkwarFjmzPro.dygmChangeCost(_btList[_pressID].getLevel() * BowArrowData.getCost(1, 1));
				if (_btList[_pressID].getLevel() >= 30) {
					// From level 30 each extra level adds a flat 2500 before dygmChangeCost; level
					// 31 adds 2 * 2500.
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost((_btList[_pressID].getLevel() - 29) * 2500);
				}
				
				
				_nowValue = BowArrowData.getValue(1, 0) + BowArrowData.getValue(1, 1) * (_btList[_pressID].getLevel() + BowArrowData.getAbility(1, Param.selectBow));
				_nextValue = _nowValue + BowArrowData.getValue(1, 1);
			break;
			
			case MAGIC_TOWER:	// 魔法塔 
				_costFlag = STONE_FLAG;
				// The tower is paid in stones with a linear price and no dygmChangeCost, and its
				// values ignore the bow.
				_cost = WallTowerData.getTowerCost(0) + _btList[_pressID].getLevel() * WallTowerData.getTowerCost(1);
				
				_nowValue = WallTowerData.getTowerData(0) + WallTowerData.getTowerData(1) * _btList[_pressID].getLevel();
				_nextValue = _nowValue + WallTowerData.getTowerData(1);
			break;
			 
			case CITY_WALL:	// 城墙价格
				_costFlag = COIN_FLAG;
				// Two surcharges stack: at level 21 the cost is base plus dygmChangeCost of 21, 17
				// and 1 steps.
				_cost = WallTowerData.getWallCost(0) + EnjoyitDarkwarFjmzPro.dygmChangeCost(_btList[_pressID].getLevel() * WallTowerData.getWallCost(1));
				if (_btList[_pressID].getLevel() > 4) {
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost(WallTowerData.getWallCost(1) * (_btList[_pressID].getLevel() - 4));
				}
				if (_btList[_pressID].getLevel() > 20) {
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost(WallTowerData.getWallCost(1) * (_btList[_pressID].getLevel() - 20));
				}
			
				_nowValue = WallTowerData.getWallData(0) + WallTowerData.getWallData(1) * _btList[_pressID].getLevel();
				_nextValue = _nowValue + WallTowerData.getWallData(1);
			break;
			
			case POWER_SHOT:	// 穿透箭
				_costFlag = COIN_FLAG;
				// No values are set here, since draw() shows no stat numbers for this skill.
				_cost = BowArrowData.getCost(2, 0) + EnjoyitDarkwarFjmzPro.dygmChangeCost( BowArrowData.getCost(2, 1) * _btList[_pressID].getLevel() );
				if (_btList[_pressID].getLevel() >= 5) {
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost( BowArrowData.getCost(2, 1) * 10 * (_btList[_pressID].getLevel() - 4) );
				}
			break;
			
			case FATAL_BLOW:	// 重击
				_costFlag = COIN_FLAG;
				_cost = BowArrowData.getCost(3, 0) + EnjoyitDarkwarFjmzPro.dygmChangeCost( BowArrowData.getCost(3, 1) * _btList[_pressID].getLevel() );
				if (_btList[_pressID].getLevel() >= 5) {
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost( BowArrowData.getCost(3, 1) * 10 * (_btList[_pressID].getLevel() - 4) );
				}
				
				// 第一次强化时开启的强化情况
				if (_btList[_pressID].getLevel() <= 0) {
					_nowValue = 0;
					_nextValue = BowArrowData.getValue(3, 0) + BowArrowData.getValue(3, 1);
				} else {
					_nowValue = BowArrowData.getValue(3, 0) + BowArrowData.getValue(3, 1) * (_btList[_pressID].getLevel() + BowArrowData.getAbility(3, Param.selectBow));
					_nextValue = _nowValue + BowArrowData.getValue(3, 1);
				}
			break;
			
			// 魔法系列, 按阶数计算魔法石价格
			case MAGIC_FIRE_1:
			case MAGIC_ICE_1:
			case MAGIC_LIGHT_1:
			case MAGIC_FIRE_2:
			case MAGIC_ICE_2:
			case MAGIC_LIGHT_2:
			case MAGIC_FIRE_3:
			case MAGIC_ICE_3:
			case MAGIC_LIGHT_3:
				{
					_costFlag = STONE_FLAG;
					// temp is the tier, 0 to 2, so the base price is 5, 10 or 15 stones; ice tier
					// two (id 10) at level 3 costs 10 plus dygmChangeCost(9).
					int temp = (_pressID - 5)/4;
					// 魔法石
					_cost = ( temp + 1 ) * 5;
					if (_btList[_pressID].getLevel() > 0) {
						_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost( ( temp + 2 ) * _btList[_pressID].getLevel() );
					}
				}
			break;
				
			case MULTIPLE_ARROW:	// 多重箭
				_costFlag = COIN_FLAG;
				_cost = BowArrowData.getCost(4, 0) + EnjoyitDarkwarFjmzPro.dygmChangeCost( BowArrowData.getCost(4, 1) * _btList[_pressID].getLevel() );
				if (_btList[_pressID].getLevel() >= 5) {
					_cost += EnjoyitDarkwarFjmzPro.dygmChangeCost( BowArrowData.getCost(4, 1) * 2 * (_btList[_pressID].getLevel() - 4) );
				}
			
				
				// With L as level plus bow bonus, arrow count is (L - 1) / 4 + 2, so L = 1 gives 2
				// and L = 5 gives 3; level 0 shows 1 arrow at 100 moving to 2.
				if (_btList[_pressID].getLevel() <= 0) {
					_nowValue = 1;
					_nowValue2 = 100; 
					
					_nextValue = 2;
					_nextValue2 = BowArrowData.getValue(4, 0);
				} else {
					_nowValue = (_btList[_pressID].getLevel() + BowArrowData.getAbility(4, Param.selectBow) - 1) / 4 + 2;
					_nowValue2 = BowArrowData.getValue(4, _btList[_pressID].getLevel() + BowArrowData.getAbility(4, Param.selectBow) - 1) ;
					
					_nextValue = (_btList[_pressID].getLevel() + BowArrowData.getAbility(4, Param.selectBow)) / 4 + 2;
					_nextValue2 = BowArrowData.getValue(4, _btList[_pressID].getLevel() + BowArrowData.getAbility(4, Param.selectBow)) ;
					_nowValue2 += 5;
				}
				
				// The +5 goes on the next value in both branches, but on the current value only
				// when unlocked.
				_nextValue2 += 5;					
			break;
			
			default:
			break;
		}
		// 检查锁链状态
		
		if (Param.stage == 1) {
			levelDataSave();
		} else {
			unlockCheck();
		}
	}
	
	// 检查解锁条件
	private static void unlockCheck() {
		if (_btList[POWER_SHOT].getLevel() == -1 && _btList[STRENGTH].getLevel() >= 5) {
			_btList[POWER_SHOT].setLevel(0);
		}
		if (_btList[FATAL_BLOW].getLevel() == -1 && _btList[AGILITY].getLevel() >= 5) {
			_btList[FATAL_BLOW].setLevel(0);
		}
		
		if (_btList[MULTIPLE_ARROW].getLevel() == -1 && _btList[POWER_SHOT].getLevel() >= 3 && _btList[FATAL_BLOW].getLevel() >= 3) {
			_btList[MULTIPLE_ARROW].setLevel(0);	
		}
		// 魔法塔
		
		if (_btList[MAGIC_FIRE_2].getLevel() == -1 && _btList[MAGIC_FIRE_1].getLevel() >= 3 && _btList[MAGIC_TOWER].getLevel() >= 3) {
			_btList[MAGIC_FIRE_2].setLevel(0);	
		}
		if (_btList[MAGIC_ICE_2].getLevel() == -1 && _btList[MAGIC_ICE_1].getLevel() >= 3 && _btList[MAGIC_TOWER].getLevel() >= 3) {
			_btList[MAGIC_ICE_2].setLevel(0);	
		}
		if (_btList[MAGIC_LIGHT_2].getLevel() == -1 && _btList[MAGIC_LIGHT_1].getLevel() >= 3 && _btList[MAGIC_TOWER].getLevel() >= 3) {
			_btList[MAGIC_LIGHT_2].setLevel(0);	
		}
		
		
		if (_btList[MAGIC_FIRE_3].getLevel() == -1 && _btList[MAGIC_FIRE_2].getLevel() >= 2 && _btList[MAGIC_TOWER].getLevel() >= 6) {
			_btList[MAGIC_FIRE_3].setLevel(0);	
		}
		
		if (_btList[MAGIC_ICE_3].getLevel() == -1 && _btList[MAGIC_ICE_2].getLevel() >= 2 && _btList[MAGIC_TOWER].getLevel() >= 6) {
			_btList[MAGIC_ICE_3].setLevel(0);	
		}
		
		if (_btList[MAGIC_LIGHT_3].getLevel() == -1 && _btList[MAGIC_LIGHT_2].getLevel() >= 2 && _btList[MAGIC_TOWER].getLevel() >= 6) {
			_btList[MAGIC_LIGHT_3].setLevel(0);	
		}
		
	}
	
	/**
	 * Fills Param.levelList for play: the bow skills add the selected bow's bonus. Locked bow
	 * skills other than strength and agility give just the bonus, so their -1 is not counted;
	 * every other skill is copied as is, -1 included.
	 */
	private static void levelDataSave() {
		for (int i = 0; i < _btList.length; i++) {
			switch (i) {
				case STRENGTH:
					Param.levelList[i] = _btList[i].getLevel() + BowArrowData.getAbility(0, Param.selectBow);
					break;
				case AGILITY:
					Param.levelList[i] = _btList[i].getLevel() + BowArrowData.getAbility(1, Param.selectBow);
					break;
				case POWER_SHOT:
				if ( _btList[i].getLevel() < 0 ) {
					Param.levelList[i] = BowArrowData.getAbility(2, Param.selectBow);
				} else { 
					Param.levelList[i] = _btList[i].getLevel() + BowArrowData.getAbility(2, Param.selectBow);
				}
					break;
				case FATAL_BLOW:
				if ( _btList[i].getLevel() < 0 ) {
					Param.levelList[i] = BowArrowData.getAbility(3, Param.selectBow);
				} else { 
					Param.levelList[i] = _btList[i].getLevel() + BowArrowData.getAbility(3, Param.selectBow);
				}
					break;
				case MULTIPLE_ARROW:
				if ( _btList[i].getLevel() < 0 ) {
					Param.levelList[i] = BowArrowData.getAbility(4, Param.selectBow);
				} else { 
					Param.levelList[i] = _btList[i].getLevel() + BowArrowData.getAbility(4, Param.selectBow);
				}
					break;
				default:
				Param.levelList[i] = _btList[i].getLevel();
				break;
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		_bg.draw(gl);

		// The description and price panel are hidden while the bow frame shows. A locked skill
		// shows its requirement image if one exists, an unmaxed skill shows price and upgrade
		// button, and a maxed one shows the max badge, except for the defender.
		if (!_bowEqFrame.isShow()) {
			_describeList[_pressID].draw(gl);
			gl.glPushMatrix();
			if (_btList[_pressID].getLevel() <= -1 ) {
				gl.glPushMatrix();
				gl.glTranslatef(getX(450), getY(15), 0);
				_upgradeBg.draw(gl);
				if (_needList[_pressID] != null) {
					_needList[_pressID].draw(gl);	
				}
				gl.glPopMatrix();
			} else if ( !_btList[_pressID].isMaxLevel() )
			{

				gl.glPushMatrix();
				gl.glTranslatef(getX(450), getY(15), 0);
				_upgradeBg.draw(gl);
				gl.glPopMatrix();

				// setNumber runs before getWidth, so the width is that of the price digits and
				// longer prices shift the icon further left.
				setNumber(_cost, _nums1);
				gl.glPushMatrix();
				gl.glTranslatef(getX(515) - _nums1.getWidth() * 0.3f, getY(55), 0);
				if ( !_costFlag) {
					_stone.draw(gl);
				} else {
					_coin.draw(gl);
				}
				gl.glTranslatef(getX(30), getY(3), 0);
				gl.glScalef(0.6f, 0.6f, 1);
				_nums1.draw(gl);
				gl.glPopMatrix();

				_upgrade.draw(gl);
			} else {
				if (_pressID != DEFENDER) {
					gl.glPushMatrix();
					
					gl.glTranslatef(getX(450), getY(15), 0);
					_upgradeBg.draw(gl);
					_maxUpgrade.draw(gl);
					gl.glPopMatrix();
				}
			}
			gl.glPopMatrix();
			// 显示当前与下一级数值的地方
			if (_pressID == MAGIC_TOWER || _pressID == CITY_WALL || _pressID == FATAL_BLOW || _pressID == STRENGTH || _pressID == AGILITY) {
				gl.glPushMatrix();
				gl.glTranslatef(getX(110), getY(32), 0);
				setNumber(_nowValue, _nums1);
				gl.glScalef(0.45f, 0.45f, 0);
				_nums1.draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(getX(110), getY(14), 0);
				setNumber(_nextValue, _nums1);
				gl.glScalef(0.45f, 0.45f, 0);
				_nums1.draw(gl);
				gl.glPopMatrix();
			}
			// 类型为多重箭
			if (_pressID == MULTIPLE_ARROW) {
				gl.glPushMatrix();
				gl.glTranslatef(getX(115), getY(32), 0);
				setNumber(_nowValue, _nums1);
				gl.glScalef(0.45f, 0.45f, 0);
				_nums1.draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(getX(115), getY(14), 0);
				setNumber(_nextValue, _nums1);
				gl.glScalef(0.45f, 0.45f, 0);
				_nums1.draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(getX(227), getY(32), 0);
				setNumber(_nowValue2, _nums1);
				gl.glScalef(0.45f, 0.45f, 0);
				_nums1.draw(gl);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(getX(227), getY(14), 0);
				setNumber(_nextValue2, _nums1);
				gl.glScalef(0.45f, 0.45f, 0);
				_nums1.draw(gl);
				gl.glPopMatrix();
			}
		}
		
		// 显示金币、魔法石和关卡 
		gl.glPushMatrix();

		// The top bar translations add up: gold at 432, stones 150 further right and the stage 155
		// beyond that, all scaled by 0.65.
		gl.glTranslatef(getX(432), getY(440), 0);
			
		gl.glPushMatrix();
		setNumber(_showGold, _nums1);
		gl.glScalef(0.65f, 0.65f, 0);
		_nums1.draw(gl);
		gl.glPopMatrix();
	
		gl.glTranslatef(getX(150), 0, 0);
		gl.glPushMatrix();
		gl.glScalef(0.65f, 0.65f, 0);
		setNumber(_showStone, _nums1);
		_nums1.draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(getX(155), 0, 0);
		gl.glScalef(0.65f, 0.65f, 0);
		setNumber(_stage, _nums1);
		_nums1.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		// The tree is drawn shifted by -_skillTreeX, which matches the offset touch() adds when
		// hit testing buttons.
		gl.glTranslatef(-_skillTreeX, 0, 0);
		_bgLine.draw(gl);
		for (int i = 0; i < _btList.length; i++) {
			_btList[i].draw(gl);
		}
		gl.glPopMatrix();
		_start.draw(gl);
		
		// Drawn last so the bow frame and help sit on top of the tree and buttons.
		_bowEqFrame.draw(gl);
		Help.draw(gl);
	}

	@Override
	public void update() {
		// While stage is 1 this screen is skipped and the game scene opens on every update.
		if (Param.stage == 1) {
			levelDataSave();
			Game.tranScene(Game.MAIN_GAME, 0);
		}
		
		if ( !_treeTouchFlag && _moveSpeed != 0 )					// 惯性减速
		{
			// Speed drops by 1500 per second in the direction of motion; at 1500 with a 20 ms
			// frame it becomes 1470 and the tree moves 29.4, and below 100 it stops.
			_moveSpeed -= Math.abs(_moveSpeed) / _moveSpeed * 1500 * Game.getLastSpanTime() / 1000;
			skillTreeAddX((_moveSpeed) * Game.getLastSpanTime() / 1000);
			// 速度过小时停止
			if (Math.abs(_moveSpeed )< 100) {
				_moveSpeed = 0;
			}
		}
		
		if (_showStone != Param.stone) {
			// The long product avoids int overflow, and the result is the sign of the gap times
			// (|gap| / 10 + 1); a gap of 250 steps by 26, a gap of 5 by 1, so the shown value
			// always reaches the target.
			_showStone += (int) ((long) Math.abs(Param.stone - _showStone) * (Math.abs(Param.stone - _showStone)/10 + 1 )/( Param.stone - _showStone ));
		}
		if (_showGold != Param.gold) {
			_showGold += (int) ((long) Math.abs(Param.gold - _showGold) * (Math.abs(Param.gold - _showGold)/10 + 1 )/(Param.gold - _showGold));
		}
	}

}
