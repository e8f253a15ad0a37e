/*
 * Takes a snapshot of a role's user id, name, level, highest VIP level and total score, read once
 * in the constructor for the text checker. The values do not follow later changes to the role.
 */
package ares.logic.msg.checker;

import ares.logic.PropRole;
import ares.logic.role.vip.VipRole;

/**
 * What the text checker is told of a chatting role; all stays 0 or empty for role id 0 (no
 * receiver) or a role that cannot be found.
 */
public class ChatUser {
	private final long roleId;
	private int userId;
	private String roleName = "";
	private int level;
	private int vipLevel;
	private int power;

	public ChatUser(long roleId) {
		this.roleId = roleId;
		// An id of 0 or below skips the lookup, as does a role that is not found. The defaults
		// then stay: userId 0, an empty name and zero numbers.
		PropRole prop = roleId > 0 ? PropRole.getPropRole(roleId, true) : null;
		if (prop != null) {
			userId = prop.getUserid();
			roleName = prop.getName();
			level = prop.getLevel();
			vipLevel = VipRole.getVipRole(roleId, true).getMaxVipLevel();
			power = prop.getRoleTotalScore();
		}
	}

	public long getRoleId() {
		return roleId;
	}

	public int getUserId() {
		return userId;
	}

	public String getRoleName() {
		return roleName;
	}

	public int getLevel() {
		return level;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public int getPower() {
		return power;
	}
}
