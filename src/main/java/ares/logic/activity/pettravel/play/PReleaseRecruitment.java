/*
 * Publishes a recruitment for one of a role's pets. It refuses if the role already has one or the
 * pet cannot be dispatched. Otherwise it registers the role and pet key, marks the pet as
 * recruiting and confirms to the client.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelManager;
import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.SReleaseRecruitment;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PReleaseRecruitment extends Procedure {
	private final long roleId;
	private final int petKey;
	
	public PReleaseRecruitment(long roleId,int petKey){
		this.roleId=roleId;
		this.petKey=petKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit=PetTravelRecruit.getRecruitInstance(false);
		// A second recruitment from the same role is logged as an error and rejected, so each role
		// keeps one.
		if(petTravelRecruit.hadRelease(roleId)){
			PetTravelManager.logger.error("已经发布过招募信息 roleId = "+roleId);
			return false;
		}
		
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(roleId, false);
		if(petTravelRole.checkMyCanDispatch(petKey)==false){
			return false;
		}
		
		petTravelRecruit.setRecruitRoleIds(roleId, petKey);
		//状态3：招募中
		petTravelRole.setTravelStatus(petKey, 3);
		CommonUtil.sendProtocol(roleId, new SReleaseRecruitment(petKey));
		return true;
	}

}
