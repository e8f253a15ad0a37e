/*
 * Procedure that passes the caller's role, the friend's role and the friend level to drop to
 * FriendsManager.delFriendsLevel, and returns that call's boolean as its own result.
 */
package ares.logic.friends;

import xdb.Procedure;

/**
 * 降级一个好友为普通关注
 * 
 *
 */
public class PDelFriendsLevel extends Procedure {

	final long myRoleId;
	final long friendRoleId;
	final int delFriendLevel;//确定好友的级别
	
	public PDelFriendsLevel(long myRoleId, long friendRoleId, int delFriendLevel){
		this.myRoleId = myRoleId;
		this.friendRoleId = friendRoleId;
		this.delFriendLevel = delFriendLevel;
	}

	@Override
	protected boolean process() throws Exception {
		
		return FriendsManager.delFriendsLevel(myRoleId, friendRoleId, delFriendLevel);
	}

}
