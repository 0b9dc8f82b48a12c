/*
 * Runs the equipment overlay for choosing a bow and one spell in each of the fire, ice and light
 * slots, keeping all its buttons and state in static fields shared by every instance. The
 * constructor builds the textures and button layout, and init() must run before touches or
 * drawing: it restores the selected bow and spells from Param, locks every entry, then unlocks
 * bows from saved flags and spells from Research levels. onTouch opens one panel at a time through
 * the four small buttons held in _ofBtList, changes the selection on press and commits it on
 * release, writing choices to Param and Save. draw paints the small buttons, the pulsing new-bow
 * tip and then whichever panel _showNumber names.
 */
package df.android.at.darkwar.token.game.research;

import android.view.MotionEvent;

import df.android.at.darkwar.api.tracker.EventTrackerGenerator;
import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.GameActivity;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.game.Research;
import df.android.at.darkwar.token.sprite.EquipButton;
import df.android.at.darkwar.token.sprite.GlButton;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

public class BowEquipFrame {

	/**
	 * Bow indices. Each one is a position in _bowBtList, _desList and _needList, and bows 1 to 9
	 * also match the number at the end of their saved bowLock key.
	 */
	private static final int NORMAL_BOW = 0;
	private static final int VOLCANO_1 = 1;
	private static final int VOLCANO_2 = 2;
	private static final int VOLCANO_3 = 3;
	private static final int HURRICAN_1 = 4;
	private static final int HURRICAN_2 = 5;
	private static final int HURRICAN_3 = 6;
	private static final int PHANTOM_1 = 7;
	private static final int PHANTOM_2 = 8;
	private static final int PHANTOM_3 = 9;
	private static final int FINAL_FANTASY = 10;
	
	/**
	 * Offset where the bow panel background is drawn, taken from Scene.getX(0) and Scene.getY(86)
	 * in the constructor.
	 */
	private static float _frameX;
	private static float _frameY;
	
	/**
	 * Which panel is open: BOW, FIRE, ICE, LIGHT or NONE. Any value other than NONE is also used
	 * as an index into _ofBtList.
	 */
	private static int _showNumber;
	
	/**
	 * Panel ids. Values 0 to 3 follow the order of _ofBtList (bow, fire, ice, light), and onTouch
	 * and setShow rely on that order.
	 */
	private static final int BOW = 0;
	private static final int FIRE = 1;
	private static final int ICE = 2;
	private static final int LIGHT = 3;
	private static final int NONE = -1;
	
	// Equip Button Items
	private static EquipButton[] _bowBtList;
	private static EquipButton[] _magicBtFireList;
	private static EquipButton[] _magicBtIceList;
	private static EquipButton[] _magicBtLightList;
	/**
	 * Four small buttons along the bottom show the current bow and spells and open their panels;
	 * they are the entries of _ofBtList.
	 */
	private static EquipButton _bowOFButton;
	private static EquipButton _fireOFButton;
	private static EquipButton _iceOFButton;
	private static EquipButton _lightOFButton;
	private static EquipButton[] _ofBtList;
	private static Bitmap _coverBg;
	private static Bitmap _newTipImg;
	/**
	 * _newTipFlag shows the pulsing tip after the current stage has granted a bow, and tapping the
	 * small bow button clears it; _newTipID names that bow.
	 */
	private static boolean _newTipFlag;
	private static int _newTipID;
	/**
	 * True once the final bow has been bought, loaded from the saved ffState value in init and set
	 * again after a purchase.
	 */
	private static boolean _ffState;  // Final Fantasy

	// Items
	private static Bitmap _bg;
	private static Bitmap[] _desList;
	
	private static GlButton _closeButton;
	private static GlButton _equipButton;
	private static GlButton _ffBuy;
	
	// Require Items
	private static Bitmap[] _needList;
	
	// Items for Equip Magic
	private static Bitmap _magicFrame;
	/**
	 * Position of the fire spell panel; the ice and light panels shift right by one and two
	 * _magicFrameDeltaX.
	 */
	private static float _magicFrameX;
	private static float _magicFrameY;
	private static float _magicFrameDeltaX;
	
