/*
 * Passes the map id to Scene as both the scene id and the map id.
 */
package ares.logic.scene;

/**
 * The one permanent scene of a map that is not dynamic; its id is the map id.
 */
public class StaticScene extends Scene {
	StaticScene(int mapId, String name) {
		super(mapId, mapId, name);
	}
}
