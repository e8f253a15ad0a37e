/*
 * Holds one record of an id, an icon string and three int values, with bean accessors and a
 * field-by-field copy constructor. Records order by ascending id, and checkValid accepts any
 * record as is.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CYinjiUpgrade implements ConvMain.Checkable , Comparable<CYinjiUpgrade>{
	/**
	 * Sorting by the id difference puts id 1 before id 5, since 1 - 5 is -4.
	 */
	@Override public int compareTo(CYinjiUpgrade o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjiUpgrade() {}
	public CYinjiUpgrade(CYinjiUpgrade _arg) { 
		id = _arg.id; 
		icon = _arg.icon; 
		attrgrow = _arg.attrgrow; 
		NeedExp = _arg.NeedExp; 
		ProvideExp = _arg.ProvideExp; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * Each int field defaults to 0 and the icon to null.
	 */
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public String icon = null;
	public String getIcon() { return this.icon; }
	public void setIcon(String _v) { this.icon = _v; }

	public int attrgrow = 0;
	public int getAttrgrow() { return this.attrgrow; }
	public void setAttrgrow(int _v) { this.attrgrow = _v; }

	public int NeedExp = 0;
	public int getNeedExp() { return this.NeedExp; }
	public void setNeedExp(int _v) { this.NeedExp = _v; }

	public int ProvideExp = 0;
	public int getProvideExp() { return this.ProvideExp; }
	public void setProvideExp(int _v) { this.ProvideExp = _v; }

}