	/**
	 * Bow highlighted in the bow panel. It becomes the equipped bow only when the equip or buy
	 * button is released over itself.
	 */
	private static int _pressID;

	/**
	 * Bow grid origin and spacing. Example: bow 1 sits at (35 + 100, 215 - 90) = (135, 125), and
	 * bow 10 at (35 + 4.5 * 100, 215) = (485, 215).
	 */
	private static float EBX1;
	private static float EBY1;
	private static float EBdeltaX;
	private static float EBdeltaY;
	
	
	
	/**
	 * Builds every texture and button and writes them to the static fields, so creating another
	 * instance replaces the objects all instances share. Button positions are given as plain
	 * numbers, while the frame offsets go through Scene.getX and getY.
	 */
	public BowEquipFrame(GLTextures textures) {

		EquipButton.init(textures);

		EBX1	 = 35.0f;
		EBY1	 = 215.0f;
		EBdeltaX = 100.0f;
		EBdeltaY = 90.0f;
		
		_equipButton	= new GlButton(textures, GLTextures.BUTTON_BOW_EQUIP_UP, GLTextures.BUTTON_BOW_EQUIP_DOWN, ScaleType.FitScreen, 460, 18);
		_newTipImg		= new Bitmap(textures, GLTextures.BOW_EQUIP_TIP_FLAG, ScaleType.FitScreen);
		_ffBuy			= new GlButton(textures, GLTextures.ZZ_BUTTON_FF_BUY_UP, GLTextures.ZZ_BUTTON_FF_BUY_DOWN, ScaleType.FitScreen, 460, 18);

		_bg				= new Bitmap(textures, GLTextures.BOW_EQUIP_BG, ScaleType.FitScreen);
		_coverBg		= new Bitmap(textures, GLTextures.EQUIP_COVER_BG, ScaleType.FitScreen);
		_closeButton	= new GlButton(textures, GLTextures.BUTTON_CLOSE_UP, GLTextures.BUTTON_CLOSE_DOWN, ScaleType.FitScreen, 573, 360);
		
		// Require Items
        _needList = new Bitmap[] {
        		new Bitmap(textures, GLTextures.NEED_HU_1, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_VO_1, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_VO_2, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_VO_3, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_HU_1, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_HU_2, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_HU_3, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_PH_1, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_PH_2, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_PH_3, ScaleType.FitScreen),
        		new Bitmap(textures, GLTextures.NEED_FAN, ScaleType.FitScreen),
        };

		// Items
        _desList = new Bitmap[] {
        		new Bitmap(textures, GLTextures.DES_NORMAL_BOW, ScaleType.FitScreen),  // Normal Bow
        		new Bitmap(textures, GLTextures.DES_VOLCANO_1, ScaleType.FitScreen),  // Volcano 1
        		new Bitmap(textures, GLTextures.DES_VOLCANO_2, ScaleType.FitScreen),  // Volcano 2
        		new Bitmap(textures, GLTextures.DES_VOLCANO_3, ScaleType.FitScreen),  // Volcano 3
        		new Bitmap(textures, GLTextures.DES_HURRICAN_1, ScaleType.FitScreen),  // Hurrican 1
        		new Bitmap(textures, GLTextures.DES_HURRICAN_2, ScaleType.FitScreen),  // Hurrican 2
        		new Bitmap(textures, GLTextures.DES_HURRICAN_3, ScaleType.FitScreen),  // Hurrican 3
        		new Bitmap(textures, GLTextures.DES_PHANTOM_1, ScaleType.FitScreen),  // Phantom 1
        		new Bitmap(textures, GLTextures.DES_PHANTOM_2, ScaleType.FitScreen),  // Phantom 2
        		new Bitmap(textures, GLTextures.DES_PHANTOM_3, ScaleType.FitScreen),  // Phantom 3
        		new Bitmap(textures, GLTextures.DES_FINAL_FANTASY, ScaleType.FitScreen),  // Final Fantasy
        };

        // Items of Equip Magic
		_magicFrameX 	   = Scene.getX(146.0f);
		_magicFrameY 	   = Scene.getY(118.0f);
		_magicFrameDeltaX  = Scene.getX(60);
        _magicFrame		   = new Bitmap(textures, GLTextures.EQUIP_MAGIC_BG, ScaleType.FitScreen);
        // Spell buttons take ids 11 to 19 and stand in three columns, fire at x 157, ice at 217
        // and light at 277, each column running y 308, 222, 136 for levels 1 to 3.
        _magicBtFireList   = new EquipButton[] {
        		new EquipButton(textures, 11,  157,  308),
        		new EquipButton(textures, 12,  157,  222),
        		new EquipButton(textures, 13,  157,  136),
        };
        _magicBtIceList   = new EquipButton[] {
        		new EquipButton(textures, 14,  217,  308),
        		new EquipButton(textures, 15,  217,  222),
        		new EquipButton(textures, 16,  217,  136),
        };
        _magicBtLightList   = new EquipButton[] {
        		new EquipButton(textures, 17,  277,  308),
        		new EquipButton(textures, 18,  277,  222),
        		new EquipButton(textures, 19,  277,  136),
        };
        
		// Items of Equip Bow
		_bowBtList = new EquipButton[] {
				new EquipButton(textures, 0, 			  EBX1, 			   EBY1),

				new EquipButton(textures, 1, EBX1 + EBdeltaX, 			   EBY1 - EBdeltaY),
				new EquipButton(textures, 2, EBX1 + 2*EBdeltaX,			   EBY1 - EBdeltaY),
				new EquipButton(textures, 3, EBX1 + 3*EBdeltaX, 		   EBY1 - EBdeltaY),

				new EquipButton(textures, 4, EBX1 + EBdeltaX,			   EBY1 + EBdeltaY),
				new EquipButton(textures, 5, EBX1 + 2*EBdeltaX,			   EBY1 + EBdeltaY),
				new EquipButton(textures, 6, EBX1 + 3*EBdeltaX,			   EBY1 + EBdeltaY),

				new EquipButton(textures, 7, EBX1 + EBdeltaX,			   EBY1),
				new EquipButton(textures, 8, EBX1 + 2*EBdeltaX,			   EBY1),
				new EquipButton(textures, 9, EBX1 + 3*EBdeltaX,			   EBY1),
				
				new EquipButton(textures, 10, EBX1 + 4.5f*EBdeltaX,	   EBY1),
		};
		
		// Items of Equip Bow Mini
		_bowOFButton   = new EquipButton(textures, 0, 	 100,   417);
		// The three spell slot buttons are all built with id 20 and only get their spell through
		// equipMagic in init.
		_fireOFButton  = new EquipButton(textures, 20, 170, 417);
		_iceOFButton   = new EquipButton(textures, 20, 230, 417);
		_lightOFButton = new EquipButton(textures, 20, 290, 417);
		
		_ofBtList = new EquipButton[] {
				_bowOFButton, _fireOFButton, _iceOFButton, _lightOFButton,
		};
		
		// Shrinks the four small buttons to three quarters of their size.
		for(int i = 0; i < _ofBtList.length; i ++){
			
			_ofBtList[i].setScale(0.75f);
			
		}
		
		_frameX = Scene.getX(0);
		_frameY = Scene.getY(86);
	}

