/*
 * Maps an integer id to a descriptive string and sorts rows by ascending id through compareTo. The
 * copy constructor copies both fields, and checkValid accepts any row.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class SlingfuAttrMapping implements ConvMain.Checkable ,Comparable<SlingfuAttrMapping>
{

	@Override
	public int compareTo(SlingfuAttrMapping o) {
		return id-o.id;
	}


	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public SlingfuAttrMapping()
	{
	}
	
	
	public SlingfuAttrMapping(SlingfuAttrMapping arg)
	{
		id=arg.id;
		attrDes=arg.attrDes;
	}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	

	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
	}
	

	/**
	 * Starts null, so a row built with the no-arg constructor has no description until setAttrDes
	 * is called.
	 */
	public String attrDes=null;
	public String getAttrDes()
	{
		return attrDes;
	}
	public void setAttrDes(String v)
	{
		attrDes=v;
	}
	

}
