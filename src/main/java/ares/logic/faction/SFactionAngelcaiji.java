/*
 * Holds one configuration row: an id, three double coordinates and a list of CollectType entries,
 * with a getter and setter each. Rows sort by ascending id, and the copy constructor copies the
 * numbers and shares the list.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionAngelcaiji implements ConvMain.Checkable, Comparable<SFactionAngelcaiji>
{
	/**
	 * Returns the id difference, so the lower id sorts first; equal ids give 0.
	 */
	public int compareTo(SFactionAngelcaiji o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SFactionAngelcaiji()
	{
	}

	public SFactionAngelcaiji(SFactionAngelcaiji arg)
	{
		this.id = arg.id;
		// The field is spelled xPos while its neighbours are YPos and ZPos; code using the public
		// fields directly must match these exact spellings.
		this.xPos = arg.xPos;
		this.YPos = arg.YPos;
		this.ZPos = arg.ZPos;
		// Only the list reference is copied, so both rows share one Collect list.
		this.Collect = arg.Collect;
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

	public double xPos = 0;
	public double getXPos()
	{
		return this.xPos;
	}
	public void setXPos(double v)
	{
		this.xPos = v;
	}

	public double YPos = 0;
	public double getYPos()
	{
		return this.YPos;
	}
	public void setYPos(double v)
	{
		this.YPos = v;
	}

	public double ZPos = 0;
	public double getZPos()
	{
		return this.ZPos;
	}
	public void setZPos(double v)
	{
		this.ZPos = v;
	}

	/**
	 * Stays null until set, since no default list is created.
	 */
	public ArrayList<CollectType> Collect;
	public ArrayList<CollectType> getCollect()
	{
		return this.Collect;
	}
	public void setCollect(ArrayList<CollectType> v)
	{
		this.Collect = v;
	}

}