	/**
	 * Resets the overlay for a new visit: closes any panel, reloads ffState, locks all bows and
	 * spells, restores the selection from Param, then unlocks what the player owns.
	 * unlockMagicCheck only ever clears locks, so without the locking here a spell unlocked on an
	 * earlier call would stay open.
	 */
	public void init() {
		
		_showNumber = NONE;
		
		// Final Fantasy state
		_ffState = 1 == Save.loadData("ffState");
		
		for(int i = 0; i < _bowBtList.length; i ++){
			
			// Release clears any highlight left from the last visit before the selected bow is
			// pressed below.
			_bowBtList[i].release();
			_bowBtList[i].setLock(true);
			
		}
		
		for(int i = 0; i < _magicBtFireList.length; i ++){
			
			_magicBtFireList[i].setLock(true);
			
		}
		
		for(int i = 0; i < _magicBtIceList.length; i ++){
			
			_magicBtIceList[i].setLock(true);
			
		}
		
		for(int i = 0; i < _magicBtLightList.length; i ++){
			
			_magicBtLightList[i].setLock(true);
			
		}

		// Param.selectBow is used directly as an index into _bowBtList, so it must be 0 to 10.
		_pressID = Param.selectBow;
		_bowOFButton.equipBow(Param.selectBow);
		
		// Slots 0, 1 and 2 hold fire, ice and light; unlockMagicCheck treats -1 in
		// Param.equipedList as an empty slot.
		_fireOFButton.equipMagic(0, Param.equipedList[0]);
		_iceOFButton.equipMagic(1, Param.equipedList[1]);
		_lightOFButton.equipMagic(2, Param.equipedList[2]);
		
		_bowBtList[_pressID].press();
		
		// Unlock New Bow
		unlockBowInit();
		unlockMagicCheck();
	}
	
