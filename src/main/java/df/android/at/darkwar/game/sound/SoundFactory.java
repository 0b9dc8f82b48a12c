/*
 * Hands out the sound manager and keeps the sound on/off setting in the default shared
 * preferences.
 */
package df.android.at.darkwar.game.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SoundFactory {
	private static final String SOUND_EFFECT_ENABLED = "sound_enabled";
	/**
	 * Taken from the first context passed to ensureInit and reused for every later call.
	 */
	private static SharedPreferences _preferences;
	/**
	 * Returns the single SoundManagerImpl; allTypes matters only on the first call, which creates
	 * it.
	 */
	public static SoundManager getInstance(Context context, SoundType[] allTypes) {
		return SoundManagerImpl.getInstance(context, allTypes);
	}
	
	private static void ensureInit(Context context){
		if(_preferences == null){
			_preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}
	
	public static boolean isSoundEnabled(Context context){
		ensureInit(context);
		// Reports true when the setting was never saved.
		return _preferences.getBoolean(SOUND_EFFECT_ENABLED, true);
	}
	
	public static void enableSound(Context context, boolean enable){
		ensureInit(context);
		SharedPreferences.Editor editor = _preferences.edit();
		editor.putBoolean(SOUND_EFFECT_ENABLED, enable);
		editor.commit();
	}
}
