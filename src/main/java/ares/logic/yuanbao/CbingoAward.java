/*
 * Holds one configuration row of four ints: an id, a tab id, an item id and an item count. Rows
 * sort by id, the copy constructor copies all four, and checkValid runs no checks.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CbingoAward implements ConvMain.Checkable, Comparable<CbingoAward> {
	
	@Override
	public int compareTo(CbingoAward o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CbingoAward() {
	}
	
	public CbingoAward(CbingoAward arg) {
		id = arg.id;
		tabsId = arg.tabsId;
		itemId = arg.itemId;
		itemNum = arg.itemNum;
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
	public int getTabsId() {
		return tabsId;
	}
	
	public void setTabsId(int v) {
		tabsId = v;
	}
	
	/**
	 * tabsId is a plain int, and this class does not check it against any other row.
	 */
	public int tabsId;
	public int getItemId() {
		return itemId;
	}
	
	public void setItemId(int v) {
		itemId = v;
	}
	
	public int itemId;
	public int getItemNum() {
		return itemNum;
	}
	
	public void setItemNum(int v) {
		itemNum = v;
	}
	
	public int itemNum;
}
