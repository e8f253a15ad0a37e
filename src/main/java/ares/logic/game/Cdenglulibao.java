/*
 * Holds one row of eight int fields (id, yuanbao and three item and num pairs), each with a getter
 * and setter, ordered by id. The copy constructor copies all eight primitives, so copies are
 * independent.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cdenglulibao implements ConvMain.Checkable, Comparable<Cdenglulibao>
{
	@Override
	public int compareTo(Cdenglulibao o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public Cdenglulibao()
	{
		id = 0;
		yuanbao = 0;
		item1 = 0;
		num1 = 0;
		item2 = 0;
		num2 = 0;
		item3 = 0;
		num3 = 0;
	}
	
	public Cdenglulibao(Cdenglulibao arg)
	{
		this.id = arg.id;
		this.yuanbao = arg.yuanbao;
		this.item1 = arg.item1;
		this.num1 = arg.num1;
		this.item2 = arg.item2;
		this.num2 = arg.num2;
		this.item3 = arg.item3;
		this.num3 = arg.num3;
	}

	/**
	 * No checks run, so a num left at zero or an item of 0 is accepted as is.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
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
	public int yuanbao = 0;
	public int getYuanbao()
	{
		return this.yuanbao;
	}
	public void setYuanbao(int v)
	{
		this.yuanbao = v;
	}
	/**
	 * The three slots are separate item and num field pairs rather than a list, so a fourth slot
	 * would need new fields, accessors and lines in both constructors.
	 */
	public int item1 = 0;
	public int getItem1()
	{
		return this.item1;
	}
	public void setItem1(int v)
	{
		this.item1 = v;
	}
	public int num1 = 0;
	public int getNum1()
	{
		return this.num1;
	}
	public void setNum1(int v)
	{
		this.num1 = v;
	}
	public int item2 = 0;
	public int getItem2()
	{
		return this.item2;
	}
	public void setItem2(int v)
	{
		this.item2 = v;
	}
	public int num2 = 0;
	public int getNum2()
	{
		return this.num2;
	}
	public void setNum2(int v)
	{
		this.num2 = v;
	}
	public int item3 = 0;
	public int getItem3()
	{
		return this.item3;
	}
	public void setItem3(int v)
	{
		this.item3 = v;
	}
	public int num3 = 0;
	public int getNum3()
	{
		return this.num3;
	}
	public void setNum3(int v)
	{
		this.num3 = v;
	}
}
