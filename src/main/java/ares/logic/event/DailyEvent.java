/*
 * Event holding a role id, a todaynum value and an optional gwmid; the two-argument constructor
 * leaves gwmid at 0, and the three-argument constructor chains to it.
 */
package ares.logic.event;

public class DailyEvent implements Event {
	private final long roleid;
	private final int todaynum;
	private int gwmid;

	public DailyEvent(long roleid, int todaynum) {
		this.roleid = roleid;
		this.todaynum = todaynum;
	}

	public DailyEvent(long roleid, int todaynum, int gwmid) {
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
