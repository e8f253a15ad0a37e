/*
 * Copies a pet's current name into its entry in the pet score ranking stored under key 1, reading
 * the pet from the role's pet column.
 */
package ares.logic.ranklist;

import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;

import xdb.Procedure;

import xtable.Petscorelist;

public class PChangeRanklistPetName extends Procedure {
	private int petKey;
	private long roleId;
	
	public PChangeRanklistPetName(int petKey, long roleid) {
		this.petKey = petKey;
		this.roleId = roleid;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetColumn petColumn = new PetColumn(roleId, 1, true);
		Pet pet = petColumn.getPet(petKey);
		if (pet == null) {
			return false;
		}
		
		PetScoreRankList list = Petscorelist.get(Integer.valueOf(1));
		if (null == list) {
			return false;
		}
		for (PetScoreListRecord record : list.getRecords()) {
			if (record.getMarshaldata().getUniquepetid() == pet.getUniqueId()) {
				record.getMarshaldata().setPetname(pet.getName());
				return true;
			}
		}
		
		// Returns false when no record holds this pet's unique id, unlike the max-score update,
		// which returns true in that case.
		return false;
	}

}
