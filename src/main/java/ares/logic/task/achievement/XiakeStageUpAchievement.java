/*
 * Achievement of type 14, met when the color on the triggering XiakeStageUpEvent reaches the
 * integer in the first configured event parameter. Login adds no progress to it.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.XiakeStageUpEvent;
import ares.logic.game.SchievementGoal;

public class XiakeStageUpAchievement extends Achievement {

	
	public XiakeStageUpAchievement(){
	
	
	}
	
	public XiakeStageUpAchievement(long roleId){
		this.roleId=roleId;
	}
	
	public XiakeStageUpAchievement(Event event) {
		super(event);
	
	}

	@Override
	public boolean conditionOk(SchievementGoal config,
			AchievementRole achievementRole) {
		XiakeStageUpEvent e =  (XiakeStageUpEvent) this.event;
		return checkColor(config,e.getColor());
	}

	@Override
	public int getType() {
		return 14;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		
		
	}
	
	private boolean checkColor(SchievementGoal config,int color){
		// The check is inclusive: a goal of 2 accepts a color of 2 or higher.
		int goal=Integer.parseInt(config.getEventParameter().get(0).getParameter());
		return color>=goal;
	}

}
