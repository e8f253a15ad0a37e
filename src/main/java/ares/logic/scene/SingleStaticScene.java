/*
 * Adds no code of its own; only its type, chosen by SceneManager.init, sets it apart.
 */
package ares.logic.scene;

/**
 * A static scene whose roles see no teammates pushed to them (a map of visibletype 2).
 */
public class SingleStaticScene extends StaticScene {
	SingleStaticScene(int mapId, String name) {
		super(mapId, name);
	}
}
