/*
 * Declares an xdb Bean of three longs, starttime, endtime and timefuture, each with a getter and
 * setter; copy and conversions return AttackCityInfo.
 */
package xbean;

import xdb.Bean;

public interface AttackCityInfo extends Bean {
	public AttackCityInfo copy();

	public AttackCityInfo toPoolData();

	public AttackCityInfo toData();

	public AttackCityInfo toBean();

	public AttackCityInfo toDataIf();

	public AttackCityInfo toBeanIf();

	public long getStarttime();

	public long getEndtime();

	public long getTimefuture();

	public void setStarttime(long _v_);

	public void setEndtime(long _v_);

	public void setTimefuture(long _v_);

}
