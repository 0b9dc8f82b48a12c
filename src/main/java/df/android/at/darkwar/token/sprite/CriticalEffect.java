/*
 * Each entry is {x, y, elapsed ms}. update ages the entries by frame time and drops them at
 * SHOW_TIME, while draw lifts and fades them. init must run before draw, since it creates the word
 * bitmap.
 */
package df.android.at.darkwar.token.sprite;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The critical-hit word that rises and fades where a fatal blow landed.
 */
public class CriticalEffect {
	/**
	 * How long one word shows, and how far (design units) it rises meanwhile.
	 */
	private final static int SHOW_TIME = 800;
	private final static int RISE = 40;

	private static Bitmap _word;
	private static ArrayList<float[]> _effects = new ArrayList<float[]>();

	public static void init(GLTextures textures) {
		_word = new Bitmap(textures, GLTextures.CRITICAL_HIT, ScaleType.KeepRatio);
		_effects.clear();
	}

	public static void reset() {
		_effects.clear();
	}

	/**
	 * Shows the word centred on x, y (screen pixels).
	 */
	public static void addEffect(float x, float y) {
		_effects.add(new float[] { x, y, 0 });
	}

	public static void update() {
		// Walks backward, so removing an entry does not skip the next one.
		for (int i = _effects.size() - 1; i >= 0; i--) {
			float[] e = _effects.get(i);
			e[2] += Game.getLastSpanTime();
			if (e[2] >= SHOW_TIME)
				_effects.remove(i);
		}
	}

	public static void draw(GL10 gl) {
		for (int i = 0; i < _effects.size(); i++) {
			float[] e = _effects.get(i);
			// At 600 ms, rate is 0.75: the word has risen 30 units and alpha is (1 − 0.75) × 2 =
			// 0.5.
			float rate = e[2] / SHOW_TIME;
			// full for the first half, then fading out
			float alpha = rate < 0.5f ? 1 : (1 - rate) * 2;
			gl.glPushMatrix();
			gl.glTranslatef(e[0] - _word.getWidth() / 2, e[1] + Scene.getY(RISE * rate), 0);
			gl.glColor4f(alpha, alpha, alpha, alpha);
			_word.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}
	}
}
