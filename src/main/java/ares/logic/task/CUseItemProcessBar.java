/*
 * Holds one progress-bar configuration row keyed by id, with a duration, display text and lock
 * flag. The copy constructor copies all four fields, compareTo orders by id and checkValid accepts
 * every row.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CUseItemProcessBar implements ConvMain.Checkable, Comparable<CUseItemProcessBar> {

    @Override
    public int compareTo(CUseItemProcessBar o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CUseItemProcessBar() {
    }

    public CUseItemProcessBar(CUseItemProcessBar arg) {
        this.id = arg.id;
        this.time = arg.time;
        this.text = arg.text;
        this.isLock = arg.isLock;
    }

    @Override
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
		
    }

    public int id = 0;

    /**
     * ID
      需读物品表得问题索引
     */
    public int getId() {
        return id;
    }

    public void setId(int v) {
        this.id = v;
    }

    /**
     * Whole seconds only, default 0; nothing here rejects zero or negative values.
     */
    public int time = 0;

    /**
     * 时间(秒)
     */
    public int getTime() {
        return time;
    }

    public void setTime(int v) {
        this.time = v;
    }

    public String text = null;

    /**
     * 文本
     */
    public String getText() {
        return text;
    }

    public void setText(String v) {
        this.text = v;
    }

    /**
     * Stored as an int, 0 by default, with no range enforced here.
     */
    public int isLock = 0;

    /**
     * 是否锁
     */
    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int v) {
        this.isLock = v;
    }
}
