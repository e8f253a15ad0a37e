/*
 * Checks whether a host and a guest cross team have let their preparation window for a stage run
 * out, and settles the round if so. A pair with only one valid team is marked as having no
 * opponent, without taking locks. Otherwise, under the cross-team lock, a running battle or an
 * open window leaves state unchanged. After the window ends, each side's timeout is recorded, bets
 * are settled, abandon messages go out, and the side that stayed loses its prepare buff and gets
 * the battle award. Stage-end and refresh procedures follow, and a rest countdown starts if
 * another round remains.
 */
package ares.logic.cross.pvp;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;

/**
 * 检查对战双方准备是否超时
 */
public class PCrossPvpCheckMatchTeams extends Procedure{
	private long hostCrossTeamId;
	private long guestCrossTeamId;
	private int stageId;
	
	public PCrossPvpCheckMatchTeams(long hostCrossTeamId, long guestCrossTeamId, int stageId) {
		super();
		this.hostCrossTeamId = hostCrossTeamId;
		this.guestCrossTeamId = guestCrossTeamId;
		this.stageId = stageId;
	}
	

	@Override
	protected boolean process() throws Exception {
		// Both ids non-positive means there is nothing to check; the one-sided cases below settle
		// the lone team without locking or timing.
		if(hostCrossTeamId <= 0 && guestCrossTeamId <= 0) {
			return false;
		}
		
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		if(null == curConfig) {
			return false;
		}
		AbCrossPvpStageConfig curStage = curConfig.getStageConfigById(stageId);
		if(null == curStage) {
			return false;
		}
		
		if(hostCrossTeamId > 0 && guestCrossTeamId <= 0) {
			onNoAimTeamExists(hostCrossTeamId);
			return true;
		}
		if(guestCrossTeamId > 0 && hostCrossTeamId <= 0) {
			onNoAimTeamExists(guestCrossTeamId);
			return true;
		}
		
		long now = WorldTime.getInstance().getTimeInMillis(); 
		
		lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostCrossTeamId, guestCrossTeamId));
		
		CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(hostCrossTeamId, false);
		CrossPvpTeam guestTeam = CrossPvpTeam.getCrossPvpTeam(guestCrossTeamId, false);
		
		// While a battle is running, the result turns true only once 3,600,000 ms (one hour) have
		// passed since the prepare start time.
		if(hostTeam.isStageBattleDoing(stageId)) {
			long battleStartTime = hostTeam.getPrepareStartTime(stageId, curStage.getStartTime());
			if(now - battleStartTime >= 1 * 3600 * 1000L) {//对战开始已超过1小时
				return true;
			}
			return false;
		}
		if(hostTeam.isStageAllBattleEnd(stageId) || guestTeam.isStageAllBattleEnd(stageId)) {
			return false;
		}
		
		long prepareStartTime = hostTeam.getPrepareStartTime(stageId, curStage.getStartTime());
		// Before the prepare start time the result is false. Inside the window it is true and
		// nothing changes: with a 60 s ready time and start time T, T+30000 returns here, while
		// T+60000 goes on to time out.
		if(now < prepareStartTime) {
			return false;
		}
		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
		if(now - prepareStartTime < maxPrepareTime) {
			return true;
		}
		// Both teams get the same end time, and each reports whether its own side missed the
		// deadline.
		long prepareEndTime = prepareStartTime + maxPrepareTime;
		boolean hostTimeout = hostTeam.onPrepareTimeout(stageId, prepareEndTime);//主动队伍，主动放弃
		boolean guestTimeout = guestTeam.onPrepareTimeout(stageId, prepareEndTime);//被动队伍，主动放弃
			
		
		//处理下注
		processTeamBet(stageId, hostTeam, guestTeam, hostTimeout, guestTimeout);
		
		//发送提示信息
		sendMsgWhileAbandonFight(curStage, hostTeam, guestTeam, hostTimeout, guestTimeout);
		
		//检查阶段对战是否全部结束
		CommonUtil.executeProcedure(new PCrossPvpStageAllBattleEnd(hostCrossTeamId, guestCrossTeamId, stageId));
		
		CommonUtil.executeProcedure(new PCrossPvpRefreshTeamInfos(Arrays.asList(hostCrossTeamId, guestCrossTeamId)));
		
		// If either team finished the stage during settlement, no further countdown is started.
		if(hostTeam.isStageAllBattleEnd(stageId) || guestTeam.isStageAllBattleEnd(stageId)) {
			return true;
		}
	    //开始倒计时
		long nextPrepareTime = hostTeam.getPrepareStartTime(stageId, curStage.getStartTime());
		// The prepare start time is read again after settlement; the rest timer is only started
		// when that new start lies in the future.
		if(now < nextPrepareTime) {
			CrossPvpMsgManager.startRestMsgTimer(hostCrossTeamId, guestCrossTeamId, stageId, nextPrepareTime, 1000L);
		}
		
		return true;
	}
	
	
	/**
	 * The round is the host's finished battle count. If both sides timed out, both take the
	 * timeout rule. If only the host timed out, the guest wins the host's bet pool. In every other
	 * case the host is treated as the winner of the guest's pool.
	 */
	private void processTeamBet(int stageId, CrossPvpTeam hostTeam, CrossPvpTeam guestTeam, boolean hostTimeout, boolean guestTimeout) {
		int curRound = hostTeam.getBattleFinishNum(stageId);
		if(hostTimeout && guestTimeout) {
			hostTeam.dealBetOnTimeOut(stageId, curRound, false);
			guestTeam.dealBetOnTimeOut(stageId, curRound, false);
			return ;
		}
		if(hostTimeout) {
			guestTeam.dealBetOnBattleWin(stageId, curRound, hostTeam.getStageBetTotalMoney(stageId, curRound));
			hostTeam.dealBetOnBattleLose(stageId, curRound);
			return ;
		}
		hostTeam.dealBetOnBattleWin(stageId, curRound, guestTeam.getStageBetTotalMoney(stageId, curRound));
		guestTeam.dealBetOnBattleLose(stageId, curRound);
		return ;
	}
	
	
	/**
	 * Used when only one side of the pair exists; that team is told it has no opponent for this
	 * stage, which ends the pairing.
	 */
	private void onNoAimTeamExists(long winTeamId) {
		CrossPvpTeam winTeam = CrossPvpTeam.getCrossPvpTeam(winTeamId, false);
		winTeam.onNoAimTeamExist(stageId);
	}
	
	
	/**
	 * 1.如果双方都超时，提示双方都超时
	 * 2.如果主动方超时（被动方没有超时），提示主动方超时，
	 * 3.如果被动方超时（主动方没有超时），提示被动方超时。
	 */
	private void sendMsgWhileAbandonFight(AbCrossPvpStageConfig curStage, 
			CrossPvpTeam hostTeam, CrossPvpTeam guestTeam, boolean hostTimeout, boolean guestTimeout) {
        // A set merges both member lists, so a shared role gets the both-abandon notice only once.
        Set<Long> allRoleIds = new HashSet<>(hostTeam.getMemberIdList());
        allRoleIds.addAll(guestTeam.getMemberIdList());
        List<Long> prepareBuffRoles = new LinkedList<>();
        // The parameters are ordered stage name, round, host name, guest name, and the abandon
        // broadcast reads them in that order.
        List<String> params = new LinkedList<>();
        params.add(curStage.getStageName());
        params.add(String.valueOf(hostTeam.getBattleFinishNum(stageId)));
        params.add(hostTeam.getTeamNameWithServer());
        params.add(guestTeam.getTeamNameWithServer());
        if(hostTimeout && guestTimeout) {
        	CrossMessage.psendMsgNotifyWhileCommit(allRoleIds, CrossPvpMsgManager.MSG_PVP_BOTH_ABANDON, null);
        	CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_PVP_BOTH_ABANDON, params);
        } else {
            if(hostTimeout) {
            	CrossMessage.psendMsgNotifyWhileCommit(new HashSet<Long>(hostTeam.getMemberIdList()), CrossPvpMsgManager.MSG_PVP_SELF_ABANDON, null);
            	CrossMessage.psendMsgNotifyWhileCommit(new HashSet<Long>(guestTeam.getMemberIdList()), CrossPvpMsgManager.MSG_PVP_AIM_ABANDON, null);
            	// Swapping places the team that stayed ahead of the one that timed out, matching
            	// the guest-timeout branch, where the host already comes first.
            	Collections.swap(params, 2, 3);
            	CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_PVP_AIM_ABANDON, params);
            	prepareBuffRoles.addAll(guestTeam.getMemberIdList());
            } else if(guestTimeout) {
            	CrossMessage.psendMsgNotifyWhileCommit(new HashSet<Long>(hostTeam.getMemberIdList()), CrossPvpMsgManager.MSG_PVP_AIM_ABANDON, null);
            	CrossMessage.psendMsgNotifyWhileCommit(new HashSet<Long>(guestTeam.getMemberIdList()), CrossPvpMsgManager.MSG_PVP_SELF_ABANDON, null);
            	CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_PVP_AIM_ABANDON, params);
            	prepareBuffRoles.addAll(hostTeam.getMemberIdList());
            } else {
            	CrossPvpManager.logger.error("PCrossPvpCheckMatchTeams: 准备超时，双方都发起了准备但没有进战斗？？ stageId=" + stageId 
            			+ ", hostTeamName=" + hostTeam.getTeamNameWithServer()
            			+ ", guestTeamName=" + guestTeam.getTeamNameWithServer());
            }
        }
        // The list holds only the members of the side that did not time out. When both or neither
        // timed out it stays empty, so no buff removal and no award happen.
        if(!CommonUtil.isEmpty(prepareBuffRoles)) {
        	asynRemovePrepareBuff(prepareBuffRoles);
    		//发放对战奖励
    		CrossPvpBattleEndHandler.sendBattleAward(prepareBuffRoles, curStage.getStageId());
        }
	
	}
	
	/**
	 * Runs as a separate procedure that takes its own role locks; a failed removal is logged and
	 * the loop continues with the next role.
	 */
	private void asynRemovePrepareBuff(final List<Long> roleIds) {
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				lock(Locks.ROLELOCK, roleIds);
				for(long roleId : roleIds) {
					BuffAgent buffRole = new BuffRoleImpl(roleId, false);
					Result result = buffRole.removeCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
					if(!result.isSuccess()) {
						CrossPvpManager.logger.error("准备超时，对战准备BUFF删除失败！roleId=" + roleId);
					}
				}
				return true;
			}
		});
	}
	

}
