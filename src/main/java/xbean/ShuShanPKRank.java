/*
 * Declares an xdb Bean with a list of ShuShanPKRankUnit entries, an int seasonid and a
 * Long-to-Long map, seasonjoinroles. It is the value type of ShuShanPKRanklists' ranks map.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface ShuShanPKRank extends Bean {
	public ShuShanPKRank copy();
	public ShuShanPKRank toPoolData();
	public ShuShanPKRank toData();
	public ShuShanPKRank toBean();
	public ShuShanPKRank toDataIf();
	public ShuShanPKRank toBeanIf();
	

	public List<ShuShanPKRankUnit> getRanklist();

	public List<ShuShanPKRankUnit> getRanklistAsData();

	public int getSeasonid();
	public Map<Long, Long> getSeasonjoinroles();

	public Map<Long, Long> getSeasonjoinrolesAsData();

	public void setSeasonid(int seasonid);


}
