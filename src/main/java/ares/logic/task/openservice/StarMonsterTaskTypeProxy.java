/*
 * Fans one event or status push out to every star-monster task handler registered through
 * register, in the order they registered. The list is static and shared, grows on each register
 * call without removing duplicates, and count ignores what each handler returns.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class StarMonsterTaskTypeProxy extends StarMonsterTaskType {
	private static final List<StarMonsterTaskType> allStarMonsterTaskTypes = new ArrayList<StarMonsterTaskType>();

	public static void register(StarMonsterTaskType obj) {
		allStarMonsterTaskTypes.add(obj);
	}

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole) {
		for (StarMonsterTaskType obj : allStarMonsterTaskTypes) {
			obj.count(event, openServiceRole);
		}
		return true;
	}

	@Override
	protected List<Integer> getSeriseId() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void sendComplete(OpenServiceRole openServiceRole) {
		STaskNumMap smap = new STaskNumMap();
		// Each handler's current number goes into one map under its own task type, so the client
		// gets all star-monster counts in a single packet.
		for (StarMonsterTaskType obj : allStarMonsterTaskTypes) {
			smap.taskmap.put(obj.getTaskEnum().getTaskType(), obj.getNum(openServiceRole));

		}
		smap.complete = openServiceRole.getComplete();
		CommonUtil.sendProtocol(openServiceRole.getRoleid(), smap);
	}
}
