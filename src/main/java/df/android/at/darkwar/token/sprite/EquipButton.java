/*
 * The logos and the lock, new-flag and select marks are static, built once by init, while each
 * button keeps only its id, current logo and flags. equipBow and equipMagic swap the logo and
 * start a 500 ms pop. draw both shows that pop and counts it down, so the pop advances only while
 * the button is drawn. The position is given in design units and mapped to pixels once, when the
 * button is made.
 */
package df.android.at.darkwar.token.sprite;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;

import javax.microedition.khronos.opengles.GL10;

/**
 * Bow or magic logo button of the equip panels. Ids 0-10 are the bows, 11-19 the magics (fire,
 * ice, light, three tiers each), 20 an empty magic slot.
 */
public class EquipButton extends GlButton {
	/**
	 * Index of the empty-slot logo, which also serves as the lock overlay on magic buttons.
	 */
	private static final int EMPTY_MAGIC = 20;
	// 装备动画时间
	private static final int EQUIP_TIME = 500;

	private static final int[] LOGO_IDS = {
		GLTextures.BOW_LOGO_NORMAL,
		GLTextures.BOW_LOGO_POWER_001, GLTextures.BOW_LOGO_POWER_002, GLTextures.BOW_LOGO_POWER_003,
		GLTextures.BOW_LOGO_SPEED_001, GLTextures.BOW_LOGO_SPEED_002, GLTextures.BOW_LOGO_SPEED_003,
		GLTextures.BOW_LOGO_NUMBER_001, GLTextures.BOW_LOGO_NUMBER_002, GLTextures.BOW_LOGO_NUMBER_003,
		GLTextures.BOW_LOGO_FINAL,
		GLTextures.MAGIC_LOGO_FIRE_01, GLTextures.MAGIC_LOGO_FIRE_02, GLTextures.MAGIC_LOGO_FIRE_03,
		GLTextures.MAGIC_LOGO_ICE_01, GLTextures.MAGIC_LOGO_ICE_02, GLTextures.MAGIC_LOGO_ICE_03,
		GLTextures.MAGIC_LOGO_LIGHT_01, GLTextures.MAGIC_LOGO_LIGHT_02, GLTextures.MAGIC_LOGO_LIGHT_03,
		GLTextures.MAGIC_LOGO_LOCK,
	};

	private static Bitmap[] _logoList;
	private static Bitmap _bowLock, _magicLock, _newFlag, _select;

	private Bitmap _logo;
	private float _x, _y;
	private float _scale = 1;
	private boolean _isLocked, _isNew;
	private int _id;
	private int _equipTime;

	/**
	 * Builds the logos shared by every button. Call before the first button is made.
	 */
	public static void init(GLTextures textures) {
		_logoList = new Bitmap[LOGO_IDS.length];
		for (int i = 0; i < LOGO_IDS.length; i++) {
			_logoList[i] = new Bitmap(textures, LOGO_IDS[i], ScaleType.FitScreen);
		}
		_bowLock = new Bitmap(textures, GLTextures.BOW_LOGO_LOCK, ScaleType.FitScreen);
		_magicLock = _logoList[EMPTY_MAGIC];
		_newFlag = new Bitmap(textures, GLTextures.BOW_LOGO_NEW_FLAG, ScaleType.FitScreen);
		_select = new Bitmap(textures, GLTextures.BOW_LOGO_SELECT, ScaleType.FitScreen);
	}

	/**
	 * Logos by id; the first eleven are the bows.
	 */
	public static Bitmap[] getlogoImgList() {
		return _logoList;
	}

	public EquipButton(GLTextures textures, int id, float x, float y) {
		// GlButton gets the design position cut to int, while draw uses the mapped _x and _y
		// below.
		super((int) x, (int) y, _logoList[id]);
		_id = id;
		_logo = _logoList[id];
		setImg(_logo);
		super.setScale(1);
		_x = Scene.getX(x);
		_y = Scene.getY(y);
	}

	public void setLock(boolean isLocked) {
		_isLocked = isLocked;
	}

	public boolean isLocked() {
		return _isLocked;
	}

	public void setNew(boolean isNew) {
		_isNew = isNew;
	}

	/**
	 * bow is a logo index from 0 to 10.
	 */
	public void equipBow(int bow) {
		setLogo(_logoList[bow]);
	}

	/**
	 * @param element 0 fire, 1 ice, 2 light
	 * @param tier 0-2, -1 when nothing is equipped
	 */
	public void equipMagic(int element, int tier) {
		// Element 1 (ice) at tier 2 gives 11 + 3 + 2 = 16, which is MAGIC_LOGO_ICE_03.
		setLogo(_logoList[tier == -1 ? EMPTY_MAGIC : 11 + element * 3 + tier]);
	}

	private void setLogo(Bitmap logo) {
		_logo = logo;
		setImg(logo);
		// Restarts the pop, even when the logo is unchanged.
		_equipTime = EQUIP_TIME;
	}

	public boolean isShowEquip() {
		return _equipTime > 0;
	}

	@Override
	public void setScale(float scale) {
		// Kept here because draw applies the scale itself, about the logo's centre.
		_scale = scale;
		super.setScale(scale);
	}

	@Override
	public void draw(GL10 gl) {
		// A new logo starts half again as big and shrinks back while it is being equipped.
		float scale = _scale * (1 + 0.5f * _equipTime / EQUIP_TIME);

		gl.glPushMatrix();
		// Moves the origin to the logo's centre, so the scale grows from the middle.
		gl.glTranslatef(_x + _logo.getWidth() / 2f, _y + _logo.getHeight() / 2f, 0);
		gl.glScalef(scale, scale, 1);
		drawCentered(gl, _logo);
		if (_isLocked)
			drawCentered(gl, _id < 11 ? _bowLock : _magicLock);
		if (isPressed())
			drawCentered(gl, _select);
		if (_isNew) {
			// From the centre, moves to where the flag's top-right corner meets the logo's
			// top-right corner, with the origin at the bottom left.
			gl.glTranslatef(_logo.getWidth() / 2f - _newFlag.getWidth(), _logo.getHeight() / 2f - _newFlag.getHeight(), 0);
			_newFlag.draw(gl);
		}
		gl.glPopMatrix();

		if (_equipTime > 0) {
			_equipTime -= Game.getLastSpanTime();
			// Clamping at 0 keeps the scale from dropping below _scale.
			if (_equipTime < 0)
				_equipTime = 0;
		}
	}

	private static void drawCentered(GL10 gl, Bitmap bmp) {
		gl.glPushMatrix();
		gl.glTranslatef(-bmp.getWidth() / 2f, -bmp.getHeight() / 2f, 0);
		bmp.draw(gl);
		gl.glPopMatrix();
	}
}
