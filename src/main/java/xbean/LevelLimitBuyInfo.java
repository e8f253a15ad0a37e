/*
 * Declares an xdb bean with two scalar fields, an int buy count and a long open time, each with a
 * getter and setter.
 */
package xbean;

import xdb.Bean;

public interface LevelLimitBuyInfo extends Bean {
	public LevelLimitBuyInfo copy();

	public LevelLimitBuyInfo toPoolData();

	public LevelLimitBuyInfo toData();

	public LevelLimitBuyInfo toBean();

	public LevelLimitBuyInfo toDataIf();

	public LevelLimitBuyInfo toBeanIf();

	public int getBuynum();

	public long getOpentime();

	public void setBuynum(int _v_);

	public void setOpentime(long _v_);

}
