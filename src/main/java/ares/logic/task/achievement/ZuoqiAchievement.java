/*
 * Achievement of type 4, tied to owning the zuoqi id given in the first configured event
 * parameter. An AddZuoqiEvent meets a goal only when its id matches exactly. At login, online
 * checks each goal against the role's current zuoqi map, so zuoqi the role already owns can also
 * make a goal claimable.
 */
package ares.logic.task.achievement;

import ares.logic.event.AddZuoqiEvent;
import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.ZuoqiInfo;

public class ZuoqiAchievement extends Achievement{

	
	public ZuoqiAchievement(){
	
	}
	
	public ZuoqiAchievement(long roleId) {
		this.roleId=roleId;
	}
	
	public ZuoqiAchievement(Event event) {
		super(event);
	}
	@Override
	public boolean conditionOk(SchievementGoal config,
			AchievementRole achievementRole) {
		AddZuoqiEvent e =  (AddZuoqiEvent) this.event;
		return e.getZuoqiId()==Integer.parseInt(config.getEventParameter().get(0).getParameter());
	}

	@Override
	public int getType() {
		return 4;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		List<SchievementGoal> achievements = getAchievements();
		ZuoqiColumn zuoqiColumn = ZuoqiColumn.getRoleZuoqiColumn(roleId, true, null);
		List<Integer> zuoqiList = new ArrayList<Integer>();
		// Only the zuoqi ids stored in the map values are gathered; the map keys are not used.
		for(Map.Entry<Integer,ZuoqiInfo>entry : zuoqiColumn.getxZuoqis().getRolezuoqimap().entrySet()){
			zuoqiList.add(entry.getValue().getZuoqiid());
		}

		for(SchievementGoal config : achievements){
			// Finished goals are skipped, so they are never flagged as claimable again.
			if(!achievementRole.isDone(config.id)
					&&zuoqiList.contains(Integer.parseInt(config.getEventParameter().get(0).getParameter()))){
				achievementRole.setCanGainAward(config.id);
			}
		}
		
	}

}
