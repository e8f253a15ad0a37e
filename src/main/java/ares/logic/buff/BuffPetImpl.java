/*
 * Keeps a pet's buffs in the buff agent of its PetInfo record, with agent type 2. A pet is found
 * either in its owner's pet column 1 by key, or given by its record, in which case roleId and
 * petKey are -1 and nothing is sent. Timer and scene-state hooks do nothing;
 * psendSBuffChangeResult sends the buff changes and an attribute refresh to the owner.
 */
package ares.logic.buff;

import ares.logic.attr.SRefreshPetData;
import ares.logic.buff.continual.BuffTimer;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.pet.PetColumn;
import ares.logic.skill.Result;

import xbean.PetInfo;

/**
 * A pet's buffs, kept in the pet's record. Pets have no buff timers and no scene states; their
 * owner's client is told the changes.
 */
public class BuffPetImpl extends BuffAgent
{
	private final long roleId;
	private final int petKey;
	private PetInfo petInfo;

	/** the pet of this key in the role's pet column */
	public BuffPetImpl(long roleId, int petKey)
	{
		this(roleId, petKey, false);
	}

	public BuffPetImpl(long roleId, int petKey, boolean readonly)
	{
		this.roleId = roleId;
		this.petKey = petKey;
		this.readonly = readonly;
		this.agentType = 2;
		// Pet column 1 is read with the same read-only flag; an unknown key throws
		// IllegalArgumentException before the agent is set.
		this.petInfo = new PetColumn(roleId, 1, readonly).getPetInfo(petKey);
		if (null == petInfo)
			throw new IllegalArgumentException("错误的petkey：" + petKey);
		this.agent = petInfo.getBuffpet();
	}

	/** a pet known only by its record; changes are not sent to any client */
	public BuffPetImpl(PetInfo petInfo)
	{
		this.roleId = -1;
		this.petKey = -1;
		this.agentType = 2;
		this.petInfo = petInfo;
		this.agent = petInfo.getBuffpet();
	}

	@Override
	public BuffPetImpl toData()
	{
		agent = agent.toData();
		petInfo = petInfo.toData();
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
		// roleId -1 marks the record-only constructor, which has no owner to send to.
		if (roleId < 0)
			return false;
		SBuffChangeResult send = getSBuffChangeResult(result);
		if (null != send)
			Module.psend(roleId, send);
		if (!result.getChangedAttrs().isEmpty())
		{
			SRefreshPetData data = new SRefreshPetData();
			// Column 1 and the key tell the client which pet's attributes changed, matching the
			// column the constructor reads from.
			data.columnid = 1;
			data.petkey = petKey;
			data.datas.putAll(result.getChangedAttrs());
			Module.psend(roleId, data);
		}
		// True when either message went out; a result with no buff changes and no changed
		// attributes sends nothing and gives false.
		return null != send || !result.getChangedAttrs().isEmpty();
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
		return roleId < 0 ? null : Module.toSBuffChangeResult(this, petKey, result);
	}

	@Override
	public Role getERole()
	{
		return new PetImpl(petInfo);
	}
}
