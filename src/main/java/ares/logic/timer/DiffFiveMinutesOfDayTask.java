/*
 * Each day, Module schedules this at 23:54:59 to walk the faction index and run per-faction
 * upkeep, then submit PCountFactionActive. For each faction it runs PAutoChangeTraineePostion when
 * there are trainees and PTransferFactionMaster when the master has been offline long enough. It
 * runs PDelExpireApplications when applicants exist, empties the request-league list and cancels
 * leagues older than the configured limit. Each step is an xdb procedure awaited with get(), so a
 * faction's steps finish before the next faction starts.
 */
package ares.logic.timer;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.PCountFactionActive;
import ares.logic.faction.PDelExpireApplications;
import ares.logic.faction.PTransferFactionMaster;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.faction.diplomacy.FactionRequestRelation;
import ares.logic.faction.diplomacy.PAutoCancelFactionLeague;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.faction.trainee.PAutoChangeTraineePostion;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.TimerTask;

import xbean.FactionIndex;
import xbean.FactionInfo;
import xbean.FactionRelation;

import xdb.Procedure;

import xtable.Factionindex;
import xtable.Factions;

/**
 * 每天错开5分钟执行的时钟任务
 * 
 *
 */
public class DiffFiveMinutesOfDayTask extends TimerTask {

	@Override
	public void run() {
		// Each job has its own try, so an exception in the faction pass still lets
		// PCountFactionActive be submitted; that submit is not awaited.
		try {
			converFactionTrainee();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		try {
			new PCountFactionActive().submit();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	private void converFactionTrainee() {
		FactionIndex index = Factionindex.select(1);
		if (null == index) {
			return;
		}
		int count = 0;
		for (final long factionkey : index.getIndex().values()) {
			// Zhong-li factions and keys with no Factions row are skipped before the counter
			// moves, so they never count toward the cap.
			if (LastTimeBattleManager.isZhongLiFaction(factionkey)) {
				continue;
			}
			final FactionInfo factionInfo = Factions.select(factionkey);
			if (null == factionInfo) {
				continue;
			}
			// Cap trace: count goes from 0 to 1 on the first faction and from 500 to 501 on the
			// 501st. The 502nd finds 501 > 500, so it logs an error and ends the loop, and at most
			// 501 factions are handled per run.
			if (count <= 500) {
				count++;
			}
			else {
				Module.logger.error("本服的总帮派数大于500了。。。。。");
				break;
			}
			FactionTraineeMembers traineeMembers = FactionTraineeMembers.getFactionTraineeMembers(factionkey, true);
			
			if (traineeMembers.getFactionTraineeNums() > 0) {
				try {
					new PAutoChangeTraineePostion(factionkey).submit().get();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			long nowTime = WorldTime.getInstance().getTimeInMillis();
			PropRole propMaster = PropRole.getPropRole(factionInfo.getFactionmaster(), true);
			// The master is replaced only when all three hold: the master is offline, the days
			// since their last offline time reach LEADER_OFFLINE_TIME, and the faction has at
			// least two office members.
			if (StateCommon.isOnline(propMaster.getRoleId()) == false) {
				if (TimeUtils.getDaysBetween(propMaster.getLastOfflineTime(), nowTime) >= EnumerManager.getIntegerValue("LEADER_OFFLINE_TIME")) {
					if (FactionUtil.getFactionOfficeMembers(factionkey).size() >= 2) {
						try {
							new PTransferFactionMaster(factionkey).submit().get();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			if (CommonUtil.isNotEmpty(factionInfo.getApplicants())) {
				try {
					new PDelExpireApplications(factionkey).submit().get();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				new Procedure() {
					
					@Override
					protected boolean process() throws Exception {
						FactionRequestRelation requestLeagues = FactionRequestRelation.getFactionRequestLeague(factionkey,false);
						requestLeagues.getRequestLeagues().clear();
						return true;
					}
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				FactionDiplomacy factionDiplomacy = FactionDiplomacy.getFactionDiplomacy(factionkey, true);
				// A league is cancelled when its createtime is at least
				// FACTIONSHIP_FRIEND_TIMELIMIT days before the same nowTime. The inner try lets
				// the other leagues go on after one failed cancel, and the outer try covers
				// loading the diplomacy data.
				for (Map.Entry<Long, FactionRelation> leagueFactions : factionDiplomacy.getLeagues().entrySet()) {
					if (TimeUtils.getDaysBetween(leagueFactions.getValue().getCreatetime(), nowTime) >= EnumerManager.getIntegerValue("FACTIONSHIP_FRIEND_TIMELIMIT")) {
						try {
							new PAutoCancelFactionLeague(factionkey, leagueFactions.getKey().longValue()).submit().get();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
