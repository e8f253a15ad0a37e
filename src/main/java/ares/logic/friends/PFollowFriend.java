/*
 * Procedure that makes roleId a follower of friendId. The friend's FriendRole must first lock
 * roleId, then the friend's Properties record must exist, and only then is the follow added on the
 * friend's FriendRole. Any failed step returns false.
 */
package ares.logic.friends;

import xbean.Properties;

import xdb.Procedure;

/**
 * 
 * 关注好友
 *
 */
public class PFollowFriend extends Procedure {
	private final long roleId;
	private final long friendId;
	
	public PFollowFriend(long roleId, long friendRoleId){
		this.roleId = roleId;
		this.friendId = friendRoleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FriendRole.getFriendRole(friendId, true).tryLockRole(roleId)) {
			return false;
		}
		
		Properties friendRole = xtable.Properties.get(friendId);
		if (null == friendRole) {
			FriendsManager.logger.error("PApplyAddFriend.friendId friendRole is not exit! friendId = " + friendId);
			return false;
		}
		
		return FriendRole.getFriendRole(friendId, false).addFollow(roleId);
	}

}
