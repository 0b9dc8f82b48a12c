/*
 * Shows one achievement notice at a time. init picks the task and a start delay, and draw, called
 * once a frame, advances a timer by Game.getLastSpanTime and draws the board with the group word,
 * logo and level picture. taskInit must build the board first, and a new init replaces a notice
 * still showing.
 */
package df.android.at.darkwar.token;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.data.LogoData;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

/**
 * Floating notice of a reached achievement, drawn over every scene for a few seconds.
 */
public class TaskBoard {
	private static final int SHOW_TIME = 3000;
	private static final int FADE_TIME = 300;

	private static Bitmap _board;
	// task shown, -1 none
	private static int _task = -1;
	// ms since the notice appeared; below 0 while it waits
	private static long _time;

	public static void taskInit(GLTextures textures) {
		_board = new Bitmap(textures, GLTextures.SHOW_WORD_BOARD, ScaleType.FitScreen);
		_task = -1;
	}

	/**
	 * @param task achievement index in LogoData's table
	 * @param delay ms before the notice appears
	 */
	public static void init(int task, int delay) {
		_task = task;
		_time = -delay;
	}

	public static void draw(GL10 gl) {
		if (_task < 0)
			return;
		// The timer runs before the checks, so the delay counts down unseen: init(t, 500) shows
		// the notice after 500 ms.
		_time += Game.getLastSpanTime();
		if (_time >= SHOW_TIME) {
			_task = -1;
			return;
		}
		if (_time < 0)
			return;

		// fades in, stays, fades out
		float alpha = 1;
		// At 150 ms alpha is 0.5, and at 2850 ms it is (3000 - 2850) / 300 = 0.5.
		if (_time < FADE_TIME)
			alpha = _time / (float) FADE_TIME;
		else if (_time > SHOW_TIME - FADE_TIME)
			alpha = (SHOW_TIME - _time) / (float) FADE_TIME;

		gl.glPushMatrix();
		// All four channels scale together, as premultiplied images need under GL_ONE,
		// GL_ONE_MINUS_SRC_ALPHA blending.
		gl.glColor4f(alpha, alpha, alpha, alpha);
		gl.glTranslatef(Scene.getX(400) - _board.getWidth() / 2, Scene.getY(290), 0);
		_board.draw(gl);
		LogoData.getWord(_task).draw(gl);

		gl.glPushMatrix();
		gl.glTranslatef(Scene.getX(40), Scene.getY(58), 0);
		LogoData.getLogoList()[_task].draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(Scene.getX(300), Scene.getY(30), 0);
		LogoData.getLevel(_task).draw(gl);
		// Restores full color so later draws are not faded.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
	}
}
