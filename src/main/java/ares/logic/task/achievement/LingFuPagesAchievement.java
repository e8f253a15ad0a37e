/*
 * Meets a goal once the map from LingFuRole.getMinLingFuLevel has at least as many entries as the
 * goal's first parameter. Only the number of entries counts, not their levels, and conditionOk and
 * online both use checkNum.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.xiake.lingfu.LingFuRole;

import java.util.List;
import java.util.Map;

public class LingFuPagesAchievement extends Achievement {
	public LingFuPagesAchievement() {
		
	}
	public LingFuPagesAchievement(long roleId) {
		this.roleId = roleId;
	}
	public LingFuPagesAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkNum(config);
	}

	@Override
	public int getType() {
		return 26;
	}
	private boolean checkNum(SchievementGoal config){
		Map<Integer, Integer> lingfus = LingFuRole.getMinLingFuLevel(roleId);
		return lingfus.size() >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
	@Override
	public void online(AchievementRole achievementRole) {
		// On login, each goal that is not yet done is checked against the current state and marked
		// claimable if it is met.
		List<SchievementGoal> achievements = getAchievements();
		for(SchievementGoal config : achievements){
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			if(checkNum(config)) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}
}
