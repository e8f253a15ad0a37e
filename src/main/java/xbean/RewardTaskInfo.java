/*
 * Declares a bean contract holding three ints, cost, state and taskid, each with a getter and
 * setter. It serves as the value type of RewardOrder's map.
 */
package xbean;

import xdb.Bean;

public interface RewardTaskInfo extends Bean {

    public RewardTaskInfo copy();

    public RewardTaskInfo toPoolData();

    public RewardTaskInfo toData();

    public RewardTaskInfo toBean();

    public RewardTaskInfo toDataIf();

    public RewardTaskInfo toBeanIf();

    public int getCost(); // 任务费用

    public int getState(); // 任务状态

    public int getTaskid(); // 任务类型id

    public void setCost(int _v_); // 任务费用

    public void setState(int _v_); // 任务状态

    public void setTaskid(int _v_); // 任务类型id

}
