/*
 * Marks gem-inlay goals as earned when a gem's configured level reaches the goal's first event
 * parameter. Live events go through conditionOk, which takes the gem id from either an inlay event
 * or a gem-upgrade event. At login, online scans every gem on every equipped item instead. Both
 * paths share checkLevel, which looks up the gem's level in the gemItemAttr config table.
 */
package ares.logic.task.achievement;

import ares.logic.event.AddGemToEquip;
import ares.logic.event.Event;
import ares.logic.event.GemLvUpEvent;
import ares.logic.game.SchievementGoal;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.gemItemAttr;
import ares.logic.main.ConfigManager;

import java.util.List;

/**
 * 对应的成就为钻石镶嵌
 */
public class AddGemAchievement extends Achievement {
	public AddGemAchievement() {
	}

	public AddGemAchievement(long roleId) {
		this.roleId = roleId;
	}

	public AddGemAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		// Stays 0 for any other event type, and checkLevel then fails unless the gemItemAttr table
		// has an entry for id 0.
		int diamondid = 0;
		if (event instanceof AddGemToEquip) {
			AddGemToEquip gemEvent = (AddGemToEquip) event;
			diamondid = gemEvent.getDiamondId();
		} else if (event instanceof GemLvUpEvent) {
			GemLvUpEvent gemEvent = (GemLvUpEvent) event;
			diamondid = gemEvent.getDiamondId();
		}
		return checkLevel(config, diamondid);
	}

	@Override
	public int getType() {
		return 3;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		Equip equips = new Equip(roleId, true);
		// The label lets one match skip the remaining items and gems and move straight to the next
		// goal, since a single qualifying gem is enough.
		configLoop:
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			for (BasicItem item : equips) {
				EquipItem equip = (EquipItem) item;
				for (int diamondid : equip.getEquipAttr().getDiamondonequip().values()) {
					if (checkLevel(config, diamondid)) {
						achievementRole.setCanGainAward(config.id);
						continue configLoop;
					}
				}
			}
		}
	}

	private boolean checkLevel(SchievementGoal config, int diamondid) {
		gemItemAttr attr =ConfigManager.getInstance().getConf(gemItemAttr.class).get(diamondid);
		// A gem id with no gemItemAttr entry never qualifies, and returning here avoids a null
		// dereference below.
		if(null==attr){
			return false;
		}
		// For example, a parameter of "5" accepts gems of level 5 or higher.
		return attr.get等级() >=Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
}
