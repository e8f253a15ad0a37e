/*
 * Copies a pet's current name into its record in the max-score ranking list stored under key 1. It
 * loads the pet from the role's pet column, returns false if the pet or the list is absent, and
 * otherwise renames the first record whose unique pet id matches.
 */
package ares.logic.ranklist;

import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import xbean.PetMaxScoreRankList;
import xbean.PetMaxScoreRankRecord;

import xdb.Procedure;

import xtable.Petmaxscoreranklist;

public class PChangePetMaxScoreRankPetName  extends Procedure {
	private int petKey;
	private long roleId;

	public PChangePetMaxScoreRankPetName(int petKey, long roleid) {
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
		
		PetMaxScoreRankList list = Petmaxscoreranklist.get(Integer.valueOf(1));
		if (null == list) {
			return false;
		}
		for (PetMaxScoreRankRecord record : list.getRecords()) {
			if (record.getUniquepetid() == pet.getUniqueId()) {
				record.setPetname(pet.getName());
				break;
			} 
		}
		// Returns true even when no record matched, so a pet outside the list still counts as
		// success.
		return true;
	}
}
