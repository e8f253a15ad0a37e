/*
 * Achievement of type 13, met when the star number on the triggering XiakeBreakEvent reaches the
 * goal set in the first configured event parameter. Login adds no progress to it.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.XiakeBreakEvent;
import ares.logic.game.SchievementGoal;

public class XiakeBreakAchievement extends Achievement{

	public XiakeBreakAchievement(){
		
	}
	
	public XiakeBreakAchievement(long roleId) {
		this.roleId=roleId;
	}
	
	public XiakeBreakAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config,
			AchievementRole achievementRole) {
		
	
		XiakeBreakEvent e =  (XiakeBreakEvent) this.event;
		
		return checkStar(config,e.getStarnum());

	}

	@Override
	public void online(AchievementRole achievementRole) {

		
	}
	
	private boolean checkStar(SchievementGoal config,int starnum){
		
		    // The first parameter must parse as an integer. The check is inclusive: a goal of 3
		    // passes 3 and 5 stars but not 2.
		    int goal=Integer.parseInt(config.getEventParameter().get(0).getParameter());
		    return starnum>=goal;

	}

	@Override
	public int getType() {
		return 13;
	}

}
