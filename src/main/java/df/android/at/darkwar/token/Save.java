/*
 * Wraps the preferences files DataProvider opens. Each read takes File.getDefaultValue for its key
 * as the fallback, whatever the file, and each write commits at once. The short forms read
 * Param.selectFile on every call, so changing it redirects all later calls.
 */
package df.android.at.darkwar.token;

import android.content.Context;
import android.content.SharedPreferences;

import df.android.at.darkwar.token.game.File;

/**
 * Int values kept per file: files 0-2 are the save slots, file 3 the settings. The forms without
 * a file use the selected slot. A key never written reads its new-game default.
 */
public class Save {
	public static final int SETTINGS_FILE = 3;

	/**
	 * Save key of each research skill, in the order of the Research constants.
	 */
	public static final String[] SKILL_TREE_LIST = {
		"strengthLevel",	// STRENGTH
		"agilityLevel",		// AGILITY
		"guardLevel",		// MAGIC_TOWER
		"wallLevel",		// CITY_WALL
		"powerShotLevel",	// POWER_SHOT
		"fireLevel1",		// MAGIC_FIRE_1
		"iceLevel1",		// MAGIC_ICE_1
		"lightLevel1",		// MAGIC_LIGHT_1
		"fatalBlowLevel",	// FATAL_BLOW
		"fireLevel2",		// MAGIC_FIRE_2
		"iceLevel2",		// MAGIC_ICE_2
		"lightLevel2",		// MAGIC_LIGHT_2
		"multiArrowLevel",	// MULTIPLE_ARROW
		"fireLevel3",		// MAGIC_FIRE_3
		"iceLevel3",		// MAGIC_ICE_3
		"lightLevel3",		// MAGIC_LIGHT_3
		"defenderLevel",	// DEFENDER
	};

	/**
	 * Takes the sound settings of the settings file, so they hold from the first frame on.
	 */
	public static void init(Context context) {
		// A stored 0 turns the sound on; any other value turns it off.
		Param.MUSIC_FLAG = loadData("musicFlag", SETTINGS_FILE) == 0;
		Param.SOUND_EFFECT_FLAG = loadData("soundFlag", SETTINGS_FILE) == 0;
	}

	public static int loadData(String key) {
		return loadData(key, Param.selectFile);
	}

	public static int loadData(String key, int file) {
		// Needs DataProvider.init to have run first, since that is what opens the files.
		return DataProvider.getFile(file).getInt(key, File.getDefaultValue(key));
	}

	public static void saveData(String key, int value) {
		saveData(key, value, Param.selectFile);
	}

	public static void saveData(String key, int value, int file) {
		// commit writes at once, so the value survives the process being killed right after.
		DataProvider.getFile(file).edit().putInt(key, value).commit();
	}

	/**
	 * Keeps the running totals of the selected slot when a battle is paused, retried or left.
	 */
	public static void pauseSaveData() {
		// One editor and one commit, so all nine values are written together.
		SharedPreferences.Editor editor = DataProvider.getFile(Param.selectFile).edit();
		editor.putInt("gold", Param.gold);
		// Stored key names differ from the Param fields: stone is stored as magicStone, and
		// castFire as fireCast.
		editor.putInt("magicStone", Param.stone);
		editor.putInt("totalRetry", Param.totalRetry);
		editor.putInt("singleRetry", Param.singleRetry);
		editor.putInt("costCoin", Param.costCoin);
		editor.putInt("killMons", Param.killMons);
		editor.putInt("fireCast", Param.castFire);
		editor.putInt("iceCast", Param.castIce);
		editor.putInt("lightCast", Param.castLight);
		editor.commit();
	}

	/**
	 * Empties the selected slot, so every key reads its new-game default again.
	 */
	public static void clearData() {
		// Affects only the selected slot; the other slots and the settings file keep their keys.
		DataProvider.getFile(Param.selectFile).edit().clear().commit();
	}
}
