/*
 * Loads resource bitmaps once and shares them through a static cache keyed by resource id. The
 * series helpers also fill a caller's array lazily, so repeated frame lookups skip the map.
 */
package df.android.at.darkwar.game.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

public class BitmapRes {

	private static HashMap<Integer, Bitmap> _cache = new HashMap<Integer, Bitmap>();

	public static Bitmap load(Resources res, int id) {
		Bitmap result = _cache.get(id);
		if (result == null) {
			result = BitmapFactory.decodeResource(res, id);
			_cache.put(id, result);
		}
		return result;
	}

	/**
	 * With loop the index wraps, and without it the index clamps to the last frame; for 4 frames,
	 * index 6 gives 2 or 3.
	 */
	public static Bitmap getBitmap(Resources res, Bitmap[] series,int[] resIds,int index, boolean loop) {
		if (loop) {
			index = index % series.length;
		} else {
			if (index >= series.length) {
				index = series.length -1;
			}
		}
		Bitmap result = series[index];
		if (result == null) {
			result = load(res, resIds[index]);
			series[index] = result;
		}
		return result;
	}
	
	public static Bitmap[] getBitmapAll(Resources res, Bitmap[] series,int[] resIds){
		for(int i = 0; i < resIds.length; i++){
			series[i] = load(res, resIds[i]);
		}
		return series;
	}
	public static Bitmap getBitmapAll(Resources res, Bitmap series,int resId){
		return load(res, resId);
	}
}
