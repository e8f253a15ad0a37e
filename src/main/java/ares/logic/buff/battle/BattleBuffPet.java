/*
 * Builds a read-only fighter agent from the pet's buff agent, read through a read-only
 * BuffPetImpl, with agent type 2.
 */
package ares.logic.buff.battle;

import ares.logic.buff.BuffPetImpl;
import ares.logic.effect.PetImpl;
import ares.logic.skill.Result;

/**
 * A pet fighter's buffs; the pet is known by its master and its key.
 */
public class BattleBuffPet extends BattleBuffAgent
{
	private final long masterId;
	private final int petKey;

	public BattleBuffPet(long masterId, int petKey)
	{
		this.masterId = masterId;
		this.petKey = petKey;
		this.readonly = true;
		this.agentType = 2;
		this.agent = new BuffPetImpl(masterId, petKey, true).getAgent();
		this.erole = new PetImpl(masterId, petKey, true);
	}

	@Override
	public BattleBuffPet toData()
	{
		agent = agent.toData();
		erole = ((PetImpl) erole).toData();
		return this;
	}

	@Override
	public void removeBuffsWhileBattleEndWithSP()
	{
		// A separate writable BuffPetImpl changes the pet's own record, not the battle copy, then
		// sends the result to the master's client.
		BuffPetImpl buffPet = new BuffPetImpl(masterId, petKey, false);
		Result result = buffPet.removeBuffsWhileBattleEnd();
		buffPet.psendSBuffChangeResult(result);
	}
}
