/*
 * Bean holding a map from long key to IllegalBattleInfo, reachable through two getters but with no
 * setter, and a settable long lasttime.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AllIllegalBattleInfo extends Bean {
	@Override
	AllIllegalBattleInfo copy();

	@Override
	AllIllegalBattleInfo toPoolData();

	@Override
	AllIllegalBattleInfo toData();

	@Override
	AllIllegalBattleInfo toBean();

	@Override
	AllIllegalBattleInfo toDataIf();

	@Override
	AllIllegalBattleInfo toBeanIf();


	Map<Long, IllegalBattleInfo> getTeamillegalbattles();

	Map<Long, IllegalBattleInfo> getTeamillegalbattlesAsData();

	long getLasttime();

	void setLasttime(long _v_);

}
