/*
 * Lets scripts query one role by id. Each call looks the role up again, so results follow current
 * data; VIPLv always returns 0, and totalCharge comes from charge statistics.
 */
package ares.script;

import ares.logic.PropRole;
import ares.logic.statistics.StatisticUtil;

public class RoleJsEnv {
	private final long roleId;

	public RoleJsEnv(long roleId) {
		super();
		this.roleId = roleId;
	}

	public int Lv() {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		return pRole.getLevel();
	}

	public int VIPLv() {
		return 0;
	}

	public int totalCharge() {
		return StatisticUtil.getChargeTotalRmb(roleId);
	}

	public int school() {
		return PropRole.getPropRole(roleId, true).getSchool();
	}

	public int shape() {
		return PropRole.getPropRole(roleId, true).getShape();
	}

	public long faction() {
		return PropRole.getPropRole(roleId, true).getFactionKey();
	}

}
