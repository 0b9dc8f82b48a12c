/*
 * Picks the texture table for the current screen size, gives each texture a GL name, and uploads
 * textures a few at a time. registerTextures must run first: it chooses the texture set and plist
 * data, links each texture back to this registry, and sets the BmpScaler baseline. initTextures
 * then needs a live GL context to create names and clear load flags. Each loadInIdle call after
 * that loads default-group textures for about 8 ms, keeping a resume index and a smoothed progress
 * value, and resetTexturesLoad frees every texture outside the default group.
 */
package df.android.at.darkwar.game.opengl;

import android.content.res.Resources;

import df.android.at.darkwar.game.layout.Screen;
import df.android.at.darkwar.game.opengl.scale.BmpScaler;
import df.android.at.darkwar.token.Param;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGLTextures {
	public static final int	 GROUP_DEFAULT = 0x00;

	protected Texture[]		textures;

	/**
	 * Indexed by resolutionId. getFolder joins this prefix, the Param folder name and a slash, so
	 * resolutionId 0 with folder "a" gives "320x480/a/".
	 */
	private String[]		textureRes    = new String[] { "320x480/", "",
			"800x1200/", "" };
	private String[]		textureFolder = Param.textureFolder;
	protected int[]			gltextureIDs  = null;

	private boolean			_isLoadedEverything = false;
	/**
	 * Index where the next loadInIdle call starts.
	 */
	private int				_lastLoadedIndex = 0;
	/**
	 * Smoothed progress value that getLoadProgress returns.
	 */
	private float			_filteredLoadProgress = 0;

	public Texture getGLTexture(int textureId) {
		return textures[textureId];
	}

	public String getFolder(int resolutionId, int folderId) {
		return textureRes[resolutionId] + textureFolder[folderId] + "/";
	}

	public void initTextures(Resources resource, GL10 gl) {
		_isLoadedEverything = false;
		_lastLoadedIndex = 0;
		// Needs textures set by registerTextures, or this throws a NullPointerException.
		gltextureIDs = new int[textures.length];
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// One call creates all the names, and each texture takes the name at its own position.
		gl.glGenTextures(textures.length, gltextureIDs, 0);

		for (int i = 0; i < textures.length; i++) {
			Texture texture = this.textures[i];
			texture.setTextureId(gltextureIDs[i]);
			texture.resetLoadFlag();
		}
	}

	public void resetTexturesLoad(GL10 gl) {
		for (int i = 0; i < textures.length; i++) {
			// Default-group textures stay loaded, and the rest are deleted so they can load again
			// when needed.
			if (textures[i].getFolderId() != GROUP_DEFAULT) {
				textures[i].delTextures(gl);
			}
		}
	}

	public void loadInIdle(GL10 gl) {
		if( !_isLoadedEverything ) {
			long startTime = System.currentTimeMillis();
			int idx = _lastLoadedIndex;
			for (; idx < textures.length ; idx++) {
				Texture texture = this.textures[idx];
				if (texture.getFolderId() == GROUP_DEFAULT) {
					texture.ensureLoad(gl);
				}
				// The time check comes after each texture, so every call makes progress on at
				// least one texture even if it loads slowly.
				if( System.currentTimeMillis() > startTime + 8 ) {
					break;
				}
			}

			// With 10 textures, stopping at idx 8 leaves 9 as the resume point, and stopping at 9
			// or running to the end marks everything loaded.
			if( idx >= textures.length - 1) {
				_isLoadedEverything = true;
				_lastLoadedIndex = textures.length - 1;
			} else {
				_lastLoadedIndex = idx + 1;
			}
			// Each call moves progress halfway toward index/(n-1). With 11 textures, index 5 gives
			// 0.5, and a previous value of 0.2 becomes 0.35.
			float curProgress = _lastLoadedIndex / (textures.length - 1f);
			_filteredLoadProgress = curProgress/2 + _filteredLoadProgress/2f;
		}
	}

	public float getLoadProgress() {
		return _filteredLoadProgress;
	}

	public boolean isLoadedEverything() {
		return _isLoadedEverything;
	}


	/**
	 * 根据屏幕大小，注册贴图信息
	 * @param textures0 未使用
	 * @param pListDatas0 未使用
	 * @param textures1 屏幕短边不大于 480 时的贴图
	 * @param pListDatas1 屏幕短边不大于 480 时的 plist 信息
	 * @param textures2 屏幕短边大于 480 时的贴图
	 * @param pListDatas2 屏幕短边大于 480 时的 plist 信息
	 */
	protected void registerTextures(Texture[] textures0, PListInitData[] pListDatas0, Texture[] textures1, PListInitData[] pListDatas1, Texture[] textures2, PListInitData[] pListDatas2) {
		int screenWidth = Screen.CURRENT_SCREEN.getWidth();
		int screenHeight = Screen.CURRENT_SCREEN.getHeight();

		int propWidth = 0;
		int propHeight = 0;
		// The large set is used only when the shorter screen side is above 480 and that set
		// exists. A 720x1280 screen gets set 2 with an 800x1200 baseline, and 480x800 gets set 1.
		if (Math.min(screenWidth, screenHeight) > 480  && textures2 != null)
		{
			this.textures = textures2;
			initPListData(pListDatas2);
			propWidth = 800;
			propHeight = 1200;
		}
		else
		{
			this.textures = textures1;
			initPListData(pListDatas1);
			propWidth = 480;
			propHeight = 800;
		}
		
		for( int i = 0; i < this.textures.length; ++i ) {
			Texture texture = this.textures[i];
			texture.setParent(this);
		}

		//为 BmpScaler 设置基准及平局缩放比例, 之后的 BmpScaler 所有缩放计算将从这个基准为出发点.
		BmpScaler.INSTANCE.setBitmapOriginal(propWidth, propHeight, false);
	}
	
	private void initPListData(PListInitData[] pListDatas)
	{
		// A null plist array registers nothing.
		if (pListDatas != null)
		{
			for(PListInitData data : pListDatas)
			{
				PlistCache.INSTANCE.initPlistInfos(this, data.resolutionId, data.folderId, data.imageName, data.confName);
			}
		}
	}
}
