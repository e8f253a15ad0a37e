/*
 * Count-type achievement whose login hook compares the role's current disciples, from
 * Master.getDiscipleings, with each unfinished goal's first parameter and marks every goal that is
 * met as claimable.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.game.SchievementGoal;

import java.util.List;

public class ShouTudiAchievement extends CountAchievement {

	public ShouTudiAchievement(long roleId) {
		super(roleId);
	}

	public ShouTudiAchievement(Event event) {
		super(event);
	}

	@Override
	public int getId() {
		return 2;
	}

	@Override
	public int getType() {
		return 11;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		
		List<SchievementGoal> achievements = getAchievements();
		// The disciple count is read once and reused for every goal. For example, 3 disciples meet
		// goals of "1" through "3".
		Master master = Master.getMaster(roleId,true);
		int tudiNum = master.getDiscipleings().size();
		for (SchievementGoal config : achievements) {
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			
			if(tudiNum >= Integer.parseInt(config.getEventParameter().get(0).getParameter())) {
				achievementRole.setCanGainAward(config.id);
			}
		}
		
	}

}
