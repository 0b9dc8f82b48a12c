/*
 * Each frame, update first moves due entries from the static queue onto the field list. It then
 * lets every living monster take the arrows over it, and finally advances each Single, dropping
 * those whose death has shown long enough. The queue is static and shared with Mission, while the
 * field list belongs to the instance. A Single changes only through its own update, hurt, and the
 * freeze, burn and shock methods.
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
import df.android.at.darkwar.token.data.MissionData;
import df.android.at.darkwar.token.data.MonsterData;
import df.android.at.darkwar.token.sprite.BasalArrow;
import df.android.at.darkwar.token.sprite.Scene;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * The monsters of a battle: the queue of those still to enter (filled by Formation through
 * addMonster) and the list of those on the field. They walk in from the right to the wall,
 * strike it, take the arrows whose tips touch them, and lie a while after dying.
 */
public class Monster {
	/**
	 * RUN walks left toward the wall, ATTACK swings at it, and DEAD lies until removed.
	 */
	private final static int RUN = 0;
	private final static int ATTACK = 1;
	private final static int DEAD = 2;
	/**
	 * ms per frame of the run and death series.
	 */
	private final static int FRAME_TIME = 100;

	/**
	 * Monsters still to enter: {type, game time ms, lane y in design units}.
	 */
	private static ArrayList<int[]> _waitList = new ArrayList<int[]>();

	/**
	 * Holds living and dead monsters alike; Mission ends the battle only once this list and the
	 * queue are both empty.
	 */
	private ArrayList<Single> _monList;
	private Game _game;
	private Arrow _arrow;
	/**
	 * The health-bar frame, and the fill piece stretched inside it.
	 */
	private Bitmap _bloodFrame;
	private Bitmap _bloodPiece;
	/**
	 * Overlays drawn over burning and shocked monsters.
	 */
	private BitmapSeriesDiff _burn;
	private BitmapSeriesDiff _shocked;

	public Monster(Game game, GLTextures textures, Arrow arrow) {
		_game = game;
		_arrow = arrow;
		_monList = new ArrayList<Single>();
		_bloodFrame = new Bitmap(textures, GLTextures.MONSTER_BLOOD_FRAME, ScaleType.FitScreen);
		_bloodPiece = new Bitmap(textures, GLTextures.Z_MONSTER_BLOOD_PIECE, ScaleType.FitScreen);
		_burn = new BitmapSeriesDiff(textures, new int[] { GLTextures.BURN_0001, GLTextures.BURN_0002,
				GLTextures.BURN_0003, GLTextures.BURN_0004, GLTextures.BURN_0005, GLTextures.BURN_0006 },
				ScaleType.FitScreen, AlignType.CENTER, AlignType.Bottom);
		_shocked = new BitmapSeriesDiff(textures, new int[] { GLTextures.SHOCKED_001, GLTextures.SHOCKED_002,
				GLTextures.SHOCKED_003, GLTextures.SHOCKED_004 },
				ScaleType.FitScreen, AlignType.CENTER, AlignType.CENTER);
	}

	/**
	 * Queues a monster of type to enter at game time time (ms) on lane y (design units).
	 */
	public static void addMonster(int type, int time, int y) {
		_waitList.add(new int[] { type, time, y });
	}

	/**
	 * True once every queued monster has entered.
	 */
	public static boolean isAllEntered() {
		return _waitList.isEmpty();
	}

	/**
	 * Clears the shared queue too, so Mission.reset must come after it, or the new waves would be
	 * wiped.
	 */
	public void reset() {
		_waitList.clear();
		_monList.clear();
	}

	public ArrayList<Single> getMonList() {
		return _monList;
	}

	public void update() {
		long now = Game.getGameTime();
		// The queue is not sorted, so every entry is checked. The i-- after remove keeps the next
		// entry from being skipped, and all entries due in one frame enter together.
		for (int i = 0; i < _waitList.size(); i++) {
			int[] w = _waitList.get(i);
			if (w[1] <= now) {
				_monList.add(new Single(w[0], w[2]));
				_waitList.remove(i);
				i--;
			}
		}

		// arrows: each one whose tip is in a living monster hurts it
		ArrayList<BasalArrow> arrows = _arrow.getArrowList();
		for (int i = 0; i < _monList.size(); i++) {
			Single mon = _monList.get(i);
			// The inner loop stops as soon as the monster dies, so the remaining arrows stay free
			// for other monsters. hitMonster returns 0 for an arrow that already struck this
			// monster or has finished, so no sound or hurt follows.
			for (int j = 0; j < arrows.size() && !mon.isDead(); j++) {
				BasalArrow a = arrows.get(j);
				if (mon.contains(a.getX(), a.getY())) {
					int damage = a.hitMonster(mon);
					if (damage > 0) {
						Game.sound.playSound(Sounds.BEHIT);
						mon.hurt(damage);
					}
				}
			}
		}

		int span = (int) Game.getLastSpanTime();
		// Walks forward, with i-- after each removal so that no monster is skipped.
		for (int i = 0; i < _monList.size(); i++) {
			if (_monList.get(i).update(span)) {
				_monList.remove(i);
				i--;
			}
		}
	}

