/*
 * Base state for scene objects: the scene and position set through the accessors decide which
 * roles count as around, and sendAround hands a protocol for those role ids to the
 * SendProtocolThread singleton.
 */
package ares.logic.scene.movable;

import ares.logic.scene.Scene;
import ares.logic.scene.SendProtocolThread;
import ares.logic.scene.sPos.Position;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xio.Protocol;

/**
 * Anything placed in a scene: its scene, its position, and whether it is shown.
 */
public abstract class SceneObject extends BasicObject {
	private Scene scene;
	private Position pos;
	private boolean visible = true;

	SceneObject(long uid, String nm, Scene s, Position p) {
		super(uid, nm);
		scene = s;
		pos = p;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene s) {
		scene = s;
	}

	public Position getPos() {
		return pos;
	}

	public void setPos(Position p) {
		pos = p;
	}

	public boolean checkVisible() {
		return visible;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	/** The roles that can see this object's position, by role id. */
	public Map<Long, Role> getAroundRoles() {
		// With no scene the result is a new, empty map; otherwise the scene's link looks up the
		// roles that can see pos.
		return null == scene ? new HashMap<Long, Role>() : scene.getLink().getWhoCansee(pos, null);
	}

	public Set<Long> getAroundRoleIds() {
		// Copies the keys, so the returned set is detached from the map.
		return new HashSet<Long>(getAroundRoles().keySet());
	}

	/** Sends p to the roles around. */
	public void sendAround(Protocol p) {
		SendProtocolThread.getInstance().send(getAroundRoleIds(), p);
	}
}
