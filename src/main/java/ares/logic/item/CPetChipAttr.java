/*
 * Plain record pairing an int id with an int Interfaceicon value, exposed as public fields and
 * through getters and setters, ordered by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CPetChipAttr implements ConvMain.Checkable, Comparable<CPetChipAttr>
{
	@Override
	public int compareTo(CPetChipAttr o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CPetChipAttr()
	{
	}
	
	public CPetChipAttr(CPetChipAttr arg)
	{
		id = arg.id;
		Interfaceicon = arg.Interfaceicon;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id = v;
	}
	/**
	 * The field name keeps its capital I, while the accessors are named getInterfaceicon and
	 * setInterfaceicon.
	 */
	public int Interfaceicon = 0;
	public int getInterfaceicon()
	{
		return Interfaceicon;
	}
	public void setInterfaceicon(int v)
	{
		Interfaceicon = v;
	}

}
