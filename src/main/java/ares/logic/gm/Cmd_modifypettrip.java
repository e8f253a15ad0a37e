package ares.logic.gm;

import ares.log.Module;
import ares.logic.pet.PetTripManager;
import ares.logic.pet.PetTripRole;

import java.util.Map;

import xdb.Procedure;

/**
 * GM command that applies logged pet trip values. For each role in the log module's map, it runs
 * one procedure that adjusts each listed skill's trip value and sends the new value to the client.
 */
public class Cmd_modifypettrip extends GMCommand {

	@Override
	boolean exec(String[] args) {
		Map<Long, Map<Integer, Integer>> petTripMap = Module.getPetTripMap();
		for (Map.Entry<Long, Map<Integer, Integer>> petTrip : petTripMap.entrySet()) {
			final long roleId = petTrip.getKey();
			final Map<Integer, Integer> petInfos = petTrip.getValue();
			new Procedure() {

				@Override
				protected boolean process() throws Exception {
					PetTripRole petTripRole = PetTripRole.getPetTripRole(roleId, false);
					for (Map.Entry<Integer, Integer> petInfo : petInfos.entrySet()) {
						int skillId = PetTripManager.getTripValue(petInfo.getKey());
						// The new value is the current value plus the logged value minus one; for
						// example, current 10 and logged 3 give 12.
						int tripValue = petTripRole.getTripValue(skillId) + petInfo.getValue() - 1;
						petTripRole.modifyTripValue(skillId, tripValue);
						petTripRole.sendSinglePetTripValue(skillId);
					}
					return true;
				}
			}.submit();

		}
		Module.logger.info("宠物牵绊值修改成功！");
		return true;
	}

	@Override
	String usage() {
		return "//modifypettrip";
	}

}
