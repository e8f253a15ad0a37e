/*
 * Holds one ranking entry: role id, name, camp, score and school, each with its own setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface CampBattleRankInfo extends Bean {
	public CampBattleRankInfo copy();

	public CampBattleRankInfo toPoolData();

	public CampBattleRankInfo toData();

	public CampBattleRankInfo toBean();

	public CampBattleRankInfo toDataIf();

	public CampBattleRankInfo toBeanIf();

	// 玩家id
	public long getRoleid();

	/**
	 * The name is exposed both as a String and as Octets, with a setter for each form. Callers can
	 * read or write whichever form they need.
	 */
	public String getName();

	public Octets getNameOctets();

	// 阵营
	public int getCamp();

	// 积分
	public int getScore();

	// 门派
	public int getSchool();

	public void setRoleid(long _v_);

	public void setName(String _v_);

	public void setNameOctets(Octets _v_);

	public void setCamp(int _v_);

	public void setScore(int _v_);

	public void setSchool(int _v_);

}
