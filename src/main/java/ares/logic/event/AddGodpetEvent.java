/*
 * Event carrying a role id and a godpet id; when it is built with the role id alone, godpetId
 * stays 0.
 */
package ares.logic.event;

/**
 * Description: 添加神兽事件
 */

public class AddGodpetEvent implements Event {
	private final long roleid;
	private int godpetId;

	public AddGodpetEvent(long roleid) {
		this.roleid = roleid;
	}

	public AddGodpetEvent(long roleid, int godpetId) {
		this(roleid);
		this.godpetId = godpetId;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int godpetId() {
		return godpetId;
	}

}
