/*
 * Event holding a role id, a final todaynum and an optional gwmid; it has the same shape as
 * DailyEvent, and the two-argument constructor leaves gwmid at 0.
 */
package ares.logic.event;

/**
 * Description: 通天塔事件
 */
public class GwmfbEvent implements Event {
	private final long roleid;
	private final int todaynum;
	private int gwmid;

	public GwmfbEvent(long roleid, int todaynum) {
		this.roleid = roleid;
		this.todaynum = todaynum;
	}

	public GwmfbEvent(long roleid, int todaynum, int gwmid) {
		this(roleid, todaynum);
		this.gwmid = gwmid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getTodaynum() {
		return todaynum;
	}

	public int getGwmid() {
		return gwmid;
	}

}
