/*
 * Plain data row keyed by id that holds one rechargelevel value. Rows sort by ascending id, and
 * copies take both ints by value.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SItemRecharge implements ConvMain.Checkable, Comparable<SItemRecharge> {
    /**
     * Sorts by ascending id: ids 1 and 8 give -7, so id 1 comes first.
     */
    public int compareTo(SItemRecharge o) {
        return id - o.id;
    }
    
    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    };
    
    public SItemRecharge() {
    }
    
    public SItemRecharge(SItemRecharge arg) {
    	this.id = arg.id;
    	this.rechargelevel = arg.rechargelevel;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0;
    /**
     * Id
     */
    public int getId() {
        return id;
    }
    /**
     * Id
     */
    public void setId(int v) {
        this.id = v;
    }

    /**
     * Starts at 0 on a fresh row until setRechargelevel is called.
     */
    public int rechargelevel = 0;
    /**
     * Level
     */
    public int getRechargelevel() {
        return rechargelevel;
    }
    /**
     * Level
     */
    public void setRechargelevel(int v) {
        this.rechargelevel = v;
    }
}
