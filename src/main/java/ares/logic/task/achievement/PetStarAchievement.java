/*
 * Meets a goal when a pet's star id is at least the goal's first parameter. It checks the pet in a
 * PetStarEvent, or on login each pet in the role's column.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.PetStarEvent;
import ares.logic.game.SchievementGoal;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import java.util.List;
import java.util.Map;

import xbean.PetInfo;

public class PetStarAchievement extends Achievement {
	public PetStarAchievement() {
		
	}
	public PetStarAchievement(long roleId) {
		this.roleId = roleId;
	}
	public PetStarAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		PetStarEvent e = (PetStarEvent) event;
		PetColumn petcol = new PetColumn(e.getRoleid(), 1, true);
		// The event's role id and key select the pet, and a missing pet fails the goal.
		Pet pet = petcol.getPet(e.getKey());
		
		if(pet == null) return false;
		
		return checkStar(config, pet.getStarId());
	}

	@Override
	public int getType() {
		return 17;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		PetColumn petCol = new PetColumn(roleId, 1, true);
		List<SchievementGoal> achievements = getAchievements();
		for(SchievementGoal config : achievements){
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			for(Map.Entry<Integer, PetInfo> entry : petCol.getxPets().getPetmap().entrySet()){
				// Login reads the star id from the stored PetInfo, while event checks read it
				// through Pet.getStarId.
				if(checkStar(config, entry.getValue().getStarid())) {
					achievementRole.setCanGainAward(config.id);
					break;
				}
			}
		}
	}
	private boolean checkStar(SchievementGoal config, int starid) {
		// For example, a pet with star id 4 meets a goal with parameter "3" but not one with
		// parameter "5".
		return starid >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}

}
