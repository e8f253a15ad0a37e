/*
 * Declares an xdb Bean with a long resettime and eight ints such as arenascore,
 * todaychallengecount and historyrank, plus an Integer enemy list and a list of ArenaFightReport
 * entries. The nine scalars have setters; the two lists have getters only.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ArenaRole extends Bean {
	public ArenaRole copy();

	public ArenaRole toPoolData();

	public ArenaRole toData();

	public ArenaRole toBean();

	public ArenaRole toDataIf();

	public ArenaRole toBeanIf();

	public long getResettime();

	public int getArenascore();

	public int getTodaychallengecount();

	public int getTodaybuycount();

	public int getTodayfirstwinaward();

	public int getTodayfivebattleaward();

	public int getHistoryrank();

	public int getShape();

	public int getFightpower();

	public List<Integer> getEnemy();

	public List<Integer> getEnemyAsData();

	/**
	 * Each ArenaFightReport in this list carries its own oppentroleid, result and nested
	 * HistoryDetail, so the list holds a further Bean per entry.
	 */
	public List<ArenaFightReport> getArenafightreports();

	public List<ArenaFightReport> getArenafightreportsAsData();

	public void setResettime(long _v_);

	public void setArenascore(int _v_);

	public void setTodaychallengecount(int _v_);

	public void setTodaybuycount(int _v_);

	public void setTodayfirstwinaward(int _v_);

	public void setTodayfivebattleaward(int _v_);

	public void setHistoryrank(int _v_);

	public void setShape(int _v_);

	public void setFightpower(int _v_);

}
