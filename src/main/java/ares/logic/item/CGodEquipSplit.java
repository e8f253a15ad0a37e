/*
 * Configuration row mapping a god-equipment table id to a list of splitResult entries, the output
 * of splitting that item. Rows order by id, the copy constructor copies both fields, and
 * checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

	public class CGodEquipSplit implements ConvMain.Checkable, Comparable<CGodEquipSplit> {
	    @Override
	    public int compareTo(CGodEquipSplit o) {
	        return this.id - o.id;
	    }

	    static class NeedId extends RuntimeException {
	        private static final long serialVersionUID = 1L;
	    }

	    public CGodEquipSplit() {
	    }
	    public CGodEquipSplit(CGodEquipSplit arg) {
	        this.id = arg.id;
	        // The list is shared by reference, so both rows see any change to it; it stays null
	        // until set.
	        this.splitItem = arg.splitItem;
	    }
	    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	    }

	    /*
	    神兵表id
	    */
	    public int id = 0;
	    public int getId() { return id; }
	    public void setId(int v) { id = v; }

	    /*
	    splitResult类型，分解结果
	    */
	    public ArrayList<splitResult> splitItem;
	    public ArrayList<splitResult> getSplitItem() { return splitItem; }
	    public void setSplitItem(ArrayList<splitResult> v) { splitItem = v; }

	}
