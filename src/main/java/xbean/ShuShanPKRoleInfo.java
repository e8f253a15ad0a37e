/*
 * Declares an xdb Bean with int score, battlenum, winnum, todaywinnum, curseasonid, watchawardnum
 * and todaybattleawardnum. It also holds booleans firstwinaward, seasonawardstatus and
 * seasonfirstspecialgrade, a long todayjointime, and a map from Integer to ShuShanPKGradeAward. It
 * is the value type of ShuShanPKRoleInfos' infos map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ShuShanPKRoleInfo extends Bean {
	public ShuShanPKRoleInfo copy();
	public ShuShanPKRoleInfo toPoolData();
	public ShuShanPKRoleInfo toData();
	public ShuShanPKRoleInfo toBean();
	public ShuShanPKRoleInfo toDataIf();
	public ShuShanPKRoleInfo toBeanIf();
	

	public int getScore();
	public int getBattlenum();
	public int getWinnum();
	public int getTodaywinnum();
	public boolean getFirstwinaward();
	public long getTodayjointime();
	public int getCurseasonid();
	public boolean getSeasonawardstatus();
	/**
	 * This map is the only non-scalar field and has no setter. Its values are ShuShanPKGradeAward
	 * beans, each carrying one boolean status.
	 */
	public Map<Integer, ShuShanPKGradeAward> getGradeawards();

	public Map<Integer, ShuShanPKGradeAward> getGradeawardsAsData();

	public int getWatchawardnum();
	public int getTodaybattleawardnum();
	public boolean getSeasonfirstspecialgrade();

	public void setScore(int score);
	public void setBattlenum(int battlenum);
	public void setWinnum(int winnum);
	public void setTodaywinnum(int todaywinnum);
	public void setFirstwinaward(boolean firstwinaward);
	public void setTodayjointime(long todayjointime);
	public void setCurseasonid(int curseasonid);
	public void setSeasonawardstatus(boolean seasonawardstatus);
	public void setWatchawardnum(int watchawardnum);
	public void setTodaybattleawardnum(int todaybattleawardnum);
	public void setSeasonfirstspecialgrade(boolean seasonfirstspecialgrade);


}
