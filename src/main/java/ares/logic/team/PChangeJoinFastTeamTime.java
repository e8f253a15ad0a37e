/*
 * Records that a member joined a given fast team, keeping a per-member map from team id to join
 * time. The map is cleared when the last join is older than the JOIN_FASTTEAM_TIME_LIMIT seconds
 * value, so it only holds teams joined within that window of each other. A missing record is
 * created and inserted first.
 */
package ares.logic.team;

import ares.logic.EnumerManager;

import xbean.FastTeamTimeLimit;
import xbean.Pod;

import xdb.Procedure;

import xtable.Fastteamtimelimitdb;

/**
 * 记录加入快速组队的时间
 */
public class PChangeJoinFastTeamTime extends Procedure {

	private long memberid;

	private long teamid;

	public PChangeJoinFastTeamTime(long memberid, long teamid) {
		this.memberid = memberid;
		this.teamid = teamid;
	}

	@Override
	protected boolean process() throws Exception {
		FastTeamTimeLimit memberInfo = Fastteamtimelimitdb.get(memberid);
		if (memberInfo == null) {
			// 如果没有记录，保存当前信息
			memberInfo = Pod.newFastTeamTimeLimit();
			Fastteamtimelimitdb.insert(memberid, memberInfo);
		}

		int sec = EnumerManager
				.getIntegerValue("JOIN_FASTTEAM_TIME_LIMIT");
		long time = System.currentTimeMillis();
		// The multiply uses 1000L so a large seconds value cannot overflow int; e.g. 60 s, last
		// join at T, a join at T+61000 clears the map.
		if (time > memberInfo.getLastjointime() + sec * 1000L) {
			// 不在CD之内，清空MAP
			memberInfo.getTeammap().clear();
		}

		memberInfo.getTeammap().put(teamid, time);
		memberInfo.setLastjointime(time);
		return true;
	}

}
