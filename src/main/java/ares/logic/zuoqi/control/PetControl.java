/*
 * Applies mount buffs to one pet of a role through a fresh BuffPetImpl, then refreshes that pet's
 * data on the client.
 */
package ares.logic.zuoqi.control;

import ares.logic.attr.SRefreshPetData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.PetImpl;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.zuoqi.ZuoqiRole;

import java.util.Set;

import xdb.Procedure;

public class PetControl extends AbstractControl {

	public PetControl(final long roleid, final int key) {
		super(roleid, key);
	}

	@Override
	public boolean removeBuff(final int buffid) {
		// The buff changes before scoreChanged (empty here) and sendToClient run, so the refresh
		// carries the new values; addBuff follows the same order.
		agent = getBuffAgent();
		if(agent == null)
			return false;
		agent.removeCBuff(buffid);
		scoreChanged();
		sendToClient();
		return true;
	}

	@Override
	public boolean addBuff(final ContinualBuff cb) {
		agent = getBuffAgent();
		if(agent == null)
			return false;
		agent.addCBuff(cb);
		scoreChanged();
		sendToClient();
		return true;
	}

	@Override
	public void scoreChanged() {
		
	}

	@Override
	public void sendToClient() {
		// Fills column 1's packet with every ZuoqiRole.clientAttrs entry, defaulting a missing
		// attribute to 0.0f. fullHp and fullMp are added afterwards, so their keys override
		// matching attribute entries. The packet is queued through psendWhileCommit.
		PetImpl pet = new PetImpl(roleid, key);
		SRefreshPetData send = new SRefreshPetData();
		send.columnid = 1;
		send.petkey = key;
		for (final int attrType : ZuoqiRole.clientAttrs) {
			Float value = pet.getClientFinalAttrs().get(attrType);
			send.datas.put(attrType, value == null ? 0.0f : value);
		}
		send.datas.putAll(pet.fullHp());
		send.datas.putAll(pet.fullMp());
		Procedure.psendWhileCommit(roleid, send);
	}

	@Override
	public boolean isValid() {
		// Valid only while key is still among the role's pets in column 1.
		PetColumn column = getColumn(false);
		Set<Integer> keySet = column.getPetsMap().keySet();
		return keySet.contains(key);
	}

	@Override
	public BuffAgent getBuffAgent() {
		return new BuffPetImpl(roleid, key);
	}
	
	private PetColumn getColumn(final boolean readonly){
		return new PetColumn(roleid, 1, readonly);
	}

	@Override
	public String getName() {
		// Returns an empty string when the pet no longer exists.
		Pet pet = Pet.getPet(roleid, 1, key, false);
		return pet==null ? "" : pet.getName();
	}
}
