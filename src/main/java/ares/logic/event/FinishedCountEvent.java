/*
 * Event holding a role id, an int type and an int otherInfo; its fields are not final but have no
 * setters, so they keep their constructed values.
 */
package ares.logic.event;

/**
 * 统计完成的次数
 *
 */

public class FinishedCountEvent implements Event{

	private long roleId;
	
	private int type ;
	
	private int otherInfo;

	public FinishedCountEvent(long roleId, int type, int otherInfo) {
		super();
		this.roleId = roleId;
		this.type = type;
		this.otherInfo = otherInfo;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

	public int getType() {
		return type;
	}

	public int getOtherInfo() {
		return otherInfo;
	}

}
