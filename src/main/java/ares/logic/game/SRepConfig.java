/*
 * Stores one row with an id, two tab ids (tabId1 and tabId2), a battle type and a round count, all
 * integers. Rows sort by ascending id. Copies are fully independent because every field is a
 * primitive.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SRepConfig implements ConvMain.Checkable, Comparable<SRepConfig> {
    public int compareTo(SRepConfig o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SRepConfig() {
    }

    public SRepConfig(SRepConfig arg) {
        id = arg.id;
        tabId1 = arg.tabId1;
        tabId2 = arg.tabId2;
        battleType = arg.battleType;
        round = arg.round;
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
    /**
     * tabId1 and tabId2 are stored independently. Nothing in this class requires them to differ or
     * to be non-zero.
     */
    public int tabId1 = 0; // 队伍1排行榜ID
    public int getTabId1() {
        return tabId1;
    }
    public void setTabId1(int v) {
        tabId1 = v;
    }
    public int tabId2 = 0; // 队伍2排行榜ID
    public int getTabId2() {
        return tabId2;
    }
    public void setTabId2(int v) {
        tabId2 = v;
    }
    public int battleType = 0; // 战斗类型
    public int getBattleType() {
        return battleType;
    }
    public void setBattleType(int v) {
        battleType = v;
    }
    /**
     * A plain int defaulting to 0. The setter stores any value, including zero or negative counts.
     */
    public int round = 0; // 回合数
    public int getRound() {
        return round;
    }
    public void setRound(int v) {
        round = v;
    }
}
