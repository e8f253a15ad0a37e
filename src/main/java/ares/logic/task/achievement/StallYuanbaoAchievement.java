/*
 * Count-type achievement whose getId and getType return fixed codes and whose login hook does
 * nothing.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;

public class StallYuanbaoAchievement extends CountAchievement {

	public StallYuanbaoAchievement(long roleId) {
		super(roleId);
	}

	public StallYuanbaoAchievement(Event event) {
		super(event);
	}

	@Override
	public int getId() {
		return 1;
	}

	@Override
	public int getType() {
		return 9;
	}


	@Override
	public void online(AchievementRole achievementRole) {
	}

}
