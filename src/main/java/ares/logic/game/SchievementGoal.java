/*
 * Holds one row of the achievement goal table: entry count, title parameter index, rarity level,
 * an event type with a list of AchievementParam arguments, and a reward. Rows sort by ascending id
 * through compareTo. Each field has a getter and a setter. checkValid does not inspect any other
 * table.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 成就目标配置
 */
public class SchievementGoal implements ConvMain.Checkable,Comparable<SchievementGoal>
{
    @Override
    public int compareTo(SchievementGoal o)
    {
        // Returns this.id minus o.id; for ids 10 and 12 the result is -2, so id 10 sorts first.
        return this.id-o.id;
    }
    static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
    public SchievementGoal()
    {
    }
    /**
     * Shallow copy: EventParameter refers to the same ArrayList as arg, so the two rows share
     * their event parameter elements; all other columns are copied by value.
     */
    public SchievementGoal(SchievementGoal arg)
    {
        id = arg.id;
        Label = arg.Label;
        ButtonParameters = arg.ButtonParameters;
        Level = arg.Level;
        EventType = arg.EventType;
        EventParameter = arg.EventParameter;
        reward = arg.reward;
    }

	/**
	 * Empty, so no cross-check of EventParameter or reward against the maps it is given.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}

    //成就id
    public int id=0;
    public int getId()
    {
        return id;
    }
    public  void setId(int v)
    {
        id=v;
    }
    //生成的条目最大数量
    public int Label=0;
    public int getLabel()
    {
        return Label;
    }
    public  void setLabel(int v)
    {
        Label=v;
    }
    //生成条目的标题（%d）=参数n，填入第n个参数，ButtonParameters>0的生成不显示点击后动作
    public int ButtonParameters=0;
    public int getButtonParameters()
    {
        return ButtonParameters;
    }
    public  void setButtonParameters(int v)
    {
        ButtonParameters=v;
    }
    //生成条目的等级，前端显示稀有度的数量
    public int Level=0;
    public int getLevel()
    {
        return Level;
    }
    public  void setLevel(int v)
    {
        Level=v;
    }
    //事件类型
    public int EventType=0;
    //事件参数
    public ArrayList<AchievementParam> EventParameter;
    public int getEventType()
    {
        return EventType;
    }
    public  void setEventType(int v)
    {
        EventType=v;
    }
    /**
     * Hands out the stored list itself; edits through the returned reference change this row, and
     * it is null until set.
     */
    public ArrayList<AchievementParam> getEventParameter()
    {
        return EventParameter;
    }
    public void setEventParameter(ArrayList<AchievementParam> v)
    {
        EventParameter=v;
    }
    //成就奖励
    public int reward=0;
    public int getReward()
    {
        return reward;
    }
    public  void setReward(int v)
    {
        reward=v;
    }
}
