/*
 * Describes one qualifying team: the server it is on, its team id and its total qualifying score.
 * All three fields can be set.
 */
package xbean;

import xdb.Bean;

public interface CandidateInfo extends Bean {
	public CandidateInfo copy();

	public CandidateInfo toPoolData();

	public CandidateInfo toData();

	public CandidateInfo toBean();

	public CandidateInfo toDataIf();

	public CandidateInfo toBeanIf();

	// 所在服务器id
	public int getServerid();

	// 战队id
	public long getTeamid();

	// 资格赛总积分
	public int getTotalscore();

	public void setServerid(int _v_);

	public void setTeamid(long _v_);

	public void setTotalscore(int _v_);

}
