/*
 * Declares an xdb Bean for one element of ShuShanPKMatchList's matchlist. It holds int fightpower,
 * score, formid, matchnum and level, a boolean ismatched, a list of ShuShanPKMatchRoleInfo roles
 * and a separate leader of the same type.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ShuShanPKMatchInfo extends Bean {
	public ShuShanPKMatchInfo copy();
	public ShuShanPKMatchInfo toPoolData();
	public ShuShanPKMatchInfo toData();
	public ShuShanPKMatchInfo toBean();
	public ShuShanPKMatchInfo toDataIf();
	public ShuShanPKMatchInfo toBeanIf();
	

	public int getFightpower();
	public int getScore();
	public int getFormid();
	public List<ShuShanPKMatchRoleInfo> getRoles();

	public List<ShuShanPKMatchRoleInfo> getRolesAsData();

	/**
	 * The leader is held as its own nested bean with no setter, apart from the roles list that
	 * uses the same element type.
	 */
	public ShuShanPKMatchRoleInfo getLeader();

	public ShuShanPKMatchRoleInfo getLeaderAsData();

	public int getMatchnum();
	public boolean getIsmatched();
	public int getLevel();

	public void setFightpower(int fightpower);
	public void setScore(int score);
	public void setFormid(int formid);
	public void setMatchnum(int matchnum);
	public void setIsmatched(boolean ismatched);
	public void setLevel(int level);


}
