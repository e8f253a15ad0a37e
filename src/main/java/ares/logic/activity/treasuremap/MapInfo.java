/*
 * Immutable pair of a map id and a Position; both are set once in the constructor and only read
 * afterwards.
 */
package ares.logic.activity.treasuremap;

import ares.logic.map.Position;

/**
 * A place drawn for a treasure map: the map and the position on it.
 */
public class MapInfo {
	private final int mapId;
	private final Position position;

	public MapInfo(int mapId, Position position) {
		this.mapId = mapId;
		this.position = position;
	}

	public int getMapId() {
		return mapId;
	}

	public Position getPosition() {
		return position;
	}
}
