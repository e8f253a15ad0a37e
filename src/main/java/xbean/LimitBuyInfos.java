/*
 * Declares an xdb bean combining a map from int ids to LimitBuyInfo beans with two long clear
 * times. The times have setters, while the map is reached only through its getters.
 */
package xbean;

import xdb.Bean;

public interface LimitBuyInfos extends Bean {
	public LimitBuyInfos copy();

	public LimitBuyInfos toPoolData();

	public LimitBuyInfos toData();

	public LimitBuyInfos toBean();

	public LimitBuyInfos toDataIf();

	public LimitBuyInfos toBeanIf();

	public long getLastcleartime();

	public java.util.Map<Integer, LimitBuyInfo> getLimits();

	public java.util.Map<Integer, LimitBuyInfo> getLimitsAsData();

	public long getWeeklastcleartime();

	public void setLastcleartime(long _v_);

	public void setWeeklastcleartime(long _v_);

}