	public void draw(GL10 gl) {
		// the dead lie under the living
		for (int i = 0; i < _monList.size(); i++) {
			if (_monList.get(i).isDead())
				draw(gl, _monList.get(i));
		}
		for (int i = 0; i < _monList.size(); i++) {
			if (!_monList.get(i).isDead())
				draw(gl, _monList.get(i));
		}
	}

	private void draw(GL10 gl, Single mon) {
		MonsterData data = mon._data;
		// The bottom edge of the run frame is the baseline for every pose, the frozen image and
		// the burn overlay, so taller frames grow upward.
		float bottom = mon._y - data.run.getHeight() / 2;
		BitmapSeriesDiff series;
		int frame;
		switch (mon._state) {
		case ATTACK:
			series = data.attack[mon._attackIndex];
			// _stateTime stays below attackTime, so the frame scales across the swing: 300 ms into
			// a 600 ms swing of 8 frames shows frame 4.
			frame = mon._stateTime * data.attackFrames[mon._attackIndex] / data.attackTime;
			break;
		case DEAD:
			series = data.death;
			// The death series holds on its last frame for the rest of the lying time.
			frame = Math.min(mon._stateTime / FRAME_TIME, data.deathFrames - 1);
			break;
		default:
			series = data.run;
			frame = mon._stateTime / FRAME_TIME;
			break;
		}

		float alpha = 1;
		// Fades over the last 500 ms: 250 ms before the end, alpha is 0.5. All four channels are
		// scaled.
		if (mon._state == DEAD && mon._stateTime > Param.DIE_SHOW_TIME - 500)
			alpha = (Param.DIE_SHOW_TIME - mon._stateTime) / 500f;
		// The red hit flash wins over the blue freeze tint, which is used only when the type has
		// no frozen image.
		if (mon._beHitTime > 0)
			gl.glColor4f(1, 0.3f, 0.3f, 1);
		else if (mon._freezeTime > 0 && data.frozen == null)
			gl.glColor4f(0.5f, 0.7f, 1, 1);
		else
			gl.glColor4f(alpha, alpha, alpha, alpha);

		gl.glPushMatrix();
		// A frozen image, when the type has one, replaces the pose entirely.
		if (mon._freezeTime > 0 && data.frozen != null) {
			gl.glTranslatef(mon._x - data.frozen.getWidth() / 2, bottom, 0);
			data.frozen.draw(gl);
		} else {
			gl.glTranslatef(mon._x - series.getWidth() / 2, bottom, 0);
			series.setFrame(frame);
			series.draw(gl);
		}
		gl.glPopMatrix();
		gl.glColor4f(1, 1, 1, 1);

		if (mon.isDead())
			return;
		// Effects animate on game time rather than the monster's own time, so all burning monsters
		// flicker in step, and a freeze does not stop them.
		int effectFrame = (int) (Game.getGameTime() / Param.MAGIC_FRAME_TIME);
		if (mon._burnTime > 0) {
			gl.glPushMatrix();
			gl.glTranslatef(mon._x - _burn.getWidth() / 2, bottom, 0);
			_burn.setFrame(effectFrame);
			_burn.draw(gl);
			gl.glPopMatrix();
		}
		if (mon._shockTime > 0) {
			gl.glPushMatrix();
			gl.glTranslatef(mon._x - _shocked.getWidth() / 2, mon._y - _shocked.getHeight() / 2, 0);
			_shocked.setFrame(effectFrame);
			_shocked.draw(gl);
			gl.glPopMatrix();
		}
		// the health bar once hurt
		if (mon._life < mon._fullLife) {
			gl.glPushMatrix();
			// The bar sits 2 design units above the top of the run frame.
			gl.glTranslatef(mon._x - _bloodFrame.getWidth() / 2, bottom + data.run.getHeight() + Scene.getY(2), 0);
			_bloodFrame.draw(gl);
			gl.glTranslatef(Scene.getX(1), 0, 0);
			// The fill starts 1 unit inside the frame and covers the inner width (frame width
			// minus 2 units) times the life fraction. At 150 of 300 life it fills half.
			gl.glScalef((_bloodFrame.getWidth() - Scene.getX(2)) * mon._life / mon._fullLife
					/ _bloodPiece.getWidth(), 1, 1);
			_bloodPiece.draw(gl);
			gl.glPopMatrix();
		}
	}

	/**
	 * One monster on the field. x, y is the middle of its run frame, in screen pixels.
	 */
	public static class Single {
		private MonsterData _data;
		private float _x, _y;
		private int _life, _fullLife;
		private int _power;
		private int _state;
		/**
		 * Milliseconds spent in the current state; during ATTACK it counts within the current
		 * swing.
		 */
		private int _stateTime;
		/**
		 * Selects the attack series being played; it advances after each blow.
		 */
		private int _attackIndex;
		private int _beHitTime;
		private int _freezeTime, _burnTime, _shockTime;
		private int _burnDamage;
		/**
		 * Fractional burn damage carried between frames until it reaches a whole point.
		 */
		private float _burnHurt;

