/*
 * Holds one record keyed by id with eight settings: seven integers and one string. compareTo sorts
 * records by id, and the copy constructor gives an independent record because no field is a
 * mutable collection.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetstars implements ConvMain.Checkable ,Comparable<CPetstars>//幻兽升星有关表
{
	@Override
	public int compareTo(CPetstars obj)
	{
		// Sorts ascending by id: ids 2 and 9 give -7, so this record sorts first.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CPetstars() {}
	
	public CPetstars(CPetstars arg) {
		this.id = arg.id;
		this.needitemID = arg.needitemID;
		this.needitemnum = arg.needitemnum;
		this.returnitemID = arg.returnitemID;
		this.returnitemnum = arg.returnitemnum;
		this.color = arg.color;
		this.uprate = arg.uprate;
		this.stars = arg.stars;
		this.needpetlv = arg.needpetlv;
	}
	
	/**
	 * The body is empty, so any record is accepted whatever setmap contains.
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


	public int needitemID;

	
	public int getNeeditemID()
	{
		return needitemID;
	}

	
	public void setNeeditemID(int value)
	{
		needitemID=value;
	}


	public int needitemnum;

	
	public int getNeeditemnum()
	{
		return needitemnum;
	}

	
	public void setNeeditemnum(int value)
	{
		needitemnum=value;
	}


	public int returnitemID;

	
	public int getReturnitemID()
	{
		return returnitemID;
	}

	
	public void setReturnitemID(int value)
	{
		returnitemID=value;
	}


	public int returnitemnum;

	
	public int getReturnitemnum()
	{
		return returnitemnum;
	}

	
	public void setReturnitemnum(int value)
	{
		returnitemnum=value;
	}


	public int color;

	
	public int getColor()
	{
		return color;
	}

	
	public void setColor(int value)
	{
		color=value;
	}


	public int uprate;

	
	public int getUprate()
	{
		return uprate;
	}

	
	public void setUprate(int value)
	{
		uprate=value;
	}


	/**
	 * Held as text, unlike the integer settings around it, so any numeric use has to convert it
	 * first.
	 */
	public String stars;

	
	public String getStars()
	{
		return stars;
	}

	
	public void setStars(String value)
	{
		stars=value;
	}

	


	public int needpetlv;

	
	public int getNeedpetlv()
	{
		return needpetlv;
	}

	
	public void setNeedpetlv(int value)
	{
		needpetlv=value;
	}


}
