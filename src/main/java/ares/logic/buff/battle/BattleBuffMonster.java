/*
 * Builds a read-only fighter agent on the battle's Monster record with agent type 3; toData
 * converts both agent and role, and battle end changes nothing further.
 */
package ares.logic.buff.battle;

import ares.logic.effect.MonsterImpl;

import xbean.Monster;

/**
 * A monster fighter's buffs, in the battle's monster record; they end with the battle.
 */
public class BattleBuffMonster extends BattleBuffAgent
{
	public BattleBuffMonster(Monster monsterBean)
	{
		this.readonly = true;
		this.agentType = 3;
		this.agent = monsterBean.getBuffagent();
		this.erole = new MonsterImpl(monsterBean);
	}

	@Override
	public BattleBuffMonster toData()
	{
		agent = agent.toData();
		erole = ((MonsterImpl) erole).toData();
		return this;
	}

	@Override
	public void removeBuffsWhileBattleEndWithSP()
	{
	}
}
