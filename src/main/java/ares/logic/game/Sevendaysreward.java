/*
 * Holds one seven-day reward entry: an item id, a quantity and a special display flag. It has no
 * id column and is not Comparable, so it has no natural sort order. checkValid performs no checks.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 七日奖励
 */
public class Sevendaysreward implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sevendaysreward()
    {
    }
    /**
     * All three fields are ints, so the copy is fully independent of arg.
     */
    public Sevendaysreward(Sevendaysreward arg)
    {
        itemid = arg.itemid;
        itemnum = arg.itemnum;
        specialDisplay = arg.specialDisplay;
    }

	/**
	 * Accepts every entry; itemid is not checked against any other table.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //道具id
    public int itemid=0;
    public int getItemid()
    {
        return itemid;
    }
    public  void setItemid(int v)
    {
        itemid=v;
    }
    //道具数量
    public int itemnum=0;
    public int getItemnum()
    {
        return itemnum;
    }
    public  void setItemnum(int v)
    {
        itemnum=v;
    }
    //特殊显示
    public int specialDisplay=0;
    public int getSpecialDisplay()
    {
        return specialDisplay;
    }
    public  void setSpecialDisplay(int v)
    {
        specialDisplay=v;
    }
}
