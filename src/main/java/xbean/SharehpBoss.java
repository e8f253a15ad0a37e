/*
 * Declares an xdb Bean with long owner, deadtime, npckey and fataldamage, and int maxhp, hp and
 * battleid. It also holds two maps keyed by Long: battlesinfo with Long values and battledamage
 * with Integer values.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface SharehpBoss extends Bean {
	public SharehpBoss copy();
	public SharehpBoss toPoolData();
	public SharehpBoss toData();
	public SharehpBoss toBean();
	public SharehpBoss toDataIf();
	public SharehpBoss toBeanIf();
	

	public long getOwner();
	public int getMaxhp();
	public int getHp();
	public long getDeadtime();
	public Map<Long, Long> getBattlesinfo();

	public Map<Long, Long> getBattlesinfoAsData();

	public long getNpckey();
	public Map<Long, Integer> getBattledamage();

	public Map<Long, Integer> getBattledamageAsData();

	/**
	 * Unlike the Integer values of battledamage, fataldamage is a long, so it can exceed
	 * 2147483647.
	 */
	public long getFataldamage();
	public int getBattleid();

	public void setOwner(long owner);
	public void setMaxhp(int maxhp);
	public void setHp(int hp);
	public void setDeadtime(long deadtime);
	public void setNpckey(long npckey);
	public void setFataldamage(long fataldamage);
	public void setBattleid(int battleid);


}
