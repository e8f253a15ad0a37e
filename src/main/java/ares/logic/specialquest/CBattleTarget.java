/*
 * Holds one record of an int id, a name string and an icon int, as public fields with getters and
 * setters; instances sort ascending by id, and the copy constructor takes all three fields.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class CBattleTarget implements ConvMain.Checkable, Comparable<CBattleTarget> {
	@Override
	public int compareTo(CBattleTarget x) {
		// The sign of the id difference gives the order; e.g. ids 3 and 7 yield -4, so 3 sorts
		// first.
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CBattleTarget() {
		//默认无参构造函数
	}
	
	public CBattleTarget(CBattleTarget x) {
		this.id = x.id;
		this.name = x.name;
		this.icon = x.icon;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public String name = null; 

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	public int icon = 0; 

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
