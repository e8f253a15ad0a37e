/*
 * Declares a Bean type with eight scalar fields, five ints, two longs and one boolean, each with a
 * getter and a matching setter.
 */
package xbean;

import xdb.Bean;

public interface YaBiaoRole extends Bean {
	public YaBiaoRole copy();

	public YaBiaoRole toPoolData();

	public YaBiaoRole toData();

	public YaBiaoRole toBean();

	public YaBiaoRole toDataIf();

	public YaBiaoRole toBeanIf();

	/**
	 * This count is a separate field from hubiaocount, and each of the two counters has its own
	 * setter.
	 */
	public int getCount();

	/**
	 * 每日护镖次数
	 */
	public int getHubiaocount();

	/**
	 * 护镖次数重置时间
	 */
	public long getResettime();

	public int getBiaotype();

	/**
	 * 当天镖被劫次数
	 */
	public int getLostcount();

	/**
	 * 是否在运镖状态
	 */
	public boolean getIsrun();

	public long getBigintime();

	public int getTaskid();

	public void setCount(int _v_);

	public void setHubiaocount(int _v_);

	public void setResettime(long _v_);

	public void setBiaotype(int _v_);

	public void setLostcount(int _v_);

	/**
	 * As with the other boolean beans here, the flag is read with a get prefix, getIsrun, not an
	 * is prefix.
	 */
	public void setIsrun(boolean _v_);

	public void setBigintime(long _v_);

	public void setTaskid(int _v_);
}
