/*
 * First scene. Each draw call loads part of the default textures through loadInIdle with the live
 * GL context, then shows an animated word and the loaded percent. update asks for the cover scene
 * once everything is loaded. _isDone makes sure that request is made only once.
 */
package df.android.at.darkwar.token.game;

import android.view.MotionEvent;

import df.android.at.darkwar.game.opengl.Bitmap;
import df.android.at.darkwar.game.opengl.BitmapTiles;
import df.android.at.darkwar.game.opengl.scale.ScaleType;
import df.android.at.darkwar.token.GLTextures;
import df.android.at.darkwar.token.Game;
import df.android.at.darkwar.token.sprite.Scene;

import javax.microedition.khronos.opengles.GL10;

/**
 * First scene: loads the default texture group a little each frame, then slides to the cover.
 */
public class Loading extends Scene {
	// 每帧动画时间
	private static final int FRAME_TIME = 300;

	private GLTextures _textures;
	private Bitmap _bg;
	private Bitmap[] _words;
	private BitmapTiles _nums;
	/**
	 * Set on the first transition request, so tranScene is not called again every frame while the
	 * slide runs.
	 */
	private boolean _isDone;

	public Loading(GLTextures textures) {
		_textures = textures;
		_bg = new Bitmap(textures, GLTextures.LOADING_BG, ScaleType.FitScreen);
		_words = new Bitmap[] {
				new Bitmap(textures, GLTextures.LOADING_0, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.LOADING_1, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.LOADING_2, ScaleType.FitScreen),
				new Bitmap(textures, GLTextures.LOADING_3, ScaleType.FitScreen), };
		_nums = new BitmapTiles(textures, GLTextures.Z_NUMBER_LIST, 10);
		_isDone = false;
	}

	@Override
	public void update() {
		// The cover's reset starts the cover music.
		if (!_isDone && _textures.isLoadedEverything()) {
			_isDone = true;
			Game.tranScene(Game.COVER, 0);
		}
	}

	@Override
	public void draw(GL10 gl) {
		// Loading needs the GL context, so it runs here, between the frames' drawing.
		_textures.loadInIdle(gl);

		_bg.draw(gl);

		gl.glPushMatrix();
		gl.glTranslatef(getX(320), getY(40), 0);
		// The word changes every 300 ms through the four images: at game time 700, 700 / 300 = 2
		// shows _words[2].
		_words[(int) (Game.getGameTime() / FRAME_TIME % _words.length)].draw(gl);
		// percent loaded
		gl.glTranslatef(getX(175), getY(4), 0);
		gl.glScalef(0.7f, 0.7f, 1);
		// The loaded fraction 0-1 becomes a whole percent, cut down, so 0.456 shows 45.
		_nums.setNumber((int) (_textures.getLoadProgress() * 100));
		_nums.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	public boolean touch(MotionEvent ev, float x1, float y1, float x2, float y2) {
		// Takes every touch, so nothing reaches other scenes while loading.
		return true;
	}
}
