/*
 * Draws the range ring while a magic button is held and carries out the magics that are cast. The
 * battle calls showMagicRange on press, updateMagicRange as the finger moves, then castMagic or
 * cancelMagic. castMagic counts the cast and copies the ring's place and size into a Spell. Ice
 * and light strike at once; a fire ball first falls, and update strikes it when it lands. update
 * removes each spell once its effect frames have played, draw paints the spells and the ring, and
 * reset clears them between battles.
 */
package df.android.at.darkwar.token.game.maingame;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapSeriesDiff;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.game.util.AlignType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Sounds;
import df.android.at.darkwar.token.sprite.Scene;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The range ring that follows the finger while a magic button is held, and the magics cast on
 * the monsters inside it: fire falls, blasts and burns; ice hurts and freezes; light hurts and
 * shocks.
 */
public class Magic {
	private final static int FIRE = 0;
	private final static int ICE = 1;
	private final static int LIGHT = 2;
	/**
	 * Share of a fire magic's power that burns each second afterwards.
	 */
	private final static int BURN_RATE = 5;

	/**
	 * Source of the monster list that each strike scans.
	 */
	private Monster _monster;
	private Bitmap _ring;
	private BitmapSeriesDiff _fireBall, _fireBlast, _icePiton, _lightStrike;
	private boolean _isShowRange;
	private float _x, _y;
	// the ring is drawn this many times its image size
	private float _scale;
	private ArrayList<Spell> _spells = new ArrayList<Spell>();

	public Magic(GLTextures textures, Monster monster) {
		_monster = monster;
		_ring = new Bitmap(textures, GLTextures.MAGIC_RING, ScaleType.FitScreen);
		_fireBall = series(textures, GLTextures.FIRE_BALL_0001, 4);
		_fireBlast = series(textures, GLTextures.FIRE_BLAST_01, 10);
		_icePiton = series(textures, GLTextures.ICE_PITON_001, 8);
		_lightStrike = series(textures, GLTextures.LIGHT_STRIKE_1, 6);
	}

	private static BitmapSeriesDiff series(GLTextures textures, int first, int count) {
		int[] ids = new int[count];
		for (int i = 0; i < count; i++)
			ids[i] = first + i;
		return new BitmapSeriesDiff(textures, ids, ScaleType.FitScreen, AlignType.CENTER, AlignType.Bottom);
	}

	public void reset() {
		_isShowRange = false;
		_spells.clear();
	}

	/**
	 * Shows the ring at x, y (screen pixels) with radius range (design units).
	 */
	public void showMagicRange(float x, float y, int range) {
		_isShowRange = true;
		_x = x;
		_y = y;
		_scale = Scene.getX(range) * 2 / _ring.getWidth();
	}

	public void updateMagicRange(float x, float y) {
		_x = x;
		_y = y;
	}

	public void cancelMagic() {
		_isShowRange = false;
	}

	/**
	 * Casts magic type (1-3 fire, 4-6 ice, 7-9 light) with power on the monsters in the ring;
	 * burn, freeze or shock last seconds.
	 */
	public void castMagic(int type, int power, int seconds) {
		_isShowRange = false;
		// Counts each type separately at index type - 1.
		Param.spellData[type - 1]++;
		Spell spell = new Spell();
		// (type - 1) / 3 maps 1-3 to 0 (fire), 4-6 to 1 (ice) and 7-9 to 2 (light).
		spell.element = (type - 1) / 3;
		switch (spell.element) {
		case FIRE:
			Param.castFire++;
			break;
		case ICE:
			Param.castIce++;
			break;
		default:
			Param.castLight++;
			break;
		}
		spell.x = _x;
		spell.y = _y;
		// The half axes use the same scale as the drawn ring, so the hit area matches what was
		// shown. They are copied now, so a later showMagicRange does not change a spell in flight.
		spell.halfW = _ring.getWidth() * _scale / 2;
		spell.halfH = _ring.getHeight() * _scale / 2;
		spell.power = power;
		// Seconds become ms, the unit burn, freeze and shock are given.
		spell.time = seconds * 1000;
		if (spell.element == FIRE) {
			// the ball falls from above the screen
			spell.ballY = _y + Scene.getY(Param.DESIGNED_SCREEN_HEIGHT);
		} else {
			strike(spell);
		}
		_spells.add(spell);
	}

	/**
	 * True when the monster's middle is inside the ring of spell.
	 */
	private boolean inRange(Spell spell, Monster.Single mon) {
		// Ellipse test scaled to the ring: a monster halfW / 2 across and halfH / 2 up gives 0.25
		// + 0.25 = 0.5 <= 1, a hit.
		float dx = (mon.getX() - spell.x) / spell.halfW;
		float dy = (mon.getY() - spell.y) / spell.halfH;
		return dx * dx + dy * dy <= 1;
	}

