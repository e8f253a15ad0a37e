/*
 * Holds one row with an id, a minimum and maximum level, a weight, an activity string and a
 * message id. compareTo orders rows by ascending id. The copy constructor assigns every field.
 * activity is the only reference and is an immutable String, so it can be shared between copies
 * without one affecting the other.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SNormalTreasureMapActivityConfig implements ConvMain.Checkable, Comparable<SNormalTreasureMapActivityConfig> {
    public int compareTo(SNormalTreasureMapActivityConfig o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SNormalTreasureMapActivityConfig() {
    }

    public SNormalTreasureMapActivityConfig(SNormalTreasureMapActivityConfig arg) {
        id = arg.id;
        minlevel = arg.minlevel;
        maxlevel = arg.maxlevel;
        weight = arg.weight;
        activity = arg.activity;
        msgid = arg.msgid;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 配置表唯一ID
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    /**
     * minlevel and maxlevel are independent ints. The setters accept any values, and no relation
     * between the two is enforced in this class.
     */
    public int minlevel = 0; // 最低等级
    public int getMinlevel() {
        return minlevel;
    }
    public void setMinlevel(int v) {
        minlevel = v;
    }
    public int maxlevel = 0; // 最大等级
    public int getMaxlevel() {
        return maxlevel;
    }
    public void setMaxlevel(int v) {
        maxlevel = v;
    }
    public int weight = 0; // 权重
    public int getWeight() {
        return weight;
    }
    public void setWeight(int v) {
        weight = v;
    }
    /**
     * Starts null. A row made with the no-argument constructor returns null from getActivity until
     * setActivity is called.
     */
    public String activity = null; // 活动阶段ID
    public String getActivity() {
        return activity;
    }
    public void setActivity(String v) {
        activity = v;
    }
    public int msgid = 0; // 公告消息ID
    public int getMsgid() {
        return msgid;
    }
    public void setMsgid(int v) {
        msgid = v;
    }
}
