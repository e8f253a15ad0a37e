/*
 * Runs at login and reschedules each travel pet's timers from its stored ready, start and travel
 * times. A ChangeTravelStatus task is scheduled when the current time falls between the ready and
 * travel times. It waits until the start time, or runs at once if the start time has passed. A
 * NotifyTravelEnd task is scheduled once the ready time has arrived. It waits until the travel
 * time, or runs at once if that time has passed. A pet whose ready time is still ahead gets no
 * task.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.WorldTime;
import ares.logic.activity.pettravel.PetTravelRole;

import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

/**
 * 登陆定时器计算
 *
 */
public class PPetTravelRoleOnline extends Procedure{

	private final long roleId;
	
	public PPetTravelRoleOnline(long roleId) {
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, true);
		for (int petKey : petTravelRole.getAllTravelPetKeys()) {
			// 准备时修改宠物状态
			long curTime = WorldTime.getInstance().getTimeInMillis();
			// The current time is read fresh for each pet. Example with ready 1000, start 5000,
			// travel 9000: at 3000 the status delay is 2000; at 7000 it is forced to 0; at 9000 or
			// later no status task is scheduled.
			long readyTimeSub = petTravelRole.getStartTime(petKey) - curTime;
			if (curTime > petTravelRole.getStartTime(petKey)
					&& curTime < petTravelRole.getTravelTime(petKey)) {
				readyTimeSub = 0L;
			}
			if ((curTime >= petTravelRole.getReadyTime(petKey) && curTime <= petTravelRole.getStartTime(petKey)) 
					|| (curTime > petTravelRole.getStartTime(petKey) && curTime < petTravelRole.getTravelTime(petKey))) {
				Executor.getInstance().schedule(new ChangeTravelStatus(roleId, petKey),
						readyTimeSub, TimeUnit.MILLISECONDS);
			}
			// 结束时修改宠物状态 并计算掉落
			long setOutTimeSub = petTravelRole.getTravelTime(petKey) - curTime;
			// With the same times, the end task waits 6000 at time 3000 and 0 at time 12000. At
			// exactly 9000 the difference is already 0.
			if (curTime > petTravelRole.getTravelTime(petKey)) {
				setOutTimeSub = 0L;
			}
			if ((curTime >= petTravelRole.getReadyTime(petKey) && curTime <= petTravelRole.getTravelTime(petKey))
					|| (curTime > petTravelRole.getTravelTime(petKey))) {
				Executor.getInstance().schedule(new NotifyTravelEnd(roleId, petKey), 
						setOutTimeSub, TimeUnit.MILLISECONDS);
			}
		}
		return true;
	}
}
