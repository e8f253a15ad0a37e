/*
 * Holds one record made of an int id, an int class value and four strings, with a copy
 * constructor, bean getters and setters, and ordering by ascending id. checkValid checks nothing,
 * so any record passes.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CYinjiArchive implements ConvMain.Checkable , Comparable<CYinjiArchive>{
	/**
	 * Orders by the difference of the ids; 10 against 4 gives 6.
	 */
	@Override public int compareTo(CYinjiArchive o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public CYinjiArchive() {}
	/**
	 * Copies field by field, so later reassigning a field on the source leaves this copy
	 * unchanged.
	 */
	public CYinjiArchive(CYinjiArchive _arg) { 
		id = _arg.id; 
		yinjiclass = _arg.yinjiclass; 
		icon = _arg.icon; 
		suitname = _arg.suitname; 
		suitdescription = _arg.suitdescription; 
		attriddescription = _arg.attriddescription; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public int yinjiclass = 0;
	public int getYinjiclass() { return this.yinjiclass; }
	public void setYinjiclass(int _v) { this.yinjiclass = _v; }

	/**
	 * The string fields start as null until set.
	 */
	public String icon = null;
	public String getIcon() { return this.icon; }
	public void setIcon(String _v) { this.icon = _v; }

	public String suitname = null;
	public String getSuitname() { return this.suitname; }
	public void setSuitname(String _v) { this.suitname = _v; }

	public String suitdescription = null;
	public String getSuitdescription() { return this.suitdescription; }
	public void setSuitdescription(String _v) { this.suitdescription = _v; }

	public String attriddescription = null;
	public String getAttriddescription() { return this.attriddescription; }
	public void setAttriddescription(String _v) { this.attriddescription = _v; }

}
