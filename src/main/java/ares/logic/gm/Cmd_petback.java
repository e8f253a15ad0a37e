/*
 * Ends every current travel of the GM role's pets. Each pet is first set to status 1, then
 * travelEnd is called, then a peer record is written from its travel data.
 */
package ares.logic.gm;

import ares.logic.activity.pettravel.PeerRecordRole;
import ares.logic.activity.pettravel.PetTravelRole;

import xdb.Procedure;

public class Cmd_petback extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		final long roleId = getGmroleid();
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				PetTravelRole petTravelRole = PetTravelRole.getPetTravelRole(roleId, false);
				for (int petKey : petTravelRole.getAllTravelPetKeys()) {
					petTravelRole.setTravelStatus(petKey, 1);
					petTravelRole.travelEnd(petKey);
					// The record's fields are read after setTravelStatus and travelEnd, so it
					// holds whatever those calls left in place.
					PeerRecordRole.getPeerRecordRole(roleId, false).recordPeerRecord(
							petTravelRole.getTeamStatus(petKey),
							roleId,
							petKey, 
							petTravelRole.getPartnerRoleId(petKey), 
							petTravelRole.getPartnerPetKey(petKey), 
							petTravelRole.getReadyTime(petKey), 
							petTravelRole.getStartTime(petKey), 
							petTravelRole.getTravelTime(petKey),
							petTravelRole.getChestNum(petKey));
				}
				return true;
			}
			
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		
		return "//petback";
	}

}
