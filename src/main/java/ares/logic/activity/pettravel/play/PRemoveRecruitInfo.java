/*
 * Withdraws a role's published recruitment by running PClearRecruitInfo from inside this
 * procedure. It returns false if there is nothing to withdraw or if the clear step fails.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRecruit;

import xdb.Procedure;

public class PRemoveRecruitInfo extends Procedure {

	private final long roleId;
	
	public PRemoveRecruitInfo(long roleId){
		this.roleId=roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit=PetTravelRecruit.getRecruitInstance(false);
		if(petTravelRecruit.hadRelease(roleId)==false){
			return false;
		}
		// Run with call() and its result checked, so a failed clear makes this procedure report
		// failure as well.
		if(new PClearRecruitInfo(roleId).call()==false){
			return false;
		}
		return true;
	}

}
