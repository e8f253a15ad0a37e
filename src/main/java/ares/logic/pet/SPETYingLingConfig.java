/*
 * Holds one yingling level row as plain public fields with getters and setters, and sorts rows by
 * id. The copy constructor shares the attr list with its source instead of copying it. checkValid
 * accepts every row without looking at objs.
 */
package ares.logic.pet;

import java.util.ArrayList;

import mytools.ConvMain;

/**
 * Server row of a pet yingling (精魄) level, keyed by the level and ordered by id: the total soul
 * level it needs and the attributes it gives.
 */
public class SPETYingLingConfig implements ConvMain.Checkable,java.lang.Comparable<SPETYingLingConfig>
{
	@Override
	public int compareTo(SPETYingLingConfig o) {
		// Orders by id difference, so level 2 comes before level 5 (2 - 5 = -3).
		return id - o.id;
	}
	static class NeedId extends java.lang.RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}
	
	public SPETYingLingConfig() {}
	public SPETYingLingConfig(SPETYingLingConfig arg)
	{				
		id = arg.id;
		text = arg.text;
		soullv = arg.soullv;
		attr = arg.attr;
	}
	
	@Override
	public void checkValid(java.util.Map<java.lang.String, java.util.Map<java.lang.Integer, ? extends Object>> objs) //检查有效性
	{
	}
	
	public int id = 0;//编号
	/** 得到 编号 **/
	public int getId() { return id; }
	/** 设置 编号 **/
	public void setId(int v) { id = v; }
	
	public String text = null;//描述 _mydatabase
	/** 得到 描述 _mydatabase **/
	public String getText() { return text; }
	/** 设置 描述 _mydatabase **/
	public void setText(String v) { text = v; }
	
	public int soullv = 0;//精魄等级
	/** 得到 精魄等级 **/
	public int getSoullv() { return soullv; }
	/** 设置 精魄等级 **/
	public void setSoullv(int v) { soullv = v; }
	
	/**
	 * Stays null unless setAttr or the copy constructor fills it.
	 */
	public ArrayList<PETYingLingAttr> attr;//精魄属性
	/** 得到 精魄属性 **/
	public ArrayList<PETYingLingAttr> getAttr() { return attr; }
	/** 设置 精魄属性 **/
	public void setAttr(ArrayList<PETYingLingAttr> v) { attr = v; }
	
}
