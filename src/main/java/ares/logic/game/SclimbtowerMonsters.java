/*
 * Holds one monster entry of a tower floor: the monster id, a probability, a battle id, an award
 * id and an item string. It has no id column of its own and does not implement Comparable, so it
 * has no natural sort order. checkValid accepts every entry.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

/**
 * 拆自Sclimbtower
 */
public class SclimbtowerMonsters implements ConvMain.Checkable
{
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public SclimbtowerMonsters()
    {
    }
    /**
     * Copies the four ints by value; item shares arg's immutable String reference.
     */
    public SclimbtowerMonsters(SclimbtowerMonsters arg)
    {
        monstersid = arg.monstersid;
        probability = arg.probability;
        battle = arg.battle;
        award = arg.award;
        item = arg.item;
    }

	/**
	 * Empty, so nothing is checked.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //id
    public int monstersid=0;
    public int getMonstersid()
    {
        return monstersid;
    }
    public  void setMonstersid(int v)
    {
        monstersid=v;
    }
    //概率
    public int probability=0;
    /**
     * Stored as an int and returned unchanged; no range is enforced here.
     */
    public int getProbability()
    {
        return probability;
    }
    public  void setProbability(int v)
    {
        probability=v;
    }
    //战斗
    public int battle=0;
    public int getBattle()
    {
        return battle;
    }
    public  void setBattle(int v)
    {
        battle=v;
    }
    //奖励
    public int award=0;
    public int getAward()
    {
        return award;
    }
    public  void setAward(int v)
    {
        award=v;
    }
    //item
    public String item=null;
    /**
     * Null until setItem assigns it on a row made with the no-arg constructor.
     */
    public String getItem()
    {
        return item;
    }
    public  void setItem(String v)
    {
        item=v;
    }
}
