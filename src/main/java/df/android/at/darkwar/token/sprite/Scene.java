/*
 * Subclasses supply update, draw and touch. Callers draw through SceneDraw, so the sceneX shift
 * applies to everything a scene draws. getX and getY are static and scale design lengths through
 * the shared coordinate mapper.
 */
package df.android.at.darkwar.token.sprite;

import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.scale.ScaleFactory;
import df.android.at.darkwar.token.Param;

import javax.microedition.khronos.opengles.GL10;

/**
 * One screen of the game. Positions are given in the 800x480 design space and mapped to screen
 * pixels by getX/getY; sceneX shifts the whole scene while scenes slide.
 */
public abstract class Scene {
	/**
	 * Horizontal shift in screen pixels; 0 while the scene is at rest.
	 */
	public float sceneX = 0;

	/**
	 * Screen width in pixels, the distance a scene slides in Game.tranScene.
	 */
	public static float screenWidth;

	public static void sceneInit() {
		// Computed once here, so the mapper must already be set up when this runs.
		screenWidth = getX(Param.DESIGNED_SCREEN_WIDTH);
	}

	public static float getX(float x) {
		return ScaleFactory.COORD_MAPPER.genGameLengthX(x);
	}

	public static float getY(float y) {
		return ScaleFactory.COORD_MAPPER.genGameLengthY(y);
	}

	public void SceneDraw(GL10 gl) {
		gl.glPushMatrix();
		// Subclasses draw in unshifted coordinates; the shift is applied here, once.
		gl.glTranslatef(sceneX, 0, 0);
		draw(gl);
		gl.glPopMatrix();
	}

	public abstract void update();

	public abstract void draw(GL10 gl);

	/**
	 * Points in screen pixels with the origin at the bottom left; the second is (0,0) with one
	 * finger.
	 */
	public abstract boolean touch(MotionEvent ev, float x1, float y1, float x2, float y2);
}
