/*
 * Offers a role's total friend level to the friend rank list, gated by a high-water mark kept on
 * FriendRole. A level below the recorded maximum is dropped; otherwise the maximum is updated and
 * a record with name and level from xtable.Properties plus the friend level goes to the list under
 * key 1 in Friendlist.
 */
package ares.logic.ranklist.proc;

import ares.logic.friends.FriendRole;
import ares.logic.robot.RobotManager;
import ares.logic.ranklist.RankType;

import xbean.FriendRankList;
import xbean.FriendRankRecord;

import xdb.Procedure;

/** 结好排行榜 */
public class PFriendRankProc extends Procedure {

    private final long roleid;

    public PFriendRankProc(long roleid) {
        super();
        this.roleid = roleid;
    }

    @Override
    protected boolean process() throws Exception {
        // 机器人不加排行榜.
        if (RobotManager.isRobot(roleid)) {
            return false;
        }

        if (this.roleid <= 0)
            return false;

        FriendRole friendRole = FriendRole.getFriendRole(roleid, false);
        int currLv = friendRole.getCurrTotalFriendLv();
        // Only a strictly higher stored maximum blocks. Example: with maximum 10, a current level
        // of 9 returns false; 10 or 12 is stored and inserted.
        if (friendRole.getMaxFriendLevel() > currLv) {
            return false;
        }
        // Storing the maximum before the insert means an equal level later still passes, while any
        // drop is refused.
        friendRole.setMaxFriendLevel(currLv);

        FriendRankRecord record = xbean.Pod.newFriendRankRecord();
        record.setRoleid(this.roleid);
        record.setRolename(xtable.Properties.selectRolename(roleid));
        record.setLevel(xtable.Properties.selectLevel(roleid));
        record.setFriendlevel(currLv);

        FriendRankList rankListBean = xtable.Friendlist.get(Integer.valueOf(1));
        if (null == rankListBean) {
            rankListBean = xbean.Pod.newFriendRankList();
            xtable.Friendlist.insert(1, rankListBean);
        }
        RankListManager.getInstance().tryInsertRecord(RankType.FRIEND_RANK,
                rankListBean.getRecords(), record);
        return true;
    }
}
