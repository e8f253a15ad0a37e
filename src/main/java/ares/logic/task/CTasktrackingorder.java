/*
 * Holds one task-tracking row keyed by id, giving a task-id range from mintaskid to maxtaskid plus
 * a priority. The copy constructor copies all four ints and compareTo orders rows by id.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CTasktrackingorder implements ConvMain.Checkable, Comparable<CTasktrackingorder> {

    @Override
    public int compareTo(CTasktrackingorder o) {
        // With ids 2 and 5 this returns -3, so 2 sorts first; priority plays no part.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CTasktrackingorder() {
    }

    public CTasktrackingorder(CTasktrackingorder arg) {
        this.id = arg.id;
        this.mintaskid = arg.mintaskid;
        this.maxtaskid = arg.maxtaskid;
        this.priority = arg.priority;
    }

    @Override
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
		
    }

    public int id = 0;

    // 索引
    public int getId() {
        return id;
    }

    public void setId(int v) {
        this.id = v;
    }

    /**
     * Nothing here keeps mintaskid at or below maxtaskid, since checkValid is empty; both default
     * to 0.
     */
    public int mintaskid = 0;

    // 最小任务ID
    public int getMintaskid() {
        return mintaskid;
    }

    public void setMintaskid(int v) {
        this.mintaskid = v;
    }

    public int maxtaskid = 0;

    // 最大任务ID
    public int getMaxtaskid() {
        return maxtaskid;
    }

    public void setMaxtaskid(int v) {
        this.maxtaskid = v;
    }

    public int priority = 0;

    /**
     * 任务优先级
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int v) {
        this.priority = v;
    }
}
