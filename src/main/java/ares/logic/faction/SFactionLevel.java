/*
 * Holds one configuration row for a faction level: an id, a level, a String name and eleven
 * further int settings, all with a getter and setter. The ints default to 0 and the name to null.
 * compareTo orders rows by id, not by level, and the copy constructor copies every field from
 * another row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionLevel implements ConvMain.Checkable, Comparable<SFactionLevel>
{
	/**
	 * Sorts by id only, e.g. id 2 against id 5 gives -3 whatever their level fields hold.
	 */
	public int compareTo(SFactionLevel o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public SFactionLevel()
	{
	}

	/**
	 * The name reference is shared, but Strings cannot change, so the copy behaves as independent
	 * of arg.
	 */
	public SFactionLevel(SFactionLevel arg)
	{
		this.id = arg.id;
		this.level = arg.level;
		this.name = arg.name;
		this.daymoney = arg.daymoney;
		this.upmoney = arg.upmoney;
		this.upjianshe = arg.upjianshe;
		this.downmoney = arg.downmoney;
		this.peoplesx = arg.peoplesx;
		this.moneysx = arg.moneysx;
		this.downlevel = arg.downlevel;
		this.snatchmoney = arg.snatchmoney;
		this.losemoney = arg.losemoney;
		this.angelmoney = arg.angelmoney;
		this.angellosemoney = arg.angellosemoney;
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

	/**
	 * Kept apart from id; nothing here makes the two equal, so a lookup by level must read this
	 * field.
	 */
	public int level = 0;
	public int getLevel()
	{
		return this.level;
	}
	public void setLevel(int v)
	{
		this.level = v;
	}

	/**
	 * The only field that defaults to null; reading it before it is set returns null.
	 */
	public String name = null;
	public String getName()
	{
		return this.name;
	}
	public void setName(String v)
	{
		this.name = v;
	}

	public int daymoney = 0;
	public int getDaymoney()
	{
		return this.daymoney;
	}
	public void setDaymoney(int v)
	{
		this.daymoney = v;
	}

	public int upmoney = 0;
	public int getUpmoney()
	{
		return this.upmoney;
	}
	public void setUpmoney(int v)
	{
		this.upmoney = v;
	}

	public int upjianshe = 0;
	public int getUpjianshe()
	{
		return this.upjianshe;
	}
	public void setUpjianshe(int v)
	{
		this.upjianshe = v;
	}

	public int downmoney = 0;
	public int getDownmoney()
	{
		return this.downmoney;
	}
	public void setDownmoney(int v)
	{
		this.downmoney = v;
	}

	public int peoplesx = 0;
	public int getPeoplesx()
	{
		return this.peoplesx;
	}
	public void setPeoplesx(int v)
	{
		this.peoplesx = v;
	}

	public int moneysx = 0;
	public int getMoneysx()
	{
		return this.moneysx;
	}
	public void setMoneysx(int v)
	{
		this.moneysx = v;
	}

	public int downlevel = 0;
	public int getDownlevel()
	{
		return this.downlevel;
	}
	public void setDownlevel(int v)
	{
		this.downlevel = v;
	}

	public int snatchmoney = 0;
	public int getSnatchmoney()
	{
		return this.snatchmoney;
	}
	public void setSnatchmoney(int v)
	{
		this.snatchmoney = v;
	}

	public int losemoney = 0;
	public int getLosemoney()
	{
		return this.losemoney;
	}
	public void setLosemoney(int v)
	{
		this.losemoney = v;
	}

	public int angelmoney = 0;
	public int getAngelmoney()
	{
		return this.angelmoney;
	}
	public void setAngelmoney(int v)
	{
		this.angelmoney = v;
	}

	public int angellosemoney = 0;
	public int getAngellosemoney()
	{
		return this.angellosemoney;
	}
	public void setAngellosemoney(int v)
	{
		this.angellosemoney = v;
	}

}
