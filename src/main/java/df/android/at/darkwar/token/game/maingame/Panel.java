/*
 * Panel draws the battle screen's heads-up display and turns touches into pause-menu actions, mana
 * refills and magic casts. The constructor loads every bitmap, builds the buttons and computes the
 * static layout offsets. buttonInit must run at the start of each stage, after Param's level and
 * equip lists are set, because touch and update read the per-slot tables it fills. Each frame
 * update refreshes the low-mana flags, cooldowns and stage progress, and draw then renders them.
 * The buttons are static, so each new Panel replaces the ones returned by the static getters and
 * used by pauseGame.
 */
package df.android.at.darkwar.token.game.maingame;

import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.DigitUtil;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.data.MagicData;
import df.android.at.darkwar.token.game.Help;
import df.android.at.darkwar.token.game.MainGame;
import df.android.at.darkwar.token.sprite.EquipButton;
import df.android.at.darkwar.token.sprite.GlButton;
import df.android.at.darkwar.token.sprite.MagicButton;
import df.android.at.darkwar.token.sprite.Scene;
import df.util.enjoysrc.darkwar.EnjoyitDarkwarFjmzPro;

import javax.microedition.khronos.opengles.GL10;

/**
 * 战斗界面
 *
 */
public class Panel {
	/**
	 * BitmapTiles
	 */
	private BitmapTiles nums;
	/**
	 * nums2 holds the large digits used only in the stage-intro banner, while nums draws every HUD
	 * number.
	 */
	private BitmapTiles nums2;
   	/**
   	 * Bitmap
   	 */
   	private Bitmap stage;
   	private Bitmap stageTitle;
   	private Bitmap stageTitleBlack;
   	private Bitmap coin;
   	private Bitmap stone;
   	private Bitmap swordLogo;
   	private Bitmap monsterLogo;
   	private Bitmap bloodPanel,bloodPanelBg,bloodPiece,magicPiece;
   	private Bitmap rewardImg,rewardLogo;
   	
   	/**
   	 * GlButton
   	 */
   	private static GlButton pauseButton;
   	/**
   	 * The order of these three in _sysBtnList matches the HOME, RESUME and Retry constants used in
   	 * touch.
   	 */
   	private static GlButton homeButton,resumeButton,retryButton,addButton;
   	private static GlButton[] _sysBtnList;
   	private static MagicButton magic1Button;
   	private static MagicButton magic2Button;
   	private static MagicButton magic3Button;
   	/**
   	 * Index i is magic slot i and lines up with TotalCD, _cd, the first index of the magic tables
   	 * and Param.equipedList.
   	 */
   	private static MagicButton[] magicButtonList;
   	
   	/**
   	 * 冷却时间
   	 */
   	private int[] TotalCD=new int[3];
   	/**
   	 * A slot is ready once _cd reaches TotalCD, and update adds each frame's span to _cd.
   	 * buttonInit sets _cd to 0 for an equipped slot, so every equipped magic starts the stage on
   	 * full cooldown.
   	 */
   	private int[] _cd=new int[3];

   	/**
	 * 魔法攻击力
	 */
	private int _power[][]=new int[3][3];
	/**
	 * 魔法持续时间
	 */
	private int _speTime[][]=new int[3][3];
	/**
	 * 魔法消耗的蓝量
	 */
	private int _manaCost[][]=new int[3][3];
   	
	/**
	 * 关卡进度
	 */
   	private int progress=0;
	private MainGame _game=null;
	private Magic _magic=null;
	/**
	 * Digit buffer with ten slots, the digit count of the largest int.
	 */
	private int[] _datas=new int[10];
	private boolean _isSpelling=false;
   	
   	private Bitmap pauseBG;
   	
	/**
	 * 数值常量
	 */
	private static final int NO_KEY=20;
	/**
	 * 暂停菜单按键
	 */
	private int _pressedSys;
	/**
	 * 魔法释放按键
	 */
	private int _pressedKey;
	/**
	 * 操作界面的常量
	 */
	private static float bloodPanelX;
	private static float bloodPanelY;
	private static float bloodPieceX;
	private static float bloodPieceY;
	private static float magicPieceX;
	private static float magicPieceY;
	private static float bloodRateFitScale;
	private static float magicRateFitScale;
	private static float swordLogoX;
	private static float swordLogoY;
	private static float monsterLogoX;
	private static float monsterLogoY;
	private static float progressRateFitWidth;

