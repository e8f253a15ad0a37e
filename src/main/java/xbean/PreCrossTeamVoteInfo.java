/*
 * Keeps a Long-keyed Boolean map, votedmembers, beside an int totalnum; totalnum is set
 * separately, and nothing here ties it to the size of the map.
 */
package xbean;

import java.util.Map;

public interface PreCrossTeamVoteInfo extends xdb.Bean {
	public PreCrossTeamVoteInfo copy();

	public PreCrossTeamVoteInfo toPoolData();

	public PreCrossTeamVoteInfo toData();

	public PreCrossTeamVoteInfo toBean();

	public PreCrossTeamVoteInfo toDataIf();

	public PreCrossTeamVoteInfo toBeanIf();

	public Map<Long, Boolean> getVotedmembers();

	public Map<Long, Boolean> getVotedmembersAsData();

	public int getTotalnum();

	public void setTotalnum(int _v_);
}
