/*
 * Completes a goal when an equipment piece's enhancement level reaches the goal's first parameter.
 * Live checks use the level carried by the enhancement event, while online reads the level of each
 * equipped item at login. Both paths go through checkLevel.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.EquipQianghuaEvent;

import java.util.List;

public class EquipLvUpAchievement extends Achievement {

	public EquipLvUpAchievement() {
	}

	public EquipLvUpAchievement(long roleId) {
		this.roleId = roleId;
	}

	public EquipLvUpAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		EquipQianghuaEvent equipEvent = (EquipQianghuaEvent) event;
		return checkLevel(config, equipEvent.getLevel());
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
			// Built once and reused for every goal.
			Equip equip = new Equip(roleId, true);
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			for (BasicItem bi : equip) {
				// Entries that are not plain equipment items are skipped.
				if (bi instanceof EquipItem) {
					EquipItem item = (EquipItem) bi;
					if (checkLevel(config, item.getAttr().get等级())) {
						achievementRole.setCanGainAward(config.id);
						// One qualifying item is enough, so the remaining items are not checked
						// for this goal.
						break;
					}
				}
			}
		}
	}

	private boolean checkLevel(SchievementGoal config, int level) {
		// For example, a parameter of "10" accepts level 10 and above.
		return level >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
}
