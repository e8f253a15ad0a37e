/*
 * Declares a Bean type with four scalar fields, two ints, one long timestamp and one boolean, each
 * with a getter and setter.
 */
package xbean;

import xdb.Bean;

public interface WuxingPracticeTask extends Bean {
	public WuxingPracticeTask copy();

	public WuxingPracticeTask toPoolData();

	public WuxingPracticeTask toData();

	public WuxingPracticeTask toBean();

	public WuxingPracticeTask toDataIf();

	public WuxingPracticeTask toBeanIf();

	/**
	 * 当前圈数
	 */
	public int getCurround();

	/**
	 * 任务刷新时间戳
	 */
	public long getRefreshtime();

	/**
	 * 剩余圈数
	 */
	public int getLeftrounds();

	/**
	 * 今天还不能做修炼任务
	 */
	public boolean getNottoday();

	public void setCurround(int _v_);

	public void setRefreshtime(long _v_);

	public void setLeftrounds(int _v_);

	/**
	 * The boolean flag uses a get prefix rather than is, so callers read it through getNottoday.
	 */
	public void setNottoday(boolean _v_);
}
