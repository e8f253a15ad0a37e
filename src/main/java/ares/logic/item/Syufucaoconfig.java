/*
 * Configuration record with an id, an unlock level and a list of yufuAttrValue entries, ordered by
 * id. The list starts as null, and the copy constructor shares the source's list object rather
 * than building a new one. Its checkValid does nothing.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Syufucaoconfig implements ConvMain.Checkable, Comparable<Syufucaoconfig> {
	@Override
	public int compareTo(Syufucaoconfig o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public Syufucaoconfig() {}
	public Syufucaoconfig(Syufucaoconfig o) {
		this.id = o.id;
		this.unlocklv = o.unlocklv;
		// Assigns the reference, so later changes to the list show through both the copy and the
		// original.
		this.yufuAttrValue = o.yufuAttrValue;
	}
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int id = 0;  
	public int getId() { return id; } 
	public void setId(int v) { id = v; } 
	public int unlocklv = 0;  
	public int getUnlocklv() { return unlocklv; } 
	public void setUnlocklv(int v) { unlocklv = v; } 
	public ArrayList<yufuAttrValue> yufuAttrValue = null;  
	public ArrayList<yufuAttrValue> getYufuAttrValue() { return yufuAttrValue; } 
	public void setYufuAttrValue(ArrayList<yufuAttrValue> v) { yufuAttrValue = v; } 
}
