/*
 * Holds one row of the camp battle buff table: two double thresholds, a buff id, and a buff
 * configuration string. Rows sort by ascending id through compareTo. The copy constructor and the
 * accessors only move values. checkValid performs no checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 阵营战buff配置
 */
public class Scampbattlebuff implements ConvMain.Checkable,Comparable<Scampbattlebuff>
{
    @Override
    public int compareTo(Scampbattlebuff o)
    {
        // Ascending by id through subtraction; ids 4 and 4 give 0, so two rows with the same id
        // compare as equal.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Scampbattlebuff()
    {
    }
    /**
     * The two doubles and the buffid are copied by value, while buffconfig shares the same String
     * reference as arg, which is harmless because Java strings are immutable.
     */
    public Scampbattlebuff(Scampbattlebuff arg)
    {
        id = arg.id;
        downgrade = arg.downgrade;
        upgrade = arg.upgrade;
        buffid = arg.buffid;
        buffconfig = arg.buffconfig;
    }

	/**
	 * No validation is done, so any row passes.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //ID
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //反向胜率 且玩家反向
    public double downgrade=0;
    public double getDowngrade()
    {
        return downgrade;
    }
    public  void setDowngrade(double v)
    {
        downgrade=v;
    }
    //反向胜率 且玩家不反向
    public double upgrade=0;
    public double getUpgrade()
    {
        return upgrade;
    }
    public  void setUpgrade(double v)
    {
        upgrade=v;
    }
    //添加buff的id
    public int buffid=0;
    public int getBuffid()
    {
        return buffid;
    }
    public  void setBuffid(int v)
    {
        buffid=v;
    }
    //添加的buffconfig
    public String buffconfig=null;
    /**
     * Null on a row built with the no-arg constructor until setBuffconfig assigns it.
     */
    public String getBuffconfig()
    {
        return buffconfig;
    }
    public  void setBuffconfig(String v)
    {
        buffconfig=v;
    }
}
