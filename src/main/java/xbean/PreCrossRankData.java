/*
 * Holds one ordered list of PreCrossTeamRankData entries; with no setter, rows are inserted,
 * removed or reordered in the list that getRanklist returns.
 */
package xbean;

import java.util.List;

public interface PreCrossRankData extends xdb.Bean {
	public PreCrossRankData copy();

	public PreCrossRankData toPoolData();

	public PreCrossRankData toData();

	public PreCrossRankData toBean();

	public PreCrossRankData toDataIf();

	public PreCrossRankData toBeanIf();

	public List<PreCrossTeamRankData> getRanklist();

	public List<PreCrossTeamRankData> getRanklistAsData();
}
