/*
 * Checks one host/guest pairing at a given stage of the cross-server battle and settles prepare
 * timeouts. It first resolves the current activity config and the stage. If only one side has a
 * positive id, that team is handled as having no opponent. Otherwise it locks both teams, and once
 * the prepare window has run out it records each team's timeout and notifies players. It then
 * queues PPreCrossStageBattleEnd and arms a reminder timer for the next prepare start. A true
 * result means the pairing was handled or a running battle has passed 60 minutes. A false result
 * means nothing was due.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

/**
 * 
 * @ClassName: PPreCrossCheckMatchTeams
 * 
 * @Description:  跨服战--检查对阵小队之间的对战情况
 *
 */
public class PPreCrossCheckMatchTeams extends Procedure {

	private long hostCrossTeamId;
	private long guestCrossTeamId;
	private int stageId;

	public PPreCrossCheckMatchTeams(long hostCrossTeamId, long guestCrossTeamId, int stageId) {
		super();
		this.hostCrossTeamId = hostCrossTeamId;
		this.guestCrossTeamId = guestCrossTeamId;
		this.stageId = stageId;
	}

	@Override
	protected boolean process() throws Exception {
		// Both ids non-positive means there is no pairing at all; a single positive id is treated
		// below as a match with no opponent.
		if (hostCrossTeamId <= 0 && guestCrossTeamId <= 0) {
			return false;
		}

		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			return false;
		}
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
		AbStageBattlePlanConfig curStage = battlePlan.getStageBattleById(stageId);
		if (null == curStage) {
			return false;
		}

		// The no-opponent case returns before the team lock is taken, and the single team is
		// loaded writable by onNoAimTeamExists.
		if (hostCrossTeamId > 0 && guestCrossTeamId <= 0) {
			onNoAimTeamExists(hostCrossTeamId);
			return true;
		} else if (guestCrossTeamId > 0 && hostCrossTeamId <= 0) {
			onNoAimTeamExists(guestCrossTeamId);
			return true;
		}

