/*
 * Counts one role's ghost-catching progress: current, remaining, reward and double-exp counts, a
 * running total, a day count and the last catch time. Every field has its own setter.
 */
package xbean;

import xdb.Bean;

public interface CatchGhostInfo extends Bean {
	public CatchGhostInfo copy();

	public CatchGhostInfo toPoolData();

	public CatchGhostInfo toData();

	public CatchGhostInfo toBean();

	public CatchGhostInfo toDataIf();

	public CatchGhostInfo toBeanIf();

	// 当前次数
	public int getCurrentnum();

	// 剩余抓捕次数
	public int getLeftcatchnum();

	// 上次抓鬼时间
	public long getLastcatchtime();

	// 剩余奖励抓捕次数
	public int getLeftrewardnum();

	// 剩余双倍抓捕次数
	public int getDoubleexpnum();

	// 总次数
	public int getTotalnum();

	// 收鬼天数
	public int getDaynum();

	public void setCurrentnum(int _v_);

	public void setLeftcatchnum(int _v_);

	/**
	 * The last catch time is the only long field here; all the counters are ints.
	 */
	public void setLastcatchtime(long _v_);

	public void setLeftrewardnum(int _v_);

	public void setDoubleexpnum(int _v_);

	public void setTotalnum(int _v_);

	public void setDaynum(int _v_);

}
