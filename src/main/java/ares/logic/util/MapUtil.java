/*
 * Static helpers that read a base map id out of a scene id and find the nearest of several
 * positions.
 */
package ares.logic.util;

import ares.logic.map.Position;

import java.util.List;

/** Scene and position helpers. */
public final class MapUtil {
	private MapUtil() {
	}

	/** A scene id keeps its base map id in the low 32 bits (a static scene's id is its map id). */
	public static int getBaseMapIdBySceneId(long sceneId) {
		// Casting to int drops the high 32 bits and keeps the low ones.
		return (int) sceneId;
	}

	/** The position of srcList nearest to dst, or null when the list is empty. */
	public static Position getMinDistancePosition(List<Position> srcList, Position dst) {
		Position best = null;
		double bestDist = Double.MAX_VALUE;
		for (Position p : srcList) {
			double dx = p.getX() - dst.getX(), dy = p.getY() - dst.getY(), dz = p.getZ() - dst.getZ();
			// Compares squared distances over all three axes, which orders points the same as the
			// true distance without a square root. On a tie the earlier position wins, because
			// only a strictly smaller value replaces the best.
			double d = dx * dx + dy * dy + dz * dz;
			if (d < bestDist) {
				bestDist = d;
				best = p;
			}
		}
		return best;
	}
}
