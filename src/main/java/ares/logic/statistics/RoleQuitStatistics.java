/*
 * Binds the Statistics base to the Rolequitstatistics table. readonly chooses select over get, and
 * for a missing record it chooses a detached data object over an inserted one.
 */
package ares.logic.statistics;

import xbean.Pod;

import xtable.Rolequitstatistics;

/**
 * 角色退出统计: what a role gained, read for the logout log. A missing record is created (and
 * stored unless readonly).
 */
public class RoleQuitStatistics extends Statistics<xbean.RoleQuitStatistics> {

	public RoleQuitStatistics(long roleid, boolean readonly) {
		super(roleid, readonly);
	}

	@Override
	protected xbean.RoleQuitStatistics getStatistics() {
		return readonly ? Rolequitstatistics.select(roleid) : Rolequitstatistics.get(roleid);
	}

	@Override
	protected void newStatistics() {
		if (readonly) {
			statistics = Pod.newRoleQuitStatisticsData();
		} else {
			statistics = Pod.newRoleQuitStatistics();
			Rolequitstatistics.insert(roleid, statistics);
		}
	}

	/** Adds money gained to the total. */
	public void addMoney(long money) {
		// On a readonly record created by newStatistics, the new total is never stored.
		statistics.setMoney(statistics.getMoney() + money);
	}
}
