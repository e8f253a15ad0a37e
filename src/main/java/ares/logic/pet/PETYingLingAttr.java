/*
 * Config row for one attribute, holding an id, a name and a numeric value. The copy constructor
 * copies all three fields, and checkValid performs no checks.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class PETYingLingAttr implements ConvMain.Checkable {

	// empty class
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	};

	public PETYingLingAttr() 
	{
	}

	/**
	 * Copies field by field; attrname ends up as the same immutable String reference.
	 */
	public PETYingLingAttr(PETYingLingAttr arg) 
	{
		attrid = arg.attrid;
		attrname = arg.attrname;
		attrnum = arg.attrnum;
	}
	
	/**
	 * No cross-table ids are checked, so any idsByTables map is accepted.
	 */
	@Override
	public void checkValid(final Map<String,Map<Integer, ?extends Object>> idsByTables) 
	{
	}

	/*
	自增或自定id
	*/;
	public int attrid = 0;

	public int getAttrid() {
    		return attrid;
	}

	public void setAttrid(int v) {
		attrid = v;
	}
	/*
	英灵属性名
	*/;
	public String attrname = null;

	public String getAttrname() {
    		return attrname;
	}

	public void setAttrname(String v) {
		attrname = v;
	}
	/*
	英灵属性值
	*/;
	public double attrnum = 0.0;

	public double getAttrnum() {
    		return attrnum;
	}

	public void setAttrnum(double v) {
		attrnum = v;
	}

}
