/*
 * Completes a goal when the role belongs to a faction, judged by a faction key above 0 in the
 * role's properties record. The check ignores the goal's parameters, so both the live path and
 * login mark every pending goal of this type together.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;

import java.util.List;

import xtable.Properties;

/**
 * 对应的成就为入帮帮派
 */
public class FactionAchievement extends Achievement {
	public FactionAchievement() {
	}

	public FactionAchievement(long roleId) {
		this.roleId = roleId;
	}

	public FactionAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return isInFaction();
	}

	@Override
	public int getType() {
		return 5;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			// The faction key is looked up again for each pending goal.
			if (isInFaction()) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}

	private boolean isInFaction() {
		return Properties.selectFactionkey(roleId) > 0;
	}
}
