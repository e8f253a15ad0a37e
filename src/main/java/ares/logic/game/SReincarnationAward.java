/*
 * Holds one row with an id, an award id kept as text rather than an int, and an integer prestige
 * limit. Rows sort by ascending id. Copies share only the immutable award string.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SReincarnationAward implements ConvMain.Checkable, Comparable<SReincarnationAward> {
    public int compareTo(SReincarnationAward o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SReincarnationAward() {
    }

    public SReincarnationAward(SReincarnationAward arg) {
        id = arg.id;
        awardid = arg.awardid;
        prestigelimit = arg.prestigelimit;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // Id
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    /**
     * A String, unlike most id fields in this package. It starts null rather than 0, so callers
     * reading a default row must handle null.
     */
    public String awardid = null; // 奖励ID
    public String getAwardid() {
        return awardid;
    }
    public void setAwardid(String v) {
        awardid = v;
    }
    public int prestigelimit = 0; // 第一次飞升声望要求
    public int getPrestigelimit() {
        return prestigelimit;
    }
    public void setPrestigelimit(int v) {
        prestigelimit = v;
    }
}
