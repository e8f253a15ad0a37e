/*
 * Event holding a role id, an int result and an npc id; the fields are not final but have no
 * setters, so they keep their constructed values.
 */
package ares.logic.event;

/**
 * Description:采集成功
 */

public class GatherSuccChange implements Event {

	private long roleId;

	private int result;

	private int npcId;

	public GatherSuccChange(long roleId, int result, int npcId) {
		this.roleId = roleId;
		this.result = result;
		this.npcId = npcId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

	public int getResult() {
		return result;
	}

	public int getNpcId() {
		return npcId;
	}

}
