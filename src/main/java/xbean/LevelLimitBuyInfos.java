/*
 * Declares an xdb bean holding a map from int keys to LevelLimitBuyInfo beans, readable directly
 * or through the AsData getter, with no setter.
 */
package xbean;

import xdb.Bean;

public interface LevelLimitBuyInfos extends Bean {
	public LevelLimitBuyInfos copy();

	public LevelLimitBuyInfos toPoolData();

	public LevelLimitBuyInfos toData();

	public LevelLimitBuyInfos toBean();

	public LevelLimitBuyInfos toDataIf();

	public LevelLimitBuyInfos toBeanIf();

	public java.util.Map<Integer, LevelLimitBuyInfo> getLevellimits();

	public java.util.Map<Integer, LevelLimitBuyInfo> getLevellimitsAsData();

}
