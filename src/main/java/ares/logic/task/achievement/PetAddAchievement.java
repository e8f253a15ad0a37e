/*
 * Completes a goal when the role gains a pet whose id appears in the goal's semicolon-separated id
 * list. Events check only the pet that was added, while online scans every pet in the role's pet
 * column, and both go through isContain.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.PetColumnChange;
import ares.logic.game.SchievementGoal;
import ares.logic.pet.PetColumn;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import xbean.PetInfo;

public class PetAddAchievement extends Achievement {

	public PetAddAchievement() {
	}

	public PetAddAchievement(long roleId) {
		super(roleId);
	}

	public PetAddAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		PetColumnChange petEvent = (PetColumnChange) event;
		if (!petEvent.isAdd())
			return false;// 事件是减少则什么都不做
		return isContain(config, petEvent.getPetid());
	}

	@Override
	public int getType() {
		return 16;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		PetColumn petCol = new PetColumn(roleId, 1, true);
		List<SchievementGoal> achievements = getAchievements();

		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			// One matching pet is enough to mark a goal, so the scan breaks at the first hit.
			for (Map.Entry<Integer, PetInfo> entry : petCol.getxPets().getPetmap().entrySet()) {
				if (isContain(config, entry.getValue().getId())) {
					achievementRole.setCanGainAward(config.id);
					break;
				}
			}
		}
	}

	private boolean isContain(SchievementGoal config, int petId) {
		// Ids are matched as exact strings, so "101;205" matches pet 205 but not pet 20.
		String[] strPets = config.getEventParameter().get(0).getParameter().split(";");
		List<String> asList = Arrays.asList(strPets);
		return asList.contains(String.valueOf(petId));
	}

}
