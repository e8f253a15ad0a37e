/*
 * Counts the role's entries from LingFuRole.getMinLingFuLevel whose level reaches a goal's
 * threshold. conditionOk uses this count, and online does nothing.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.xiake.lingfu.LingFuRole;

import java.util.Map;

public class LingFuFullLvAchievement extends Achievement {
	public LingFuFullLvAchievement() {
		
	}
	public LingFuFullLvAchievement(long roleId) {
		this.roleId = roleId;
	}
	public LingFuFullLvAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkNum(config);
	}

	@Override
	public int getType() {
		return 28;
	}
	/**
	 * Parameter 1 is the minimum level and parameter 0 is the required count. With levels {3, 5,
	 * 6} and parameters "2" and "5", two entries qualify, which meets the goal.
	 */
	private boolean checkNum(SchievementGoal config){
		int totalNum = 0;
		int confLv = Integer.parseInt(config.getEventParameter().get(1).getParameter());
		Map<Integer, Integer> lingfus = LingFuRole.getMinLingFuLevel(roleId);
		for(int lv : lingfus.values() ){
			if(lv >= confLv) totalNum++;
		}
		return totalNum >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
	@Override
	public void online(AchievementRole achievementRole) {
	}
}
