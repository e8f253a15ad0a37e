/*
 * Ends a friendship inside an xdb procedure. It locks the friend via tryLockRole on a read-only
 * FriendRole view and logs an error and returns false if the friend has no Properties record.
 * Otherwise it calls breakOffRelation on the acting role's writable view and returns that result.
 */
package ares.logic.friends;

import xbean.Properties;

import xdb.Procedure;

public class PBreakOffRelation extends Procedure {
    private final long roleId;//操作者角色ID
    private final long friendId;//好友角色ID

    public PBreakOffRelation(long roleId,long friendId) {
        this.roleId = roleId;
        this.friendId = friendId;
    }

    @Override
    protected boolean process() throws Exception {
        if (!FriendRole.getFriendRole(roleId, true).tryLockRole(friendId))
            return false;

        Properties friendRole = xtable.Properties.get(friendId);
        if (null == friendRole) {
            FriendsManager.logger.error("PBreakOffRelation.friendId friendRole is not exit! friendId = " + friendId);
            return false;
        }
        return FriendRole.getFriendRole(roleId, false).breakOffRelation(roleId,friendId);
    }
}