	/**
	 * Unlocks each spell whose Research button has reached level 1 or more. The first ice and
	 * first light spell also fill an empty slot: a slot holding -1 is set to spell 0, saved and
	 * shown on its slot button. It is static and works without an instance once the constructor
	 * has built the lists.
	 */
	public static void unlockMagicCheck(){
		
		if(0 < Research._btList[Research.MAGIC_FIRE_1].getLevel()){
			
			_magicBtFireList[0].setLock(false);
			
		}
		
		if(0 < Research._btList[Research.MAGIC_FIRE_2].getLevel()){
			
			_magicBtFireList[1].setLock(false);
			
		}
		
		if(0 < Research._btList[Research.MAGIC_FIRE_3].getLevel()){
			
			_magicBtFireList[2].setLock(false);
			
		}
		
		if(0 < Research._btList[Research.MAGIC_ICE_1].getLevel()){
			
			_magicBtIceList[0].setLock(false);
			
			if(Param.equipedList[1] == -1){
				
				Param.equipedList[1] = 0;
				Save.saveData("equipMagic2", 0);
				_iceOFButton.equipMagic(1, Param.equipedList[1]);
				
			}
			
		}
		
		if(0 < Research._btList[Research.MAGIC_ICE_2].getLevel()){
			
			_magicBtIceList[1].setLock(false);
			
		}
		
		if(0 < Research._btList[Research.MAGIC_ICE_3].getLevel()){
			
			_magicBtIceList[2].setLock(false);
			
		}
		
		if(0 < Research._btList[Research.MAGIC_LIGHT_1].getLevel()){
			
			_magicBtLightList[0].setLock(false);
			
			if(Param.equipedList[2] == -1){
				
				Param.equipedList[2] = 0;
				Save.saveData("equipMagic3", 0);
				_lightOFButton.equipMagic(2, Param.equipedList[2]);
				
			}
			
		}
		
		if(0 < Research._btList[Research.MAGIC_LIGHT_2].getLevel()){
			
			_magicBtLightList[1].setLock(false);
			
		}
		
		if(0 < Research._btList[Research.MAGIC_LIGHT_3].getLevel()){
			
			_magicBtLightList[2].setLock(false);
			
		}
		
	}
	
