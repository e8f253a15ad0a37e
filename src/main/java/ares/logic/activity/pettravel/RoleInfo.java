/*
 * Sort key for an invitation candidate. compareTo orders by type ascending, then friendLevel and
 * level descending, and finally by roleId ascending. Because of that last tie-break, two distinct
 * roles never compare equal, so a sorted set keeps both.
 */
package ares.logic.activity.pettravel;

/**
 * A friend (type 1) or faction member (type 2) who can be invited to travel, kept to sort the
 * invitation list: friends by friend level, faction members by role level, the highest first.
 */
public class RoleInfo implements Comparable<RoleInfo> {
	private final long roleId;
	private final int level;
	private final int friendLevel;
	private final int type;

	public RoleInfo(long roleId, int level, int friendLevel, int type) {
		this.roleId = roleId;
		this.level = level;
		this.friendLevel = friendLevel;
		this.type = type;
	}

	public long getRoleId() {
		return roleId;
	}

	@Override
	public int compareTo(RoleInfo o) {
		if (type != o.type)
			return Integer.compare(type, o.type);
		if (friendLevel != o.friendLevel)
			return Integer.compare(o.friendLevel, friendLevel);
		if (level != o.level)
			return Integer.compare(o.level, level);
		// The id is the last tie-break, so the order is stable and total for different roles.
		return Long.compare(roleId, o.roleId);
	}
}
