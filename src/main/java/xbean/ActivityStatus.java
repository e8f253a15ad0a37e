/*
 * Bean of seven settable fields. It holds int id and baseid, and long values for the initial start
 * and end, the last start and end, and costtime. Each field has a getter and a matching setter.
 */
package xbean;

import xdb.Bean;

public interface ActivityStatus extends Bean {
	@Override
	ActivityStatus copy();

	@Override
	ActivityStatus toPoolData();

	@Override
	ActivityStatus toData();

	@Override
	ActivityStatus toBean();

	@Override
	ActivityStatus toDataIf();

	@Override
	ActivityStatus toBeanIf();


	int getId();

	int getBaseid();

	long getInistarttime();

	long getIniendtime();

	long getLaststarttime();

	long getLastendtime();

	long getCosttime();

	void setId(int _v_);

	void setBaseid(int _v_);

	void setInistarttime(long _v_);

	void setIniendtime(long _v_);

	void setLaststarttime(long _v_);

	void setLastendtime(long _v_);

	void setCosttime(long _v_);

}
