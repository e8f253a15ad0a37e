/*
 * Holds an int id, four doubles posx, posy, posz and diry, and an int dizuo, each with a getter
 * and setter; records order by ascending id and copy field by field.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CBPdiaoxiang implements ConvMain.Checkable, Comparable<CBPdiaoxiang>
{
	@Override
	public int compareTo(CBPdiaoxiang o)
	{
		// Only id drives the order, so two records with different doubles but equal id compare as
		// 0.
		return 	this.id -o.id;
	}
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	public CBPdiaoxiang() {}
	public CBPdiaoxiang(CBPdiaoxiang arg)
	{
		this.id = arg.id;
		this.posx = arg.posx;
		this.posy = arg.posy;
		this.posz = arg.posz;
		this.diry = arg.diry;
		this.dizuo = arg.dizuo;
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
	 * The double fields start at 0.0 and the ints at 0 until set.
	 */
	public double posx = 0.0;
	public double getPosx()
	{
		return this.posx;
	}
	public void setPosx(double v)
	{
		this.posx=v;
	}
	public double posy = 0.0;
	public double getPosy()
	{
		return this.posy;
	}
	public void setPosy(double v)
	{
		this.posy=v;
	}
	public double posz = 0.0;
	public double getPosz()
	{
		return this.posz;
	}
	public void setPosz(double v)
	{
		this.posz=v;
	}
	public double diry = 0.0;
	public double getDiry()
	{
		return this.diry;
	}
	public void setDiry(double v)
	{
		this.diry=v;
	}
	public int dizuo = 0;
	public int getDizuo() 
	{
		 return dizuo; 
	}
	public void setDizuo(int v) 
	{
		dizuo =v;
	}
}
