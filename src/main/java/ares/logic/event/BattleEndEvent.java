/*
 * Hands battle-end handlers the role id and a BattleResult snapshot taken when the event is built.
 * PatrolBattleEndEvent reuses resultOf for patrol battles.
 */
package ares.logic.event;

import xbean.BattleInfo;
import xbean.BattleResult;
import xbean.Pod;

/**
 * 战斗结束事件，带战斗结果
 */
public class BattleEndEvent implements Event {
	private final long roleid;
	private final BattleResult battleResult;

	/** The battle's result is copied now, so later changes of the battle bean do not show here. */
	public BattleEndEvent(long roleid, BattleInfo battle) {
		this.roleid = roleid;
		this.battleResult = resultOf(battle);
	}

	/** The battle as it ended: its ids, kind, rounds, result, roles, fighters and monsters. */
	static BattleResult resultOf(BattleInfo battle) {
		// Scalar fields are copied one by one, and the role, fighter, monster and round-result
		// maps are copied with putAll into the new result's own maps. A BattleInfo field that
		// handlers need must be added here, and a null battle throws NullPointerException at the
		// first getter.
		BattleResult r = Pod.newBattleResultData();
		r.setBattleid(battle.getBattleid());
		r.setConfigid(battle.getConfigid());
		r.setEnvironment(battle.getEnvironment());
		r.setPhase(battle.getPhase());
		r.setBattletype(battle.getBattletype());
		r.setAreatype(battle.getAreatype());
		r.setAreaconf(battle.getAreaconf());
		r.setHostform(battle.getHostform());
		r.setGuestform(battle.getGuestform());
		r.setMonstertype(battle.getMonstertype());
		r.setMonsterid(battle.getMonsterid());
		r.setRound(battle.getRound());
		r.setRoundtime(battle.getRoundtime());
		r.setBattleresult(battle.getBattleresult());
		r.getRoleids().putAll(battle.getRoleids());
		r.getFighters().putAll(battle.getFighters());
		r.getMonsters().putAll(battle.getMonsters());
		r.getRoundresult().putAll(battle.getRoundresult());
		return r;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public BattleResult getBattleResult() {
		return battleResult;
	}
}
