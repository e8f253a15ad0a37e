/*
 * Completes a goal when the chapter named in its first parameter is finished. A live event must
 * name exactly that chapter. At login, online instead asks the role's progress record whether each
 * pending goal's chapter is finished, so that check depends on stored progress rather than on an
 * event.
 */
package ares.logic.task.achievement;

import ares.logic.activity.fairydream.FairyDreamRole;
import ares.logic.event.Event;
import ares.logic.event.FairyDreamEvent;
import ares.logic.game.SchievementGoal;

import java.util.List;

/**
 * 对应的成就为通天塔
 */
public class FairyDreamAchievement extends Achievement {
	public FairyDreamAchievement() {
	}

	public FairyDreamAchievement(long roleId) {
		this.roleId = roleId;
	}

	public FairyDreamAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		FairyDreamEvent dreamEvent = (FairyDreamEvent) event;
		// This is equality, not a threshold: clearing chapter 5 completes only the goal whose
		// parameter is "5".
		return Integer.parseInt(config.getEventParameter().get(0).getParameter())== dreamEvent.getChapterid();
	}
	
	@Override
	public int getType() {
		return 10;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		FairyDreamRole dreamRole = FairyDreamRole.getInstance(roleId, true);
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			if (dreamRole.isChapterFinished(Integer.parseInt(config.getEventParameter().get(0).getParameter()))) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}
}
