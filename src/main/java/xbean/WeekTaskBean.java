/*
 * An xdb Bean of int taskid, addaward and receicednum plus a long taskmirrorroleid, each with a
 * getter and setter.
 */
package xbean;

import xdb.Bean;

public interface WeekTaskBean extends Bean {
	public WeekTaskBean copy();
	public WeekTaskBean toPoolData();
	public WeekTaskBean toData();
	public WeekTaskBean toBean();
	public WeekTaskBean toDataIf();
	public WeekTaskBean toBeanIf();


	// bean properties

	public int getTaskid();
	public int getAddaward();
	/**
	 * 接取的环数
	 * @return value
	 */
	public int getReceicednum();
	public long getTaskmirrorroleid();

// java bean properties

	void setTaskid(int _v_);
	void setAddaward(int _v_);
	void setReceicednum(int _v_);
	void setTaskmirrorroleid(long _v_);

}
