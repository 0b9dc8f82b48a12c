/*
 * Keeps the arrows in flight plus a pool of finished ones to reuse, and turns research levels into
 * the global arrow skill values in Param. Bow.update calls shoot once for each arrow of a volley.
 * update advances every arrow and moves any that report FINISHED into the pool. add takes from the
 * pool before it builds a new BasalArrow.
 */
package df.android.at.darkwar.token.game.maingame;

import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.data.BowArrowData;
import df.android.at.darkwar.token.game.Research;
import df.android.at.darkwar.token.sprite.BasalArrow;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Arrow {
	private ArrayList<BasalArrow> _usingArrow;
	private ArrayList<BasalArrow> _recycleArrow;


    private GLTextures _textures;
    private Game       _game;


    public Arrow(Game game, GLTextures textures) {
    	_usingArrow = new ArrayList<BasalArrow>();
    	_recycleArrow = new ArrayList<BasalArrow>();

        _game = game;
    }


    public void reset() {
    	arrowSkillInit();
    	_usingArrow.clear();
    }


    /**
     * Resets the skill values in Param, then raises each one whose research level is above zero
     * from the BowArrowData rows. Fatal blow and power shot use base plus step times level;
     * multi-arrow uses a per-level lookup.
     */
    public void arrowSkillInit() {
    	Param.fatalBlow_rate = 0;
    	Param.multi_power = 100;
    	Param.multi_number = 1;
    	Param.powerShot_dis = 0; //充能箭头
    	int level;
    	
    	level = Param.levelList[Research.FATAL_BLOW];
    	if(level>0){
    		Param.fatalBlow_rate = BowArrowData.getValue(3, 0)+BowArrowData.getValue(3, 1)*level;
    	}
    	
    	level = Param.levelList[Research.POWER_SHOT];
    	if(level>0){
    		Param.powerShot_dis = BowArrowData.getValue(2, 0)+BowArrowData.getValue(2, 1)*level;
    	}
    	
		level = Param.levelList[Research.MULTIPLE_ARROW];
		if(level>0){
    		Param.multi_power = BowArrowData.getValue(4, level-1);
    		// Arrows per volley rise by one every four levels: level 1 gives 2, level 5 gives 3,
    		// and level 13 gives 5.
    		Param.multi_number = (level-1)/4+2;
		}
    }


    /**
     * Returns the live list itself, so callers see the removals that update makes.
     */
    public ArrayList<BasalArrow> getArrowList() {
        return _usingArrow;
    }


    public void shoot(float angle) {
        add(angle);
    }


    private void add(float angle) {
    	if(_recycleArrow.isEmpty())
    		_usingArrow.add(new BasalArrow(angle, Bow.power, Param.selectBow));
    	else{
    		// Reuses the first pooled arrow; init returns that arrow, so it goes straight into the
    		// flight list.
    		_usingArrow.add(_recycleArrow.get(0).init(angle, Bow.power, Param.selectBow));
    		_recycleArrow.remove(0);
    	}
    }


    public void draw(GL10 gl) {
        for (int i = 0; i < _usingArrow.size(); i++) {
            _usingArrow.get(i).draw(gl);
        }
    }


    public void update() {
        int count = _usingArrow.size();
        int z = 0;
        
        // Loops a fixed count with a separate index because removal shifts later arrows down. z
        // steps back after each removal, so the arrow that moved into slot z is updated next.
        for (int i = 0; i < count; i++) {
            _usingArrow.get(z).update();
            
            if (_usingArrow.get(z).getStatus() == BasalArrow.FINISHED) {
            	removeArrow(z);
            	z--;
            }
            
            z++;
        }
    }
    
    public void removeArrow(int ID){
		_recycleArrow.add(_usingArrow.get(ID));
    	_usingArrow.remove(ID);
    }
}
