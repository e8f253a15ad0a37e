/*
 * Activity achievement: keeps a per-role counter per activity id and adds one each time a
 * PlayActiveEvent reaches it, before goals are checked. A goal is met when any listed activity's
 * counter reaches its paired threshold. The online hook does nothing.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.event.PlayActiveEvent;
import ares.logic.game.SchievementGoal;

public class ActiveAchievement extends Achievement {

	public ActiveAchievement() {
		super();
	}

	public ActiveAchievement(long roleId) {
		super(roleId);
	}

	public ActiveAchievement(Event event) {
		super(event);
	}

	@Override
	public int getType() {
		return TYPE_ACTIVITY;
	}

	@Override
	public boolean conditionOk(SchievementGoal config,
			AchievementRole achievementRole) {
		// Parameters 0 and 1 are semicolon lists paired by index. For example, "3;5" with "10;2"
		// is met when activity 3 has at least 10 or activity 5 has at least 2. The second list
		// needs at least as many entries as the first.
		String[] actives = config.getEventParameter().get(0)
				.getParameter().split(";");
		String[] nums = config.getEventParameter().get(1)
				.getParameter().split(";");
		for (int i = 0; i < actives.length; i++) {
			Integer integer = achievementRole.getXpara().getActivitynum()
					.get(Integer.parseInt(actives[i]));
			if (integer != null && integer >= Integer.parseInt(nums[i])) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean beforeHandle(AchievementRole achievementRole) {
		// The counter is raised before conditionOk runs, so the current event counts; a stored 4
		// becomes 5.
		int rawData = getRawData(achievementRole);
		int value = rawData + getAddNum();
		achievementRole.getXpara().getActivitynum().put(getActivityId(), value);
		return true;
	}

	/**
	 * Also stores 0 for an activity that is not yet present, so reading it creates the entry.
	 */
	public int getRawData(AchievementRole achievementRole) {
		int activityid = getActivityId();
		if (!achievementRole.getXpara().getActivitynum().containsKey(activityid)) {
			achievementRole.getXpara().getActivitynum().put(activityid, 0);
		}
		return achievementRole.getXpara().getActivitynum().get(activityid);
	}

	@Override
	public void online(AchievementRole achievementRole) {
	}

	public int getAddNum() {
		return 1;
	}

	/**
	 * Casts the event to PlayActiveEvent, so it needs the Event constructor with that event type.
	 */
	public int getActivityId() {
		PlayActiveEvent activeEvent = (PlayActiveEvent) event;
		return activeEvent.getActivityid();
	}
}
