/*
 * Completes a goal once the role is engaged, checked live through conditionOk and at login through
 * online. The condition ignores the goal's parameters, so every goal of this type is satisfied at
 * the same moment.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.friends.marry.MarryRole;
import ares.logic.game.SchievementGoal;

import java.util.List;

/**
 * 对应的成就为完成结婚
 */
public class EngageAchievement extends Achievement {
	public EngageAchievement() {
	}

	public EngageAchievement(long roleId) {
		super(roleId);
	}

	public EngageAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		// Reads the stored engagement state rather than the event, so any event routed here just
		// triggers a fresh check.
		MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
		return marryRole.isEngageding();
	}

	@Override
	public int getType() {
		return 21;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		// Loaded once before the loop because the engaged state is the same for every goal.
		MarryRole marryRole = MarryRole.getMarryRole(roleId, true);
		List<SchievementGoal> achievements = getAchievements();
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			if (marryRole.isEngageding()) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}
}
