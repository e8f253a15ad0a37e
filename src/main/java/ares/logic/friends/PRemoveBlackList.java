/*
 * Procedure that removes strangerId from roleId's blacklist. roleId's FriendRole must first lock
 * strangerId, and strangerId's Properties record must exist; either failed check returns false.
 * Otherwise removeBlackList's result is returned.
 */
package ares.logic.friends;

import xbean.Properties;

import xdb.Procedure;

/**
 * 从黑名单中移除
 *
 */
public class PRemoveBlackList extends Procedure {

	private final long roleId;
	private final long strangerId;
	
	public PRemoveBlackList(long roleId, long strangerId){
		this.roleId = roleId;
		this.strangerId = strangerId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FriendRole.getFriendRole(roleId, true).tryLockRole(strangerId)) {
			return false;
		}
		
		Properties strangerRole = xtable.Properties.get(strangerId);
		if (null == strangerRole) {
			FriendsManager.logger.error("PRemoveBlackList.strangerId friendRole is not exit! strangerId = " + strangerId);
			return false;
		}
		
		return FriendRole.getFriendRole(roleId, false).removeBlackList(strangerId);
	}

}
