/*
 * Base class with a public position, depth and scale; setPosition changes only x and y.
 */
package df.android.at.darkwar.token.sprite;

/**
 * A drawable placed at (x, y, z) in screen pixels, drawn at scale.
 */
public abstract class AbstractDrawable {
	public float x;
	public float y;
	public float z;
	public float scale = 1;

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
