/*
 * Plain record of one row holding an id, a zuoqi id, an icon string and an int initial-unlock
 * value; it sorts by id and can be copied field by field.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class Czuoqipresent implements ConvMain.Checkable, java.lang.Comparable<Czuoqipresent> {

    /**
     * Ascending by id through int subtraction, which wraps if the two ids differ by more than the
     * int range.
     */
    @Override
    public int compareTo(Czuoqipresent o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public Czuoqipresent() {
    }

    /**
     * Copies all four fields; icon ends up as the same String object in both instances.
     */
    public Czuoqipresent(Czuoqipresent arg) {
        id = arg.id;
        zuoqi = arg.zuoqi;
        icon = arg.icon;
        ifUnlock = arg.ifUnlock;
    }

    @Override
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    // 编号
    public int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int v) {
        id = v;
    }

    // 骑乘id
    public int zuoqi = 0;

    public int getZuoqi() {
        return zuoqi;
    }

    public void setZuoqi(int v) {
        zuoqi = v;
    }

    // 骑乘图标
    public String icon = null;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String v) {
        icon = v;
    }

    // 初始是否解锁
    public int ifUnlock = 0;

    public int getIfUnlock() {
        return ifUnlock;
    }

    public void setIfUnlock(int v) {
        ifUnlock = v;
    }

}
