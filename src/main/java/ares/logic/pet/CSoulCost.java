/*
 * Holds one record keyed by id with eight integer settings, each reachable as a public field or
 * through a getter and setter. compareTo sorts records by id, and the copy constructor makes an
 * independent record because every field is a primitive int.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CSoulCost implements ConvMain.Checkable ,Comparable<CSoulCost>//宠物人兽结算消耗
{
	@Override
	public int compareTo(CSoulCost obj)
	{
		// Sorts ascending by id: ids 15 and 3 give 12, so this record sorts after obj.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CSoulCost() {}
	
	/**
	 * Copies all nine ints, so later changes to either record do not affect the other.
	 */
	public CSoulCost(CSoulCost arg) {
		this.id = arg.id;
		this.Mainitemnum = arg.Mainitemnum;
		this.SideitemID = arg.SideitemID;
		this.Sideitemnum = arg.Sideitemnum;
		this.Petlv = arg.Petlv;
		this.returnfunum = arg.returnfunum;
		this.returnzhunum = arg.returnzhunum;
		this.returnzhuid = arg.returnzhuid;
		this.returnfuid = arg.returnfuid;
	}
	
	/**
	 * The body is empty, so no setting is checked against the tables in setmap.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> setmap)
	{
	
	}
	

	public int id;

	
	public int getId()
	{
		return id;
	}

	
	public void setId(int value)
	{
		id=value;
	}


	public int Mainitemnum;

	
	public int getMainitemnum()
	{
		return Mainitemnum;
	}

	
	public void setMainitemnum(int value)
	{
		Mainitemnum=value;
	}


	public int SideitemID;

	
	public int getSideitemID()
	{
		return SideitemID;
	}

	
	public void setSideitemID(int value)
	{
		SideitemID=value;
	}


	public int Sideitemnum;

	
	public int getSideitemnum()
	{
		return Sideitemnum;
	}

	
	public void setSideitemnum(int value)
	{
		Sideitemnum=value;
	}


	public int Petlv;

	
	public int getPetlv()
	{
		return Petlv;
	}

	
	public void setPetlv(int value)
	{
		Petlv=value;
	}


	public int returnfunum;

	
	public int getReturnfunum()
	{
		return returnfunum;
	}

	
	public void setReturnfunum(int value)
	{
		returnfunum=value;
	}


	public int returnzhunum;

	
	public int getReturnzhunum()
	{
		return returnzhunum;
	}

	
	public void setReturnzhunum(int value)
	{
		returnzhunum=value;
	}


	public int returnzhuid;

	
	public int getReturnzhuid()
	{
		return returnzhuid;
	}

	
	public void setReturnzhuid(int value)
	{
		returnzhuid=value;
	}


	public int returnfuid;

	
	public int getReturnfuid()
	{
		return returnfuid;
	}

	
	public void setReturnfuid(int value)
	{
		returnfuid=value;
	}


}
