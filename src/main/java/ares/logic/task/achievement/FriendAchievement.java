/*
 * Completes a goal once the role's friend count reaches the goal's first parameter. Both the live
 * check and login go through checkNum. That method reloads the friend list on each call, so the
 * result reflects the current list and not anything in the event.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.friends.FriendRole;
import ares.logic.game.SchievementGoal;

import java.util.List;

/**
 * 对应的成就为拥有几个好友
 */
public class FriendAchievement extends Achievement {

	public FriendAchievement(long roleId) {
		super(roleId);
	}

	public FriendAchievement(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return 7;
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkNum(config);
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			if (checkNum(config)) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}

	private boolean checkNum(SchievementGoal config) {
		// For example, 8 friends meet a parameter of "5" but not "10".
		int friendNum = FriendRole.getFriendRole(roleId, true).myFriends().size();
		return friendNum >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
}
