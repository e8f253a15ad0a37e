/*
 * Meets a goal when the role's list from Master.getDiscipleeds has at least as many entries as the
 * goal's first parameter. Event checks and login checks both go through checkTudiEdNum.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.game.SchievementGoal;

import java.util.List;

public class TudiChuShiAchievement extends Achievement {
	public TudiChuShiAchievement() {
		
	}
	public TudiChuShiAchievement(long roleId) {
		super(roleId);
	}
	public TudiChuShiAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkTudiEdNum(config);
	}

	@Override
	public int getType() {
		return 24;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		for(SchievementGoal config : achievements){
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			
			if(checkTudiEdNum(config)) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}
	private boolean checkTudiEdNum(SchievementGoal config){
		// Loads the master record for roleId on every call, so login repeats the load once for
		// each unfinished goal.
		Master master = Master.getMaster(roleId,true);
		return master.getDiscipleeds().size() >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}

}
