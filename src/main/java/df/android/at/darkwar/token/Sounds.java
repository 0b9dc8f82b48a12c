/*
 * Each sound is one SoundType built from a raw resource id and a flag. The flag is false for the
 * three music tracks and true for every effect. ALL_SOUNDS must list every constant, so a new
 * sound is added both as a constant and to that array.
 */
package df.android.at.darkwar.token;

import df.android.at.darkwar.game.sound.SoundType;

/**
 * Every sound the game plays, one raw file each. Music loops in its own player, effects go to
 * the sound pool.
 */
public class Sounds {
	/* Music */
	public static final SoundType COVER_BGM				= new SoundType(R.raw.cover_bgm, false);
	public static final SoundType STAGE_BGM				= new SoundType(R.raw.stage_bgm, false);
	public static final SoundType BOSS_BGM				= new SoundType(R.raw.boss_bgm, false);

	/* Effects */
	public static final SoundType BUTTON_CLICK			= new SoundType(R.raw.button_click, true);
	public static final SoundType BUTTON_UPGREADE		= new SoundType(R.raw.button_upgreade, true);
	public static final SoundType ARROW_SHOT			= new SoundType(R.raw.arrow_shot, true);
	public static final SoundType BEHIT					= new SoundType(R.raw.behit, true);
	public static final SoundType WALL_BEHIT			= new SoundType(R.raw.wall_behit, true);
	public static final SoundType DEVIL_FIREBALL_BLAST	= new SoundType(R.raw.devil_fireball_blast, true);
	public static final SoundType MAGIC_READY			= new SoundType(R.raw.magic_ready, true);
	public static final SoundType GAME_OVER				= new SoundType(R.raw.game_over, true);
	public static final SoundType GAME_COMP				= new SoundType(R.raw.game_comp, true);
	public static final SoundType GOLD_OVER				= new SoundType(R.raw.gold_over, true);
	/**
	 * WARNING is the last effect; ALL_SOUNDS lists the same fourteen sounds in declaration order.
	 */
	public static final SoundType WARNING				= new SoundType(R.raw.warning, true);

	/**
	 * Handed to the sound manager, which loads each of them once.
	 */
	public static final SoundType[] ALL_SOUNDS = {
		COVER_BGM, STAGE_BGM, BOSS_BGM,
		BUTTON_CLICK, BUTTON_UPGREADE, ARROW_SHOT, BEHIT, WALL_BEHIT,
		DEVIL_FIREBALL_BLAST, MAGIC_READY, GAME_OVER, GAME_COMP, GOLD_OVER, WARNING,
	};
}
