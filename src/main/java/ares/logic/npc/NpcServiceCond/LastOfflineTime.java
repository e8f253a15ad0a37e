/*
 * Checks whether a role's last offline time falls inside an optional window given as date-time
 * text on the compensation condition. The compensation form loads the role, then requires both the
 * lower-bound and the upper-bound test to pass. An empty bound imposes no limit on that side. The
 * integer form always returns false.
 */
package ares.logic.npc.NpcServiceCond;

import ares.logic.PropRole;
import ares.logic.compensation.CompensationCondition;
import ares.logic.util.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings("deprecation")
public class LastOfflineTime implements Condition {
	@Override
	public boolean CheckCond(long roleid,
			CompensationCondition condition) {
		PropRole xRole = PropRole.getPropRole(roleid, true);
		// No role record means the role fails the check.
		if(xRole==null){
			return false;
		}
		long lastOffline = xRole.getLastOfflineTime();
		if(isAfter(condition.getLastOfflineAfter(),lastOffline)
				&&isBefore(condition.getLastOfflineBefore(), lastOffline)){
			return true;
		}
		return false;
	}

	/**
	 * Shared by both bound parsers, so bound text must match this pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private boolean isAfter(String lastOfflineAfter, long lastOffline) {
		if(CommonUtil.isEmpty(lastOfflineAfter)){
			return true;
		}
		Date date;
		try {
			// Full-width colons are turned into ASCII colons before parsing; text that still fails
			// to parse makes this test return false.
			date = sdf.parse(lastOfflineAfter.replace("：", ":"));
			// Inclusive: a logoff exactly at the bound passes.
			return lastOffline>=date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	private boolean isBefore(String lastOfflineBefore, long lastOffline) {
		if(CommonUtil.isEmpty(lastOfflineBefore)){
			return true;
		}
		Date date;
		try {
			date = sdf.parse(lastOfflineBefore.replace("：", ":"));
			return lastOffline<=date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean CheckCond(long roleid, int args1, int args2) {
		return false;
	}
}