	/**
	 * Set in buttonInit from Wall.
	 */
	private int fullHP;
	private int fullMana;

	/**
	 * 游戏暂停或重玩的数值常量
	 */
	private static final int HOME=0;
	private static final int RESUME=1;
	private static final int Retry=2;
	
	/**
	 * 场景构造 中 创建的所需相应属性
	 * @param textures
	 * @param magic
	 * @param mainGame
	 */
	public Panel(GLTextures textures,Magic magic,MainGame mainGame){
		// Building a Panel overwrites the static buttons, so getButton1 and getRecoverButton
		// return null until the first Panel exists.
		_game=mainGame;
		_magic = magic;
		stageTitle=new Bitmap(textures, GLTextures.STAGE_TITLE, ScaleType.FitScreen);
		stageTitleBlack=new Bitmap(textures, GLTextures.ZZZZ_STAGE_TITLE_BLACK, ScaleType.FitScreen);
		nums=new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST,10);
		nums2=new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST2,10);
		pauseButton=new GlButton(textures,GLTextures.PAUSE_BUTTON,ScaleType.KeepRatio,20,420);
		swordLogo=new Bitmap(textures,GLTextures.SWORD_LOGO,ScaleType.KeepRatio);
		monsterLogo=new Bitmap(textures,GLTextures.MONSTER_LOGO,ScaleType.KeepRatio);
		bloodPanel=new Bitmap(textures,GLTextures.BLOOD_PANEL,ScaleType.KeepRatio);
		bloodPanelBg=new Bitmap(textures,GLTextures.Z_BLOOD_PANEL_BG,ScaleType.KeepRatio);
		bloodPiece=new Bitmap(textures,GLTextures.Z_BLOOD_PIECE,ScaleType.KeepRatio);
		magicPiece=new Bitmap(textures,GLTextures.Z_MAGIC_PIECE,ScaleType.KeepRatio);
		// Type 0 marks an empty slot; touch and update skip it until buttonInit assigns a magic.
		magic1Button=new MagicButton(textures, 0, ScaleType.KeepRatio, 500, 0);
		magic2Button=new MagicButton(textures, 0, ScaleType.KeepRatio, 600, 0);
		magic3Button=new MagicButton(textures, 0, ScaleType.KeepRatio, 700, 0);
		magicButtonList=new MagicButton[]{magic1Button,magic2Button,magic3Button};
		stone=new Bitmap(textures, GLTextures.MANA_STONE,  ScaleType.KeepRatio);
		coin=new Bitmap(textures, GLTextures.COIN,  ScaleType.KeepRatio);
		stage=new Bitmap(textures, GLTextures.SMALL_STAGE,  ScaleType.KeepRatio);
		rewardImg=new Bitmap(textures, GLTextures.ZZZZ_REWARD, ScaleType.FitScreen);
		
		bloodPanelX=ScaleFactory.COORD_MAPPER.genGameLengthX(3);
		bloodPanelY=0;
		// The piece offsets are fractions of the frame's size, so the bars follow bloodPanel's
		// scale.
		bloodPieceX=bloodPanel.getWidth()*0.26f;
		bloodPieceY=bloodPanel.getHeight()*0.4f;
		magicPieceX=bloodPanel.getWidth()*0.24f;
		magicPieceY=bloodPanel.getHeight()*0.22f;
		bloodRateFitScale=0.171f;
		magicRateFitScale=0.16f;
		// Places the sword logo one twentieth of its width in from the right edge and 1.2 of its
		// heights below the top of the designed screen.
		swordLogoX=ScaleFactory.COORD_MAPPER.genGameLengthX(Param.DESIGNED_SCREEN_WIDTH)-swordLogo.getWidth()*1.05f;
		swordLogoY=ScaleFactory.COORD_MAPPER.genGameLengthY(Param.DESIGNED_SCREEN_HEIGHT)-swordLogo.getHeight()*1.2f;
		monsterLogoX=-swordLogo.getWidth()*0.03f;
		monsterLogoY=-swordLogo.getHeight()*0.1f;
		progressRateFitWidth=0.0008f*swordLogo.getWidth();
		
		pauseBG=new Bitmap(textures, GLTextures.PAUSE_BG,  ScaleType.FitScreen);
		homeButton=new GlButton(textures, GLTextures.BUTTON_HOME_UP,GLTextures.BUTTON_HOME_DOWN,  ScaleType.KeepRatio, 238, 200);
		resumeButton=new GlButton(textures, GLTextures.BUTTON_RESUME_UP,GLTextures.BUTTON_RESUME_DOWN,  ScaleType.KeepRatio, 480, 200);
		retryButton=new GlButton(textures, GLTextures.BUTTON_RETRY_UP,GLTextures.BUTTON_RETRY_DOWN,  ScaleType.KeepRatio, 359, 200);
		addButton=new GlButton(textures, GLTextures.BUTTON_ADDMANA,GLTextures.BUTTON_ADDMANA,  ScaleType.KeepRatio, 3, -2);
		
		_sysBtnList=new GlButton[]{homeButton,resumeButton,retryButton};
	}
	
	public static GlButton getButton1(){
		return magic1Button;
	}
	
	public static GlButton getRecoverButton(){
		return addButton;
	}

	/**
	 * Clears all slots, then refills the tables for every slot and equip choice, even ones not
	 * equipped.
	 */
	public void buttonInit(){
		magic1Button.resetMagicType(0);
		magic2Button.resetMagicType(0);
		magic3Button.resetMagicType(0);
		int tempLevel;
		for(int i=0;i<3;i++){
		   	for(int j=0;j<3;j++){
				// Slot i with choice j uses magic id i*3+1+j and level index i+5+j*4; with i=1 and
				// j=2 that is magic 6 and levelList[14].
				tempLevel=Param.levelList[i+5+j*4];
				_power[i][j]=MagicData.getMagicData(i*3+1+j).power[0]+MagicData.getMagicData(i*3+1+j).power[1]*tempLevel;
				// The integer division by 1000 drops any remainder, so 2500 becomes 2.
				_speTime[i][j]=(MagicData.getMagicData(i*3+1+j).speTime[0]+MagicData.getMagicData(i*3+1+j).speTime[1]*tempLevel)/1000;
				_manaCost[i][j]=MagicData.getMagicData(i*3+1+j).manaCost[0]+MagicData.getMagicData(i*3+1+j).manaCost[1]*tempLevel;
		   	}
			// This uses the same level index as the loop above with j replaced by the equipped
			// choice. A slot that is not equipped, or whose magic is level 0, keeps type 0 and its
			// earlier cooldown values.
			if(Param.equipedList[i]!=-1 && Param.levelList[Param.equipedList[i]*4+5+i]>0){
				magicButtonList[i].resetMagicType(i*3+1+Param.equipedList[i]);
				TotalCD[i]=10000;
				_cd[i]=0;
			}
		}
		// Clears holds left over from the previous stage so that a stray UP does not act on them.
		_pressedKey=NO_KEY;
		_pressedSys=NO_KEY;
		_isSpelling=false;
		fullHP=Wall.getFullLife();
		fullMana=Wall.getFullMana();
		// Only these stage numbers show a reward logo; any other stage gets null, and draw then
		// uses the plain intro banner.
		switch(Param.stage){
			case 10:
				 rewardLogo=EquipButton.getlogoImgList()[1];break;
			case 20:
				rewardLogo=EquipButton.getlogoImgList()[4];break;
			case 35:
				rewardLogo=EquipButton.getlogoImgList()[2];break;
			case 50:
				rewardLogo=EquipButton.getlogoImgList()[5];break;
			case 70:
				rewardLogo=EquipButton.getlogoImgList()[3];break;
			case 90:
				rewardLogo=EquipButton.getlogoImgList()[6];break;
			case 110:
				rewardLogo=EquipButton.getlogoImgList()[7];break;
			case 150:
				 rewardLogo=EquipButton.getlogoImgList()[8];break;
			case 190:
				rewardLogo=EquipButton.getlogoImgList()[9];break;
			default:
				rewardLogo=null;break;
		}
	}
	
	/**
	 * 操作界面的触屏判定
	 */
	public boolean touch(MotionEvent ev, float X1, float Y1,float X2,float Y2){
		// While paused, only the three menu buttons react and every event returns false. A menu
		// action fires only when the UP lands inside the same button the DOWN pressed.
		if(Game.isPaused()){
			if(ev.getAction() == MotionEvent.ACTION_DOWN){
				for(int i=0;i<_sysBtnList.length;i++){
					if(_sysBtnList[i].contains(X1, Y1)){
						_pressedSys=i;
						_sysBtnList[i].press();
						return false;
					}
				}
			}

			if(ev.getAction() == MotionEvent.ACTION_UP && _pressedSys!=NO_KEY){
				_sysBtnList[_pressedSys].release();
				if(_sysBtnList[_pressedSys].contains(X1, Y1)){
					switch(_pressedSys){
					case HOME:
						// Leaving to the cover counts as a retry, saves, and resumes the game
						// before the scene change.
						Param.totalRetry++;
						Param.singleRetry++;
						Save.pauseSaveData();
						Game.resume();
						Game.tranScene(Game.COVER, 1);
						break;
					case RESUME:
						Game.resume();
						Game.sound.playSound(Param.CURRENT_MUSIC);
						break;
					case Retry:
						Game.retryAct();
						break;
					default:
						break;
					}
				}
				_pressedSys=NO_KEY;
			}
			return false;
		}
		// The first pointer checks pause, then mana refill, then the magic buttons. A magic slot
		// is skipped when it is empty, cooling down or short of mana. When a slot is picked, its
		// range preview appears at the touch point.
		if(ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction()==MotionEvent.ACTION_POINTER_1_DOWN){
			if(pauseButton.contains(X1, Y1)){
				pauseGame();
				return false;
			}
			if(addButton.contains(X1, Y1)){
				// Returns true only when Wall.addMana returns false.
				return !Wall.addMana();//补充Mana
			}
			for(int i = 0; i < magicButtonList.length; i++){
				if(magicButtonList[i].contains(X1, Y1)){
					if(magicButtonList[i].getType()==0)
						continue;
					if(_cd[i]<TotalCD[i])
						continue;
					if(magicButtonList[i].getLowMana())//蓝量不足
						continue;
					_pressedKey=i;
					magicButtonList[_pressedKey].press();
					_magic.showMagicRange(X1,Y1,MagicData.getMagicData(magicButtonList[_pressedKey].getType()).range);
					return false;
				}
			}
		}
		// A second finger can pause or refill mana but cannot start a magic.
		if(ev.getAction() == MotionEvent.ACTION_POINTER_2_DOWN){
			if(pauseButton.contains(X2, Y2)){
				pauseGame();
				return false;
			}
			if(addButton.contains(X2, Y2)){
				return !Wall.addMana();
			}
		}
		// While a magic is held, every event is consumed. Only an event that nothing here handles
		// returns true to the caller.
		if(_pressedKey!=NO_KEY){
			if(ev.getAction() == MotionEvent.ACTION_MOVE){
				// Clamps the range preview so it never moves left of design x 150.
				if(X1>=ScaleFactory.COORD_MAPPER.genGameLengthX(150)){
					_magic.updateMagicRange(X1,Y1);
				}else{
					_magic.updateMagicRange(ScaleFactory.COORD_MAPPER.genGameLengthX(150),Y1);
				}
			}else if(ev.getAction() == MotionEvent.ACTION_UP ){
				// Letting go on the button itself cancels the magic. Letting go anywhere else pays
				// the mana, then casts and restarts the cooldown, or cancels if the mana cannot be
				// paid.
				if(magicButtonList[_pressedKey].contains(X1,Y1)){
					_magic.cancelMagic();
				}else{
					if(Help.isInHelp(1)){
						Help.closeHelp();
					}
					if(Wall.costMana(_manaCost[_pressedKey][Param.equipedList[_pressedKey]])){
						_magic.castMagic(magicButtonList[_pressedKey].getType(),_power[_pressedKey][Param.equipedList[_pressedKey]],_speTime[_pressedKey][Param.equipedList[_pressedKey]]);
						_cd[_pressedKey]=0;
					}else{
						_magic.cancelMagic();
					}	
				}
				magicButtonList[_pressedKey].release();
				_pressedKey = NO_KEY;
			}
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Stops all sound; choosing Resume restarts the current music.
	 */
	public static void pauseGame(){
		Game.pause();
		Game.sound.stopAll();
	}
	
	protected void setNumber(int num, BitmapTiles bt){
		// The digits fill _datas from offset to its end. The copy moves them to the front: 305
		// gives offset 7 and length 3, then tiles 3, 0 and 5.
		int offset = DigitUtil.intToDigits(num, _datas);
		int length = _datas.length - offset;
		System.arraycopy(_datas, offset, _datas, 0, length);
		bt.setTiles(_datas, length);
	}

	public void draw(GL10 gl){
		// During the first 2000 ms of game time, the stage banner opens and closes vertically.
		// curve is 1000-|1000-t| capped at 300, so at t=150 the scale is 0.5, from t=300 to t=1700
		// it is full, and at t=2000 it is 0.
		if(Game.getGameTime()<2000){
			gl.glPushMatrix();
			gl.glTranslatef(0, Scene.getY(240), 0);
			long curve=1000-Math.abs(1000-Game.getGameTime());
			if(curve>300)
				curve=300;
			gl.glScalef(1, curve/300.0f, 1);
			if(rewardLogo==null){
				gl.glPushMatrix();
				gl.glTranslatef(0, -stageTitle.getHeight()/2.0f, 0);
				stageTitleBlack.draw(gl);
				stageTitle.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(Scene.getX(430), Scene.getY(3), 0);
				setNumber(EnjoyitDarkwarFjmzPro.dygmShowChangeStage(Param.stage) , nums2);
				gl.glScalef(1, 1, 1);
				gl.glTranslatef(0, -nums2.getHeight()/2.0f, 0);
				nums2.draw(gl);
				gl.glPopMatrix();
			}else{
				// In a reward stage the black strip is stretched 1.5 times in height and the title
				// moves up, leaving room for the reward image and logo below it.
				gl.glPushMatrix();
				gl.glScalef(1, 1.5f, 1);
				gl.glTranslatef(0, -stageTitle.getHeight()/2.0f, 0);
				stageTitleBlack.draw(gl);
				gl.glPopMatrix();
				gl.glTranslatef(0, Scene.getY(13), 0);
				gl.glPushMatrix();
				gl.glTranslatef(0, -stageTitle.getHeight()/4.0f, 0);
				stageTitle.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(Scene.getX(430), Scene.getY(3)+stageTitle.getHeight()/4.0f, 0);
				setNumber(EnjoyitDarkwarFjmzPro.dygmShowChangeStage(Param.stage) , nums2);
				gl.glScalef(1, 1, 1);
				gl.glTranslatef(0, -nums2.getHeight()/2.0f, 0);
				nums2.draw(gl);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(Scene.getX(260), -Scene.getY(55), 0);
				rewardImg.draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(Scene.getX(400), -Scene.getY(85), 0);
				// rewardLogo is non-null here, because this branch runs only when it is set.
				rewardLogo.draw(gl);
				gl.glPopMatrix();
			}
			gl.glPopMatrix();
		}

		magic1Button.draw(gl);
		magic2Button.draw(gl);
		magic3Button.draw(gl);
		
		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(140), Scene.getY(440), 0);
		coin.draw(gl);
		gl.glTranslatef(coin.getWidth()*1.5f, Scene.getY(3), 0);
		setNumber(Param.gold, nums);
		gl.glScalef(0.6f, 0.6f, 1.0f);
		nums.draw(gl);
		gl.glPopMatrix();
		
		// The 0.9 scale also covers the number, so the digits end up at 0.9*0.68 of their size.
		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(285), Scene.getY(440), 0);
		gl.glScalef(0.9f, 0.9f, 1);
		stone.draw(gl);
		gl.glTranslatef(stone.getWidth()*1.4f, Scene.getY(3), 0);
		setNumber(Param.stone, nums);
		gl.glScalef(0.68f, 0.68f, 1.0f);
		nums.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(385), Scene.getY(437), 0);
		stage.draw(gl);
		gl.glTranslatef(stage.getWidth()*1.05f, Scene.getY(6), 0);
		setNumber(EnjoyitDarkwarFjmzPro.dygmShowChangeStage(Param.stage), nums);
		gl.glScalef(0.6f, 0.6f, 1.0f);
		nums.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(swordLogoX, swordLogoY, 0);
		swordLogo.draw(gl);
		// The offset runs from 0.8 logo widths at progress 1000 down to 0 at progress 0.
		gl.glTranslatef(monsterLogoX+progressRateFitWidth*progress, monsterLogoY, 0);
		monsterLogo.draw(gl);
		gl.glPopMatrix();
		
		// The whole bar group is drawn 1.15 times larger. Each background strip is stretched to a
		// fixed width, and the fill over it grows with the draw percent.
		gl.glPushMatrix();
		gl.glTranslatef(bloodPanelX, bloodPanelY, 0);
		gl.glScalef(1.15f, 1.15f, 1);
		gl.glPushMatrix();
		gl.glTranslatef(magicPieceX, magicPieceY, 0);
		gl.glPushMatrix();
        gl.glScalef(160, 1, 1);
        bloodPanelBg.draw(gl);
		gl.glPopMatrix();
		// With a draw percent of 1000, the fill is 1.55+160 = 161.55 piece widths, close to the
		// 160 of the background.
		gl.glScalef(1.55f+magicRateFitScale*Wall.getManaDrawPercent(), 1, 1);
		magicPiece.draw(gl);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glTranslatef(bloodPieceX, bloodPieceY, 0);
		gl.glPushMatrix();
        gl.glScalef(175, 1, 1);
		// Below 300, the HP background and fill pulse in brightness from 0.3 up to 1.0 over each
		// 700 ms. The colour stays set until it is reset after the fill, so the frame drawn next
		// is not tinted.
		if(Wall.getHpDrawPercent()<300){
			float pulse=0.3f+Math.abs(350-Game.getGameTime()%700)/500.0f;
			gl.glColor4f(pulse, pulse, pulse, 1);
		}
        bloodPanelBg.draw(gl);
		gl.glPopMatrix();
		gl.glScalef(1.7f+bloodRateFitScale*Wall.getHpDrawPercent(), 1, 1);
		bloodPiece.draw(gl);
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
		bloodPanel.draw(gl);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(160), Scene.getY(25), 0);
		setNumber(Wall.getHpPoint(), nums);
		gl.glScalef(0.5f, 0.5f, 1.0f);
		// Shifting left by the number's width after scaling right-aligns the HP value at design x
		// 160.
		gl.glTranslatef(-nums.getWidth(), 0, 0);
		nums.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(140), Scene.getY(7), 0);
		setNumber(Wall.getManaPoint(), nums);
		gl.glScalef(0.45f, 0.45f, 1.0f);
		gl.glTranslatef(-nums.getWidth(), 0, 0);
		nums.draw(gl);
		gl.glPopMatrix();
		
		// The refill button blinks only while mana is below full and at least one stone is left.
		// Its brightness and alpha run between 0.5 and 1.0 every second.
		if(!Wall.isFullMana()&& Param.stone>0){
			float pulse=Math.abs(500-Game.getGameTime()%1000)/1000.0f;
			gl.glColor4f(0.5f+pulse,0.5f+pulse,0.5f+pulse,0.5f+pulse);
			addButton.draw(gl);
			gl.glColor4f(1,1,1,1);
		}
		
		// Paused frames show the menu over the HUD instead of the pause button.
		if(Game.isPaused()){
			gl.glPushMatrix();
			pauseBG.draw(gl);
			resumeButton.draw(gl);
			retryButton.draw(gl);
			homeButton.draw(gl);
			gl.glPopMatrix();
		}else{
			pauseButton.draw(gl);
		}
	}
	
	
	/**
	 * 更新魔法按钮的蓝量、冷却状态和关卡进度
	 */
	public void update(){
		for(int i=0;i<3;i++){
			if(magicButtonList[i].getType()!=0){
				// Uses the cost of the equipped choice, so MagicButton can grey out a magic that
				// current mana cannot pay for.
				if(Wall.getManaPoint()<_manaCost[i][Param.equipedList[i]]){
					magicButtonList[i].setLowMana(true);
				}else{
					magicButtonList[i].setLowMana(false);
				}
			}
		}
		// progress counts down from 1000 by one step per Mission.totalTime of game time and stops
		// at 0. With totalTime 60 and a game time of 30000, progress is 500.
		progress=(int) (Game.getGameTime()*1.0f/Mission.totalTime);
		progress=1000-progress;
		if(progress<0)
			progress=0;
		for(int i=0;i<magicButtonList.length;i++){
			if(magicButtonList[i].getType()==0)
				continue;
			// The last step can overshoot the total cooldown. From 9990 plus a 33 ms span, _cd
			// becomes 10023 and the percent becomes 1002, after which this slot stops updating.
			if(_cd[i]<TotalCD[i]){
				_cd[i]+=Game.getLastSpanTime();
				magicButtonList[i].setCDPercent(_cd[i]*1000/TotalCD[i]);
			}
		}
	}
}
