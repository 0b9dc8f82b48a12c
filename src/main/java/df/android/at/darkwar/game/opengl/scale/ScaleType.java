package df.android.at.darkwar.game.opengl.scale;

public enum ScaleType {
	/**
	 * BmpScaler treats this like KeepRatio when Param.CLIP_EXTRA_AREA is on.
	 */
	FitScreen, // scale to Screen Max
	KeepRatio
}
