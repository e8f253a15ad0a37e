/*
 * Holds one record of an int id and two strings, with bean accessors, a copying constructor and
 * ordering by ascending id; checkValid performs no checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CYinjiSuitConfig implements ConvMain.Checkable , Comparable<CYinjiSuitConfig>{
	/**
	 * Ids 2 and 9 yield -7, so id 2 sorts first.
	 */
	@Override public int compareTo(CYinjiSuitConfig o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjiSuitConfig() {}
	public CYinjiSuitConfig(CYinjiSuitConfig _arg) { 
		id = _arg.id; 
		name = _arg.name; 
		Suitname = _arg.Suitname; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	/**
	 * Both strings are null until set.
	 */
	public String name = null;
	public String getName() { return this.name; }
	public void setName(String _v) { this.name = _v; }

	public String Suitname = null;
	public String getSuitname() { return this.Suitname; }
	public void setSuitname(String _v) { this.Suitname = _v; }

}
