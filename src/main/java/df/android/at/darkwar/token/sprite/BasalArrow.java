/*
 * An arrow's state is its pivot position, its direction as precomputed cos and sin, and its
 * status, plus the monsters it has struck and the distance flown since the first hit. init resets
 * all of this, so one object can serve a new shot. update moves the arrow by frame time, while
 * Monster reads getX and getY and calls hitMonster.
 */
package df.android.at.darkwar.token.sprite;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.data.BowArrowData;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * One arrow in flight. It leaves the bow at angle degrees and flies straight; Monster finds the
 * monsters its tip touches and asks hitMonster for the damage. Status FINISHED (11) once it has
 * hit or left the screen, so Arrow recycles it.
 */
public class BasalArrow {
	public final static int FLYING = 0;
	public final static int FINISHED = 11;
	/**
	 * Design units a second.
	 */
	private final static int SPEED = 1200;

	private Bitmap _img;
	private float _x, _y;
	private float _cos, _sin;
	private float _angle;
	private int _power;
	private int _status;
	// distance flown since the first monster hit, -1 before it
	private float _throughDis;
	/**
	 * Monsters already struck, so a piercing arrow hurts each one only once.
	 */
	private ArrayList<Object> _hitList = new ArrayList<Object>();

	public BasalArrow(float angle, int power, int bow) {
		init(angle, power, bow);
	}

	public BasalArrow init(float angle, int power, int bow) {
		_img = BowArrowData.getArrowImg(bow);
		_angle = angle;
		_power = power;
		_cos = (float) Math.cos(angle * Math.PI / 180);
		_sin = (float) Math.sin(angle * Math.PI / 180);
		// the bow's pivot, as Bow places it
		_x = Scene.getX(Param.BOW_X);
		_y = Scene.getY(350);
		_status = FLYING;
		_throughDis = -1;
		_hitList.clear();
		return this;
	}

	public int getStatus() {
		return _status;
	}

	/**
	 * The tip of the arrow, screen pixels.
	 */
	public float getX() {
		// The tip lies width × (1 − ARROW_WIDTH_MID_FIX) ahead of the pivot along the flight line,
		// matching the offset used in draw.
		return _x + _cos * _img.getWidth() * (1 - Param.ARROW_WIDTH_MID_FIX);
	}

	public float getY() {
		return _y + _sin * _img.getWidth() * (1 - Param.ARROW_WIDTH_MID_FIX);
	}

	/**
	 * The damage this arrow does to monster, 0 when it has hit that one already or is finished.
	 * Without power shot the first hit ends the flight.
	 */
	public int hitMonster(Object monster) {
		if (_status == FINISHED || _hitList.contains(monster))
			return 0;
		_hitList.add(monster);
		// multi_power is a percentage: power 50 at 120 gives 60, or 120 on a critical hit.
		int damage = _power * Param.multi_power / 100;
		// nextInt(100) returns 0 to 99, so a rate of 0 never doubles the damage and a rate of 100
		// always does.
		if (Game.Random.nextInt(100) < Param.fatalBlow_rate) {
			damage *= 2;
			CriticalEffect.addEffect(getX(), getY());
		}
		if (Param.powerShot_dis > 0) {
			// The first hit starts the through distance. The arrow keeps flying until it has gone
			// powerShot_dis design units past that point, hurting each monster in its way once.
			if (_throughDis < 0)
				_throughDis = 0;
		} else {
			_status = FINISHED;
		}
		return damage;
	}

	public void update() {
		if (_status == FINISHED)
			return;
		// SPEED is scaled by the horizontal mapping and applied along both axes.
		float dis = Scene.getX(SPEED) * Game.getLastSpanTime() / 1000f;
		_x += _cos * dis;
		_y += _sin * dis;
		if (_throughDis >= 0) {
			_throughDis += dis;
			if (_throughDis > Scene.getX(Param.powerShot_dis))
				_status = FINISHED;
		}
		if (_x > Scene.getX(Param.DESIGNED_SCREEN_WIDTH) || _y < 0
				|| _y > Scene.getY(Param.DESIGNED_SCREEN_HEIGHT))
			_status = FINISHED;
	}

	public void draw(GL10 gl) {
		if (_status == FINISHED)
			return;
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		gl.glRotatef(_angle, 0, 0, 1);
		// Shifts the image so that ARROW_WIDTH_MID_FIX of its width lies behind the pivot,
		// vertically centred on the flight line.
		gl.glTranslatef(-_img.getWidth() * Param.ARROW_WIDTH_MID_FIX, -_img.getHeight() / 2, 0);
		_img.draw(gl);
		gl.glPopMatrix();
	}
}
