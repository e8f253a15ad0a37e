/*
 * Meets a goal when the size of the role's XiaKeColumn is at least the goal's first parameter. It
 * is checked on events through conditionOk and on login for each unfinished goal.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.xiake.XiaKeColumn;

import java.util.List;

public class XiakeAchievement extends Achievement {
	public XiakeAchievement() {
		
	}
	public XiakeAchievement(long roleId) {
		this.roleId = roleId;
	}
	public XiakeAchievement(Event event) {
		super(event);
	}
	@Override
	public int getType() {
		return 12;
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkNum(config);
	}
	@Override
	public void online(AchievementRole achievementRole) {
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
	
	private boolean checkNum(SchievementGoal config){
		// The column is fetched anew on each call. For example, size 4 meets parameter "4" but not
		// "5", and a non-numeric parameter makes Integer.parseInt throw NumberFormatException.
		return XiaKeColumn.getXiaKeColumn(this.roleId, true).getSize() >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}

}