	/**
	 * Unlocks bows from saved flags and marks one as new when the current stage granted it. The
	 * switch maps Param.stage to a bow and saves its bowLock flag before the loop reads it back;
	 * for example stage 24 saves bowLock3 and Volcano 3 gets the new mark. Any stage not listed
	 * shows no tip.
	 */
	private void unlockBowInit(){
		
		_bowBtList[NORMAL_BOW].setLock(false);
		
		_newTipFlag = true;
		switch(Param.stage){
		
		case 11:	// Volcano 1
			Save.saveData("bowLock1", 1);
			_newTipID = VOLCANO_1;
			break;
		case 21:	// Hurrican 1
			Save.saveData("bowLock4", 1);
			_newTipID = HURRICAN_1;
			break;
		case 22:	// Volcano 2
			Save.saveData("bowLock2", 1);
			_newTipID = VOLCANO_2;
			break;
		case 23:	// Hurrican 2
			Save.saveData("bowLock5", 1);
			_newTipID = HURRICAN_2;
			break;
		case 24:	// Volcano 3
			Save.saveData("bowLock3", 1);
			_newTipID = VOLCANO_3;
			break;
		case 25:	// Hurrican 3
			Save.saveData("bowLock6", 1);
			_newTipID = HURRICAN_3;
			break;
		case 26:	// Phantom 1
			Save.saveData("bowLock7", 1);
			_newTipID = PHANTOM_1;
			break;
		case 27:	// Phantom 2
			Save.saveData("bowLock8", 1);
			_newTipID = PHANTOM_2;
			break;
		case 28:	// Phantom 3
			Save.saveData("bowLock9", 1);
			_newTipID = PHANTOM_3;
			break;
		default:	// Default
			_newTipFlag = false;
			break;
		
		}
		
		// Key bowLock + i matches bow index i, and a saved 0 keeps the bow locked. Every new mark
		// is cleared here before the one for this stage is set.
		for(int i = 1; i < _bowBtList.length; i ++){
			
			_bowBtList[i].setLock(0 == Save.loadData("bowLock" + i));
			_bowBtList[i].setNew(false);
			
		}
		
		// The final bow is always selectable; whether it is owned is tracked by _ffState and the
		// buy button.
		_bowBtList[FINAL_FANTASY].setLock(false);
		
		if(_newTipFlag)
			_bowBtList[_newTipID].setNew(true);
		
	}
	
	public boolean isShow(){
		
		return _showNumber != NONE;
		
	}
	
	private int getShowNum(){
		
		return _showNumber;
		
	}
	
	/**
	 * Saves the bow only when it differs from the current selection, but always plays the click
	 * and updates the small bow button.
	 */
	private void equipBow(int bowID){

		if(Param.selectBow != bowID){

			Param.selectBow = bowID;
			Save.saveData("equipBow", bowID);
			
		}
		
		Game.sound.playSound(Sounds.BUTTON_CLICK);
		_bowOFButton.equipBow(bowID);
		
	}

	/**
	 * Opens the panel numbered showNum, or closes it with NONE. Every small button is released and
	 * only the open panel's button is pressed again; values other than NONE and 0 to 3 would index
	 * past _ofBtList.
	 */
	public void setShow(int showNum){
		
		_showNumber = showNum;
		
		for(int i = 0; i < _ofBtList.length; i ++ ){
			
			_ofBtList[i].release();
			
		}
		
		if(_showNumber != NONE){
			
			_ofBtList[_showNumber].press();
			
		}
		
	}
	
	public static EquipButton[] getOfBtList(){
		
		return _ofBtList;
		
	}
	
	public static EquipButton[] getBowEquipList(){
		
		return _bowBtList;
		
	}
	
	public static GlButton getEquipButton(){
		
		return _equipButton;
		
	}
	
	/**
	 * Returns the spell buttons for FIRE, ICE or LIGHT; BOW, NONE or any other value gives null.
	 */
	public static EquipButton[] getMagicList(int type){
		
		EquipButton[] list = null;
		
		switch(type){
		
		case FIRE:			
			list = _magicBtFireList;		
			break;
			
		case ICE:
			list = _magicBtIceList;
			break;
			
		case LIGHT:
			list = _magicBtLightList;
			break;
			
		}
		
		return list;
		
	}
	
	/**
	 * Only X1 and Y1 are used. Returns false when the overlay handled the event and true when it
	 * did not: other actions, an ACTION_UP with no panel open, or an ACTION_DOWN with no panel
	 * open that misses the small buttons.
	 */
	public boolean onTouch(MotionEvent ev, float X1, float Y1, float X2, float Y2) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			
			// A tap on a small button toggles its panel, closing it when it is already open and
			// switching to it otherwise. This runs before the panel checks, so it works whatever
			// panel is open.
			for(int i = 0; i < _ofBtList.length; i ++){
				
				if(_ofBtList[i].contains(X1, Y1)){
					
					if(i == BOW)
						_newTipFlag = false;
					
					if(getShowNum() == i){
						
						setShow(NONE);
						
					} else {

						setShow(i);
						
					}
					
					return false;
					
				}
					
			}
			
