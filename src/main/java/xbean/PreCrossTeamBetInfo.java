/*
 * Groups an int round, an int totalnum and a boolean dealstatus with a Long-keyed map of
 * PreCrossRoleBet; totalnum is set on its own, and nothing here keeps it equal to the sum of the
 * map's num values.
 */
package xbean;

import java.util.Map;

public interface PreCrossTeamBetInfo extends xdb.Bean {
	public PreCrossTeamBetInfo copy();

	public PreCrossTeamBetInfo toPoolData();

	public PreCrossTeamBetInfo toData();

	public PreCrossTeamBetInfo toBean();

	public PreCrossTeamBetInfo toDataIf();

	public PreCrossTeamBetInfo toBeanIf();

	public int getRound();

	public Map<Long, PreCrossRoleBet> getRolebets();

	public Map<Long, PreCrossRoleBet> getRolebetsAsData();

	public int getTotalnum();

	public boolean getDealstatus();

	public void setRound(int _v_);

	public void setTotalnum(int _v_);

	public void setDealstatus(boolean _v_);
}
