/*
 * Gives a role its first pet from a configured list. petId must appear among the
 * semicolon-separated entries of FIRST_PET_RANDOMLIST. If the role's first-pet flag is already
 * set, only FirstPetCallEvent is dispatched and no pet is added. Otherwise the flag is set, the
 * pet is added at the role's level and bound, and the event is dispatched.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.event.FirstPetCallEvent;
import ares.logic.event.Poster;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.List;

import xdb.Procedure;

import xtable.Properties;

public class PFirstCallPet extends Procedure
{

	private final long roleId;
	private final int petId;

	public PFirstCallPet(long roleId, int petId)
	{
		this.roleId = roleId;
		this.petId = petId;
	}

	@Override
	protected boolean process() throws Exception
	{
		String idConfigs = EnumerManager.getStringValue("FIRST_PET_RANDOMLIST");
		// For example, "101;102;103" splits into ["101","102","103"].
		List<String> petIdStrs = Arrays.asList(idConfigs.split(";"));
		if ( CommonUtil.isEmpty(petIdStrs)) {
			PetManager.logger.error("CChooseFirstPetForTask not config pet petidstr=" + petIdStrs);
			return false;
		}
		
		// The match is an exact string comparison, so "0102" in the config would not match petId
		// 102.
		if (!petIdStrs.contains(String.valueOf(petId))) {
			PetManager.logger.error("CChooseFirstPetForTask client choose petid ILLEGAL, petid=" + petId + ", legalIds=" + petIdStrs);
			return false;
		}
		
		Integer level = Properties.selectLevel(roleId);
		if(null == level)
		{
			// With no stored level, the pet is added at level 1.
			level = Integer.valueOf(1);
		}
		Prop3Role role = Prop3Role.getPropRole(roleId,false);
		// A repeated call still fires the event and returns true, so the caller sees success
		// without getting a second pet.
		if (role.getFirstPet()) {
			Poster.getPoster().dispatchEvent(new FirstPetCallEvent(roleId));
			return true;
		}
		// The flag is set before the add; if the add fails, the procedure returns false.
		role.setFirstPet(true);
		PAddPetByPetID addPet = new PAddPetByPetID(roleId, petId, level, 6, 1);
		if(!addPet.call())
		{
			return false;
		}
		// 绑定此精灵
		new PetColumn(roleId,1, false).getPet(addPet.getpetkey()).setBinding();
		Poster.getPoster().dispatchEvent(new FirstPetCallEvent(roleId));
		return true;
	}
	
	
}
