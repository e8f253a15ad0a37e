/*
 * Records a role's stage goal awards as GoalState values keyed by an int stage, plus the config
 * number of the last event; the stage map has no setter and changes through getStagegoal.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ContestRole extends Bean {
    public ContestRole copy();

    @Override
    public ContestRole toPoolData();

    @Override
    public ContestRole toData();

    public ContestRole toBean();

    @Override
    public ContestRole toDataIf();

    public ContestRole toBeanIf();

    public Map<Integer, GoalState> getStagegoal(); // 阶段目标获奖情况

    @SuppressWarnings("deprecation")
	public Map<Integer, GoalState> getStagegoalAsData(); // 阶段目标获奖情况

    public int getLastconfigid(); // 最后一次活动的配置数据编号

    public void setLastconfigid(int _v_);



}
