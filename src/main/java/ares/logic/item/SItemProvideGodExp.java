/*
 * Plain data row keyed by id that holds one ExpNum amount. Rows sort by ascending id, and copies
 * take both ints by value.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemProvideGodExp implements ConvMain.Checkable, Comparable<SItemProvideGodExp> {
    /**
     * Equal ids give 0, so sorted collections treat two rows with the same id as duplicates.
     */
    public int compareTo(SItemProvideGodExp o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemProvideGodExp() {
    }
    
    public SItemProvideGodExp(SItemProvideGodExp arg) {
    	this.id = arg.id;
    	this.ExpNum = arg.ExpNum;
    }

    /**
     * No checks run, and objs is ignored.
     */
    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * id
     */
    public int getId() {
        return id;
    }
    /**
     * id
     */
    public void setId(int v) {
        this.id = v;
    }

    public int ExpNum = 0;
    /**
     * ExpNum
     */
    public int getExpNum() {
        return ExpNum;
    }
    /**
     * ExpNum
     */
    public void setExpNum(int v) {
        this.ExpNum = v;
    }
}
