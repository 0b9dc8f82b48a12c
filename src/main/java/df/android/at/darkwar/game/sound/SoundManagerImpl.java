/*
 * Plays short effects through one SoundPool and background music through one looping MediaPlayer
 * per background type. The constructor loads each type and writes back the id that later calls
 * use: a SoundPool sample id for an effect, or an index into players for a background track.
 * playSound picks full, throttled or muted effect playback from Param flags. The pool, players and
 * timestamps are static, so every instance shares them.
 */
package df.android.at.darkwar.game.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import df.android.at.darkwar.token.Param;
import df.android.at.darkwar.token.Sounds;

public class SoundManagerImpl implements SoundManager {
	private static SoundManagerImpl INSTANCE = null;
	protected static SoundPool _soundPool;
	private static MediaPlayer[] players;
	private static long _lastEffectTime = 0;
	private static long _lastMagicReadyTime = 0;

	/**
	 * Creates the instance on the first call under a class lock; later calls return it and ignore
	 * their arguments.
	 */
	public static SoundManagerImpl getInstance(Context ctx,
			SoundType[] allTypes) {
		if (INSTANCE == null) {
			synchronized (SoundManagerImpl.class) {
				if (INSTANCE == null) {
					INSTANCE = new SoundManagerImpl(ctx, allTypes);
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * Loads effects into a SoundPool and creates a looping MediaPlayer for
	 * each background sound.
	 */
	public SoundManagerImpl(Context ctx, SoundType[] allTypes) {
		// Up to 5 effect streams can play at once, all on the music stream.
		_soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		// init the MediaPlayer for background music
		int bgCount = 0;
		// The first pass counts background types so that players can be sized exactly.
		for (SoundType type : allTypes) {
			if (!type.isEffect()) {
				bgCount++;
			}
		}

		players = new MediaPlayer[bgCount];
		int index = 0;
		for (SoundType type : allTypes) {
			if (type.isEffect()) {
				int id = _soundPool.load(ctx, type.getResId(), 1);
				type.setSoundId(id);
			} else {
				Context context = ctx.getApplicationContext();
				MediaPlayer player = MediaPlayer.create(context,
						type.getResId());
				player.setLooping(true);
				player.setVolume(type.volume(), type.volume());
				/*
				 * model 3 audio-output is music type, in order to adjust sound
				 * by using the button
				 */
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				players[index] = player;
				type.setSoundId(index);
				index++;
			}
		}
	}

	@Override
	public void playSound(SoundType type) {
		if (type != null) {
			if (type.isEffect()) {
				if (Param.SOUND_EFFECT_FLAG) {
					if (Param.SOUND_EFFECT_HALF) {
						playEffectHalf(type);
					} else {
						playEffectAll(type);
					}
				} else {
					playEffectOff(type);
				}
			} else {// 播放背景音乐
				playBackground(players[type.getSoundId()]);
			}
		}
	}

	private void playEffectAll(SoundType type) {
		long now = System.currentTimeMillis();
		if (type == Sounds.MAGIC_READY) {
			// MAGIC_READY plays at most once per 50 ms, tracked in _lastMagicReadyTime apart from the
			// other effects.
			if (now - _lastMagicReadyTime > 50) {// 叠加音效处理
				_soundPool.play(type.getSoundId(), type.volume(), type.volume(),
						1, 0, 1);
				_lastMagicReadyTime = now;
			}
		} else {// 其他的非bgm
			_soundPool.play(type.getSoundId(), type.volume(), type.volume(), 1,
					0, 1);
			// Every other effect plays without throttling but still stamps _lastEffectTime, which
			// the throttled mode reads.
			_lastEffectTime = now;
		}
	}

	/**
	 * Throttled mode: BEHIT and ARROW_SHOT play only if more than 120 ms have passed since the
	 * last stamped effect, so an effect at 1000 ms blocks them until 1121 ms. ARROW_SHOT does not
	 * update the stamp, so repeated arrows are held back only by other effects.
	 */
	private void playEffectHalf(SoundType type) {
		long now = System.currentTimeMillis();
		if (type == Sounds.BEHIT) {
			if (now - _lastEffectTime > 120) {
				_soundPool.play(type.getSoundId(), type.volume(), type.volume(),
						1, 0, 1);
				_lastEffectTime = now;
			}
		} else if (type == Sounds.ARROW_SHOT) {
			if (now - _lastEffectTime > 120) {
				_soundPool.play(type.getSoundId(), type.volume(), type.volume(),
						1, 0, 1);
			}
		} else if (type == Sounds.MAGIC_READY) {
			if (now - _lastMagicReadyTime > 50) {
				_soundPool.play(type.getSoundId(), type.volume(), type.volume(),
						1, 0, 1);
				_lastMagicReadyTime = now;
			}
		} else {// 其他的非bgm
			_soundPool.play(type.getSoundId(), type.volume(), type.volume(), 1,
					0, 1);
			_lastEffectTime = now;
		}
	}

	/**
	 * With effects off, only GAME_OVER, GAME_COMP, GOLD_OVER and WARNING play, and only while
	 * music is enabled.
	 */
	private void playEffectOff(SoundType type) {
		if (!Param.MUSIC_FLAG) {
			return;
		}
		if (type == Sounds.GAME_OVER || type == Sounds.GAME_COMP
				|| type == Sounds.GOLD_OVER || type == Sounds.WARNING) {
			_soundPool.play(type.getSoundId(), type.volume(), type.volume(), 1,
					0, 1);
		}
	}

	@Override
	public void stopBackground(SoundType type) {
		if (!type.isEffect()) {
			stopBackground(players[type.getSoundId()]);
		}
	}

	@Override
	public void resetBackground(SoundType type) {
		if (!type.isEffect()) {
			resetBackground(players[type.getSoundId()]);
		}
	}

	@Override
	public void stopAll() {
		// Pauses each player rather than stopping it, so a later playSound resumes where the track
		// left off.
		for (int i = players.length - 1; i >= 0; i--) {
			stopBackground(players[i]);
		}
	}

	private void playBackground(MediaPlayer player) {
		if (!Param.MUSIC_FLAG) {
			return;
		}
		try {
			// A player that is already playing is not started again; state errors from the player
			// are printed and swallowed.
			if (!player.isPlaying())
				player.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	private void stopBackground(MediaPlayer player) {
		try {
			if (player.isPlaying())
				player.pause();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewinds to the start without changing whether the track is playing.
	 */
	private void resetBackground(MediaPlayer player) {
		try {
			player.seekTo(0);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

}
