/*
 * Config row for one attribute, holding an id and the amount it adds. The copy constructor copies
 * both fields, and checkValid performs no checks.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class PETSOULAttr implements ConvMain.Checkable {

	// empty class
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	};

	public PETSOULAttr() 
	{
	}

	/**
	 * Copies attrid and attrnum from arg one by one.
	 */
	public PETSOULAttr(PETSOULAttr arg) 
	{
		attrid = arg.attrid;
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
	属性id
	*/;
	public int attrid = 0;

	public int getAttrid() {
    		return attrid;
	}

	public void setAttrid(int v) {
		attrid = v;
	}
	/*
	增加数值
	*/;
	public double attrnum = 0.0;

	public double getAttrnum() {
    		return attrnum;
	}

	public void setAttrnum(double v) {
		attrnum = v;
	}

}
