/*
 * Procedure that passes the search text to the role's FriendRole.selectFriend and returns its
 * result, taking no locks of its own.
 */
package ares.logic.friends;

import xdb.Procedure;

/**
 * 搜索好友
 * 
 * 
 */
public class PSelectFriend extends Procedure {
	private final long roleId;
	private final String content;

	public PSelectFriend(long roleId, String content) {
		this.roleId = roleId;
		this.content = content;
	}

	@Override
	protected boolean process() throws Exception {
		return FriendRole.getFriendRole(roleId, true).selectFriend(content);
	}

}