		long now = WorldTime.getInstance().getTimeInMillis();
		// Both team ids are locked in one call before the writable beans are fetched. Keep the
		// lock ahead of getPreCrossTeam(..., false).
		lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostCrossTeamId, guestCrossTeamId));
		PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(hostCrossTeamId, false);
		PreCrossTeam guestTeam = PreCrossTeam.getPreCrossTeam(guestCrossTeamId, false);
		// While a battle is running, no state changes here. The result only turns true once
		// 3,600,000 ms have passed since the prepare start.
		if (hostTeam.isStageBattleDoing(stageId)) {
			long battleStartTime = hostTeam.getPrepareStartTime(stageId, curStage.getStartTime());
			// 战斗超时（超时时间为60分钟）
			if (now - battleStartTime >= 60 * 60 * 1000) {
				return true;
			}
			return false;
		}
		// If either team has finished all its battles for this stage, the pairing needs no further
		// checks.
		if (hostTeam.isStageAllBattleEnd(stageId) || guestTeam.isStageAllBattleEnd(stageId)) {
			return false;
		}
		// The prepare start comes from the host team's progress and the stage start time. Before
		// that moment nothing is due.
		long prepareStartTime = hostTeam.getPrepareStartTime(stageId, curStage.getStartTime());
		if (now < prepareStartTime) {
			return false;
		}
		// 如果超过了准备超时时间，判断哪方超时
		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
		// Example: with KUAFU_BATTLE_READY_TIME = 60 and a prepare start at T, this branch runs
		// once now >= T + 60,000. prepareEndTime passed to both teams is T + 60,000, not now, so
		// the recorded end does not depend on when the check ran.
		if (now - prepareStartTime >= maxPrepareTime) {
			long prepareEndTime = prepareStartTime + maxPrepareTime;
			// Both teams are always asked, and each records its own timeout state. Each flag says
			// whether that side failed to get ready.
			boolean hostTimeout = hostTeam.onPrepareTimeout(stageId, prepareEndTime);
			boolean guestTimeout = guestTeam.onPrepareTimeout(stageId, prepareEndTime);
			sendMsgWhileAbandonFight(curStage, hostTeam, guestTeam, hostTimeout, guestTimeout);
			// The stage-end logic runs as a separate procedure rather than inside this one.
			CommonUtil.executeProcedure(new PPreCrossStageBattleEnd(hostCrossTeamId, guestCrossTeamId, stageId));
			/* 双方比赛都未结束时，为下一场的准备时间启动提醒定时器 */
			if (!hostTeam.isStageAllBattleEnd(stageId) && !guestTeam.isStageAllBattleEnd(stageId)) {
				// The prepare start is read again after the timeout handling. The reminder timer
				// is armed only when this new start still lies in the future.
				long nextPrepareTime = hostTeam.getPrepareStartTime(stageId, curStage.getStartTime());
				if (now < nextPrepareTime) {
					PreCrossManager.getInstance().startRestMsgTimer(hostCrossTeamId, guestCrossTeamId, stageId, nextPrepareTime, 1000L);
				}
			}
		}
		return true;
	}

	/**
	 * Credits the only existing team with the stage through onNoAimTeamExist, on a writable bean.
	 */
	private void onNoAimTeamExists(long winTeamId) {
		PreCrossTeam winTeam = PreCrossTeam.getPreCrossTeam(winTeamId, false);
		winTeam.onNoAimTeamExist(stageId);
	}

	/**
	 * params holds the stage name, the host's finished battle count, the host name and the guest
	 * name. If both sides timed out, every member gets one notice and one broadcast goes out. If
	 * one side timed out, each side gets its own notice. The names are swapped when the host timed
	 * out, so the third parameter is always the side that did not time out. If neither side timed
	 * out, only an error is logged.
	 */
	private void sendMsgWhileAbandonFight(AbStageBattlePlanConfig curStage, PreCrossTeam hostTeam, PreCrossTeam guestTeam, boolean hostTimeout,
			boolean guestTimeout) {
		// The member list is copied so that adding the guest members does not change the host
		// team's own list.
		List<Long> allRoleIds = new LinkedList<Long>(hostTeam.getMemberIdList());
		allRoleIds.addAll(guestTeam.getMemberIdList());
		List<Long> prepareBuffRoles = new LinkedList<Long>();
		List<String> params = new LinkedList<String>();
		params.add(curStage.getStageName());
		params.add(String.valueOf(hostTeam.getBattleFinishNum(stageId)));
		params.add(hostTeam.getTeamName());
		params.add(guestTeam.getTeamName());
		if (hostTimeout && guestTimeout) {
			Message.psendMsgNotifyWhileCommit(allRoleIds, 162158, 0, null);
			Message.broadcastMsgNotify(162240, 0, params);
		} else if (hostTimeout) {
			Message.psendMsgNotifyWhileCommit(hostTeam.getMemberIdList(), 162157, 0, null);
			Message.psendMsgNotifyWhileCommit(guestTeam.getMemberIdList(), 162156, 0, null);
			Collections.swap(params, 2, 3);
			Message.broadcastMsgNotify(162241, 0, params);
			prepareBuffRoles.addAll(guestTeam.getMemberIdList());
		} else if (guestTimeout) {
			Message.psendMsgNotifyWhileCommit(hostTeam.getMemberIdList(), 162156, 0, null);
			Message.psendMsgNotifyWhileCommit(guestTeam.getMemberIdList(), 162157, 0, null);
			Message.broadcastMsgNotify(162241, 0, params);
			prepareBuffRoles.addAll(hostTeam.getMemberIdList());
		} else {
			PreCrossManager.logger.error("PPreCrossCheckMatchTeams: \u51c6\u5907\u8d85\u65f6\uff0c\u53cc\u65b9\u90fd\u53d1\u8d77\u4e86\u51c6\u5907\u4f46\u6ca1\u6709\u8fdb\u6218\u6597\uff1f\uff1f stageId=" + stageId + ", hostTeamName=" + hostTeam.getTeamName()
					+ ", guestTeamName=" + guestTeam.getTeamName());
		}
		// The buff removal and the award apply only when exactly one side timed out, because only
		// then is prepareBuffRoles filled.
		if (!CommonUtil.isEmpty(prepareBuffRoles)) {
			/* 未超时的一方：移除准备BUFF并发放对战奖励 */
			asynRemovePrepareBuff(prepareBuffRoles);
			PreCrossBattleEndHandler.asynDistributeBattleAward(prepareBuffRoles, stageId);
		}
	}

	/**
	 * Runs in its own procedure that locks all the given roles. A failed buff removal is logged
	 * for that role and does not stop the loop or fail the procedure.
	 */
	private void asynRemovePrepareBuff(final List<Long> roleIds) {
		CommonUtil.executeProcedure(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				lock(Locks.ROLELOCK, roleIds);
				for (long roleId : roleIds) {
					BuffAgent buffRole = new BuffRoleImpl(roleId, false);
					Result result = buffRole.removeCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
					if (!result.isSuccess()) {
						PreCrossManager.logger.error("\u51c6\u5907\u8d85\u65f6\uff0c\u5bf9\u6218\u51c6\u5907BUFF\u5220\u9664\u5931\u8d25\uff01roleId=" + roleId);
					}
				}
				return true;
			}
		});
	}
}
