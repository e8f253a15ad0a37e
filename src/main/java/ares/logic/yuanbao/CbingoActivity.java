/*
 * Holds one configuration row: an id, a tab id and tab name, an int type and param, a description
 * and a rank id. The copy constructor copies each field, rows sort by id, and checkValid checks
 * nothing.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CbingoActivity implements ConvMain.Checkable, Comparable<CbingoActivity> {
	
	@Override
	public int compareTo(CbingoActivity o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CbingoActivity() {
	}
	
	public CbingoActivity(CbingoActivity arg) {
		id = arg.id;
		tabsId = arg.tabsId;
		tabsName = arg.tabsName;
		type = arg.type;
		param = arg.param;
		description = arg.description;
		rankId = arg.rankId;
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
	
	public int tabsId;
	public String getTabsName() {
		return tabsName;
	}
	
	public void setTabsName(String v) {
		tabsName = v;
	}
	
	public String tabsName;
	/**
	 * This getType returns the row's own type field, unlike the protocol classes in this package,
	 * whose getType returns a fixed protocol number.
	 */
	public int getType() {
		return type;
	}
	
	public void setType(int v) {
		type = v;
	}
	
	public int type;
	public int getParam() {
		return param;
	}
	
	public void setParam(int v) {
		param = v;
	}
	
	public int param;
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String v) {
		description = v;
	}
	
	public String description;
	public int getRankId() {
		return rankId;
	}
	
	public void setRankId(int v) {
		rankId = v;
	}
	
	public int rankId;
}
