/*
 * Event holding a role id and an optional faction key; when it is built with the role id alone,
 * factionkey stays 0L, and getFactionkey returns that value.
 */
package ares.logic.event;

/**
 * Description: 公会成员变化事件
 */
public class FactionNumChangeEvent implements Event {

	private final long roleid;

	private long factionkey;

	public FactionNumChangeEvent(long roleid) {
		this.roleid = roleid;
	}

	public FactionNumChangeEvent(long roleid, long factionkey) {
		this(roleid);
		this.factionkey = factionkey;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public long getFactionkey() {
		return factionkey;
	}

}