			if(getShowNum() == BOW){

				// Any bow under the touch is selected, locked or not, so a locked bow's
				// description and requirement image can still be shown.
				for(int i = 0; i < _bowBtList.length; i++){
					
					if(_bowBtList[i].contains(X1, Y1)){
						
						_bowBtList[_pressID].release();
						
						_pressID = i;

						_bowBtList[_pressID].press();
						
					}
					
				}
				
				if(_closeButton.contains(X1, Y1))
					_closeButton.press();
				
				// For an unbought final bow the buy button takes the touch instead of equip, and
				// equip is pressed only for an unlocked bow. Both only press here and act on
				// ACTION_UP.
				if(_pressID == FINAL_FANTASY && !_ffState && _ffBuy.contains(X1, Y1))
					_ffBuy.press();
				else if(_equipButton.contains(X1, Y1) && !_bowBtList[_pressID].isLocked()){
					
					_equipButton.press();
					
				}
				
				return false;
				
			} else if(getShowNum() == FIRE){
				
				// A tap on an unlocked fire spell equips it in slot 0 and saves it as equipMagic1,
				// and any tap then closes the panel. The ice and light branches do the same for
				// slots 1 and 2.
				for(int i = 0; i < _magicBtFireList.length; i ++){
					
					if(_magicBtFireList[i].contains(X1, Y1) && ! _magicBtFireList[i].isLocked()){
						
						_fireOFButton.equipMagic(0, i);
						Param.equipedList[0] = i;						
						Save.saveData("equipMagic1", i);
						Game.sound.playSound(Sounds.BUTTON_CLICK);
						
					}
					
				}
				setShow(NONE);
				return false;
				
			} else if(getShowNum() == ICE){

				for(int i = 0; i < _magicBtIceList.length; i ++){
					
					if(_magicBtIceList[i].contains(X1, Y1) && ! _magicBtIceList[i].isLocked()){
						
						_iceOFButton.equipMagic(1, i);
						Param.equipedList[1] = i;	
						Save.saveData("equipMagic2", i);
						Game.sound.playSound(Sounds.BUTTON_CLICK);
					
					}
					
				}
				setShow(NONE);
				return false;
				
			} else if(getShowNum() == LIGHT){

				for(int i = 0; i < _magicBtLightList.length; i ++){
					
					if(_magicBtLightList[i].contains(X1, Y1) && ! _magicBtLightList[i].isLocked()){
						
						_lightOFButton.equipMagic(2, i);
						Param.equipedList[2] = i;	
						Save.saveData("equipMagic3", i);
						Game.sound.playSound(Sounds.BUTTON_CLICK);
					
					}
					
				}
				setShow(NONE);
				return false;
				
			}
			
			break;
			
		case MotionEvent.ACTION_UP:
			
			// A button acts only if it was pressed on ACTION_DOWN and the finger is still over it;
			// all three buttons are released afterwards either way.
			if(isShow()){
				
				if(_closeButton.isPressed() && _closeButton.contains(X1, Y1))
					setShow(NONE); 
				
				// Also requires _bowOFButton.isShowEquip() to be false. Research.refreshFrame is
				// called after the bow is saved and the panel closed.
				if(_equipButton.isPressed() && !_bowOFButton.isShowEquip() && _equipButton.contains(X1, Y1)){
					
					equipBow(_pressID);
					setShow(NONE);
					Research.refreshFrame();
					
				}
				
				if(_ffBuy.isPressed() && _ffBuy.contains(X1, Y1)){
					
					// The purchase costs 250 stones. The new stone count and ffState are saved
					// before the bow is equipped. With fewer stones, nothing is spent and the game
					// moves to the shop.
					if(250 <= Param.stone){

						Param.stone -= 250;

						Save.saveData("magicStone", Param.stone);
						Save.saveData("ffState", 1);
						_ffState = true;
						
						// The tracked event name gets _hard in hard mode, giving
						// StoneCost_inFinalBow_hard, and carries the stage as stage_ followed by
						// Param.stage.
						String suffix = "";
						if(Param.isHardMode)
							suffix = "_hard";
						EventTrackerGenerator.get(GameActivity.getContext()).logEvent(
								"StoneCost_inFinalBow" + suffix, "stage_" + Param.stage, 0);
						
						equipBow(_pressID);
						setShow(NONE);
						Research.refreshFrame();
						
					} else 
						Game.tranScene(Game.SHOP, 0);
					
				}

				_ffBuy.release();
				_closeButton.release();
				
				_equipButton.release();

				return false;

			}

