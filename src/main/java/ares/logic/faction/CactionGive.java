/*
 * Holds an action-give entry made of an id, a type and a num. Only id decides the ordering, so two
 * entries with the same id but a different type or num compare as equal.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class CactionGive implements ConvMain.Checkable ,Comparable<CactionGive>
{

	@Override
	public int compareTo(CactionGive o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CactionGive()
	{
	}

	public CactionGive(CactionGive src)
	{
		// All three int fields are copied, so later setter calls on either object leave the other
		// unchanged.
		id = src.id;
		type = src.type;
		num = src.num;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int value)
	{
		id = value;
	}

	public int type = 0;
	public int getType()
	{
		return type;
	}
	public void setType(int value)
	{
		type = value;
	}

	public int num = 0;
	public int getNum()
	{
		return num;
	}
	public void setNum(int value)
	{
		num = value;
	}
}
