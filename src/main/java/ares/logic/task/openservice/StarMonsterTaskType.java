/*
 * Base for task types that add 1 through updateNum when the role has finished any series listed by
 * the subclass's getSeriseId; getStarMonsterIds parses the setting those ids come from.
 */
package ares.logic.task.openservice;

import ares.logic.activity.starmonster.BeatStarMonsterRole;
import ares.logic.event.Event;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class StarMonsterTaskType extends UpdateTaskType {

	protected abstract List<Integer> getSeriseId();
	
	@Override
	public boolean count(Event e, OpenServiceRole openServiceRole) {
		// Returns true whether or not a count was added.
		if(isFinish(openServiceRole)){
			updateNum(openServiceRole, 1);
		}
		return true;
	}
	
	private boolean isFinish(OpenServiceRole openServiceRole){
		BeatStarMonsterRole role = BeatStarMonsterRole.getBeatStarMonsterRole(openServiceRole.getRoleid(), true);
		List<Integer> serIdList = getSeriseId();
		// An empty id list gives false, and the first finished series ends the loop.
		for(int id :serIdList){
			if(role.finishSeries(id)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 根据配置的参数获取神魔星远征开服活动参数 <br>
	 * 如"5;3;8" 表示 [5 3 8]
	 */
	public List<Integer> getStarMonsterIds(String params){
		List<Integer> ids = new LinkedList<Integer>();
		// Full-width semicolons become ASCII ones first. "5;3;" gives [5, 3] because split drops
		// trailing empty pieces, while an empty string, a space or a non-number makes parseInt
		// throw NumberFormatException.
		params = params.replace("；", ";");
		List<String> sParams = Arrays.asList(params.split(";"));
		for(String id:sParams){
			ids.add(Integer.parseInt(id));
		}
		return ids;
	}
}
