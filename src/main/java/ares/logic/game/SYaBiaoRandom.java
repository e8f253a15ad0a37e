/*
 * Holds one row of the escort random configuration table as public fields, each with a getter and
 * setter pair, so a column can be read or written either way. Rows sort by ascending id through
 * compareTo. The copy constructor duplicates a row field by field. checkValid, required by
 * ConvMain.Checkable, accepts every row without looking at the other tables.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 押镖随机配置表
 */
public class SYaBiaoRandom implements ConvMain.Checkable,Comparable<SYaBiaoRandom>
{
    /**
     * Orders rows by ascending id by returning the difference of the two ids; for ids 3 and 5 it
     * returns -2, so id 3 sorts first.
     */
    @Override
    public int compareTo(SYaBiaoRandom o)
    {
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public SYaBiaoRandom()
    {
    }
    /**
     * Shallow copy: int columns are copied by value, but probability and taskid end up referring
     * to the same ArrayList objects as arg, so changing either list through one row is visible in
     * the other.
     */
    public SYaBiaoRandom(SYaBiaoRandom arg)
    {
        id = arg.id;
        probability = arg.probability;
        awardid = arg.awardid;
        partnerid = arg.partnerid;
        taskid = arg.taskid;
        timeLimit = arg.timeLimit;
        yabiaoling = arg.yabiaoling;
        buffID = arg.buffID;
    }

	/**
	 * Empty body, so validation never rejects a row whatever the cross-table maps contain.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //随机配置表ID
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //权重
    public ArrayList<Integer> probability;
    /**
     * Returns the stored list itself, not a copy, and it stays null on a row made with the no-arg
     * constructor until setProbability is called.
     */
    public ArrayList<Integer> getProbability()
    {
        return probability;
    }
    public void setProbability(ArrayList<Integer> v)
    {
        probability=v;
    }
    //0-2:1战 2-4：2战 4-6：3战
    
    //押镖概率奖励id
    public int awardid=0;
    public int getAwardid()
    {
        return awardid;
    }
    public  void setAwardid(int v)
    {
        awardid=v;
    }
    //该星级押镖所能召唤的护镖武将列表 随机该星级第几个 根据护送次数  取列表中对应武将id 1支
    public int partnerid=0;
   
    public int getPartnerid()
    {
        return partnerid;
    }
    public  void setPartnerid(int v)
    {
        partnerid=v;
    }
    //押镖任务  菜单栏中每个任务显示两列 随机表中权重确定 如为0 则只随机一个   这两个任务id决定了buff
    //1开放信息判定 未开放则任务框中两空
    //2非指定阶段 两者全为传承任务 
    //3战斗阶段 两者全为战斗任务
    //4故事阶段 两者全为故事任务
    //5阶段0 根据权重 两者全为传承 或 一个传承  一个战斗任务
    //6循环阶段  两者限制抽任务类型(战斗  故事 护送  )
    public ArrayList<Integer> taskid;
    /**
     * Same as probability: the live list is returned and is null until assigned.
     */
    public ArrayList<Integer> getTaskid()
    {
        return taskid;
    }
    public void setTaskid(ArrayList<Integer> v)
    {
        taskid=v;
    }
    //限制押镖总时长(min) 玩家处于战斗状态或玩家上限退出 到时间时不刷菜单栏 不加护送任务 
    public int timeLimit=0;
    public int getTimeLimit()
    {
        return timeLimit;
    }
    public  void setTimeLimit(int v)
    {
        timeLimit=v;
    }
    //押镖令
    public int yabiaoling=0;
    public int getYabiaoling()
    {
        return yabiaoling;
    }
    public  void setYabiaoling(int v)
    {
        yabiaoling=v;
    }
    //降临buff
    public int buffID=0;
    public int getBuffID()
    {
        return buffID;
    }
    public  void setBuffID(int v)
    {
        buffID=v;
    }
}
