/*
 * Turns the button into a spell control that shows a cooldown pie over it, a pulsing glow and a
 * burst of expanding rings once ready, and a low-mana overlay. Cooldown progress arrives through
 * setCDPercent on a 0..1000 scale, which sets the pie's visible slice count and the ready state.
 * Pressing enlarges the button and the pie to 1.1 and releasing restores 1.0. draw advances its
 * own timers from the frame span, so it is meant to be called once per frame.
 */
package df.android.at.darkwar.token.sprite;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.data.MagicData;

import javax.microedition.khronos.opengles.GL10;

public class MagicButton extends GlButton {

	/**
	 * Slice count of the cooldown pie; progress 0..1000 maps onto 0..300 slices.
	 */
	private final int PIECE_NUM = 300;
	private Pieslice magicCD;
	/**
	 * Shadows the parent's scale so the glow and rings follow the pressed size.
	 */
	private float _scale = 1;
	private Bitmap magicFlash;
	private float _flashTime;
	private float flashX;
	private float flashY;
	private boolean _isMagicReady = false;
	private float _flashAlpha;
	private boolean _isLowMana = false;
	private GLTextures _textures;
	private int _type;
	private Bitmap lowManaBG;
	private Bitmap lowManaWord;
	private float _effectTime = 0;
	private float magicCDX;
	private float magicCDY;

	public MagicButton(GLTextures textures, int magicType,
			ScaleType scaletype, float X, float Y) {
		super(textures, MagicData.getButtonImgID(magicType), scaletype, X, Y);

		_textures = textures;
		_type = magicType;
		lowManaBG = new Bitmap(_textures, GLTextures.MAGIC_BUTTON_LOWMANA_BG,
				ScaleType.KeepRatio);
		lowManaWord = new Bitmap(_textures, GLTextures.MAGIC_BUTTON_LOWMANA_WORD,
				ScaleType.KeepRatio);

		magicCD = new Pieslice(textures.getGLTexture(GLTextures.MAGIC_CD), 40,
				PIECE_NUM);

		magicFlash = new Bitmap(textures, GLTextures.MAGIC_BUTTON_FLASH, ScaleType.KeepRatio);
		// The flash and the pie are centred on the button using the image size at construction;
		// moving the button with setXY does not move them.
		flashX = ScaleFactory.COORD_MAPPER.genGameLengthX(X)
				+ getImg().getWidth() / 2f;
		flashY = ScaleFactory.COORD_MAPPER.genGameLengthY(Y)
				+ getImg().getHeight() / 2f;
		_flashAlpha = 0;
		magicCDX = flashX;
		magicCDY = flashY;
		magicCD.setPosition(magicCDX, magicCDY);
	}

	public void setCDPercent(int percent) {
		// Readings of 1000 or more play the ready sound and start the 1000-unit ring burst only on
		// entering the ready state; repeated full readings add nothing.
		if (percent >= 1000) {
			percent = 1000;
			if (!_isMagicReady) {
				_isMagicReady = true;
				_effectTime = 1000;
				Game.sound.playSound(Sounds.MAGIC_READY);
			}
		} else {
			if (percent < 0) {
				percent = 0;
			}
			_isMagicReady = false;
			// release the button while the magic is cooling down
			this.release();
		}
		// For example 500 gives 500*300/1000 = 150 of 300 slices; the clamps above keep the count
		// within 0..300.
		magicCD.setShowParts(percent * PIECE_NUM / 1000);
	}

	public boolean getLowMana() {
		return _isLowMana;
	}

	public void setLowMana(boolean isLowMana) {
		_isLowMana = isLowMana;
	}

	public void setScale(float scale) {
		_scale = scale;
		magicCD.scale = scale;
		super.setScale(scale);
	}

	public void resetMagicType(int type) {
		super.setImg(new Bitmap(_textures, MagicData.getButtonImgID(type),
				ScaleType.KeepRatio));
		_type = type;
		// Shows an empty pie, while the ready flag keeps its value until the next setCDPercent.
		magicCD.setShowParts(0);
	}

