/*
 * Wall and tower values are two-entry tables: index 0 is the base and index 1 the step per level,
 * so wall life is 400 plus 100 per level. The getters take that index and throw for anything other
 * than 0 or 1.
 */
package df.android.at.darkwar.token.data;

/**
 * Base and per-level values of the city wall (life, upgraded with gold) and the magic tower
 * (mana, upgraded with magic stones).
 */
public class WallTowerData {
	private static final int[] WALL_LIFE	= { 400, 100 };
	private static final int[] WALL_COST	= { 60, 40 };
	private static final int[] TOWER_MANA	= { 80, 20 };
	private static final int[] TOWER_COST	= { 2, 1 };

	public static int getWallData(int i) {
		return WALL_LIFE[i];
	}

	public static int getTowerData(int i) {
		return TOWER_MANA[i];
	}

	public static int getWallCost(int i) {
		return WALL_COST[i];
	}

	public static int getTowerCost(int i) {
		return TOWER_COST[i];
	}
}
