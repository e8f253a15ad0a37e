/*
 * Holds one calendar row of an id, a description and an icon path, in a mutable record sorted by
 * id and copied field by field. Both strings start null.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingshouTravelCalendar implements ConvMain.Checkable, Comparable<CLingshouTravelCalendar>{
	/**
	 * Ascending by id; ids 3 and 1 give 2, so 1 sorts first while the difference fits in an int.
	 */
	public int compareTo(CLingshouTravelCalendar o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingshouTravelCalendar() {}
	
	//dup
	public CLingshouTravelCalendar(CLingshouTravelCalendar arg) {
		this.id = arg.id;
		this.describe = arg.describe;
		this.icon = arg.icon;
	}
	
	//域校验
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		}
	
	/* id */
	public int id = 0; 
	public int getId() { 
		return this.id; 
	}
	public void setId(int v) { 
		this.id = v;;
	}
	/* 描述 */
	public String describe = null; 
	public String getDescribe() { 
		return this.describe; 
	}
	public void setDescribe(String v) { 
		this.describe = v;;
	}
	/* 图标 */
	public String icon = null; 
	public String getIcon() { 
		return this.icon; 
	}
	public void setIcon(String v) { 
		this.icon = v;;
	}
}
