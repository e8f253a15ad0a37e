/*
 * Keeps a role's live buffs in its buffroles row and mirrors every successful add, remove and
 * retiming into buffrolestodisk. Writable instances create missing rows; read-only ones read the
 * agent without inserting. Timed buffs get a BuffTimer whose future id is kept in the agent's
 * timerfutures so a retiming can cancel it; scene states go to the scene through GsClient, and
 * buff and attribute changes go to the role's client through Module.psend.
 */
package ares.logic.buff;

import ares.logic.GsClient;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.skill.Result;

import ares.maplogic.role.GAddSceneState;
import ares.maplogic.role.GRemoveSceneState;

import java.util.HashMap;

import xbean.BuffRole;
import xbean.Pod;
import xbean.StoredBuffRole;

import xtable.Buffroles;
import xtable.Buffrolestodisk;

/**
 * A role's buffs. The live buffs are in the buffroles table; every buff is also kept in
 * buffrolestodisk, from which they are put back when the role comes online. Timed buffs end by
 * their timers; buffs with a scene state show it on the role in the scene.
 */
public class BuffRoleImpl extends BuffAgent
{
	private final long roleId;

	public BuffRoleImpl(long roleId)
	{
		this(roleId, false);
	}

	public BuffRoleImpl(long roleId, boolean readonly)
	{
		this.roleId = roleId;
		this.readonly = readonly;
		this.agentType = 1;
		// A read-only instance uses selectBuffagent and never inserts, falling back to an empty
		// agent when the role has no row, so read-only checks such as Module.existState leave the
		// table unchanged.
		if (readonly)
		{
			xbean.BuffAgent bagent = Buffroles.selectBuffagent(roleId);
			this.agent = null == bagent ? Pod.newBuffAgentData() : bagent;
		}
		else
		{
			// A writable instance inserts a new row for a role without one, so its agent is always
			// backed by a stored row.
			BuffRole brole = Buffroles.get(roleId);
			if (null == brole)
			{
				brole = Pod.newBuffRole();
				brole.setRoleid(roleId);
				Buffroles.insert(roleId, brole);
			}
			this.agent = brole.getBuffagent();
		}
	}

	public long getRoleId()
	{
		return roleId;
	}

	@Override
	public BuffRoleImpl toData()
	{
		agent = agent.toData();
		readonly = true;
		return this;
	}

	/** the buffs kept for the role's next login */
	public StoredBuffRole getStoredBuffRole()
	{
		StoredBuffRole stored = Buffrolestodisk.get(roleId);
		if (null == stored)
		{
			stored = Pod.newStoredBuffRole();
			Buffrolestodisk.insert(roleId, stored);
		}
		return stored;
	}

	@Override
	public Result addCBuff(ContinualBuff buff)
	{
		Result result = super.addCBuff(buff);
		// The disk mirror is written only for successful, writable adds; a failed or read-only add
		// leaves buffrolestodisk as it was.
		if (result.isSuccess() && !readonly)
			getStoredBuffRole().getBuffs().put(buff.getId(), buff.getBuffBean().copy());
		return result;
	}

	@Override
	public Result removeCBuff(int buffId)
	{
		Result result = super.removeCBuff(buffId);
		if (result.isSuccess() && !readonly)
			getStoredBuffRole().getBuffs().remove(buffId);
		return result;
	}

	/** the buff lasts time (ms) from now on; its client is told */
	public boolean updateCBuffTimingWithSP(int buffId, long time)
	{
		ContinualBuff buff = getBuff(buffId);
		if (null == buff)
			return false;
		// The old timer is removed from timerfutures and cancelled before a new one starts, so
		// only the new expiry ends the buff.
		Long futureId = agent.getTimerfutures().remove(buffId);
		if (null != futureId)
			BuffTimer.cancel(futureId);
		// Attach time becomes now, so the remaining delay startBuffTimer computes equals time; a
		// time of 60000 gives a timer 60000 ms away.
		buff.setAttachTime(System.currentTimeMillis());
		buff.setTime(time);
		startBuffTimer(buff);
		if (!readonly)
			getStoredBuffRole().getBuffs().put(buffId, buff.getBuffBean().copy());
		// The buff is reported as added so the client gets its new remaining time; the return says
		// whether anything was sent.
		Result result = new Result(true);
		result.addAddedBuff(buff);
		return psendSBuffChangeResult(result);
	}

	/** the scene states of the role's buffs, or-ed together */
	public int getAllSceneState()
	{
		int state = 0;
		// Ids with no continual config add nothing; buffs with states 1 and 4 give 5.
		for (int buffId : agent.getBuffs().keySet())
		{
			ContinualBuffConfig cfg = Module.getInstance().getDefaultCBuffConfig(buffId);
			if (null != cfg)
				state |= cfg.getSceneState();
		}
		return state;
	}

	/** sends the role all its buffs, as when it comes online */
	public void psendCBuffWhileOnline()
	{
		Result result = new Result(true);
		for (ContinualBuff buff : getAllBuffs())
			result.addAddedBuff(buff);
		psendSBuffChangeResult(result);
	}

	@Override
	public boolean existState(int buffTypeId)
	{
		if (!existBuff(buffTypeId))
			return false;
		ContinualBuffConfig cfg = Module.getInstance().getDefaultCBuffConfig(buffTypeId);
		return null != cfg && 0 != cfg.getSceneState();
	}

	@Override
	public void startBuffTimer(ContinualBuff buff)
	{
		// Read-only agents and buffs with time 0 or less start no timer.
		if (readonly || buff.getTime() <= 0)
			return;
		// The delay is what is left of the buff's time: attached at 1000 with time 5000, and now
		// 3000, gives 3000 ms.
		BuffTimer timer = getBuffTimer(buff.getId(), buff.getAttachTime() + buff.getTime() - System.currentTimeMillis());
		agent.getTimerfutures().put(buff.getId(), timer.start());
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long time)
	{
		// The single-delay form passes period 0 and count 1; the form with a period passes count
		// 0.
		return new BuffTimer(roleId, buffId, time, 0, 1);
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long intinalDelay, long period)
	{
		return new BuffTimer(roleId, buffId, intinalDelay, period, 0);
	}

	@Override
	public BuffTimer getBuffTimer(int buffId, long initialDelay, long period, int count)
	{
		return new BuffTimer(roleId, buffId, initialDelay, period, count);
	}

	@Override
	public boolean psendSBuffChangeResult(Result result)
	{
		SBuffChangeResult send = getSBuffChangeResult(result);
		if (null != send)
			Module.psend(roleId, send);
		if (!result.getChangedAttrs().isEmpty())
			Module.psend(roleId, new SRefreshRoleData(new HashMap<Integer, Float>(result.getChangedAttrs())));
		return null != send || !result.getChangedAttrs().isEmpty();
	}

	@Override
	public void addSceneState(ContinualBuffConfig buffcfg)
	{
		if (!readonly)
			GsClient.pSendWhileCommit(new GAddSceneState(roleId, buffcfg.getSceneState()));
	}

	@Override
	public void removeSceneState(ContinualBuffConfig buffcfg)
	{
		if (!readonly)
			GsClient.pSendWhileCommit(new GRemoveSceneState(roleId, buffcfg.getSceneState()));
	}

	@Override
	protected SBuffChangeResult getSBuffChangeResult(Result result)
	{
		return Module.toSBuffChangeResult(this, roleId, result);
	}

	@Override
	public Role getERole()
	{
		return new RoleImpl(roleId, readonly);
	}
}
