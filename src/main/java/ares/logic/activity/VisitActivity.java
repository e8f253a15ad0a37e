/*
 * Wraps a role's VisitData row, which holds the list of npc ids already rewarded and a reset time.
 * At construction the list is cleared once the CLEAR_TIME_HOUR boundary has passed since the last
 * reset. PVisitActivity calls canAward before granting and recordVisitInfo afterwards.
 */
package ares.logic.activity;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import xbean.Pod;
import xbean.VisitData;

import xtable.Visitactivity;

public class VisitActivity {

	private long roleId;
	private VisitData visitData;

	private VisitActivity(long roleId, int npcId, VisitData visitData) {
		this.roleId = roleId;
		this.visitData = visitData;
		// The reset runs on every load, including readonly ones, and sets the reset time to the
		// current world time.
		if (TimeUtils.canClearAtN(visitData.getResettime(),
				EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false))
		{
			visitData.getDatas().clear();
			visitData.setResettime(WorldTime.getInstance().getTimeInMillis());
		}
	}

	public static VisitActivity getVisitActivity(long roleId, int npcId,
			boolean readonly)
	{
		VisitData data = null;
		if (readonly)
			data = Visitactivity.select(roleId);
		else
			data = Visitactivity.get(roleId);
		// A readonly load of a missing row gets a new empty object that is never inserted; a
		// writable load inserts a new row so later changes are kept.
		if (null == data) {
			if (readonly)
				data = Pod.newVisitDataData();
			else {
				data = Pod.newVisitData();
				Visitactivity.insert(roleId, data);
			}
		}
		return new VisitActivity(roleId, npcId, data);
	}

	public void recordVisitInfo(int npcId) {
		this.visitData.getDatas().add(npcId);
	}

	public boolean canAward(int npcId) {
		if (this.visitData.getDatas().contains(npcId))
			return false;
		return true;
	}

	public long getRoleId() {
		return roleId;
	}

}
