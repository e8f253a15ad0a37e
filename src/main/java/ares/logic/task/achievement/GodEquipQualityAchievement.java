/*
 * Completes a goal when a god-weapon item's god level reaches the goal's first parameter. Live
 * checks locate the single item named by the event through its item key and bag type. At login,
 * online scans the equipped items first and the bag only if none of them qualify. All paths end in
 * checkGodLevel, which reads the level from the item's god-equip attributes.
 */
package ares.logic.task.achievement;

import ares.logic.event.BagItemInEvent;
import ares.logic.event.Event;
import ares.logic.event.GodEquipQualityEvent;
import ares.logic.event.PutGodEquipEvent;
import ares.logic.game.SchievementGoal;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.Module;

import java.util.List;

/**
 * 对应的成就为装备的神兵品阶达到[]阶
 */
public class GodEquipQualityAchievement extends Achievement {

	public GodEquipQualityAchievement() {
	}

	public GodEquipQualityAchievement(long roleId) {
		this.roleId = roleId;
	}

	public GodEquipQualityAchievement(Event e) {
		super(e);
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		// Both stay 0 for any event other than the three handled below, so the lookup then targets
		// column type 0, key 0.
		int itemkey = 0;
		int bagtype = 0;
		if (event instanceof PutGodEquipEvent) {
			PutGodEquipEvent e = (PutGodEquipEvent) event;
			itemkey = e.getItemkey();
			bagtype = e.getBagtype();
		}else if (event instanceof GodEquipQualityEvent) {
			GodEquipQualityEvent e = (GodEquipQualityEvent) event;
			itemkey = e.getItemkey();
			bagtype = e.getBagtype();
		}else if (event instanceof BagItemInEvent) {
			BagItemInEvent e = (BagItemInEvent) event;
			itemkey = e.getItemkey();
			bagtype = e.getBagtype();
		}
		ItemColumn itemColumn = Module.getInstance().getItemColumn(roleId, bagtype, false);
		BasicItem basicItem = itemColumn.getItem(itemkey);
		// An empty slot or a non-god item returns false here, so the cast in checkGodLevel never
		// sees a wrong type.
		if (basicItem == null) {
			return false;
		}
		if (!(basicItem instanceof GodEquipItem)) {
			return false;
		}
		return checkGodLevel(config, basicItem);
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		for (SchievementGoal config : achievements) {
			if (achievementRole.isDone(config.id)) {
				continue;
			}
			// Rebuilt for each pending goal rather than once before the loop.
			Equip equip = new Equip(roleId, true);
			if (checkLevel(equip, config)) {
				achievementRole.setCanGainAward(config.id);
			} else {
				// Consulted only when nothing equipped qualifies, so a qualifying item still
				// sitting in the bag also earns the goal.
				Bag bag = new Bag(roleId, true);
				if (checkLevel(bag, config)) {
					achievementRole.setCanGainAward(config.id);
				}
			}
		}
	}

	private boolean checkLevel(ItemColumn item, SchievementGoal config) {
		for (BasicItem bi : item) {
			if (bi instanceof GodEquipItem && checkGodLevel(config, bi)) {
				return true;
			}
		}
		return false;
	}

	private boolean checkGodLevel(SchievementGoal config, BasicItem basicItem) {
		GodEquipItem godItem = (GodEquipItem) basicItem;
		// For example, a god level of 3 meets a parameter of "3".
		return godItem.getGodEquipAttr().getGodlevel() >= Integer.parseInt(config.getEventParameter().get(0)
				.getParameter());
	}

	@Override
	public int getType() {
		return 20;
	}
}
