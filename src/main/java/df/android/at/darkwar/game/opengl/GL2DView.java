/*
 * bindGame creates the renderer and attaches it to the view. From then on the GL thread calls
 * onSurfaceCreated to set GL state and load the bound texture set, onSurfaceChanged to set a pixel
 * projection, and onDrawFrame each frame to clear and let the game draw. rebindGame later swaps
 * the game and textures inside that same renderer.
 */
package df.android.at.darkwar.game.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's surface: a 2D GL set up in screen pixels (origin bottom left) that draws the bound
 * game every frame.
 */
public class GL2DView extends GLSurfaceView {
	private GameRenderer _renderer;

	public GL2DView(Context context) {
		super(context);
	}

	public void bindGame(AbstractGame game, AbstractGLTextures textures) {
		// GLSurfaceView takes a renderer only once, so bindGame is one-time setup and later swaps
		// go through rebindGame.
		_renderer = new GameRenderer(game, textures);
		setRenderer(_renderer);
	}

	/**
	 * Swaps in a new game; the renderer and the GL context stay.
	 */
	public void rebindGame(AbstractGame game, AbstractGLTextures textures) {
		// Needs bindGame first, as _renderer is null before it. initTextures is not called here;
		// it runs only from onSurfaceCreated.
		_renderer._game = game;
		_renderer._textures = textures;
	}

	/**
	 * The renderer bindGame set, for whatever drives the GL thread.
	 */
	public GLSurfaceView.Renderer getRenderer() {
		return _renderer;
	}

	private class GameRenderer implements GLSurfaceView.Renderer {
		private volatile AbstractGame _game;
		private volatile AbstractGLTextures _textures;

		GameRenderer(AbstractGame game, AbstractGLTextures textures) {
			_game = game;
			_textures = textures;
		}

		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			gl.glDisable(GL10.GL_DITHER);
			gl.glDisable(GL10.GL_DEPTH_TEST);
			gl.glClearColor(0, 0, 0, 1);
			gl.glEnable(GL10.GL_TEXTURE_2D);
			// Android bitmaps upload with premultiplied alpha.
			gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			// A new context holds no textures: every name is made and loaded again.
			_textures.initTextures(getResources(), gl);
		}

		public void onSurfaceChanged(GL10 gl, int width, int height) {
			gl.glViewport(0, 0, width, height);
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();
			// One unit per pixel with y up: on 800 x 480, (0,0) is the bottom left and (800,480)
			// the top right.
			gl.glOrthof(0, width, 0, height, -1, 1);
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();
		}

		public void onDrawFrame(GL10 gl) {
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			_game.drawFrame(gl);
		}
	}
}
