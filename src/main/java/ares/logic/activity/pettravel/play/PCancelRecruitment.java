/*
 * Cancels a role's released recruitment for one pet. The role must have a recruitment released,
 * and the given pet key must match the recruited pet. PClearRecruitInfo then clears the
 * recruitment, and SCancelRecruitment is sent back with the pet key.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelManager;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.SCancelRecruitment;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PCancelRecruitment extends Procedure {
	
	private final long roleId;
	
	private final int petKey;
	
	public PCancelRecruitment(long roleId, int petKey) {
		this.roleId = roleId;
		this.petKey = petKey;
	}

	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit = PetTravelRecruit.getRecruitInstance(false);
		if (!petTravelRecruit.hadRelease(roleId)) {
			return false;
		}
		int recrutitPetKey = petTravelRecruit.getRecruitPetKey(roleId);
		// A mismatched key is logged with both values and rejected, leaving the recruitment
		// untouched.
		if (recrutitPetKey != petKey) {
			PetTravelManager.logger.error("取消的宠物非发布宠物 recrutitPetKey = " + recrutitPetKey +",petKey = " + petKey);
			return false;
		}
		// Clearing also resets the pet's travel status to 1 and drops all pending applications.
		if (!new PClearRecruitInfo(roleId).call()) {
			return false;
		}
		CommonUtil.sendProtocol(roleId, new SCancelRecruitment(petKey));
		return true;
	}

}
