/*
 * Wraps one ordered list of CampBattleRankInfo entries. It offers only the list getters and the
 * copy and conversion methods shared by these beans.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface CampBattleRankBean extends Bean {
	public CampBattleRankBean copy();

	public CampBattleRankBean toPoolData();

	public CampBattleRankBean toData();

	public CampBattleRankBean toBean();

	public CampBattleRankBean toDataIf();

	public CampBattleRankBean toBeanIf();

	public List<CampBattleRankInfo> getRank();

	public List<CampBattleRankInfo> getRankAsData();

}
