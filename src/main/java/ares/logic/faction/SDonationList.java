/*
 * Holds one configuration row of six int fields, keyed by id, each defaulting to 0 and reached
 * through a getter and setter. compareTo orders rows by ascending id, and the copy constructor
 * duplicates every value of another row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SDonationList implements ConvMain.Checkable, Comparable<SDonationList>
{
	/**
	 * Returns the id difference, e.g. 10 against 4 gives 6, so this row sorts after the other.
	 */
	public int compareTo(SDonationList o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SDonationList()
	{
	}

	/**
	 * Every field is a primitive, so the copy shares nothing with arg and can be changed freely.
	 */
	public SDonationList(SDonationList arg)
	{
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.skill = arg.skill;
		this.award = arg.award;
		this.weight = arg.weight;
		this.msgid = arg.msgid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		// TODO 检查外键设置的正确性。
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}

	public int itemid = 0;
	public int getItemid()
	{
		return this.itemid;
	}
	public void setItemid(int v)
	{
		this.itemid = v;
	}

	public int skill = 0;
	public int getSkill()
	{
		return this.skill;
	}
	public void setSkill(int v)
	{
		this.skill = v;
	}

	public int award = 0;
	public int getAward()
	{
		return this.award;
	}
	public void setAward(int v)
	{
		this.award = v;
	}

	public int weight = 0;
	public int getWeight()
	{
		return this.weight;
	}
	public void setWeight(int v)
	{
		this.weight = v;
	}

	public int msgid = 0;
	public int getMsgid()
	{
		return this.msgid;
	}
	public void setMsgid(int v)
	{
		this.msgid = v;
	}

}
