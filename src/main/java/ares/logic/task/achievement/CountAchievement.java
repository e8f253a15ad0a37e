/*
 * Base for goals that count events. beforeHandle adds getAddNum, which is 1 unless overridden, to
 * the counter stored under the subclass's getId. conditionOk compares that counter with the goal's
 * first parameter. Subclasses choose the key and may override the increment or the condition.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;

public abstract class CountAchievement extends Achievement {

	public CountAchievement(long roleId) {
		this.roleId = roleId;
	}

	public CountAchievement(Event event) {
		super(event);
	}

	public abstract int getId();

	@Override
	public boolean beforeHandle(AchievementRole achievementRole) {
		// When there is no entry yet, getRawData stores 0 first, so the first event leaves the
		// counter at 1.
		int rawData = getRawData(achievementRole);
		int value = rawData + getAddNum();
		achievementRole.getXpara().getCountnum().put(getId(), value);
		return true;
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		// For example, a counter of 4 meets a parameter of "3".
		return achievementRole.getXpara().getCountnum().get(getId()) >= Integer.parseInt(config.getEventParameter()
				.get(0).getParameter());
	}

	public int getAddNum() {
		return 1;
	}

	public int getRawData(AchievementRole achievementRole) {
		if (!achievementRole.getXpara().getCountnum().containsKey(getId())) {				//没有记录时先初始化为0次
			achievementRole.getXpara().getCountnum().put(getId(), Integer.valueOf(0));
		}
		return achievementRole.getXpara().getCountnum().get(getId());
	}
}
