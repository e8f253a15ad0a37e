/*
 * Holds one record of an id, a string field and an int level, with bean accessors and a
 * field-by-field copy constructor. Records order by ascending id, and checkValid accepts any
 * record.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CZhenYuShouItem implements ConvMain.Checkable , Comparable<CZhenYuShouItem>{
	/**
	 * Two records with id 6 compare as 0, so equal ids count as equal in order.
	 */
	@Override public int compareTo(CZhenYuShouItem o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CZhenYuShouItem() {}
	public CZhenYuShouItem(CZhenYuShouItem _arg) { 
		id = _arg.id; 
		zhenyushoulv = _arg.zhenyushoulv; 
		level = _arg.level; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public String zhenyushoulv = null;
	public String getZhenyushoulv() { return this.zhenyushoulv; }
	public void setZhenyushoulv(String _v) { this.zhenyushoulv = _v; }

	public int level = 0;
	public int getLevel() { return this.level; }
	public void setLevel(int _v) { this.level = _v; }

}
