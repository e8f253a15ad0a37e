/*
 * Event holding a role id and an optional friend id; the one-argument constructor leaves friendid
 * at 0L.
 */
package ares.logic.event;

/**
 * Description: 好友事件
 */

public class FriendEvent implements Event {
	private final long roleid;

	private long friendid;

	public FriendEvent(long roleid) {
		this.roleid = roleid;
	}

	public FriendEvent(long roleid, long friendid) {
		this(roleid);
		this.friendid = friendid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public long getFriendid() {
		return friendid;
	}

}
