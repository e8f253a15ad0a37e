/*
 * Decides whether a role meets a goal by counting the turned god-equipment items it currently has
 * equipped. Both conditionOk and online call checkTurnNum, which compares that count with the
 * first event parameter of the goal.
 */
package ares.logic.task.achievement;

import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.GodEquipItem;

import java.util.List;

public class GodEquipTurnAchievement extends Achievement {
	public GodEquipTurnAchievement() {
		
	}
	public GodEquipTurnAchievement(long roleId) {
		this.roleId = roleId;
	}
	public GodEquipTurnAchievement(Event e) {
		super(e);
	}
	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		return checkTurnNum(config);
	}

	@Override
	public int getType() {
		return 23;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		for(SchievementGoal config : achievements){
			if(achievementRole.isDone(config.id)) {
				continue;
			}
			if(checkTurnNum(config)) {
				achievementRole.setCanGainAward(config.id);
			}
		}
	}
	/**
	 * Builds the role's equipment from roleId and skips every item that is not a GodEquipItem. For
	 * example, two turned pieces meet a goal whose parameter is "2" but not one whose parameter is
	 * "3".
	 */
	private boolean checkTurnNum(SchievementGoal config){
		Equip equip = new Equip(this.roleId,true);
		int totalNum = 0;
		for(BasicItem bi : equip){
			if(bi instanceof GodEquipItem){
				GodEquipItem godItem = (GodEquipItem)bi;
				if(godItem.isTurned()) totalNum++;
			}
		}
		return totalNum >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}
}
