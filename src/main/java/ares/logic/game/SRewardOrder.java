/*
 * Holds one row with an id, a cost type, a cost amount kept as text, a mission id and a reward id.
 * Rows order by ascending id through compareTo. The copy constructor assigns each field, sharing
 * only the immutable costnum string.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SRewardOrder implements ConvMain.Checkable, Comparable<SRewardOrder> {
    public int compareTo(SRewardOrder o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SRewardOrder() {
    }

    public SRewardOrder(SRewardOrder arg) {
        id = arg.id;
        costtype = arg.costtype;
        costnum = arg.costnum;
        missionid = arg.missionid;
        rewardid = arg.rewardid;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 编号
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int costtype = 0; // 消耗类型
    public int getCosttype() {
        return costtype;
    }
    public void setCosttype(int v) {
        costtype = v;
    }
    /**
     * Stored as a String, not an int. It starts null while the other fields start at 0, so a
     * default row returns null from getCostnum until setCostnum is called.
     */
    public String costnum = null; // 消耗数量
    public String getCostnum() {
        return costnum;
    }
    public void setCostnum(String v) {
        costnum = v;
    }
    /**
     * missionid and rewardid are plain integer ids. Both default to 0 on a freshly constructed
     * row.
     */
    public int missionid = 0; // 触发任务ID
    public int getMissionid() {
        return missionid;
    }
    public void setMissionid(int v) {
        missionid = v;
    }
    public int rewardid = 0; // 奖励ID
    public int getRewardid() {
        return rewardid;
    }
    public void setRewardid(int v) {
        rewardid = v;
    }
}
