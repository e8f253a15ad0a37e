/*
 * Keeps a monster's buffs in the buff agent of its Monster record, with agent type 3; every timer,
 * scene-state and client hook does nothing or returns null or false, so buff changes only alter
 * the record and the attributes reached through getERole.
 */
package ares.logic.buff;

import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.MonsterImpl;
import ares.logic.effect.Role;
import ares.logic.skill.Result;

import xbean.Monster;

/**
 * A monster's buffs, kept in the monster record. Monsters have no timers, scene states or client.
 */
public class BuffMonsterImpl extends BuffAgent
{
	private Monster monsterBean;

	public BuffMonsterImpl(Monster monsterBean)
	{
		this.monsterBean = monsterBean;
		this.agentType = 3;
		// The agent is the record's own buff agent, so buff changes made through this object land
		// in the Monster record.
		this.agent = monsterBean.getBuffagent();
	}

	@Override
	public BuffMonsterImpl toData()
	{
		// Both the agent and the record are turned into data forms and the object is marked
		// read-only; getERole then wraps the data form of the record.
		agent = agent.toData();
		monsterBean = monsterBean.toData();
		readonly = true;
		return this;
	}

	@Override
	public boolean existState(int buffTypeId)
	{
		return false;
	}

	@Override
	public void startBuffTimer(ContinualBuff buff)
	{
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long time)
	{
		return null;
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long intinalDelay, long period)
	{
		return null;
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long initialDelay, long period, int count)
	{
		return null;
	}

	@Override
	public boolean psendSBuffChangeResult(Result result)
	{
		return false;
	}

	@Override
	public void addSceneState(ContinualBuffConfig buffcfg)
	{
	}

	@Override
	public void removeSceneState(ContinualBuffConfig buffcfg)
	{
	}

	@Override
	protected SBuffChangeResult getSBuffChangeResult(Result result)
	{
		return null;
	}

	@Override
	public Role getERole()
	{
		return new MonsterImpl(monsterBean);
	}
}
