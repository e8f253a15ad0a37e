/*
 * Sweeps a faction's trainees. Each offline trainee whose last logout is at least
 * APPRENTICE_OUT_TIME hours ago is queued for PKickFactionTrainee, and each remaining trainee
 * meeting the level, membership-hours and contribution thresholds becomes a candidate. Candidates
 * are ranked, and as many as the faction has free member positions are queued for
 * PConvFactionTrainee. The trainee map is only read here; the queued procedures change it.
 */
package ares.logic.faction.trainee;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factions;

public class PAutoChangeTraineePostion extends Procedure {

	private final long factionKey;

	public PAutoChangeTraineePostion(long factionKey) {
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionTraineeMembers traineeMembers = FactionTraineeMembers
				.getFactionTraineeMembers(factionKey, true);
		Map<Long, FactionMemberInfo> members = traineeMembers
				.getFactionTrainees();
		List<Long> kickRoleIds = new ArrayList<Long>();
		List<TraineeBean> convRoleIds = new ArrayList<TraineeBean>();
		for (Long roleId : members.keySet()) {
			PropRole role = PropRole.getPropRole(roleId, true);
			if (!StateCommon.isOnline(roleId)) {
				if (TimeUtils.getHoursBetween(role.getLastOfflineTime(),
						WorldTime.getInstance().getTimeInMillis()) >= EnumerManager
						.getIntegerValue("APPRENTICE_OUT_TIME")) {
					kickRoleIds.add(roleId);
					// A trainee queued for kicking is never also a conversion candidate.
					continue;
				}
			}
			Properties2Role properties2 = Properties2Role.getPropRole(roleId,
					true);
			FactionRole factionRole = FactionRole.getFactionRole(roleId, true);
			if (role.getLevel() >= EnumerManager
					.getIntegerValue("APPRENTICE_CHANGE_LEVEL")
					&& TimeUtils.getHoursBetween(
							properties2.getJoinFactionTime(), WorldTime
									.getInstance().getTimeInMillis()) >= EnumerManager
							.getIntegerValue("APPRENTICE_CHANGE_TIME")
					&& factionRole.getCurrentContribution() >= EnumerManager
							.getIntegerValue("APPRENTICE_CHANGE_CONTRI")) {
				convRoleIds.add(new TraineeBean(roleId, role.getLevel(),
						factionRole.getCurrentContribution(), properties2
								.getJoinFactionTime()));
			}
		}

		for (Long kickRoleId : kickRoleIds) {
			pexecuteWhileCommit(new PKickFactionTrainee(kickRoleId));
		}

		Factions.get(factionKey);
		int leftPositions = FactionUtil.getLeftMemberPositions(factionKey);
		// With no free positions, the kicks already queued remain and nobody is converted.
		if (0 == leftPositions)
			return true;
		// Order: higher contribution first, then higher level, then earlier join time; two
		// candidates equal on all three compare as 0.
		Collections.sort(convRoleIds, new Comparator<TraineeBean>() {
			@Override
			public int compare(TraineeBean o1, TraineeBean o2) {
				if (o1.banggongNum > o2.banggongNum)
					return -1;
				else if (o1.banggongNum == o2.banggongNum) {
					if (o1.level > o2.level)
						return -1;
					else if (o1.level == o2.level) {
						if (o1.joinFactionTime < o2.joinFactionTime)
							return -1;
						else if (o1.joinFactionTime == o2.joinFactionTime)
							return 0;
					}
				}
				return 1;
			}
		});
		// Example: 5 candidates and 3 free positions convert the top 3. With 2 candidates and 3
		// positions, leftPositions drops to 2, so subList stays in range and both are converted.
		int len = convRoleIds.size();
		if (len <= leftPositions)
			leftPositions = len;
		convRoleIds = convRoleIds.subList(0, leftPositions);
		for (TraineeBean trainee : convRoleIds) {
			pexecuteWhileCommit(new PConvFactionTrainee(trainee.roleId));
		}
		return true;
	}

	/**
	 * Snapshot of the three ranking values taken while scanning, so sorting does not reload role
	 * data.
	 */
	private class TraineeBean {
		private long roleId;
		private int level;
		private int banggongNum;
		private long joinFactionTime;

		public TraineeBean(long roleId, int level, int banggongNum,
				long joinFactionTime) {
			this.roleId = roleId;
			this.level = level;
			this.banggongNum = banggongNum;
			this.joinFactionTime = joinFactionTime;
		}
	}
}