		private Single(int type, int y) {
			_data = MonsterData.getMonsterData(type);
			// Stage rates are percentages: base life 200 at rate 150 gives 300. Integer division
			// truncates.
			_fullLife = _data.life * MissionData.getLifeRate(Param.stage) / 100;
			_life = _fullLife;
			_power = _data.power * MissionData.getAttackRate(Param.stage) / 100;
			// Starts half its width past the right design edge, just off screen.
			_x = Scene.getX(Param.DESIGNED_SCREEN_WIDTH) + _data.run.getWidth() / 2;
			_y = Scene.getY(y);
			_state = RUN;
		}

		public float getX() {
			return _x;
		}

		public float getY() {
			return _y;
		}

		public boolean isDead() {
			return _state == DEAD;
		}

		/**
		 * True when the point (screen pixels) is on the body of this living monster.
		 */
		public boolean contains(float x, float y) {
			// The hitbox is 70% of the run frame's width and 90% of its height, centred on the
			// monster. Dead monsters never contain a point.
			return _state != DEAD && Math.abs(x - _x) < _data.run.getWidth() * 0.35f
					&& Math.abs(y - _y) < _data.run.getHeight() * 0.45f;
		}

		public void hurt(int damage) {
			if (_state == DEAD)
				return;
			// Life is clamped to 0 on death, and rewards are paid once, since a dead monster
			// ignores any further hurt.
			_life -= damage;
			_beHitTime = Param.BE_HIT_TIME;
			if (_life <= 0) {
				_life = 0;
				Param.gold += _data.gold;
				Param.kills++;
				Param.killMons++;
				die();
			}
		}

		private void die() {
			// Clearing the status timers stops their overlays. Zeroing _stateTime starts both the
			// death animation and the lying timer.
			_state = DEAD;
			_stateTime = 0;
			_freezeTime = 0;
			_burnTime = 0;
			_shockTime = 0;
		}

		/**
		 * Stands still for ms.
		 */
		public void freeze(int ms) {
			// Keeps the longer freeze, so a shorter one cannot cut an active one short.
			if (_state != DEAD)
				_freezeTime = Math.max(_freezeTime, ms);
		}

		/**
		 * Loses perSecond life a second for ms.
		 */
		public void burn(int ms, int perSecond) {
			if (_state != DEAD) {
				// Unlike freeze and shock, a new burn replaces both the timer and the rate, even
				// when it is weaker.
				_burnTime = ms;
				_burnDamage = perSecond;
			}
		}

		/**
		 * Moves and strikes at half speed for ms.
		 */
		public void shock(int ms) {
			if (_state != DEAD)
				_shockTime = Math.max(_shockTime, ms);
		}

		// true when it has lain long enough and leaves the list
		private boolean update(int span) {
			// A dead monster only counts toward removal; its other timers stay as they are.
			if (_state == DEAD) {
				_stateTime += span;
				return _stateTime >= Param.DIE_SHOW_TIME;
			}
			if (_beHitTime > 0)
				_beHitTime -= span;
			if (_burnTime > 0) {
				_burnTime -= span;
				// At 10 per second with 16 ms frames, 0.16 accrues per frame: the first point
				// lands on the 7th frame, and 0.12 carries over.
				_burnHurt += _burnDamage * span / 1000f;
				if (_burnHurt >= 1) {
					int damage = (int) _burnHurt;
					_burnHurt -= damage;
					hurt(damage);
					// A monster killed by its burn stops here, without moving or striking this
					// frame.
					if (_state == DEAD)
						return false;
				}
			}
			// A freeze stops movement and swings, but the hit flash and the burn have already
			// ticked on the full span.
			if (_freezeTime > 0) {
				_freezeTime -= span;
				return false;
			}
			if (_shockTime > 0) {
				_shockTime -= span;
				// Halved after the burn and freeze steps, so only movement and swings slow down.
				// Integer division turns 17 ms into 8.
				span /= 2;
			}

			_stateTime += span;
			if (_state == RUN) {
				_x -= Scene.getX(_data.speed) * span / 1000f;
				// It reaches the wall when the point 40% of its width left of centre touches
				// WALL_X.
				if (_x - _data.run.getWidth() * 0.4f <= Scene.getX(Param.WALL_X)) {
					_state = ATTACK;
					// The swing timer restarts, so the first blow lands one full attackTime after
					// arrival.
					_stateTime = 0;
					if (_data.blast) {
						// blows up on the wall at once; its death shows the blast
						Wall.beHit(_power, _data.heavy);
						die();
					}
				}
			} else if (_stateTime >= _data.attackTime) {
				// the blow lands at the end of each swing
				_stateTime -= _data.attackTime;
				// Subtracting rather than zeroing keeps the overshoot, so blows keep an even
				// period.
				Wall.beHit(_power, _data.heavy);
				_attackIndex = (_attackIndex + 1) % _data.attack.length;
			}
			return false;
		}
	}
}
