package df.android.at.darkwar.game.util;

/**
 * used to align the string or characters
 */
public enum AlignType {
	Left,
	Right,
	Top,
	Bottom,
	CENTER
}
