/*
 * Config row for a customized pet: a numbered id, a pet type id, and integer lists of attributes
 * and innate skills. Rows sort by id, and checkValid performs no checks.
 */
package ares.logic.pet;

import java.util.ArrayList;

import mytools.ConvMain;

public class CCustomizedPet implements ConvMain.Checkable,java.lang.Comparable<CCustomizedPet>
{
	@Override
	public int compareTo(CCustomizedPet o) {
		// For example, ids 5 and 2 give 3, placing id 5 after id 2.
		return id - o.id;
	}
	static class NeedId extends java.lang.RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}
	public CCustomizedPet() {}
	/**
	 * The copy takes the same list references as arg, so a change to either list shows in both
	 * objects.
	 */
	public CCustomizedPet(CCustomizedPet arg)
	{				
		id = arg.id;
		petid = arg.petid;
		attribute = arg.attribute;
		skills = arg.skills;
	}
	@Override
	public void checkValid(java.util.Map<java.lang.String, java.util.Map<java.lang.Integer, ? extends Object>> objs) //检查有效性
	{
		{
		}
	}
	public int id = 0;//编号
	/** 得到 编号 **/
	public int getId() { return id; }
	/** 设置 编号 **/
	public void setId(int v) { id = v; }
	
	public int petid = 0;//宠物类型id
	/** 得到 宠物类型id **/
	public int getPetid() { return petid; }
	/** 设置 宠物类型id **/
	public void setPetid(int v) { petid = v; }
	
	public ArrayList<Integer> attribute;//属性
	/** 得到 属性 **/
	public ArrayList<Integer> getAttribute() { return attribute; }
	/** 设置 属性 **/
	public void setAttribute(ArrayList<Integer> v) { attribute = v; }
	
	public ArrayList<Integer> skills;//固有技能
	/** 得到 固有技能 **/
	public ArrayList<Integer> getSkills() { return skills; }
	/** 设置 固有技能 **/
	public void setSkills(ArrayList<Integer> v) { skills = v; }
}
