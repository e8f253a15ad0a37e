/*
 * Checks goals against the level carried by an inlay event. A goal is met when that level is at
 * least the number in the goal's first event parameter.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.InlayLingFuEvent;
import ares.logic.game.SchievementGoal;

public class InlayLingFuAchievement extends Achievement {
	public InlayLingFuAchievement() {
		
	}
	public InlayLingFuAchievement(long roleId) {
		this.roleId = roleId;
	}
	public InlayLingFuAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		// The stored event must be an InlayLingFuEvent, or this cast throws ClassCastException.
		InlayLingFuEvent lingfuEvent = (InlayLingFuEvent) event;
		return checkLevel(config, lingfuEvent.getLinfuLv());
	}

	@Override
	public int getType() {
		return 25;
	}
	private boolean checkLevel(SchievementGoal config, int lingfuLv) {
		return lingfuLv >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}

	@Override
	public void online(AchievementRole achievementRole) {
		// 这个事件上线不用做
	}

}