			break;
		default: 
			break;
			
		}

		return true;
	}
	
	/**
	 * Draws the small buttons first, then the tip, the dimming cover and the open panel, so each
	 * later layer covers the earlier ones.
	 */
	public void draw(GL10 gl) {
		
		_bowOFButton.draw(gl);
		_fireOFButton.draw(gl);
		_iceOFButton.draw(gl);
		_lightOFButton.draw(gl);
		
		if(_newTipFlag){
			
			// Pulsing alpha for the new-bow tip, period of one second
			float pulse = Math.abs(Game.getGameTime() % 1000 - 500) / 500.0f;
			
			// Alpha comes from game time modulo 1000: 0 gives 1.0, 250 gives 0.5, 500 gives 0 and
			// 750 gives 0.5 again. The tip is centred on (130, 447) through Scene, and the colour
			// is reset to white afterwards so later draws are not tinted.
			gl.glPushMatrix();
			gl.glTranslatef(Scene.getX(130) - _newTipImg.getWidth()/2.0f, Scene.getY(447) - _newTipImg.getHeight()/2.0f, 0);
			
			gl.glColor4f(pulse, pulse, pulse, pulse);
			_newTipImg.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			
			gl.glPopMatrix();
			
		}
		
		if(_showNumber != NONE){

			// Dims the whole screen at 0.7 behind any open panel before the panel itself is drawn.
			gl.glColor4f(0.7f, 0.7f, 0.7f, 0.7f);
			_coverBg.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			
		}
		
		if(_showNumber == BOW){
			
			gl.glPushMatrix();
			gl.glTranslatef(_frameX, _frameY, 0);
			_bg.draw(gl);	
			gl.glPopMatrix();
			
			_closeButton.draw(gl);
			
			_desList[_pressID].draw(gl);
			
			for( int i = 0; i < _bowBtList.length; i ++ ){
				
				_bowBtList[i].draw(gl);

			}
			
			// A locked bow shows its requirement image where the button would be, an unbought
			// final bow shows the buy button, and any other bow shows the equip button.
			if(_bowBtList[_pressID].isLocked()){
				
				gl.glPushMatrix();
				gl.glTranslatef(Scene.getX(450), Scene.getY(15), 0);
				_needList[_pressID].draw(gl);
				gl.glPopMatrix();
				
			} else if(_pressID == FINAL_FANTASY && !_ffState){
				
				_ffBuy.draw(gl);
				
			} else
				_equipButton.draw(gl);
			
		} else if(_showNumber == FIRE){
			

			gl.glPushMatrix();
			gl.glTranslatef(_magicFrameX, _magicFrameY, 0);
			_magicFrame.draw(gl);
			gl.glPopMatrix();
			
			for(int i = 0; i < _magicBtFireList.length; i ++){
				
				_magicBtFireList[i].draw(gl);
				
			}
			
		} else if(_showNumber == ICE){
			
			gl.glPushMatrix();
			gl.glTranslatef(_magicFrameX + _magicFrameDeltaX, _magicFrameY, 0);
			_magicFrame.draw(gl);
			gl.glPopMatrix();
			
			for(int i = 0; i < _magicBtIceList.length; i ++){
				
				_magicBtIceList[i].draw(gl);
				
			}
			
		} else if(_showNumber == LIGHT){
			
			gl.glPushMatrix();
			gl.glTranslatef(_magicFrameX + _magicFrameDeltaX * 2, _magicFrameY, 0);
			_magicFrame.draw(gl);
			gl.glPopMatrix();
			
			for(int i = 0; i < _magicBtLightList.length; i ++){
				
				_magicBtLightList[i].draw(gl);
				
			}
			
		}
	}
	
}
