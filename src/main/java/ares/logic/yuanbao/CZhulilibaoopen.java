/*
 * Holds one configuration row that pairs an id with a tab name. Rows compare by id, and checkValid
 * accepts everything.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CZhulilibaoopen implements ConvMain.Checkable, Comparable<CZhulilibaoopen> {
	
	@Override
	public int compareTo(CZhulilibaoopen o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CZhulilibaoopen() {
	}
	
	public CZhulilibaoopen(CZhulilibaoopen arg) {
		// The copy constructor takes both fields, which are all the state this class holds.
		id = arg.id;
		tabname = arg.tabname;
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
	public String getTabname() {
		return tabname;
	}
	
	public void setTabname(String v) {
		tabname = v;
	}
	
	public String tabname;
}
