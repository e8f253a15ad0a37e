/*
 * Counts a pet star event by finding the event's pet and its star config, then passing that
 * config's color to updateNum.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.event.PetStarEvent;
import ares.logic.main.ConfigManager;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.SPetstars;

public class PetStarTaskType extends UpdateTaskType {

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole) {
		PetStarEvent e = (PetStarEvent)event;
		
		PetColumn petcol = new PetColumn(e.getRoleid(), 1, true);
		Pet pet = petcol.getPet(e.getKey());
		// A missing pet or star config returns false without counting.
		if(pet == null) return false;
		
		SPetstars petStarsConf = ConfigManager.getInstance().getConf(SPetstars.class).get(pet.getStarId());
		if(null == petStarsConf) return false;
	
		updateNum(openServiceRole, petStarsConf.getColor());
		
		return true;
	}

}
