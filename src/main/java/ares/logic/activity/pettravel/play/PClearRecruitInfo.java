/*
 * Clears a role's recruitment. The recruited pet's travel status goes back to 1, the role leaves
 * the recruit list and all of its pending applications are dropped. The pet key is looked up
 * before the role is removed from the recruit list.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;

import xdb.Procedure;

public class PClearRecruitInfo extends Procedure {

	private final long roleId;
	
	public PClearRecruitInfo(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit = PetTravelRecruit.getRecruitInstance(false);
		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
		petTravelRole.setTravelStatus(petTravelRecruit.getRecruitPetKey(roleId), 1);
		petTravelRecruit.delRecruitRoleIds(roleId);
		petTravelRole.clearApplyRole();
		return true;
	}

}
