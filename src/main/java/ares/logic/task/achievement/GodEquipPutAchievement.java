/*
 * Completes a goal when the number of god-weapon items among the role's equipped items reaches the
 * goal's first parameter. The live check and login share checkGodNum, which ignores the event. It
 * rebuilds the equipped-item column on every call, including once per pending goal at login.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.GodEquipItem;

import java.util.List;

/**
 * 对应的成就为穿戴上[]个神兵
 */
public class GodEquipPutAchievement extends Achievement {
	public GodEquipPutAchievement() {
	}

	public GodEquipPutAchievement(long roleId) {
		this.roleId = roleId;
	}

	public GodEquipPutAchievement(Event e) {
		super(e);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkGodNum(config);
	}

	@Override
	public int getType() {
		return 19;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			if (checkGodNum(config)) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}

	private boolean checkGodNum(SchievementGoal config) {
		Equip equip = new Equip(roleId, true);
		int totalNum =0;
		for (BasicItem bi : equip) {
				// Only GodEquipItem entries count; other equipped items add nothing.
				if (bi instanceof GodEquipItem) {
					totalNum++;
				}
		}
		// For example, two equipped god weapons meet a parameter of "2".
		return totalNum >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
}
