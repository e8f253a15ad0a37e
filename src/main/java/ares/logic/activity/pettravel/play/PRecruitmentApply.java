/*
 * Lets a role apply, with one of its pets, to another role's published recruitment. It rejects
 * applying to oneself and targets without a recruitment, then locks both roles and checks that the
 * applicant's pet can go and the target can take it. Repeat applications are refused; otherwise
 * the application is stored on the target and the new applicant entry is pushed to the target's
 * client.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.SAddApplyMember;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PRecruitmentApply extends Procedure {
	private final long roleId;
	private final long applyedRoleId;
	private final int applyPetKey;
	
	public PRecruitmentApply(long roleId,long applyedRoleId,int applyPetKey){
		this.roleId=roleId;
		this.applyedRoleId=applyedRoleId;
		this.applyPetKey=applyPetKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(roleId==applyedRoleId){
			//不能申请自己的招募
			return false;
		}
		// Checked before locking, so this only filters out requests early; the per-role checks
		// below run under the lock.
		if(PetTravelRecruit.getRecruitInstance(true).hadRelease(applyedRoleId)==false){
			//对方没有发布招募
			return false;
		}
		
		 //先锁再取，记录修改 
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleId,applyedRoleId)));
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(roleId, false);
		if(petTravelRole.checkMyCanDispatch(applyPetKey)==false){
			return false;
		}
		
		PetTravelRole applyedPetTravelRole=PetTravelRole.getPetTravelRole(applyedRoleId, false);
		if(applyedPetTravelRole.checkOtherCanDispatch(roleId, 0)==false){
			return false;
		}
		
		// Without this check the same applicant could be listed twice on one recruiter.
		if(applyedPetTravelRole.hadApply(roleId)){
			return false;
		}
		
		applyedPetTravelRole.addApplyRole(roleId,applyPetKey);
		// The entry is built from the target's record after addApplyRole, so it includes the
		// application just added.
		CommonUtil.sendProtocol(applyedRoleId, new SAddApplyMember(applyedPetTravelRole.getDispatchData(roleId, applyPetKey)));
		return true;
	}

}
