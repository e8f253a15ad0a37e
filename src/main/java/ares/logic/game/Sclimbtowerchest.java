/*
 * Holds one chest entry of a tower floor: a chest id, a chest type, a probability and an award id.
 * It is not Comparable, so it has no natural sort order. The copy constructor copies four ints.
 * checkValid accepts every entry.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 拆自Sclimbtower
 */
public class Sclimbtowerchest implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sclimbtowerchest()
    {
    }
    /**
     * Every field is a primitive, so the copy is fully independent of arg.
     */
    public Sclimbtowerchest(Sclimbtowerchest arg)
    {
        chestid = arg.chestid;
        chesttype = arg.chesttype;
        chestprobability = arg.chestprobability;
        chestaward = arg.chestaward;
    }

	/**
	 * Performs no checks, so any type or probability value is accepted.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //id
    public int chestid=0;
    public int getChestid()
    {
        return chestid;
    }
    public  void setChestid(int v)
    {
        chestid=v;
    }
    //宝箱类型
    public int chesttype=0;
    public int getChesttype()
    {
        return chesttype;
    }
    public  void setChesttype(int v)
    {
        chesttype=v;
    }
    //概率
    public int chestprobability=0;
    /**
     * An int returned as stored; this class applies no bounds.
     */
    public int getChestprobability()
    {
        return chestprobability;
    }
    public  void setChestprobability(int v)
    {
        chestprobability=v;
    }
    //奖励
    public int chestaward=0;
    public int getChestaward()
    {
        return chestaward;
    }
    public  void setChestaward(int v)
    {
        chestaward=v;
    }
}
