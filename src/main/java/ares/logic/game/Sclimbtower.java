/*
 * Describes one tower floor: its map, the correct and wrong transmitter points, how many monsters
 * and chests it can hold, the chest refresh time, and the candidate monsters and chests held as
 * lists of SclimbtowerMonsters and Sclimbtowerchest rows. Floors sort by ascending id through
 * compareTo. The nested lists hang directly off this object. checkValid performs no checks on
 * them.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 爬塔层级配置
 */
public class Sclimbtower implements ConvMain.Checkable,Comparable<Sclimbtower>
{
    @Override
    public int compareTo(Sclimbtower o)
    {
        // Ascending by id through subtraction; floor ids 1 and 3 give -2, so floor 1 sorts first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public Sclimbtower()
    {
    }
    /**
     * The ints are copied by value, but monsters and chest are shared list references, so the copy
     * and arg see the same nested monster and chest rows.
     */
    public Sclimbtower(Sclimbtower arg)
    {
        id = arg.id;
        mapid = arg.mapid;
        trueTransmitter = arg.trueTransmitter;
        falseTransmitter = arg.falseTransmitter;
        monsterNum = arg.monsterNum;
        chestNum = arg.chestNum;
        chestrefreshtime = arg.chestrefreshtime;
        monsters = arg.monsters;
        chest = arg.chest;
    }

	/**
	 * Does nothing, so it neither validates the nested lists nor checks mapid against the maps
	 * passed in.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //层级id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //地图id
    public int mapid=0;
    public int getMapid()
    {
        return mapid;
    }
    public  void setMapid(int v)
    {
        mapid=v;
    }
    //对应传送点(正确传送点)
    public int trueTransmitter=0;
    public int getTrueTransmitter()
    {
        return trueTransmitter;
    }
    public  void setTrueTransmitter(int v)
    {
        trueTransmitter=v;
    }
    //对应传送点(错误传送点)
    public int falseTransmitter=0;
    public int getFalseTransmitter()
    {
        return falseTransmitter;
    }
    public  void setFalseTransmitter(int v)
    {
        falseTransmitter=v;
    }
    //放在地图上的数量最大值
    public int monsterNum=0;
    public int getMonsterNum()
    {
        return monsterNum;
    }
    public  void setMonsterNum(int v)
    {
        monsterNum=v;
    }
    //放在地图上的数量最大值
    public int chestNum=0;
    public int getChestNum()
    {
        return chestNum;
    }
    public  void setChestNum(int v)
    {
        chestNum=v;
    }
    //地图上宝箱刷新时间(s)
    public int chestrefreshtime=0;
    //地图上出现的敌人
    public ArrayList<SclimbtowerMonsters> monsters;
    //地图上出现的宝箱
    public ArrayList<Sclimbtowerchest> chest;
    public int getChestrefreshtime()
    {
        return chestrefreshtime;
    }
    public  void setChestrefreshtime(int v)
    {
        chestrefreshtime=v;
    }
    /**
     * Returns the live list of monster rows, which is null on a floor built with the no-arg
     * constructor until setMonsters is called.
     */
    public ArrayList<SclimbtowerMonsters> getMonsters()
    {
        return monsters;
    }
    public void setMonsters(ArrayList<SclimbtowerMonsters> v)
    {
        monsters=v;
    }
    /**
     * Returns the live list of chest rows; like monsters, it is not copied and is null until
     * assigned.
     */
    public ArrayList<Sclimbtowerchest> getChest()
    {
        return chest;
    }
    public void setChest(ArrayList<Sclimbtowerchest> v)
    {
        chest=v;
    }
}
