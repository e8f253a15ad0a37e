/*
 * Holds one config row keyed by id, with a list of needitem entries and three int values, exposed
 * as public fields with getters and setters. Rows sort by ascending id, and checkValid checks
 * nothing.
 */
package ares.logic.team;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CZhenFacost  implements ConvMain.Checkable,Comparable<CZhenFacost> 
{ 
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	@Override
	public int compareTo(CZhenFacost o) {
		return this.id - o.id;
	}
	
	public CZhenFacost()
	{
	}
	
	/**
	 * The copy shares arg's need list object rather than building a new one, so changes to one
	 * row's list show in the other.
	 */
	public CZhenFacost(CZhenFacost arg)
	{
		this.id = arg.id;
		this.need = arg.need;
		this.promotetime = arg.promotetime;
		this.zhenfascore = arg.zhenfascore;
		this.rolelevel = arg.rolelevel;
	}
	public void checkValid( Map<String, Map<Integer, ? extends Object>> objs) 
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
	public ArrayList<needitem> need;
	public ArrayList<needitem> getNeed()
	{
		return need;
	}
	public void setNeed(ArrayList<needitem> v)
	{
		need = v;
	}
	public int promotetime = 0;
	public int getPromotetime()
	{
		return promotetime;
	}
	public void setPromotetime(int v)
	{
		promotetime = v;
	}
	public int zhenfascore = 0;
	public int getZhenfascore()
	{
		return zhenfascore;
	}
	public void setZhenfascore(int v)
	{
		zhenfascore = v;
	}
	public int rolelevel = 0;
	public int getRolelevel()
	{
		return rolelevel;
	}
	public void setRolelevel(int v)
	{
		rolelevel = v;
	}
}
