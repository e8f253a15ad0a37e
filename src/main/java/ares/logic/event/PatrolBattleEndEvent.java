package ares.logic.event;

import xbean.BattleInfo;
import xbean.BattleResult;
import xbean.Pod;

/**
 * 巡逻任务战斗结束事件：哪个任务的战斗，以及战斗结束时的结果
 */
public class PatrolBattleEndEvent implements Event {
	private final long roleid;
	private final int taskId;
	private final BattleResult battleResult;

	/** The battle's result is copied now, so later changes of the battle bean do not show here. */
	public PatrolBattleEndEvent(long roleid, int taskId, BattleInfo battle) {
		this.roleid = roleid;
		this.taskId = taskId;
		BattleResult r = Pod.newBattleResultData();
		r.setBattleid(battle.getBattleid());
		r.setTaskid(taskId);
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
		this.battleResult = r;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getTaskId() {
		return taskId;
	}

	public BattleResult getBattleResult() {
		return battleResult;
	}
}
