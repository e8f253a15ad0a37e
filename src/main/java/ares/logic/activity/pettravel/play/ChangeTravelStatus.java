/*
 * Timer task that, once fired, submits a procedure which sets the pet's travel status to 2 and
 * then calls startTravel for it. PPetTravelRoleOnline schedules it with a delay that runs up to
 * the pet's start time.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PetTravelRole;

import java.util.TimerTask;

import xdb.Procedure;

/**
 * 更改宠物出行状态
 *
 */
public class ChangeTravelStatus extends TimerTask{
	
	private final long roleId;
	
	private final int petKey;

	public ChangeTravelStatus(long roleId, int petKey) {
		this.roleId = roleId;
		this.petKey = petKey;
	}

	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
				petTravelRole.setTravelStatus(petKey, 2);
				petTravelRole.startTravel(petKey);
				return true;
			}
		}.submit();
	}
}
