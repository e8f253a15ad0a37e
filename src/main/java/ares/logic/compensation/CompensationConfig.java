/*
 * Holds one compensation's id, its time window strings and its condition string.
 * CompensationManager parses the condition once per init and checks only endtime when listing,
 * while the award check compares the taken time with starttime.
 */
package ares.logic.compensation;

import ares.logic.util.TimeUtils;

import java.util.Map;

import mytools.ConvMain;

/**
 * A compensation every role meeting its conditions may claim once between starttime and endtime.
 */
public class CompensationConfig implements ConvMain.Checkable, Comparable<CompensationConfig>
{
	@Override
	public int compareTo(CompensationConfig o) {
		return this.compensationid - o.compensationid;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public CompensationConfig()
	{
	}

	public CompensationConfig(CompensationConfig arg)
	{
                this.compensationid = arg.compensationid;
                this.starttime = arg.starttime;
                this.endtime = arg.endtime;
                this.condition = arg.condition;
	}

	/** Whether the time lies in the compensation's time, both ends included. */
	public boolean isInCompensationTime(long time) {
		// Both strings are parsed on every call, and a time equal to starttime or endtime counts
		// as inside.
		return TimeUtils.parseDate(starttime) <= time && time <= TimeUtils.parseDate(endtime);
	}

	/**
	 * 补偿ID*/
	public int compensationid = 0;

	/**
	 * The key of the role's CompensationInfo record, which CompensationManager.alreadyReceiveAward
	 * reads.
	 */
	public int getCompensationid() { return compensationid; }

	public void setCompensationid(int v) { compensationid = v; }

	/**
	 * 开始时间（yyyy-MM-dd HH:mm:ss）*/
	public String starttime = null;

	public String getStarttime() { return starttime; }

	public void setStarttime(String v) { starttime = v; }

	/**
	 * 结束时间（yyyy-MM-dd HH:mm:ss）*/
	public String endtime = null;

	public String getEndtime() { return endtime; }

	public void setEndtime(String v) { endtime = v; }

	/**
	 * 条件：条件ID,参数,参数;条件ID,参数 （见CompensationConditionFactory）*/
	public String condition = null;

	/**
	 * A null or blank condition gives no conditions, so every role passes.
	 */
	public String getCondition() { return condition; }

	public void setCondition(String v) { condition = v; }

}
