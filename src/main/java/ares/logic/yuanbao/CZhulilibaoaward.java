/*
 * Holds one configuration row with an id, a package name and a display string. The copy
 * constructor copies each field, rows sort by id, and checkValid has an empty body, so every row
 * passes.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CZhulilibaoaward implements ConvMain.Checkable, Comparable<CZhulilibaoaward> {
	
	@Override
	public int compareTo(CZhulilibaoaward o) {
		// Rows order by ascending id, so id 2 comes before id 9.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CZhulilibaoaward() {
	}
	
	public CZhulilibaoaward(CZhulilibaoaward arg) {
		id = arg.id;
		packagename = arg.packagename;
		displaystring = arg.displaystring;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int id;
	public String getPackagename() {
		return packagename;
	}
	
	public void setPackagename(String v) {
		packagename = v;
	}
	
	public String packagename;
	public String getDisplaystring() {
		return displaystring;
	}
	
	public void setDisplaystring(String v) {
		displaystring = v;
	}
	
	public String displaystring;
}
