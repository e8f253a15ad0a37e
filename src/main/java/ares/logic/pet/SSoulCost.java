/*
 * Holds one record of ten int fields keyed by id, each a public field with a getter and setter,
 * and every one starts at 0 until set. Records order by ascending id through compareTo, and the
 * class implements ConvMain.Checkable through checkValid.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class SSoulCost implements ConvMain.Checkable, Comparable<SSoulCost>
{
	@Override
	public int compareTo(SSoulCost o)
	{
		// Returns the id difference: comparing id 12 with id 5 gives 7, so 5 sorts first, and
		// equal ids give 0.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;	
	}

	
	public SSoulCost(){}
	
	public SSoulCost(SSoulCost arg)
	{
		// Copies all ten fields. Since each is an int, the new record shares nothing with arg, and
		// later edits to either stay separate.
		this.id = arg.id;
		this.Mainitemnum = arg.Mainitemnum;
		this.SideitemID = arg.SideitemID;
		this.Sideitemnum = arg.Sideitemnum;
		this.Petlv = arg.Petlv;
		this.Score = arg.Score;
		this.returnfuid = arg.returnfuid;
		this.returnfunum = arg.returnfunum;
		this.returnzhunum = arg.returnzhunum;
		this.returnzhuid = arg.returnzhuid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs ) {
	
	};
	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
	}
	public int Mainitemnum=0;
	public int getMainitemnum()
	{
		return Mainitemnum;
	}
	public void setMainitemnum(int v)
	{
		Mainitemnum=v;
	}
	public int SideitemID=0;
	public int getSideitemID()
	{
		return SideitemID;
	}
	public void setSideitemID(int v)
	{
		SideitemID=v;
	}
	public int Sideitemnum=0;
	public int getSideitemnum()
	{
		return Sideitemnum;
	}
	public void setSideitemnum(int v)
	{
		Sideitemnum=v;
	}
	public int Petlv=0;
	public int getPetlv()
	{
		return Petlv;
	}
	public void setPetlv(int v)
	{
		Petlv=v;
	}
	public int Score=0;
	public int getScore()
	{
		return Score;
	}
	public void setScore(int v)
	{
		Score=v;
	}
	public int returnfuid=0;
	public int getReturnfuid()
	{
		return returnfuid;
	}
	public void setReturnfuid(int v)
	{
		returnfuid=v;
	}
	public int returnfunum=0;
	public int getReturnfunum()
	{
		return returnfunum;
	}
	public void setReturnfunum(int v)
	{
		returnfunum=v;
	}
	public int returnzhunum=0;
	public int getReturnzhunum()
	{
		return returnzhunum;
	}
	public void setReturnzhunum(int v)
	{
		returnzhunum=v;
	}
	public int returnzhuid=0;
	public int getReturnzhuid()
	{
		return returnzhuid;
	}
	public void setReturnzhuid(int v)
	{
		returnzhuid=v;
	}
}
