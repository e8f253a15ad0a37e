/*
 * Describes one level range with a minimum, a maximum, a double multiplier and an award id. It has
 * no id field and does not implement Comparable. Rows therefore have no natural ordering and stay
 * in whatever order the holder keeps them.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLvMulit implements ConvMain.Checkable {
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLvMulit() {
    }

    public SLvMulit(SLvMulit arg) {
        LvSectionMin = arg.LvSectionMin;
        LvSectionMax = arg.LvSectionMax;
        Multiply = arg.Multiply;
        AwardID = arg.AwardID;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int LvSectionMin = 0; // 最小
    public int getLvSectionMin() {
        return LvSectionMin;
    }
    public void setLvSectionMin(int v) {
        LvSectionMin = v;
    }
    public int LvSectionMax = 0; // 最大
    public int getLvSectionMax() {
        return LvSectionMax;
    }
    public void setLvSectionMax(int v) {
        LvSectionMax = v;
    }
    /**
     * This is the only double among the fields, so fractional multipliers such as 1.5 are kept
     * exactly as given. It defaults to 0.
     */
    public double Multiply = 0; // 经验倍率
    public double getMultiply() {
        return Multiply;
    }
    public void setMultiply(double v) {
        Multiply = v;
    }
    public int AwardID = 0; // 奖励ID
    public int getAwardID() {
        return AwardID;
    }
    public void setAwardID(int v) {
        AwardID = v;
    }
}
