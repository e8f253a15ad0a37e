/*
 * Sends a pet off travelling alone at once. It is refused, with a notice to the player, while the
 * role has a published recruitment, and also when the pet cannot be dispatched. Otherwise it
 * starts the trip and pushes the pet's travel data to the client.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRecruit;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.activity.pettravel.SDispatchSuccess;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PRightOffSetOut extends Procedure {
	private final long roleId;
	private final int petKey;
	
	public PRightOffSetOut(long roleId,int petKey){
		this.roleId=roleId;
		this.petKey=petKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRecruit petTravelRecruit=PetTravelRecruit.getRecruitInstance(true);
		if(petTravelRecruit.hadRelease(roleId)){
			//已经发布过招募，无法直接出发
			Message.sendMsgNotify(roleId, 170681,null);
			return false;
		}
		
		PetTravelRole petTravelRole=PetTravelRole.getPetTravelRole(roleId, false);
		if(petTravelRole.checkMyCanDispatch(petKey)==false){
			return false;
		}
		
		// Must come before getTravelData so that the reply describes the trip just started.
		petTravelRole.rightSetOut(petKey);
		CommonUtil.sendProtocol(roleId, new SDispatchSuccess(petTravelRole.getTravelData(petKey)));
		return true;
	}

}
