/*
 * Timer task that ends a pet's travel in one procedure. It sets the status to 1 and calls
 * travelEnd. It then writes a peer record from the pet's pairing, timing and chest data. If the
 * pet holds no chest entries, it also takes the pet out of the travel pets. PPetTravelRoleOnline
 * schedules it for the pet's travel end time.
 */
package ares.logic.activity.pettravel.play;

import ares.logic.activity.pettravel.PeerRecordRole;
import ares.logic.activity.pettravel.PetTravelRole;

import java.util.TimerTask;

import xdb.Procedure;

/**
 * 通知宠物运送结束
 *
 */
public class NotifyTravelEnd extends TimerTask{

	private final long roleId;
	private final int petKey;
	
	public NotifyTravelEnd(long roleId, int petKey) {
		this.roleId = roleId;
		this.petKey = petKey;
	}
	
	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
				// 状态修改
				petTravelRole.setTravelStatus(petKey, 1);
				petTravelRole.travelEnd(petKey);
				// 日志
				PeerRecordRole peerRecordRole = PeerRecordRole.getPeerRecordRole(roleId, false);
				// The record is read after travelEnd has run, so the partner ids, the three
				// timestamps and the chest count are the values that travelEnd leaves in place.
				peerRecordRole.recordPeerRecord(petTravelRole.getTeamStatus(petKey), 
						roleId, petKey, petTravelRole.getPartnerRoleId(petKey), petTravelRole.getPartnerPetKey(petKey), 
						petTravelRole.getReadyTime(petKey), petTravelRole.getStartTime(petKey), petTravelRole.getTravelTime(petKey),
						petTravelRole.getChestNum(petKey));
				// If chest entries remain, the pet stays in the travel list with status 1.
				if (petTravelRole.getChestInfo(petKey).size() <= 0) {
					petTravelRole.setTravelPet(petKey);	// 删除已经使用过得宠物
					petTravelRole.setTravelStatus(petKey, 1);
				}
				return true;
			}
		}.submit();
	}
}
