/*
 * Runs at logout. For each of the role's travel pets, it passes both stored futures, the status
 * timer and the end timer, to XdbUtil.cancelScheduleTask.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.util.XdbUtil;

import xbean.TravelPetInfo;

import xdb.Procedure;

/**
 * 登出停止定时器
 *
 */
public class PDelTimerFuture extends Procedure{

	private final long roleId;
	
	public PDelTimerFuture(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, true);
		for (int petKey : petTravelRole.getAllTravelPetKeys()) {
			TravelPetInfo xTravelPetInfo = petTravelRole.getTravelPetInfo(petKey);
			// Both futures are passed whether or not their tasks have already run.
			XdbUtil.cancelScheduleTask(xTravelPetInfo.getStatusfuture());
			XdbUtil.cancelScheduleTask(xTravelPetInfo.getEndfuture());
		}
		return true;
	}

}
