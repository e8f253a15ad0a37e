/*
 * Describes one row of PreCrossRankData's list: a long teamid, a team name, an int finish count, a
 * long finish time and an int total power, each with a setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

public interface PreCrossTeamRankData extends xdb.Bean {
	public PreCrossTeamRankData copy();

	public PreCrossTeamRankData toPoolData();

	public PreCrossTeamRankData toData();

	public PreCrossTeamRankData toBean();

	public PreCrossTeamRankData toDataIf();

	public PreCrossTeamRankData toBeanIf();

	public long getTeamid();

	/**
	 * The team name has String and Octets forms, each with its own getter and setter.
	 */
	public String getTeamname();

	public Octets getTeamnameOctets();

	public int getFinishtasknum();

	public long getFinishtasktime();

	public int getTotalpower();

	public void setTeamid(long _v_);

	public void setTeamname(String _v_);

	public void setTeamnameOctets(Octets _v_);

	public void setFinishtasknum(int _v_);

	public void setFinishtasktime(long _v_);

	public void setTotalpower(int _v_);
}
