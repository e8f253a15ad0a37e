/*
 * Sends every pet in column 1 to the role as simple-pet entries, all in one SSimplePets message.
 */
package ares.logic.pet;

import ares.logic.util.CommonUtil;

import xbean.PetInfo;

import xdb.Procedure;

public class PLoginSendSimplePet extends Procedure{
	private final long roleId;
	
	public PLoginSendSimplePet(long roleId){
		this.roleId = roleId;
	}
	@Override
	protected boolean process() throws Exception {
		PetColumn petcol = new PetColumn(roleId, 1, false);
		SSimplePets snd = new SSimplePets();
		// Each stored PetInfo key is looked up again through getPet; keys that give null are
		// skipped, and an empty map sends an empty list.
		for(PetInfo xp : petcol.getxPets().getPetmap().values()){
			ares.logic.pet.Pet pet = petcol.getPet(xp.getKey());
			if (pet!=null) {
				snd.list.add(pet.getProtocolSimplePet());
			}
		}
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
}
