/*
 * Tracks one role's faction departures: the last faction left, a departure count and the time of
 * the last departure. getLeaveFactionCount clears all three once 24 hours have passed since that
 * time. leaveFaction calls it before incrementing, so an old count never carries over.
 * checkJoinFaction applies a configurable cooldown to other factions only once the count exceeds
 * 1.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.List;

import xbean.LeaveFactionInfo;
import xbean.Pod;

import xtable.Leavefactions;

public class LeaveFactionsManager {

	private LeaveFactionInfo leaveFactionInfo;

	private long roleId;

	private LeaveFactionsManager(long roleId, LeaveFactionInfo leaveFactionInfo) {
		this.roleId = roleId;
		this.leaveFactionInfo = leaveFactionInfo;
	}

	public static LeaveFactionsManager getLeaveFactions(long roleId, boolean readOnly) {
		// Same loading rule as the invite record: read-only falls back to an uninserted data
		// object, and write mode inserts a new record when none exists.
		LeaveFactionInfo leaveFactionInfo;
		if (readOnly) {
			leaveFactionInfo = Leavefactions.select(roleId);
		} else {
			leaveFactionInfo = Leavefactions.get(roleId);
		}

		if (null == leaveFactionInfo) {
			if (readOnly) {
				leaveFactionInfo = Pod.newLeaveFactionInfoData();
			} else {
				leaveFactionInfo = Pod.newLeaveFactionInfo();
				Leavefactions.insert(roleId, leaveFactionInfo);
			}
		}

		return new LeaveFactionsManager(roleId, leaveFactionInfo);

	}

	/**
	 * 某人离开某帮派；记录一下
	 * 
	 * @param joinFactionKey
	 * @return
	 */
	public int leaveFaction(long joinFactionKey) {
		// getLeaveFactionCount runs first so a record older than 24 hours is reset before
		// counting. Example: count 1 with the last departure 25h ago resets to 0, then becomes 1.
		int leaveCount = getLeaveFactionCount();
		leaveCount++;

		leaveFactionInfo.setLastfactionid(joinFactionKey);
		leaveFactionInfo.setLeavefactioncount(leaveCount);
		leaveFactionInfo.setLeavefactiontime(WorldTime.getInstance().getTimeInMillis());
		return leaveCount;

	}

	/**
	 * 检测加入帮派是否可以加入
	 * 
	 * @param joinFactionKey
	 * @return
	 */
	public boolean checkJoinFaction(long joinFactionKey, boolean showMsg) {

		// Rejoining the faction last left is always allowed, whatever the count or time.
		if (joinFactionKey == leaveFactionInfo.getLastfactionid()) {
			return true;
		}

		int leaveCount = leaveFactionInfo.getLeavefactioncount();

		if (leaveCount > 1) {

			long lastLeaveFactionTime = leaveFactionInfo.getLeavefactiontime();

			// The configured hours are multiplied with long factors, so the millisecond value is
			// computed in long arithmetic.
			long cdTime = EnumerManager.getIntegerValue("FACTION_JOINCD_TIME") * 3600L * 1000;

			if (WorldTime.getInstance().getTimeInMillis() - lastLeaveFactionTime < cdTime) {
				if (showMsg) {
					// Remaining hours are the whole hours of the cooldown minus the whole hours
					// elapsed. Example: a 24h cooldown with 5.5h elapsed gives 24 - 5 = 19.
					String lastHour = Long.toString(cdTime/3600000L - (WorldTime.getInstance().getTimeInMillis() - lastLeaveFactionTime)/3600000L);
					List<String> params = new ArrayList<String>();
					params.add(lastHour);
					Message.sendMsgNotify(roleId, 160691, params);
				}
				return false;
			} else {
				// 离开次数置0
				leaveFactionInfo.setLeavefactioncount(0);
			}


		}
		return true;

	}

	/**
	 * 获取离开帮派的次数
	 * 
	 * @return
	 */
	public int getLeaveFactionCount() {

		// The field name aside, this is the time of the last departure, set by leaveFaction; a
		// value of 0 is always at least 24 hours old, so it triggers the reset.
		long lastLoginTime = leaveFactionInfo.getLeavefactiontime();

		if (WorldTime.getInstance().getTimeInMillis() - lastLoginTime >= 24 * 3600L * 1000) {
			// 上次离开的帮派Id置0
			leaveFactionInfo.setLastfactionid(0);
			// 离开次数置0
			leaveFactionInfo.setLeavefactioncount(0);
			// 离开时间置0
			leaveFactionInfo.setLeavefactiontime(0);
		}

		return leaveFactionInfo.getLeavefactioncount();
	}

}
