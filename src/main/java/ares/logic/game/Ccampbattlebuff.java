/*
 * Holds one row with an id, two double values, a buffid and a buffconfig string, with getters and
 * setters and ordering by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Ccampbattlebuff implements ConvMain.Checkable, Comparable<Ccampbattlebuff>
{
	/**
	 * Compares only id, so two rows with equal ids but different doubles compare as 0.
	 */
	@Override
	public int compareTo(Ccampbattlebuff o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public Ccampbattlebuff()
	{
		id = 0;
		downgrade = 0.0;
		upgrade = 0.0;
		buffid = 0;
		buffconfig = null;
	}
	
	public Ccampbattlebuff(Ccampbattlebuff arg)
	{
		this.id = arg.id;
		this.downgrade = arg.downgrade;
		this.upgrade = arg.upgrade;
		this.buffid = arg.buffid;
		this.buffconfig = arg.buffconfig;
	}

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
	/**
	 * The double fields start at 0.0 and are stored exactly as set; no range is enforced here.
	 */
	public double downgrade = 0.0;
	public double getDowngrade()
	{
		return this.downgrade;
	}
	public void setDowngrade(double v)
	{
		this.downgrade = v;
	}
	public double upgrade = 0.0;
	public double getUpgrade()
	{
		return this.upgrade;
	}
	public void setUpgrade(double v)
	{
		this.upgrade = v;
	}
	public int buffid = 0;
	public int getBuffid()
	{
		return this.buffid;
	}
	public void setBuffid(int v)
	{
		this.buffid = v;
	}
	/**
	 * Kept as a raw string; this class does not parse it.
	 */
	public String buffconfig = null;
	public String getBuffconfig()
	{
		return this.buffconfig;
	}
	public void setBuffconfig(String v)
	{
		this.buffconfig = v;
	}
}
