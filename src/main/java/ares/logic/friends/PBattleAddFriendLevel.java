/*
 * Raises friend levels among roles that shared a battle. It locks every listed role at once, then
 * visits each unordered pair once and calls FriendsManager.addFriendLevelByBattle only when the
 * second role is in the first role's friend map.
 */
package ares.logic.friends;

import java.util.ArrayList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PBattleAddFriendLevel extends Procedure {

    private List<Long> roleIdList;

    public PBattleAddFriendLevel(List<Long> roleIdList) {
        this.roleIdList = roleIdList;
    }

    @Override
    public boolean process() {
        List<Long> list = new ArrayList<Long>();
        list.addAll(roleIdList);
        // All role locks are taken in one call before any FriendRole is read.
        lock(Lockeys.get(Locks.ROLELOCK, list));
        List<Long> otherUserIds = new ArrayList<Long>();
        otherUserIds.addAll(roleIdList);
        for (long firstId : roleIdList) {
            // 从第一个人开始判断与其他人的亲密度，以此类推
            if (!otherUserIds.remove(Long.valueOf(firstId))) {
                return false;
            }
            if (otherUserIds.isEmpty()) {
                break;
            }
            FriendRole firstGroups = FriendRole.getFriendRole(firstId, false);
            for (long secondId : otherUserIds) {
                if (!firstGroups.getMyFriends().containsKey(secondId)) {
                    continue;
                }
                FriendsManager.addFriendLevelByBattle(firstId, secondId);
            }
        }
        return true;

    }
}
