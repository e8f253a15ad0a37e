/*
 * Plain mutable holder for the inputs of a check made before two factions form a relation: both
 * faction keys, the acting role, each side's level limit, the relation type and the message id to
 * show when a condition fails. It does no checking itself, and every field starts at zero or null
 * until its setter is called.
 */
package ares.logic.faction.diplomacy;

/**
 * 检查建立关系的条件
 */
public class CheckBuildRelationCondition {
	
	private long      factionKey;
	private long     oppoFactionKey;
	private long     roleId;
	/**
	 * Level limits are kept as raw strings; nothing here parses or compares them.
	 */
	private String   levelLimit;
	private int      levelmsgId;              //要建立关系的帮派等级不满足等级限制
	private String   oppolevelLimit;
	private int      oppLevelMsgId;          //对方帮派等级不满足等级限制
	/**
	 * Pairs with leagueMsgId and antaMsgId, the messages for an alliance or a hostility that
	 * already exists.
	 */
	private int      relationType;
	private int      leagueMsgId;             //已经存在联盟关系
	private int      antaMsgId;               //已经存在敌对关系

	public long getFactionKey() {
		return factionKey;
	}

	public void setFactionKey(long factionKey) {
		this.factionKey = factionKey;
	}

	public long getOppoFactionKey() {
		return oppoFactionKey;
	}

	public void setOppoFactionKey(long oppoFactionKey) {
		this.oppoFactionKey = oppoFactionKey;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public String getLevelLimit() {
		return levelLimit;
	}

	public void setLevelLimit(String levelLimit) {
		this.levelLimit = levelLimit;
	}

	public int getLevelmsgId() {
		return levelmsgId;
	}

	public void setLevelmsgId(int levelmsgId) {
		this.levelmsgId = levelmsgId;
	}

	public String getOppolevelLimit() {
		return oppolevelLimit;
	}

	public void setOppolevelLimit(String oppolevelLimit) {
		this.oppolevelLimit = oppolevelLimit;
	}

	public int getOppLevelMsgId() {
		return oppLevelMsgId;
	}

	public void setOppLevelMsgId(int oppLevelMsgId) {
		this.oppLevelMsgId = oppLevelMsgId;
	}

	public int getRelationType() {
		return relationType;
	}

	public void setRelationType(int relationType) {
		this.relationType = relationType;
	}

	public int getLeagueMsgId() {
		return leagueMsgId;
	}

	public void setLeagueMsgId(int leagueMsgId) {
		this.leagueMsgId = leagueMsgId;
	}

	public int getAntaMsgId() {
		return antaMsgId;
	}

	public void setAntaMsgId(int antaMsgId) {
		this.antaMsgId = antaMsgId;
	}
}
