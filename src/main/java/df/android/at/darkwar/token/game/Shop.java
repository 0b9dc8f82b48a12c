/*
 * Shows six purchase buttons over a background with an ad-free badge beside each, and turns a tap
 * that starts and ends on the same button into a purchase request through the activity, using the
 * matching item ID. The static purchaseItem then credits the result: coins or magic stones are
 * added both to Param and to the saved totals, and the ad flag is cleared. The buttons, press
 * index and bitmaps are static, so the most recently built Shop owns them.
 */
package df.android.at.darkwar.token.game;

import android.view.MotionEvent;

import df.android.at.darkwar.api.tracker.EventTrackerGenerator;
import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.GameActivity;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Save;
import df.android.at.darkwar.token.sprite.GlButton;
import df.android.at.darkwar.token.sprite.Scene;
import df.util.enjoysrc.darkwar.EnjoyitDarkwarFjmzPro;

import javax.microedition.khronos.opengles.GL10;

public class Shop extends Scene {
    /**
     * The index matches both the button index in _btlist and the constants below: indices 0 to 2
     * give coins and 3 to 5 give stones.
     */
    public static final String[] itemIDs = {"defender1", "defender2", "defender3", "defender4", "defender5", "defender6"};
    private static final int MONEY_LV1 = 0, MONEY_LV2 = 1, MONEY_LV3 = 2, STONE_LV1 = 3, STONE_LV2 = 4, STONE_LV3 = 5;
    private GameActivity _activity;
    private static GlButton[] _btlist;
    private static int _pressID;
    private static Bitmap _bg, _adfree;

    public Shop(GameActivity activity, GLTextures textures) {
        _bg = new Bitmap(textures, GLTextures.SHOP_BG, ScaleType.FitScreen);
        _adfree = new Bitmap(textures, GLTextures.ADFREE, ScaleType.KeepRatio);
        _activity = activity;
        // Indices 0 to 2 form the left column at x=30 and indices 3 to 5 the right column at
        // x=410, each running down the rows y=300, 180 and 60.
        _btlist = new GlButton[]{
                new GlButton(textures, GLTextures.SHOP_BT1_UP, GLTextures.SHOP_BT1_DOWN, ScaleType.FitScreen, 30, 300),
                new GlButton(textures, GLTextures.SHOP_BT2_UP, GLTextures.SHOP_BT2_DOWN, ScaleType.FitScreen, 30, 180),
                new GlButton(textures, GLTextures.SHOP_BT3_UP, GLTextures.SHOP_BT3_DOWN, ScaleType.FitScreen, 30, 60),
                new GlButton(textures, GLTextures.SHOP_BT4_UP, GLTextures.SHOP_BT4_DOWN, ScaleType.FitScreen, 410, 300),
                new GlButton(textures, GLTextures.SHOP_BT5_UP, GLTextures.SHOP_BT5_DOWN, ScaleType.FitScreen, 410, 180),
                new GlButton(textures, GLTextures.SHOP_BT6_UP, GLTextures.SHOP_BT6_DOWN, ScaleType.FitScreen, 410, 60)
        };
    }

    public void init() {
        // -1 means no button is pressed. The static default is 0, so this must run before touches
        // arrive.
        _pressID = -1;
    }

    public void draw(GL10 gl) {
        _bg.draw(gl);
        for (int i = 0; i < _btlist.length; i++)
            _btlist[i].draw(gl);
        gl.glPushMatrix();
        {
            // The translations are relative, so each row steps back by 380 and down by 120,
            // placing badges at (345,360), (725,360), (345,240), (725,240), (345,120) and
            // (725,120).
            gl.glTranslatef(getX(345), getY(360), 0);
            _adfree.draw(gl);
            gl.glTranslatef(getX(380), 0, 0);
            _adfree.draw(gl);
            gl.glTranslatef(-getX(380), -getY(120), 0);
            _adfree.draw(gl);
            gl.glTranslatef(getX(380), 0, 0);
            _adfree.draw(gl);
            gl.glTranslatef(-getX(380), -getY(120), 0);
            _adfree.draw(gl);
            gl.glTranslatef(getX(380), 0, 0);
            _adfree.draw(gl);
        }
        gl.glPopMatrix();
    }

    public boolean touch(MotionEvent ev, float X1, float Y1, float X2, float Y2) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If several buttons contain the point, the last one checked wins.
                for (int i = 0; i < _btlist.length; i++)
                    if (_btlist[i].contains(X1, Y1)) {
                        _pressID = i;
                        _btlist[i].press();
                    }
                break;
            case MotionEvent.ACTION_UP:
                // The purchase happens only if the finger lifts inside the button it pressed; the
                // press is cleared either way.
                if (_pressID > -1) {
                    if (_btlist[_pressID].contains(X1, Y1)) {
                        EnjoyitDarkwarFjmzPro.dygmShopRequst(GameActivity.getContext(), _pressID);
                        _activity.buyItem(itemIDs[_pressID]);
                    }
                    _btlist[_pressID].release();
                    _pressID = -1;
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void update() {
    }

    /**
     * fileId selects the save slot for the coin and stone totals. An unknown itemId adds nothing
     * but is still logged, clears the ad flag and refreshes. For example, "defender2" adds 25000
     * coins.
     */
    public static void purchaseItem(int fileId, String itemId) {
        int coinsAdd = 0;
        int stonesAdd = 0;

        EventTrackerGenerator.get(GameActivity.getContext())
                .logEvent("Charge", itemId, 0);

        if (itemId.equals(itemIDs[MONEY_LV1])) {
            coinsAdd = 8000;
        } else if (itemId.equals(itemIDs[MONEY_LV2])) {
            coinsAdd = 25000;
        } else if (itemId.equals(itemIDs[MONEY_LV3])) {
            coinsAdd = 60000;
        } else if (itemId.equals(itemIDs[STONE_LV1])) {
            stonesAdd = 25;
        } else if (itemId.equals(itemIDs[STONE_LV2])) {
            stonesAdd = 75;
        } else if (itemId.equals(itemIDs[STONE_LV3])) {
            stonesAdd = 270;
        }
        if (Param.isShowAd) {
            // Written to slot 3 whatever fileId is.
            Save.saveData("isShowAd", 1, 3);
            Param.isShowAd = false;
        }
        if (coinsAdd > 0) {
            Param.gold += coinsAdd;
            // The saved total is reloaded from the slot rather than copied from Param.gold, so
            // memory and storage each receive the same increment.
            Save.saveData("gold", Save.loadData("gold", fileId) + coinsAdd, fileId);
        }
        if (stonesAdd > 0) {
            Param.stone += stonesAdd;
            Save.saveData("magicStone", Save.loadData("magicStone", fileId) + stonesAdd, fileId);
        }
        File.refresh();
    }
}
