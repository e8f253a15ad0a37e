/*
 * Procedure in which roleId ignores friendId's request. roleId's FriendRole must lock friendId,
 * and friendId's Properties record must exist; then ignore runs on roleId's FriendRole. Any failed
 * step returns false.
 */
package ares.logic.friends;

import xbean.Properties;

import xdb.Procedure;

/**
 * 忽略对方的关注邀请
 * 
 *
 */
public class PIgnoreOther extends Procedure {
	private final long roleId;
	private final long friendId;
	
	public PIgnoreOther(long roleId, long friendRoleId){
		this.roleId = roleId;
		this.friendId = friendRoleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FriendRole.getFriendRole(roleId, true).tryLockRole(friendId)) {
			return false;
		}
		
		Properties friendRole = xtable.Properties.get(friendId);
		if (null == friendRole) {
			FriendsManager.logger.error("PAddFriendSuccess.friendId friendRole is not exit! friendId = " + friendId);
			return false;
		}
		
		return FriendRole.getFriendRole(roleId, false).ignore(friendId);
	}

}
