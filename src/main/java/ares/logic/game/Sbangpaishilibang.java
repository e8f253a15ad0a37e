/*
 * Holds one row of the ranking power board table: a ranking type, a rank band given by topRank and
 * lowRank, and a double ratio. Rows sort by ascending id through compareTo. checkValid performs no
 * checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 排名势力榜配置表
 */
public class Sbangpaishilibang implements ConvMain.Checkable,Comparable<Sbangpaishilibang>
{
    @Override
    public int compareTo(Sbangpaishilibang o)
    {
        // Returns this.id minus o.id, so for ids 7 and 2 the result is 5 and id 2 sorts before id
        // 7.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sbangpaishilibang()
    {
    }
    /**
     * Every column is a primitive, so the copy shares no state with arg.
     */
    public Sbangpaishilibang(Sbangpaishilibang arg)
    {
        id = arg.id;
        type = arg.type;
        topRank = arg.topRank;
        lowRank = arg.lowRank;
        ratio = arg.ratio;
    }

	/**
	 * Accepts the row unconditionally; the lookup maps are ignored.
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
    //排行榜类型配表
    public int type=0;
    public int getType()
    {
        return type;
    }
    public  void setType(int v)
    {
        type=v;
    }
    //顶部排行
    public int topRank=0;
    public int getTopRank()
    {
        return topRank;
    }
    public  void setTopRank(int v)
    {
        topRank=v;
    }
    //最低排行
    public int lowRank=0;
    public int getLowRank()
    {
        return lowRank;
    }
    public  void setLowRank(int v)
    {
        lowRank=v;
    }
    //配比
    public double ratio=0;
    /**
     * A double, unlike the int columns, so fractional ratios such as 0.5 are kept as stored.
     */
    public double getRatio()
    {
        return ratio;
    }
    public  void setRatio(double v)
    {
        ratio=v;
    }
}
