/*
 * Describes one sound resource: its raw id, whether it is an effect, its playback volume, and a
 * sound id that SoundManagerImpl assigns when loading it.
 */
package df.android.at.darkwar.game.sound;

public class SoundType {
	private int _soundId;
	private int _rawId;
	private boolean _isEffect;
	private float _volume;

	public SoundType(int rawId, boolean isEffect) {
		this(rawId, isEffect, 1f);
	}

	public SoundType(int rawId, boolean isEffect, float volume) {
		_rawId = rawId;
		_isEffect = isEffect;
		_volume = volume;
	}

	public int getResId() {
		return _rawId;
	}

	public boolean isEffect() {
		return _isEffect;
	}

	public void setSoundId(int id) {
		_soundId = id;
	}

	public float volume() {
		return _volume;
	}

	public int getSoundId() {
		return _soundId;
	}
}
