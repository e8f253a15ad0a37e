/*
 * Fans each task-complete event out to every registered mission task, then sends all their counts
 * to the role in one STaskNumMap.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MissionTaskTypeProxy extends MissionTaskType {

	/**
	 * Static, so the new proxy built for each event sees the same list; only the mission subclass
	 * constructors fill it.
	 */
	private static final List<MissionTaskType> allMissionTaskTypes = new ArrayList<MissionTaskType>();

	public static void register(MissionTaskType obj) {
		allMissionTaskTypes.add(obj);
	}

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole) {
		for (MissionTaskType obj : allMissionTaskTypes) {
			obj.count(event, openServiceRole);
		}
		return true;
	}

	@Override
	protected int getMissionId() {
		// Not reached through this class's own count, which delegates to the registered tasks.
		throw new UnsupportedOperationException();
	}

	@Override
	public void sendComplete(OpenServiceRole openServiceRole) {
		STaskNumMap smap = new STaskNumMap();
		for (MissionTaskType obj : allMissionTaskTypes) {
			smap.taskmap.put(obj.getTaskEnum().getTaskType(),
					obj.getNum(openServiceRole));
		}
		smap.complete = openServiceRole.getComplete();

		CommonUtil.sendProtocol(openServiceRole.getRoleid(), smap);
	}

}
