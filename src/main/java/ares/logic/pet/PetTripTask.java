/*
 * Procedure that applies pending counts from ares.log.Module.getPetTripMap(), keyed by role id and
 * then by pet id, to each role's trip values. It loads each role writable, which inserts a record
 * if none exists, and sends one update per pet entry.
 */
package ares.logic.pet;

import java.util.Map;

import xdb.Procedure;

public class PetTripTask extends Procedure {

	@Override
	protected boolean process() throws Exception {
		for (Map.Entry<Long, Map<Integer, Integer>> petTrip : ares.log.Module.getPetTripMap().entrySet()) {
			PetTripRole petTripRole = PetTripRole.getPetTripRole(petTrip.getKey(), false);
			int skillId = 0;
			int tripValue = 0;
			for (Map.Entry<Integer, Integer> petInfo : petTrip.getValue().entrySet()) {
				skillId = PetTripManager.getTripValue(petInfo.getKey());
				// Adds the count minus one to the capped current value; for example, current 2
				// with count 3 stores 4.
				tripValue = petTripRole.getTripValue(skillId) + petInfo.getValue() - 1;
				petTripRole.modifyTripValue(skillId, tripValue);
				petTripRole.sendSinglePetTripValue(skillId);
			}
		}

		return true;
	}

}
