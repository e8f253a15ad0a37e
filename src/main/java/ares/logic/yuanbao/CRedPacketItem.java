/*
 * Holds one configuration row keyed by an integer id with type, yinpiao, defaultnum, defaultword
 * and picture, each public and reachable through a getter and setter. compareTo orders rows by
 * ascending id, and the copy constructor clones another row field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CRedPacketItem implements ConvMain.Checkable, Comparable<CRedPacketItem>
{
	public int compareTo(CRedPacketItem o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CRedPacketItem()
	{
	}

	/**
	 * Copies all six fields. The two String fields are shared references and the ints are copied
	 * by value, so later setter calls on either row do not affect the other.
	 */
	public CRedPacketItem(CRedPacketItem arg)
	{
		this.id = arg.id;
		this.type = arg.type;
		this.yinpiao = arg.yinpiao;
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
	public int yinpiao = 0;
	public int getYinpiao()
	{
		return this.yinpiao;
	}
	public void setYinpiao(int v)
	{
		this.yinpiao = v;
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
