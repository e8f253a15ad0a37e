/*
 * Runs FriendsManager.addFriendsLevel for one role pair and level amount inside an xdb procedure,
 * returning its result unchanged.
 */
package ares.logic.friends;

import xdb.Procedure;

public class PAddFriendsLevel extends Procedure {
    final long myRoleId;
    final long friendRoleId;
    final int addFriendLevel;

    public PAddFriendsLevel(long myRoleId, long friendRoleId, int addFriendLevel) {
        this.myRoleId = myRoleId;
        this.friendRoleId = friendRoleId;
        this.addFriendLevel = addFriendLevel;
    }

    @Override
    protected boolean process() throws Exception {
        return FriendsManager.addFriendsLevel(myRoleId, friendRoleId, addFriendLevel);
    }
}
