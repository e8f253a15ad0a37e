/*
 * Decides whether a role has at least one compensation it can still claim by checking three
 * sources in turn: ordinary configs, special configs recorded under the role, and special configs
 * recorded under the role's user id. CompensationManager first filters each source using
 * this.time. Each remaining config is then tested against the current world time and its claim
 * record, and the first active, unclaimed one makes process return true.
 */
package ares.logic.compensation;

import ares.logic.WorldTime;

import java.util.List;

import xbean.Compensation;
import xbean.CompensationInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Properties;
import xtable.Usercompensation;

public class PCheckSendCompensationMsg extends Procedure {

	private final long roleid;
	/**
	 * Reference time passed to every CompensationManager filter; the active-now test uses the
	 * world clock instead.
	 */
	private final long time;

	
	public PCheckSendCompensationMsg(long roleid, long time) {
		this.roleid = roleid;
		this.time = time;
	}
	
	/**
	 * 检查这个角色自上一次登录以来是否有新的未领取的补偿活动
	 */
	@Override
	protected boolean process() throws Exception {

		// Read once so all three sections test against the same instant.
		final long curr = WorldTime.getInstance().getTimeInMillis();
		// 检查那些在时间里的补偿
		final List<CompensationConfig> configs = CompensationManager.getInstance().getCompensationConfigsInTime(this.roleid, this.time);
		if (!configs.isEmpty()) {
			// The record is inserted on first need, so a role with applicable configs keeps a
			// Compensation row even when nothing is claimable.
			Compensation compensation = xtable.Compensation.get(this.roleid);
			if (compensation == null) {
				compensation = Pod.newCompensation();
				xtable.Compensation.insert(this.roleid, compensation);
			}
			for (final CompensationConfig config : configs) {
				final int compensationid = config.getCompensationid();
				CompensationInfo compensationInfo = compensation.getCompensationmap().get(compensationid);
				// Each config that is visited gets an empty entry keyed by its id, whether or not
				// it is inside its window.
				if (compensationInfo == null) {
					compensationInfo = Pod.newCompensationInfo();
					compensation.getCompensationmap().put(compensationid, compensationInfo);
				}
				// Returning on the first match skips the remaining configs and sections, so their
				// entries are created only when nothing earlier matched.
				if (config.isInCompensationTime(curr) && !CompensationManager.alreadyReceiveAward(compensation, config)) {
					return true;
				}
			}
		}

		final List<SpecialCompensationConfig> sccs = CompensationManager.getInstance().getCompensationConfigsInTimeAndAvailable(time, roleid);
		if (!sccs.isEmpty()) {
			Compensation compensation = xtable.Compensation.get(this.roleid);
			if (compensation == null) {
				compensation = Pod.newCompensation();
				xtable.Compensation.insert(this.roleid, compensation);
			}
			for (final SpecialCompensationConfig scc : sccs) {
				final int serviceid = scc.getId();
				CompensationInfo compensationInfo = compensation.getCompensationmap().get(serviceid);
				if (compensationInfo == null) {
					compensationInfo = Pod.newCompensationInfo();
					compensation.getCompensationmap().put(serviceid, compensationInfo);
				}
				if (scc.isInTime(curr) && !CompensationManager.alreadyReceiveAward(compensation, scc)) {
					return true;
				}
			}
		}

		// User-level claims live in Usercompensation, keyed by the user id as a string, so every
		// role with that user id reads the same record.
		final String useridStr = String.valueOf(Properties.selectUserid(roleid));
		final List<SpecialCompensationConfig> sccs2 = CompensationManager.getInstance().getUseridCompensationConfigsInTimeAndAvailable(roleid, time, useridStr);
		if (!sccs2.isEmpty()) {
			Compensation compensation = Usercompensation.get(useridStr);
			if (compensation == null) {
				compensation = Pod.newCompensation();
				Usercompensation.insert(useridStr, compensation);
			}
			for (final SpecialCompensationConfig scc : sccs2) {
				final int serviceid = scc.getId();
				CompensationInfo compensationInfo = compensation.getCompensationmap().get(serviceid);
				if (compensationInfo == null) {
					compensationInfo = Pod.newCompensationInfo();
					compensation.getCompensationmap().put(serviceid, compensationInfo);
				}
				if (scc.isInTime(curr) && !CompensationManager.alreadyReceiveAward(compensation, scc)) {
					return true;
				}
			}
		}
		// Reached when all three lists are empty or every config is inactive at curr or already
		// claimed.
		return false;
	}
}
