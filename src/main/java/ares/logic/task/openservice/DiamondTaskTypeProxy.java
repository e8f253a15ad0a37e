/*
 * Fans each gem event out to every registered diamond task and reports all their counts to the
 * role in one STaskNumMap message.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class DiamondTaskTypeProxy extends DiamondTaskType {

	/**
	 * Static, so every proxy instance shares it; only subclass constructors fill it, so it stays
	 * empty until those objects exist.
	 */
	private static final List<DiamondTaskType> allDiamondTaskTypes = new ArrayList<DiamondTaskType>();
	
	public static void register(DiamondTaskType obj){
		allDiamondTaskTypes.add(obj);
	}
	
	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		for(DiamondTaskType obj : allDiamondTaskTypes){
			obj.count(event, openServiceRole);
		}
		
		return true;
	}

	@Override
	protected int getLv()
	{
		// Not reached through this class's own count, which delegates to the registered tasks
		// instead of using a level.
		throw new UnsupportedOperationException();
	}

	@Override
	public void sendComplete(OpenServiceRole openServiceRole)
	{
		STaskNumMap smap = new STaskNumMap();
		for(DiamondTaskType obj : allDiamondTaskTypes){
			smap.taskmap.put(obj.getTaskEnum().getTaskType(), obj.getNum(openServiceRole));
		}
		smap.complete = openServiceRole.getComplete();
		
		CommonUtil.sendProtocol(openServiceRole.getRoleid(), smap);
	}

}
