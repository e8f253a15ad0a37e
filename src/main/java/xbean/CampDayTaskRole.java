/*
 * Tracks one role's daily ring tasks: the commit count since the last reset, the current task id,
 * a map from ring id to DayTaskBean, several timestamps stored as long, a box-claimed flag and a
 * free refresh counter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface CampDayTaskRole extends Bean {
	public CampDayTaskRole copy();

	public CampDayTaskRole toPoolData();

	public CampDayTaskRole toData();

	public CampDayTaskRole toBean();

	public CampDayTaskRole toDataIf();

	public CampDayTaskRole toBeanIf();

	// 重置日环任务之后，完成的日环次数
	public int getCommitnum();

	// 完成日环任务的时间
	public long getLastreceivetasktime();

	// 当前环任务id
	public int getCurtaskid();

	// 当前环id和任务信息
	public Map<Integer, DayTaskBean> getDaytaskinfos();

	public Map<Integer, DayTaskBean> getDaytaskinfosAsData();

	// 刷新时间
	public long getRefreshtime();

	// 宝箱是否领取
	public boolean getBoxreceive();

	// 免费刷新次数
	public int getFreerefreshcount();

	// 免费刷新时间
	public long getFreerefreshtime();

	public void setCommitnum(int _v_);

	public void setLastreceivetasktime(long _v_);

	public void setCurtaskid(int _v_);

	public void setRefreshtime(long _v_);

	/**
	 * The box flag is a boolean, so it can record only claimed or not claimed, with no further
	 * states.
	 */
	public void setBoxreceive(boolean _v_);

	public void setFreerefreshcount(int _v_);

	public void setFreerefreshtime(long _v_);

}
