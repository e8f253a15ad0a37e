/*
 * Wraps an xbean.SharehpBoss row of the Shareboss table together with its key, so several battles
 * can draw on one HP pool. Instances come from getShareBoss, which returns null when no row
 * exists, or from createBoss, which inserts a new row at full HP. Every setter writes straight
 * into the wrapped bean. Besides HP, the row keeps the death time, the id of the battle that dealt
 * the fatal blow, a map from battle id to role id for battles that joined, and a damage total per
 * battle.
 */
package ares.logic.battle.sharehpboss;

import java.util.Map;

import xbean.Pod;

import xtable.Shareboss;

/**
 * 共享血量的boss
 */
public class SharehpBoss {
	private long shareKey;
	private xbean.SharehpBoss xboss;

	/**
	 * Rejecting a null bean lets every method dereference xboss without checks.
	 */
	private SharehpBoss(long shareKey, xbean.SharehpBoss xboss) {
		if (xboss == null) {
			throw new IllegalArgumentException("ERROR: 构造SharehpBoss时，xbean.SharehpBoss == null");
		}

		this.shareKey = shareKey;
		this.xboss = xboss;
	}

	/**
	 * 根据key获取共享boss
	 * 
	 * @param shareKey
	 *            共享boss的id
	 * @param readonly
	 *            true表示以只读方式获取
	 */
	public static SharehpBoss getShareBoss(long shareKey, boolean readonly) {
		xbean.SharehpBoss xboss = null;
		if (readonly) {
			xboss = Shareboss.select(shareKey);
		} else {
			xboss = Shareboss.get(shareKey);
		}

		if (xboss == null) {
			return null;
		}

		return new SharehpBoss(shareKey, xboss);
	}

	/**
	 * 创建一个boss
	 * 
	 * @param npcKey
	 * @param hp
	 * @param owner
	 *            创建者id
	 */
	public static SharehpBoss createBoss(long npcKey, int hp, long owner) {
		xbean.SharehpBoss xboss = Pod.newSharehpBoss();
		xboss.setMaxhp(hp);
		xboss.setHp(hp);
		xboss.setNpckey(npcKey);
		xboss.setOwner(owner);
		// The table assigns the key, which becomes the shareKey later passed to getShareBoss.
		Long key = Shareboss.insert(xboss);

		return new SharehpBoss(key, xboss);
	}

	/**
	 * 获取创建者Id
	 */
	public long getOwner() {
		return xboss.getOwner();
	}

	/**
	 * 返回锁ID
	 */
	public long getKey() {
		return shareKey;
	}

	/**
	 * 加血，可以为负值
	 * 
	 * @return 返回实际增加的血量
	 */
	public int addHp(int v) {
		if (v == 0) {
			return 0;
		}

		int oldHp = getHp();
		// Clamps to the range 0 to maxhp. With maxhp 100 and hp 30, v = -50 sets 0 and returns
		// -30, while v = +100 sets 100 and returns 70.
		setHp(Math.max(0, Math.min(getMaxhp(), oldHp + v)));
		return getHp() - oldHp;
	}

	/**
	 * 补满血
	 * 
	 * @return 返回补满后的血量
	 */
	public int fullHp() {
		// A negative maxhp leaves hp at 0 rather than below it.
		setHp(Math.max(0, getMaxhp()));
		return getHp();
	}

	/**
	 * 设置血量
	 */
	public void setHp(int hp) {
		xboss.setHp(hp);
	}

	public int getHp() {
		return xboss.getHp();
	}

	/**
	 * 设置最大血量
	 * 
	 * @param maxhp
	 */
	public void setMaxHp(int maxhp) {
		xboss.setMaxhp(maxhp);
	}

	/**
	 * 最大血量
	 */
	public int getMaxhp() {
		return xboss.getMaxhp();
	}

	/**
	 * 设置死亡时间
	 */
	public void setDeadtime(long deadTime) {
		xboss.setDeadtime(deadTime);
	}

	/**
	 * 死亡时间
	 */
	public long getDeadTime() {
		return xboss.getDeadtime();
	}

	/**
	 * 设置本次战斗的信息
	 * 
	 * @param battleId
	 *            战斗id
	 * @param fighterRoleid
	 *            战斗中角色id之一
	 * @return 该战斗已记录过时返回false
	 */
	public boolean setBattleInfo(long battleId, long fighterRoleid) {
		// Keeps the first role recorded for a battle, so later calls with the same battle id
		// change nothing.
		if (xboss.getBattlesinfo().containsKey(battleId)) {
			return false;
		}

		xboss.getBattlesinfo().put(battleId, fighterRoleid);
		return true;
	}

	/**
	 * 获取所有该共享boss战斗信息，key值为战斗id，value值为进入该战斗的角色id
	 */
	public Map<Long, Long> getBattlesinfo() {
		return xboss.getBattlesinfo();
	}
	
	public boolean setBattledamage(long battleId, int damage) {
		// Adds to any total already stored: damage 20 then 15 for battle 7 leaves 35. It always
		// returns true.
		Integer d = xboss.getBattledamage().get(battleId);
		if (d == null) {
			xboss.getBattledamage().put(battleId, damage);
		}
		else {
			xboss.getBattledamage().put(battleId, d + damage);
		}
		
		return true;
	}
	
	public Map<Long, Integer> getBattledamage() {
		return xboss.getBattledamage();
	}

	/**
	 * 设置对应的npckey
	 * 
	 * @param npckey
	 */
	public void setNpckey(long npckey) {
		xboss.setNpckey(npckey);
	}

	public long getNpckey() {
		return xboss.getNpckey();
	}

	/**
	 * 设置击杀boss的战斗信息
	 * 
	 * @param batttleId
	 */
	public void setFataldamage(long batttleId) {
		xboss.setFataldamage(batttleId);
	}

	public long getFataldamage() {
		return xboss.getFataldamage();
	}

	/**
	 * 设置与该boss作战的战斗id
	 * @param battleid
	 */
	public void setBattleId(int battleid){
		xboss.setBattleid(battleid);
	}

	public int getBattleId() {
		return xboss.getBattleid();
	}
}