	// the magic lands: hurts every living monster in the ring and burns, freezes or shocks it
	private void strike(Spell spell) {
		// Marked first, so update stops moving the ball and starts timing the effect.
		spell.isStruck = true;
		ArrayList<Monster.Single> list = _monster.getMonList();
		for (int i = 0; i < list.size(); i++) {
			Monster.Single mon = list.get(i);
			// Dead monsters are passed over, and so are monsters outside the ring.
			if (mon.isDead() || !inRange(spell, mon))
				continue;
			mon.hurt(spell.power);
			switch (spell.element) {
			case FIRE:
				mon.burn(spell.time, spell.power / BURN_RATE);
				break;
			case ICE:
				mon.freeze(spell.time);
				break;
			default:
				mon.shock(spell.time);
				break;
			}
			// Positions are kept as they are at the strike, so ice and light effects show there
			// even if the monsters move on.
			spell.hitList.add(new float[] { mon.getX(), mon.getY() });
		}
		if (spell.element == FIRE) {
			Game.sound.playSound(Sounds.DEVIL_FIREBALL_BLAST);
		} else if (spell.hitList.isEmpty()) {
			// nothing hit: the effect shows in the ring's middle
			spell.hitList.add(new float[] { spell.x, spell.y });
		}
	}

	public void update() {
		// ms since the last frame.
		int span = (int) Game.getLastSpanTime();
		for (int i = 0; i < _spells.size(); i++) {
			Spell spell = _spells.get(i);
			if (!spell.isStruck) {
				// The ball falls METEOR_SPEED design units a second, converted to screen units,
				// and strikes on the first frame it reaches or passes the ring's centre.
				spell.ballY -= Scene.getY(Param.METEOR_SPEED) * span / 1000f;
				if (spell.ballY <= spell.y)
					strike(spell);
				// A falling spell does not count its effect time yet.
				continue;
			}
			spell.showTime += span;
			// Removed after all its effect frames have played: 10 for fire, 8 for ice, 6 for
			// light, each MAGIC_FRAME_TIME long.
			if (spell.showTime >= frames(spell.element) * Param.MAGIC_FRAME_TIME) {
				// Stepping i back keeps the spell that moved into slot i from being skipped.
				_spells.remove(i);
				i--;
			}
		}
	}

	private int frames(int element) {
		switch (element) {
		case FIRE:
			return 10;
		case ICE:
			return 8;
		default:
			return 6;
		}
	}

	public void draw(GL10 gl) {
		for (int i = 0; i < _spells.size(); i++) {
			Spell spell = _spells.get(i);
			// Effect frame reached so far, from the time since the strike.
			int frame = spell.showTime / Param.MAGIC_FRAME_TIME;
			gl.glPushMatrix();
			if (!spell.isStruck) {
				// A falling ball loops its frames by game time, since its showTime does not run
				// yet.
				_fireBall.setFrame((int) (Game.getGameTime() / Param.MAGIC_FRAME_TIME));
				gl.glTranslatef(spell.x - _fireBall.getWidth() / 2, spell.ballY, 0);
				_fireBall.draw(gl);
			} else if (spell.element == FIRE) {
				// the blast fills the ring
				float scale = spell.halfW * 2 / _fireBlast.getWidth();
				gl.glTranslatef(spell.x, spell.y - spell.halfH, 0);
				gl.glScalef(scale, scale, 1);
				gl.glTranslatef(-_fireBlast.getWidth() / 2, 0, 0);
				_fireBlast.setFrame(frame);
				_fireBlast.draw(gl);
			} else {
				BitmapSeriesDiff effect = spell.element == ICE ? _icePiton : _lightStrike;
				effect.setFrame(frame);
				for (int j = 0; j < spell.hitList.size(); j++) {
					float[] at = spell.hitList.get(j);
					gl.glPushMatrix();
					// Each effect is centred across its hit point and stands 40 design units below
					// it.
					gl.glTranslatef(at[0] - effect.getWidth() / 2, at[1] - Scene.getY(40), 0);
					effect.draw(gl);
					gl.glPopMatrix();
				}
			}
			gl.glPopMatrix();
		}

		if (_isShowRange) {
			// the ring pulses while it is held
			float alpha = 0.6f + Math.abs(Game.getGameTime() % 1000 - 500) / 1250f;
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			gl.glScalef(_scale, _scale, 1);
			// Moves to the finger, scales, then shifts back by half the unscaled image, so the
			// ring stays centred on the finger at any scale.
			gl.glTranslatef(-_ring.getWidth() / 2, -_ring.getHeight() / 2, 0);
			gl.glColor4f(alpha, alpha, alpha, alpha);
			_ring.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}

	/**
	 * One cast: where, how strong, and how far its effect has shown.
	 */
	private static class Spell {
		int element;
		float x, y, halfW, halfH;
		int power;
		int time;
		boolean isStruck;
		/**
		 * Screen y of the falling fire ball; used only before isStruck.
		 */
		float ballY;
		/**
		 * ms since the strike, used to choose the effect frame and to decide when the spell ends.
		 */
		int showTime;
		/**
		 * Points {x, y} where effects are drawn: the monsters hit, or the ring's middle when an
		 * ice or light magic hits nothing.
		 */
		ArrayList<float[]> hitList = new ArrayList<float[]>();
	}
}
