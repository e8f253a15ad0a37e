package ares.logic.scene;

import com.goldhuman.Common.Octets;

/**
 * A scene made on demand for an owner (a faction, an instance, a room) on a dynamic map. Its life
 * time, in seconds, is how long it stays once empty: 0 goes at once, a negative one stays.
 */
public class DynamicScene extends Scene {
	private final long ownerId;
	private final String ownerName;
	private final int lifeTime;
	private final int dynamicType;
	private Octets param;
	/** How many times it has become empty; a destroy timer acts only if it has not since. */
	int emptied;

	DynamicScene(long sceneId, int mapId, String name, long ownerId, String ownerName, int lifeTime, int dynamicType,
			Octets param) {
		super(sceneId, mapId, name);
		this.ownerId = ownerId;
		this.ownerName = ownerName;
		this.lifeTime = lifeTime;
		this.dynamicType = dynamicType;
		this.param = param;
	}

	@Override
	public long getOwnerId() {
		return ownerId;
	}

	@Override
	public String getOwnerName() {
		return ownerName;
	}

	@Override
	public int getDynamicType() {
		return dynamicType;
	}

	public int getLifeTime() {
		return lifeTime;
	}

	public Octets getParam() {
		return param;
	}

	public void setParam(Octets param) {
		this.param = param;
	}

	/** Whether no role is in it. */
	public boolean isEmpty() {
		return getSceneRoles().isEmpty();
	}

	@Override
	public void onRoleLeave(ares.logic.scene.movable.Role role) {
		super.onRoleLeave(role);
		if (isEmpty() && lifeTime >= 0) {
			emptied++;
			SceneManager.getInstance().destroyWhenEmpty(this);
		}
	}
}
