/*
 * Fans each faction-skill event out to every registered faction-skill task, then sends all their
 * counts to the role in one STaskNumMap.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class FactionSkillTaskTypeProxy extends FactionSkillTaskType
{

	/**
	 * One static list that all proxy instances share, filled by the level subclasses'
	 * constructors; while it is empty, count updates nothing and sendComplete sends an empty map.
	 */
	private static final List<FactionSkillTaskType> allFactionSkillTaskTypes = new ArrayList<FactionSkillTaskType>();
	
	public static void register(FactionSkillTaskType obj){
		allFactionSkillTaskTypes.add(obj);
	}
	
	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		for(FactionSkillTaskType obj : allFactionSkillTaskTypes){
			obj.count(event, openServiceRole);
		}
		return true;
	}

	@Override
	protected int getLv()
	{
		// count is overridden to delegate, so this class never needs a level of its own.
		throw new UnsupportedOperationException();
	}

	@Override
	public void sendComplete(OpenServiceRole openServiceRole)
	{
		STaskNumMap smap = new STaskNumMap();
		for(FactionSkillTaskType obj : allFactionSkillTaskTypes){
			smap.taskmap.put(obj.getTaskEnum().getTaskType(), obj.getNum(openServiceRole));
		}
		smap.complete = openServiceRole.getComplete();
		
		CommonUtil.sendProtocol(openServiceRole.getRoleid(), smap);
	}

}
