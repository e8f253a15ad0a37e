/*
 * Event holding a role id and a zuoqi id; the second constructor chains to the first, and zuoqiId
 * stays 0 when it is omitted.
 */
package ares.logic.event;

/**
 * Description: 添加坐骑事件
 */

public class AddZuoqiEvent implements Event {
	private final long roleid;
	private int zuoqiId;

	public AddZuoqiEvent(long roleid) {
		this.roleid = roleid;
	}

	public AddZuoqiEvent(long roleid, int zuoqiId) {
		this(roleid);
		this.zuoqiId = zuoqiId;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getZuoqiId() {
		return zuoqiId;
	}

}
