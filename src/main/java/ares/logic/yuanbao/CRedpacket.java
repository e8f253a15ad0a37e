/*
 * Holds one configuration row keyed by an integer id. It has amounts in yuanbao and yinpiao, a
 * minnum and maxnum pair, a defaultnum, and two strings for defaultword and picture. All fields
 * are public with getters and setters, compareTo sorts by id, and the copy constructor duplicates
 * another row.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CRedpacket implements ConvMain.Checkable, Comparable<CRedpacket>
{
	public int compareTo(CRedpacket o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CRedpacket()
	{
	}

	/**
	 * Each of the nine fields is copied. Every one is an int or a String, so the new row shares no
	 * mutable state with arg.
	 */
	public CRedpacket(CRedpacket arg)
	{
		this.id = arg.id;
		this.type = arg.type;
		this.yuanbao = arg.yuanbao;
		this.yinpiao = arg.yinpiao;
		this.maxnum = arg.maxnum;
		this.minnum = arg.minnum;
		this.defaultnum = arg.defaultnum;
		this.defaultword = arg.defaultword;
		this.picture = arg.picture;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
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
	public int type = 0;
	public int getType()
	{
		return this.type;
	}
	public void setType(int v)
	{
		this.type = v;
	}
	public int yuanbao = 0;
	public int getYuanbao()
	{
		return this.yuanbao;
	}
	public void setYuanbao(int v)
	{
		this.yuanbao = v;
	}
	public int yinpiao = 0;
	public int getYinpiao()
	{
		return this.yinpiao;
	}
	public void setYinpiao(int v)
	{
		this.yinpiao = v;
	}
	/**
	 * All counts default to 0, so a row built with the no-argument constructor has minnum and
	 * maxnum both 0 until the setters run.
	 */
	public int maxnum = 0;
	public int getMaxnum()
	{
		return this.maxnum;
	}
	public void setMaxnum(int v)
	{
		this.maxnum = v;
	}
	public int minnum = 0;
	public int getMinnum()
	{
		return this.minnum;
	}
	public void setMinnum(int v)
	{
		this.minnum = v;
	}
	public int defaultnum = 0;
	public int getDefaultnum()
	{
		return this.defaultnum;
	}
	public void setDefaultnum(int v)
	{
		this.defaultnum = v;
	}
	public String defaultword = null;
	public String getDefaultword()
	{
		return this.defaultword;
	}
	public void setDefaultword(String v)
	{
		this.defaultword = v;
	}
	public String picture = null;
	public String getPicture()
	{
		return this.picture;
	}
	public void setPicture(String v)
	{
		this.picture = v;
	}
}
