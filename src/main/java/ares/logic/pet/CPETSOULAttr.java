/*
 * Config row for one soul attribute: its type id, a display name, and a numeric value held as a
 * double. The copy constructor copies all three fields, and checkValid performs no checks.
 */
package ares.logic.pet;

import mytools.ConvMain;

public class CPETSOULAttr implements ConvMain.Checkable
{

	static class NeedId extends java.lang.RuntimeException
	{
		private static final long serialVersionUID = 1L;			
	}
	
	public CPETSOULAttr() {}
	public CPETSOULAttr(CPETSOULAttr arg)
	{				
		attrid = arg.attrid;
		name = arg.name;
		attrnum = arg.attrnum;
	}
	
	@Override
	public void checkValid(java.util.Map<java.lang.String, java.util.Map<java.lang.Integer, ? extends Object>> objs) //检查有效性
	{
		{
		}
	}
	
	public int attrid = 0;//精魄属性类型id
	/** 得到 精魄属性类型id **/
	public int getAttrid() { return attrid; }
	/** 设置 精魄属性类型id **/
	public void setAttrid(int v) { attrid = v; }
	
	public String name = null;//精魄属性名称 _mydatabase
	/** 得到 精魄属性名称 _mydatabase **/
	public String getName() { return name; }
	/** 设置 精魄属性名称 _mydatabase **/
	public void setName(String v) { name = v; }
	
	/**
	 * Stored as a double, so fractional values read from config are kept.
	 */
	public double attrnum = 0d;//精魄属性数值
	/** 得到 精魄属性数值 **/
	public double getAttrnum() { return attrnum; }
	/** 设置 精魄属性数值 **/
	public void setAttrnum(double v) { attrnum = v; }
	
}