	public int getType() {
		return _type;
	}

	@Override
	public void press() {
		super.press();
		this.setScale(1.1f);
	}

	@Override
	public void release() {
		super.release();
		this.setScale(1.0f);
	}

	public void draw(GL10 gl) {
		_flashTime = _flashTime + Game.getLastSpanTime();
		// Alpha follows a triangle wave between 0.5 and 1.0 with period 1000: it is 1.0 at 0 and
		// 1000 and 0.5 at 500.
		_flashAlpha = 0.5f
				+ Math.abs((_flashTime % 1000) - 500.0f) / 1000f;

		gl.glPushMatrix();
		// pulsing glow while the magic is ready
		if (_isMagicReady) {
			gl.glPushMatrix();
			gl.glTranslatef(flashX, flashY, 0);
			gl.glScalef(_scale, _scale, 1.0f);
			gl.glTranslatef(-magicFlash.getWidth() / 2f,
					-magicFlash.getHeight() / 2f, 0);
			gl.glColor4f(_flashAlpha, _flashAlpha, _flashAlpha, _flashAlpha);

			magicFlash.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();
		}

		if (_effectTime > 0) {
			// Four rings start 100 units apart, each growing past the current scale by (delay -
			// _effectTime)/1200 and fading by 1 per 500 units. At 1000 the first ring has scale
			// _scale and alpha 1 and fades out by 500. The later rings are clamped to scale 1 or
			// more, and the first one is not.
			float ringScale = (1000 - _effectTime) / 1200.0f + _scale;
			float ringAlpha = (_effectTime - 500.0f) / 500.0f;
			magicFlashDraw(gl, ringScale, ringAlpha);

			ringScale = (900 - _effectTime) / 1200.0f + _scale;
			if (ringScale < 1)
				ringScale = 1;
			ringAlpha = (_effectTime - 400.0f) / 500.0f;
			magicFlashDraw(gl, ringScale, ringAlpha);

			ringScale = (800 - _effectTime) / 1200.0f + _scale;
			if (ringScale < 1)
				ringScale = 1;
			ringAlpha = (_effectTime - 300.0f) / 500.0f;
			magicFlashDraw(gl, ringScale, ringAlpha);

			ringScale = (700 - _effectTime) / 1200.0f + _scale;
			if (ringScale < 1)
				ringScale = 1;
			ringAlpha = (_effectTime - 200.0f) / 500.0f;
			magicFlashDraw(gl, ringScale, ringAlpha);

			// Counts down by the frame span and may go below zero, which just ends the burst.
			_effectTime = _effectTime - Game.getLastSpanTime();
		}

		// The button is drawn over the glow and rings but under the low-mana overlay and the pie.
		super.draw(gl);

		if (_isLowMana) {
			gl.glPushMatrix();
			gl.glTranslatef(flashX - lowManaBG.getWidth() / 2f,
					flashY - lowManaBG.getHeight() / 2f, 0);
			lowManaBG.draw(gl);
			// Green and blue go from 1 to 0 and back every 1000 units of game time, so the word
			// pulses between white and red.
			float pulse = Math.abs(500L - (Game.getGameTime() % 1000L)) / 500f;
			gl.glColor4f(1.0f, pulse, pulse, 1.0f);
			lowManaWord.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();
		}

		if (!_isMagicReady) {
			magicCD.drawing(gl);
		}

		gl.glPopMatrix();
	}

	private void magicFlashDraw(GL10 gl, float ringScale, float ringAlpha) {
		gl.glPushMatrix();
		gl.glTranslatef(flashX, flashY, 0);
		gl.glScalef(ringScale, ringScale, 1.0f);
		gl.glTranslatef(-magicFlash.getWidth() / 2f,
				-magicFlash.getHeight() / 2f, 0);
		gl.glColor4f(ringAlpha, ringAlpha, ringAlpha, ringAlpha);

		magicFlash.draw(gl);
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
	}
}
