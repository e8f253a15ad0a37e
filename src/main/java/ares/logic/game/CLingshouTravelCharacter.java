/*
 * Holds one personality row of an id, a personality text and an icon path, in a mutable record
 * sorted by id and copied field by field. Both strings stay null until set.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CLingshouTravelCharacter implements ConvMain.Checkable, Comparable<CLingshouTravelCharacter>{
	/**
	 * Ascending by id through the sign of this.id - o.id; 6 against 2 gives 4, so 2 sorts first.
	 */
	public int compareTo(CLingshouTravelCharacter o) {
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CLingshouTravelCharacter() {}
	
	//dup
	public CLingshouTravelCharacter(CLingshouTravelCharacter arg) {
		this.id = arg.id;
		this.character = arg.character;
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
	/* 性格 */
	public String character = null; 
	public String getCharacter() { 
		return this.character; 
	}
	public void setCharacter(String v) { 
		this.character = v;;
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
