/*
 * Derives a map from pet config id to talent skill id out of the PetAttr configuration held by
 * ConfigManager. The map is rebuilt from the configuration on every call. getTripValue returns a
 * pet's talent skill id, or -1 when the configuration is missing.
 */
package ares.logic.pet;

import ares.logic.main.ConfigManager;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PetTripManager {
	
	public static final Logger logger = Logger.getLogger(PetTripManager.class);
	
	public static Map<Integer, PetAttr> getPetAttrConfigs() {
		Map<Integer, PetAttr> petAttrConfigs = ConfigManager.getInstance().getConf(PetAttr.class);
		if (null == petAttrConfigs) {
			logger.error("PetAttr configs not exist!");
			
			// Returns null so that callers can detect the missing configuration.
			return null;
		} else {
			
			return petAttrConfigs;
		}
	}
	
	public static Map<Integer, Integer> getPetTalentSkill() {
		Map<Integer, PetAttr> petAttrConfigs = getPetAttrConfigs();
		if (null == petAttrConfigs) {
			
			return null;
		} else {
			Map<Integer, Integer> tripValue = new HashMap<Integer, Integer>();
			for (PetAttr petAttrConfig : petAttrConfigs.values()) {
				// Each value is the config's talentskill2; if two configs share an id, the later
				// one replaces the earlier.
				tripValue.put(petAttrConfig.getId(), petAttrConfig.getTalentskill2());
			}
			
			return tripValue;
		}
	}
	
	public static int getTripValue(int petId) {
		Map<Integer, Integer> tripValue = getPetTalentSkill();
		if (null == tripValue) {
			
			// The -1 and the normal result are skill ids, not trip values; PetTripRole and
			// PetTripTask use them as skill keys.
			return -1;
		} else {
			
			return tripValue.get(petId);
		}
	}

	
}
