/*
 * Configuration record for a suit: id, open condition, level, a school string and a list of
 * lingyisuiteffect entries, ordered by id. The string and the list start as null. The copy
 * constructor assigns both references, so a copy and its source share the same effect list. Its
 * checkValid does nothing.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Syufusuit implements ConvMain.Checkable, Comparable<Syufusuit> {
	@Override
	public int compareTo(Syufusuit o) {
		return id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public Syufusuit() {}
	public Syufusuit(Syufusuit o) {
		this.id = o.id;
		this.opencondition = o.opencondition;
		this.level = o.level;
		this.school = o.school;
		// The effect list is shared, not duplicated; editing it through one record changes the
		// other.
		this.suiteffect = o.suiteffect;
	}
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int id = 0;  
	public int getId() { return id; } 
	public void setId(int v) { id = v; } 
	public int opencondition = 0;  
	public int getOpencondition() { return opencondition; } 
	public void setOpencondition(int v) { opencondition = v; } 
	public int level = 0;  
	public int getLevel() { return level; } 
	public void setLevel(int v) { level = v; } 
	public String school = null;  
	public String getSchool() { return school; } 
	public void setSchool(String v) { school = v; } 
	public ArrayList<lingyisuiteffect> suiteffect = null;  
	public ArrayList<lingyisuiteffect> getSuiteffect() { return suiteffect; } 
	public void setSuiteffect(ArrayList<lingyisuiteffect> v) { suiteffect = v; } 
}
