/*
 * A SoundManager in which every method does nothing, for runs where no audio should play.
 */
package df.android.at.darkwar.game.sound;

public class MockSoundManager  implements SoundManager{

	@Override
	public void playSound(SoundType type) {
	}

	@Override
	public void stopAll() {
	}

	@Override
	public void stopBackground(SoundType type) {
	}

	@Override
	public void resetBackground(SoundType type) {
	}

}
