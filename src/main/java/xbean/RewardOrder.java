/*
 * Declares a bean contract with an int count, a boolean isrun flag, a long reset time, and a map
 * from integer keys to RewardTaskInfo values.
 */
package xbean;

import xdb.Bean;

public interface RewardOrder extends Bean {

    public RewardOrder copy();

    public RewardOrder toPoolData();

    public RewardOrder toData();

    public RewardOrder toBean();

    public RewardOrder toDataIf();

    public RewardOrder toBeanIf();

    public int getCount(); // 当前已发布的赏金任务的数量

    /**
     * The map has no setter. Each RewardTaskInfo value holds three ints: cost, state and task id.
     */
    public java.util.Map<Integer, RewardTaskInfo> getTaskinfos(); // key类型，value当前用户，当前任务的情况

    public java.util.Map<Integer, RewardTaskInfo> getTaskinfosAsData(); // key类型，value当前用户，当前任务的情况

    public boolean getIsrun(); // bool类型 判断是否已经发布赏金任务

    public long getResettime(); // 判断玩家是否是活跃玩家用 刷新时间

    public void setCount(int _v_); // 当前已发布的赏金任务的数量

    public void setIsrun(boolean _v_); // bool类型 判断是否已经发布赏金任务

    public void setResettime(long _v_); // 判断玩家是否是活跃玩家用 刷新时间

}
