/*
 * Blacklists a stranger inside an xdb procedure. It first locks the stranger through tryLockRole
 * on a read-only FriendRole view, and it requires the stranger's Properties record to exist. Only
 * then does it call addBlackList on the writable view, whose result becomes the procedure's
 * result.
 */
package ares.logic.friends;

import xbean.Properties;

import xdb.Procedure;

public class PAddBlackList extends Procedure {
	private final long roleId; //操作者角色ID
	private final long strangerId; //陌生人角色ID
	
	public PAddBlackList(long roleId,long strangerId) {
		this.roleId = roleId;
		this.strangerId = strangerId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FriendRole.getFriendRole(roleId, true).tryLockRole(strangerId))
			return false;
		xbean.Properties strangerRole = xtable.Properties.get(strangerId);
		if (null == strangerRole) {
			FriendsManager.logger.error("PAddBlackList.strangerId strangerRole is not exit! strangerId = " + strangerId);
			return false;
		}
		return FriendRole.getFriendRole(roleId, false).addBlackList(strangerId);
	}
}
