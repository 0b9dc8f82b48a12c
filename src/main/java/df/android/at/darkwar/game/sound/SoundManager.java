/*
 * Operations for playing effects and for controlling looping background tracks by SoundType.
 */
package df.android.at.darkwar.game.sound;

public interface SoundManager {

	void playSound(SoundType type);

	void stopAll();

	void stopBackground(SoundType type);

	void resetBackground(SoundType type);

}
