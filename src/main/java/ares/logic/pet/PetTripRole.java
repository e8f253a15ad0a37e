/*
 * Wraps a role's PetTripInfo, a map from skill id to trip value. The factory reads with select
 * when read-only and with get otherwise. A missing record becomes a detached empty data object
 * when read-only, or a new record inserted for the role when writable. Reads cap values at
 * PET_TRIP_VALUE_MAX, and writes need a writable instance. modifyPetTripValue looks up the pet's
 * skill, bumps its value, stores it and notifies the role.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import xbean.PetTripInfo;
import xbean.Pod;

import xtable.Pettrip;

public class PetTripRole {
	
	private final long roleId;
	private PetTripInfo xPetTripInfo;
	private final boolean readOnly;
	
	public PetTripRole(long roleId, PetTripInfo xPetTripInfo, boolean readOnly){
		this.roleId = roleId;
		this.xPetTripInfo = xPetTripInfo;
		this.readOnly = readOnly;
	}
	
	public static PetTripRole getPetTripRole(long roleId, boolean readOnly){
		PetTripInfo xPetTripInfo = null;
		if (readOnly){
			xPetTripInfo = Pettrip.select(roleId);
		} else {
			xPetTripInfo = Pettrip.get(roleId);
		}
		if (null == xPetTripInfo){
			if (readOnly){
				// Nothing is inserted on this path, so the empty data is not stored.
				xPetTripInfo = Pod.newPetTripInfoData();
			} else {
				xPetTripInfo = Pod.newPetTripInfo();
				// Inserted so that later writes land in the role's stored record.
				Pettrip.insert(roleId, xPetTripInfo);
			}
		}
		
		return new PetTripRole(roleId, xPetTripInfo, readOnly);
	}
	
	public void checkReadOnly() {
		if (readOnly) {
			throw new RuntimeException("不支持只读模式的操作！");
		}
	}
	
	public void modifyTripValue(int skillId, int tripValue){
		checkReadOnly();
		xPetTripInfo.getPettrip().put(skillId, tripValue);
	}
	
	public int getTripValue(int skillId){
		Integer tripValue = xPetTripInfo.getPettrip().get(skillId);
		// A missing skill counts as 0. With a stored 12 and a maximum of 10, the result is 10; the
		// stored value itself stays 12.
		int trip = null == tripValue ? 0 : tripValue;
		int maxTripValue = EnumerManager.getIntegerValue("PET_TRIP_VALUE_MAX");
		return trip > maxTripValue ? maxTripValue : trip;
	}
	
	public Set<Integer> getAllSkillIds(){
		return xPetTripInfo.getPettrip().keySet();
	}
	
	public PetTripRole toData(){
		// Swaps the held record for its toData() result and returns this for chaining.
		xPetTripInfo = xPetTripInfo.toData();
		return this;
	}
	
	public boolean isFirstObtain(int skillId){
		return !getAllSkillIds().contains(skillId);
	}
	
	public void sendPetTripValue(){
		SPetTripValue petTripValue = new SPetTripValue();
		petTripValue.tripvalue.putAll(getAllTripValue());
		CommonUtil.sendProtocol(roleId, petTripValue);
	}
	
	public Map<Integer, Integer> getAllTripValue(){
		Map<Integer, Integer> tripValues = new HashMap<Integer, Integer>();
		
		for (int skillId : getAllSkillIds()){
			tripValues.put(skillId, getTripValue(skillId));
		}
		
		return tripValues;
	}
	
	public void sendSinglePetTripValue(int skillId){
		SPetTripValue petTripValue = new SPetTripValue();
		petTripValue.tripvalue.put(skillId, getTripValue(skillId));
		CommonUtil.sendProtocol(roleId, petTripValue);
	}
	
	public void modifyPetTripValue(int petId) {
		try {
			int skillId = PetTripManager.getTripValue(petId);
			// The first time a skill is seen it is stored as 0; after that each call stores the
			// capped value plus one, for example 3 becomes 4.
			int tripValue = 0;
			if (! isFirstObtain(skillId)){
				tripValue = getTripValue(skillId) + 1;
			}
			modifyTripValue(skillId, tripValue);
			sendSinglePetTripValue(skillId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
