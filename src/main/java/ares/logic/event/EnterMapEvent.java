/*
 * Immutable event holding a role id and the id of the map entered, both set in the constructor.
 */
package ares.logic.event;

/**
 * Description: 进入地图事件
 */
public class EnterMapEvent implements Event {

	private final long roleid;
	private final int mapId;

	public EnterMapEvent(long roleid, int mapId) {
		this.roleid = roleid;
		this.mapId = mapId;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getMapId() {
		return mapId;
	}

}
