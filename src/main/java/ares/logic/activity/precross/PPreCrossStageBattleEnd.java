/*
 * Settles a pre-cross stage after its battles end. For stage 3 (the group stage), process mails
 * rankings to the teams outside each group's top two, then swaps each group's second-place team
 * into the other group. For other stages it asks getKnockOutResult for a winner; for the
 * semi-final or final stage it then broadcasts the result and mails placement awards.
 * recordSendAwardMail keeps per-group flags and a final flag in the Precrossgroupmatch record so
 * each award batch goes out once. exchangeGroup keeps an exchange status in that same record so
 * the swap runs once. Stage ids 3, 4 and 5 are used as fixed values for the group, semi-final and
 * final stages.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.msg.Message;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.PreCrossGroupMatch;

import xdb.Procedure;

import xtable.Precrossgroupmatch;

public class PPreCrossStageBattleEnd extends Procedure {
	
	/**
	 * The two team ids are used only after the stage-3 branch; the group-stage path relies on
	 * stageId alone.
	 */
	private long hostTeamId;
	private long guestTeamId;
	private int stageId;
	
	public PPreCrossStageBattleEnd(long hostTeamId, long guestTeamId, int stageId) {
		this.hostTeamId = hostTeamId;
		this.guestTeamId = guestTeamId;
		this.stageId = stageId;
	}

	@Override
	protected boolean process() throws Exception {
		// 判断当前活动时间并进行相应的结束处理
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if( null == curConfig ) {
			return false; // 不在活动期间
		}
		
		// 小组赛结束：发排名邮件并互换小组
		if( ! PreCrossRankManager.isKnockOutStage( this.stageId ) && 3 == this.stageId ) {
			if( ! sendGroupMatchAwardMail( curConfig.getId() ) ) {
				return false; // 排名发邮件失败
			}
			return exchangeGroup( curConfig.getId() );  // 小组赛结束后，两组第2名互换
		}
		
		// Both teams are checked here because getKnockOutResult dereferences them without a null
		// test.
		PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(hostTeamId, true);
		PreCrossTeam guestTeam = PreCrossTeam.getPreCrossTeam(guestTeamId, true);
		if( null == hostTeam || null == guestTeam ) {
			return false; // 战队不存在
		}
		
		// 结果统计，全部结束，打平手按总战力
		int knockOutResult = PPreCrossStageBattleEnd.getKnockOutResult( this.hostTeamId, this.guestTeamId, this.stageId );
		if( 0 == knockOutResult ) return false; // 还没有决出胜负
		// A positive result means the host won. Only the semi-final and final stages lead to
		// broadcasts; any other stage just returns true.
		boolean hostWin = (knockOutResult > 0);
		
		// 处理胜负结果, 触发跑马灯
		if( PreCrossRankManager.isSemiFinalStage( this.stageId ) ) {
			broadcastSemiFinalResult( hostTeam, guestTeam, hostWin, curConfig.getId() ); // 随后负责刷新后面的对战信息、发邮件
		} else if( PreCrossRankManager.isFinalStage( this.stageId ) ) {
			broadcastFinalResult( hostTeam, guestTeam, hostWin, curConfig.getId() );
		}
		
		return true;
	}
	
	/**
	 * 获取指定对战双方结果
	 * @param hostTeamId
	 * @param guestTeamId
	 * @param stageId
	 * @return 1-主队获胜，-1客队获胜，0表示未结束
	 */
	public static int getKnockOutResult(long hostTeamId, long guestTeamId, int stageId) {
		PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(hostTeamId, true);
		PreCrossTeam guestTeam = PreCrossTeam.getPreCrossTeam(guestTeamId, true);
		// 结果统计，全部结束，打平手按总战力
		int hostWinNum = hostTeam.getBattleStageScore( stageId );
		int hostFinishNum = hostTeam.getBattleFinishNum( stageId );
		// Losses are finished minus won, so a team with 5 finished and 2 won has 3 losses.
		int hostLoseNum = hostFinishNum - hostWinNum;
		int guestWinNum = guestTeam.getBattleStageScore( stageId );
		int guestFinishNum = guestTeam.getBattleFinishNum( stageId );
		int guestLoseNum = guestFinishNum - guestWinNum;
		
		// A team is out once its losses reach this configured count. With a count of 3, host at 3
		// losses and guest at 1 gives -1; both at 3 or more falls back to total power.
		int knockOutMaxWin = EnumerManager.getIntegerValue("KUAFU_BATTLE_WIN_NUM");
		
		boolean hostWin = false;
		// The power comparison is strict, so equal total power counts as a guest win.
		if( hostLoseNum >= knockOutMaxWin && guestLoseNum >= knockOutMaxWin) {
			// 双方都达到失败场数，比较总战力
			hostWin = PreCrossRankManager.getTeamTotalPower(hostTeam.getMemberIdList()) > PreCrossRankManager.getTeamTotalPower(guestTeam.getMemberIdList());
		} else if( hostLoseNum >= knockOutMaxWin ) {
			// 主队失败
			hostWin = false;
		} else if( guestLoseNum >= knockOutMaxWin ) {
			// 客队失败
			hostWin = true;
		} else if( 0 != hostFinishNum || 0 != guestFinishNum
				|| (!hostTeam.isStageAllBattleEnd(stageId) && !guestTeam.isStageAllBattleEnd(stageId)) ) {
			// 以上皆未触发代表没有结束
			return 0; // 都没有结束
		} else { // 全部打完，拼总战力胜负
			// Reached only when neither team has a finished battle and at least one team reports
			// all stage battles ended; the strict comparison again gives a tie to the guest.
			hostWin = PreCrossRankManager.getTeamTotalPower(hostTeam.getMemberIdList()) > PreCrossRankManager.getTeamTotalPower(guestTeam.getMemberIdList());
		}
		
		return hostWin ? 1 : -1;
	}
	
	/**
	 * 发小组赛前2名以外队伍的排名邮件
	 * @param preCrossConfId
	 */
	private boolean sendGroupMatchAwardMail(int preCrossConfId) {
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfId);
		AbStageBattlePlanConfig thirdStage = battlePlan.getStageBattleById( 3 );
		if( ! thirdStage.isStageAllBattleEnd() ) return false; // 小组赛未结束
		
		for( int group = 1; group <= 2; group++ ) {
			// The group's flag is set before the size check, so a group with fewer than three
			// teams is still marked as mailed. A flag already set makes the method return false,
			// which also stops process before exchangeGroup.
			if( ! recordSendAwardMail(preCrossConfId, group, this.stageId)) {
				return false; // 邮件已经发送成功过了
			}
			
			List<Long> groupMatchTeams = PreCrossRankManager.getGroupCandidates(preCrossConfId, group);
			if( groupMatchTeams.size() < 3 ) {
				continue; // 队伍不足3支，不发排名邮件
			}
			groupMatchTeams = PreCrossRankManager.getSortedGroupMatchTeams(groupMatchTeams);
			
			// 前2名不发排名邮件
			List<Long> tempGroupTeams = new LinkedList<Long>( groupMatchTeams.subList(0, 2) );
			groupMatchTeams.removeAll( tempGroupTeams );
			
			for (int rank = 0; rank < groupMatchTeams.size(); rank++) {
				// 发小组赛排名邮件
				long knockOutTeamId = groupMatchTeams.get(rank);
				PreCrossTeam knockOutTeam = PreCrossTeam.getPreCrossTeam(knockOutTeamId, true);
				// Ranks start at 4 for the first team after the top two, so in a sorted group of
				// five the last three teams get mails 4, 5 and 6.
				knockOutTeam.sendAwardMail(rank+4);
			}
		}
		
		return true;
	}
	
	/**
	 * 小组赛结束后调用，先判断小组赛已经全部结束，
	 * 再判断成员有没有更换过小组，防止重复执行；
	 * 将两组的第2名互换到对方小组中
	 * @param preCrossConfId
	 * @return
	 */
	public static boolean exchangeGroup(int preCrossConfId) {
		// 1、所有小组赛是否结束，否，return false
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById( preCrossConfId );
		AbStageBattlePlanConfig groupStage = battlePlan.getStageBattleById( 3 );
		if( ! groupStage.isStageAllBattleEnd() ) return false; // 小组赛未结束
		
		// 2、小组赛是否已经换过小组，只执行一次
		PreCrossGroupMatch xGroupMatch = Precrossgroupmatch.get(Integer.valueOf(preCrossConfId));
		if (xGroupMatch == null) {
			PreCrossManager.logger.error("小组赛结束后互换两组成员失败,Precrossgroupmatch数据库表对应为空,key=" + preCrossConfId);
			return false;
		}
		
		// An exstatus of 1 means the swap already ran for this config.
		if (xGroupMatch.getExstatus() == 1) {
			PreCrossManager.logger.info("两组成员已互换过,不能再次执行");
			return false;
		}
		
		PreCrossTeam preCrossTeam = null;
		boolean exStatus = false;
		for (int group = 1; group <= 2; group++) {
			List<Long> groupCandidates = PreCrossRankManager.getGroupCandidates(preCrossConfId, group);
			// 排除已经交换过的队伍
			List<Long> oldGroupCandidates = getOldGroupCandidates(groupCandidates);
			// With fewer than two remaining teams there is no second place, so the group is
			// skipped.
			if( oldGroupCandidates.size() < 2 ) {
				continue;
			}

			// 按积分排名
			List<Long> sortGroupTeams = PreCrossRankManager.getSortedGroupMatchTeams(oldGroupCandidates);
			// 第2名的信息
			long teamId = sortGroupTeams.get(1);
			preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, false);

			if (group == 1) {
				// 从第1组移出放入第2组，并修改组别信息
				xGroupMatch.getOnegroup().remove(teamId);
				xGroupMatch.getTwogroup().add(teamId);
				preCrossTeam.setGroup(2);
				preCrossTeam.setIsExchange(true);
				exStatus = true;
			} else if (group == 2) {
				// 从第2组移出放入第1组，并修改组别信息
				xGroupMatch.getTwogroup().remove(teamId);
				xGroupMatch.getOnegroup().add(teamId);
				preCrossTeam.setGroup(1);
				preCrossTeam.setIsExchange(true);
				exStatus = true;
			} else {
				PreCrossManager.logger.error("小组赛结束后互换两组成员groupId数据有误,groupId=" + group);
			}
		}

		// 修改交换状态,防止重复执行
		if (exStatus) {
			xGroupMatch.setExstatus(1);
		}

		PreCrossManager.logger.info("小组赛结束后已互换两组成员！！！");
		
		// 准备下一阶段八强赛的信息
		AbStageBattlePlanConfig semiFinalStage = battlePlan.getStageBattleById( 4 );
		// Stage 4's candidates are notified even when no team was swapped.
		semiFinalStage.notifyCandidatesOnStageStart(WorldTime.getInstance().getTimeInMillis());
		
		return true;
	}
	
	/**
	 * 从计算列表中排除已经交换过的成员
	 * @param groupCandidates
	 * @return
	 */
	private static List<Long> getOldGroupCandidates(List<Long> groupCandidates) {
		// Input order is kept; only flagged teams are removed.
		List<Long> oldGroupCandidates = new LinkedList<Long>();
		PreCrossTeam preCrossTeam = null;
		for(long teamId : groupCandidates) {			
			preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
			if(preCrossTeam.isExchange()) {
				continue;
			} else {
				oldGroupCandidates.add(teamId);
			}
		}
		return oldGroupCandidates;
	}
	
	/**
	 * 发送敌我双方的结果跑马灯；
	 * 邮件处理逻辑：输者发3名，八强赛全部结束后通知决赛参赛队伍
	 * @param hostTeam
	 * @param guestTeam
	 * @param hostWin
	 * @param preCrossConfId
	 */
	private void broadcastSemiFinalResult(PreCrossTeam hostTeam, PreCrossTeam guestTeam, boolean hostWin, int preCrossConfId) {
		// Params are host name, guest name, host score, guest score. Swapping both pairs keeps
		// each score beside its team, with the winner first.
		List<String> params = new LinkedList<String>();
		params.add( hostTeam.getTeamName() ); 
		params.add( guestTeam.getTeamName() );
		params.add( String.valueOf( hostTeam.getBattleStageScore(this.stageId) ) );
		params.add( String.valueOf( guestTeam.getBattleStageScore(this.stageId) ) );
		if( ! hostWin ) { // 客队胜，交换顺序，胜方在前
			Collections.swap(params, 0, 1);
			Collections.swap(params, 2, 3);
		}
		Message.broadcastMsgNotify(162190, 0, params);
		
		// 发邮件：负方3名
		if( ! recordSendAwardMail(preCrossConfId, hostTeam.getGroup(), this.stageId) ) return;
		if( hostWin ) {
			guestTeam.sendAwardMail( 3 ); // 负方3名
		} else {
			hostTeam.sendAwardMail( 3 );
		}
		
		// 八强赛全部结束后通知决赛参赛队伍
		PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById( preCrossConfId );
		AbStageBattlePlanConfig semiFinalStage = battlePlan.getStageBattleById( 4 );
		// The final stage's candidates are notified only once every stage-4 battle has ended,
		// which happens when the last semi-final is settled with a new mail flag.
		if( semiFinalStage.isStageAllBattleEnd() ) {
			AbStageBattlePlanConfig finalStage = battlePlan.getStageBattleById( 5 );
			finalStage.notifyCandidatesOnStageStart(WorldTime.getInstance().getTimeInMillis());
		}
		
	}
	
	/**
	 * Only two names are sent, winner first; the winner then receives award mail 1 and the loser
	 * mail 2.
	 */
	private void broadcastFinalResult(PreCrossTeam hostTeam, PreCrossTeam guestTeam, boolean hostWin, int preCrossConfId) {
		List<String> params = new LinkedList<String>();
		params.add( hostTeam.getTeamName() ); 
		params.add( guestTeam.getTeamName() );
		if( ! hostWin ) { // 客队胜，交换顺序，胜方在前
			Collections.swap(params, 0, 1);
		}
		PreCrossManager.getInstance().broadcastFinalWinner( params );
		
		// The final uses one flag per config, so a repeat call still broadcasts but sends no mail.
		if( ! recordSendAwardMail(preCrossConfId, hostTeam.getGroup(), this.stageId) ) return;
		hostTeam.sendAwardMail( hostWin ? 1 : 2 );
		guestTeam.sendAwardMail( hostWin ? 2 : 1 );
	}
	
	
	/**
	 * 记录并校验已发奖励，防止重复发奖
	 * @param preCrossConfId
	 * @param group
	 * @param stageId
	 * @return 校验OK返回true
	 */
	private boolean recordSendAwardMail( int preCrossConfId, int group, int stageId ) {
		PreCrossGroupMatch xGroupMatch = Precrossgroupmatch.get( preCrossConfId );
		// A missing record returns false, which callers handle the same way as an already-sent
		// batch.
		if( null == xGroupMatch ) return false;
		
		if( 5 == stageId ) { // 决赛
			boolean mailStatus = xGroupMatch.getAwardmailstatus().getFinalmail();
			// Check and set happen together: a flag that is already true returns false, otherwise
			// it becomes true and the first caller for that key gets true.
			if( mailStatus ) return false;
			xGroupMatch.getAwardmailstatus().setFinalmail(true);
			return true;
		}
		
		// 小组赛或者八强赛，对应组是否已处理
		Map<Integer, Boolean> mailStatusMap = xGroupMatch.getAwardmailstatus().getGroupmail();
		// Stage 4 uses the semi-final map; any other non-final stage, including 3, uses the group
		// map. Both maps are keyed by group number.
		if( 4 == stageId ) mailStatusMap = xGroupMatch.getAwardmailstatus().getSemifinalmail();
		Boolean mailStatus = mailStatusMap.get(group);
		// A missing entry counts as not yet sent.
		if( null != mailStatus && mailStatus.booleanValue() ) return false;
		
		// 记录该组发送结束
		mailStatusMap.put(group, true);
		
		return true;
	}

}
