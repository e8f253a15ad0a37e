/*
 * An xdb Bean holding int fields conf, chargedays, chargenum and flag, a long freshtime, and a Map
 * from Integer to Integer named state.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface TotalChargeDayAward extends Bean {
	public TotalChargeDayAward copy();
	public TotalChargeDayAward toPoolData();
	public TotalChargeDayAward toData();
	public TotalChargeDayAward toBean();
	public TotalChargeDayAward toDataIf();
	public TotalChargeDayAward toBeanIf();


	// bean properties

	public int getConf();
	public int getChargedays();
	public int getChargenum();
	/**
	 * The state map has no setter and is exposed only through this getter and its AsData variant.
	 */
	public Map<Integer, Integer> getState();
	public Map<Integer, Integer> getStateAsData();
	public long getFreshtime();
	public int getFlag();

// java bean properties

	void setConf(int _v_);
	void setChargedays(int _v_);
	void setChargenum(int _v_);
	void setFreshtime(long _v_);
	void setFlag(int _v_);

}
