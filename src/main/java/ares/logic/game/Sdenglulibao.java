/*
 * Holds one tier of the login gift pack table: a reward id, an original price in yuanbao, and the
 * number of slots needed. Tiers sort by ascending id through compareTo. checkValid performs no
 * checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 登录礼包配表
 */
public class Sdenglulibao implements ConvMain.Checkable,Comparable<Sdenglulibao>
{
    @Override
    public int compareTo(Sdenglulibao o)
    {
        // Returns the difference of ids; tiers 5 and 1 give 4, so tier 1 sorts first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sdenglulibao()
    {
    }
    /**
     * All four fields are ints, so the copy is independent of arg.
     */
    public Sdenglulibao(Sdenglulibao arg)
    {
        id = arg.id;
        awardid = arg.awardid;
        yuanbao = arg.yuanbao;
        needgezi = arg.needgezi;
    }

	/**
	 * Accepts every tier without checking awardid against the given maps.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //档次id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //对应奖励
    public int awardid=0;
    public int getAwardid()
    {
        return awardid;
    }
    public  void setAwardid(int v)
    {
        awardid=v;
    }
    //原价（元宝）
    public int yuanbao=0;
    public int getYuanbao()
    {
        return yuanbao;
    }
    public  void setYuanbao(int v)
    {
        yuanbao=v;
    }
    //需求格子
    public int needgezi=0;
    public int getNeedgezi()
    {
        return needgezi;
    }
    public  void setNeedgezi(int v)
    {
        needgezi=v;
    }
}
