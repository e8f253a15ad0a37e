/*
 * Holds an int id and three Strings, starasset, bgasset and lineasset, each with a getter and
 * setter; records sort by ascending id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CCampRewardStar implements ConvMain.Checkable, Comparable<CCampRewardStar>
{
	@Override
	public int compareTo(CCampRewardStar o)
	{
		// Only id decides the order, so two records with equal ids compare as 0 whatever their
		// Strings hold.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CCampRewardStar() {}
	public CCampRewardStar(CCampRewardStar arg)
	{
		this.id = arg.id;
		this.starasset = arg.starasset;
		this.bgasset = arg.bgasset;
		this.lineasset = arg.lineasset;
	}
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() 
	{
		 return id; 
	}
	public void setId(int v) 
	{
		id =v;
	}
	/**
	 * The three Strings start null and stay so until their setters run.
	 */
	public String starasset = null;
	public String getStarasset()
	{
		return this.starasset;
	}
	public void setStarasset(String v)
	{
		this.starasset=v;
	}
	public String bgasset = null;
	public String getBgasset()
	{
		return this.bgasset;
	}
	public void setBgasset(String v)
	{
		this.bgasset=v;
	}
	public String lineasset = null;
	public String getLineasset()
	{
		return this.lineasset;
	}
	public void setLineasset(String v)
	{
		this.lineasset=v;
	}
}
