/*
 * Procedure run when a role goes offline: it loads the role's mount column through
 * getRoleZuoqiColumn, clears timed-out mounts and returns true.
 */
package ares.logic.zuoqi;

import xdb.Procedure;

/**
 * 角色下线时清理过期坐骑
 * 
 */
public class PRoleOffline extends Procedure {
	private final long roleId;

	public PRoleOffline(long roleId) {
		this.roleId = roleId;
	}

	protected boolean process() throws Exception {
		ZuoqiColumn zuoqiColumn = ZuoqiColumn.getRoleZuoqiColumn(roleId, false, null);
        zuoqiColumn.clearTimeOutZuoqi(false);
		return true;
	}
}
