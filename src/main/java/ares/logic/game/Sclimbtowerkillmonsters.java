/*
 * Holds one row of the tower reward table, keyed by rank, pairing a number of users with a count
 * of monsters defeated. Rows sort by ascending id through compareTo. checkValid performs no
 * checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 爬塔奖励配置
 */
public class Sclimbtowerkillmonsters implements ConvMain.Checkable,Comparable<Sclimbtowerkillmonsters>
{
    @Override
    public int compareTo(Sclimbtowerkillmonsters o)
    {
        // Sorting by id orders rows by rank, since id holds the rank; ranks 1 and 2 give -1, so
        // rank 1 comes first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sclimbtowerkillmonsters()
    {
    }
    /**
     * All three columns are ints, so the copy shares nothing with arg.
     */
    public Sclimbtowerkillmonsters(Sclimbtowerkillmonsters arg)
    {
        id = arg.id;
        peopleNum = arg.peopleNum;
        killmonsters = arg.killmonsters;
    }

	/**
	 * Empty; every row passes.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //排名
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //使用人数
    public int peopleNum=0;
    public int getPeopleNum()
    {
        return peopleNum;
    }
    public  void setPeopleNum(int v)
    {
        peopleNum=v;
    }
    //击败妖怪
    public int killmonsters=0;
    public int getKillmonsters()
    {
        return killmonsters;
    }
    public  void setKillmonsters(int v)
    {
        killmonsters=v;
    }
}
