/*
 * Base texture that keeps its folder and resolution ids and its owning registry. The one-argument
 * getVertexArray places the quad at origin (0,0).
 */
package df.android.at.darkwar.game.opengl;

import df.android.at.darkwar.game.opengl.scale.ScaleType;

public abstract class AbstractTexture implements Texture {
	protected final int _folderId;
	protected final int _resolutionId;
	protected AbstractGLTextures _parent;

	public AbstractTexture(int resolutionId, int folderId) {
		_folderId = folderId;
		_resolutionId = resolutionId;
	}

	@Override
	public void setParent(AbstractGLTextures parent) {
		this._parent = parent;
	}
	
	@Override
	public int getFolderId() {
		return _folderId;
	}

	@Override
	public float[] getVertexArray(ScaleType scaleType) {
		return getVertexArray(0,0,scaleType);
	}

}
