/*
 * Evaluates pet goals through checkFixAndGrowth. On an event it checks the single pet named by the
 * PetQualityEvent, and on login it checks every pet of the role.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.PetQualityEvent;
import ares.logic.game.SchievementGoal;
import ares.logic.pet.PetColumn;

import java.util.List;
import java.util.Map;

import xbean.PetInfo;

public class PetQualityAchievement extends Achievement {
	public PetQualityAchievement() {
		
	}
	public PetQualityAchievement(long roleId) {
		this.roleId = roleId;
	}
	public PetQualityAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		PetQualityEvent e = (PetQualityEvent) event;
		// Loads the pet column of the role named in the event, not this.roleId, and looks up the
		// pet by the event's key.
		PetColumn petcol = new PetColumn(e.getRoleid(), 1, true);
		PetInfo petInfo = petcol.getPetInfo(e.getKey());
		
		// A key with no pet fails the goal instead of passing null on to checkFixAndGrowth.
		if(petInfo == null) return false;
		
		return checkFixAndGrowth(config, petInfo);
	}

	@Override
	public int getType() {
		return 18;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		PetColumn petCol = new PetColumn(roleId, 1, true);
		List<SchievementGoal> achievements = getAchievements();
		for(SchievementGoal config : achievements){
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			// Any one pet that passes the check marks the goal claimable, so the loop stops at the
			// first match.
			for(Map.Entry<Integer, PetInfo> entry : petCol.getxPets().getPetmap().entrySet()){
				if(checkFixAndGrowth(config, entry.getValue())) {
					achievementRole.setCanGainAward(config.id);
					break;
				}
			}
		}
	}

	private boolean checkFixAndGrowth(SchievementGoal config, PetInfo petInfo) {
		// 尚未实现，始终视为不满足
		return false;
	}

}
