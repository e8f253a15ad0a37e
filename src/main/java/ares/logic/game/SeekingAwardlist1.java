/*
 * Holds one entry of a reward list: item id, quantity, a weight, a level, and a display flag. The
 * class has no id column and does not implement Comparable, so entries have no natural sort order.
 * checkValid accepts every entry.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 奖励列表
 */
public class SeekingAwardlist1 implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public SeekingAwardlist1()
    {
    }
    /**
     * All five fields are ints, so the copy shares no state with arg.
     */
    public SeekingAwardlist1(SeekingAwardlist1 arg)
    {
        itemid = arg.itemid;
        num = arg.num;
        weights = arg.weights;
        level = arg.level;
        show = arg.show;
    }

	/**
	 * Does nothing, so itemid is not checked against any item map.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //物品id
    public int itemid=0;
    public int getItemid()
    {
        return itemid;
    }
    public  void setItemid(int v)
    {
        itemid=v;
    }
    //物品数量
    public int num=0;
    public int getNum()
    {
        return num;
    }
    public  void setNum(int v)
    {
        num=v;
    }
    //权重
    public int weights=0;
    /**
     * Returned as stored; this class neither normalises weights nor rejects zero or negative
     * values.
     */
    public int getWeights()
    {
        return weights;
    }
    public  void setWeights(int v)
    {
        weights=v;
    }
    //等级
    public int level=0;
    public int getLevel()
    {
        return level;
    }
    public  void setLevel(int v)
    {
        level=v;
    }
    //显示
    public int show=0;
    public int getShow()
    {
        return show;
    }
    public  void setShow(int v)
    {
        show=v;
    }
}
