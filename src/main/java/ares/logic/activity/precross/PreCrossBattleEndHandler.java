/*
 * Finishes a pre-cross stage battle between two teams. handleDeath schedules a procedure to run
 * when the current transaction commits, then schedules the battle's removal from the watch list
 * the same way. The scheduled procedure locks both teams and then all their members, and records
 * the stage result on each team. If neither team has finished the stage, it starts a rest message
 * timer. It then broadcasts the result, starts PPreCrossStageBattleEnd, grants awards in a
 * separate procedure and queues a replay record. Team and stage ids are fixed at construction,
 * while battle type, result and reply id are read from battleBean before anything is scheduled.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.reply.actreply.ActBattleReplyData;
import ares.logic.battle.reply.actreply.PAddReply;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

public class PreCrossBattleEndHandler extends BasicEndHandler {

	private long hostCrossTeamId;
	private long guestCrossTeamId;
	
	private int stageId;
	
	public PreCrossBattleEndHandler(long hostCrossTeamId,long guestCrossTeamId,int stageId)
	{
	   this.hostCrossTeamId = hostCrossTeamId;
	   this.guestCrossTeamId = guestCrossTeamId;
	   this.stageId = stageId;
	}
	
	@Override
	public boolean handleDeath() {
		long battleId = battleBean.getBattleid();
		
		// These values are copied into final locals so the anonymous procedure can read them when
		// it runs at commit.
		final int battleType = battleBean.getBattletype();
		final int battleResult = battleBean.getBattleresult();
		final long battleReplyId = battleBean.getReplyid();
	    
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Team locks come before role locks, because the member ids are only known after
				// both teams are loaded.
				lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostCrossTeamId,guestCrossTeamId));
				PreCrossTeam hostCrossTeam = PreCrossTeam.getPreCrossTeam(hostCrossTeamId, false);
				PreCrossTeam guestCrossTeam = PreCrossTeam.getPreCrossTeam(guestCrossTeamId, false);
				List<Long> allRoles = hostCrossTeam.getMemberIdList();
				allRoles.addAll(guestCrossTeam.getMemberIdList());
				lock(Locks.ROLELOCK, allRoles);
				// A battleResult of 1 marks a host win and -1 a guest win. For any other value,
				// both teams are recorded as not winning.
				boolean hostWin = 1 == battleResult;
				hostCrossTeam.onStageBattleEnd(stageId, hostWin);
				guestCrossTeam.onStageBattleEnd(stageId, -1 == battleResult);
				
				PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
				
				// The timer starts only while both teams still have battles left in this stage.
				// nextPrepareTime comes from the host team's schedule and the configured stage
				// start time.
				if(!hostCrossTeam.isStageAllBattleEnd(stageId) && !guestCrossTeam.isStageAllBattleEnd(stageId))	
				{
					PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
					AbStageBattlePlanConfig curStageConf = battlePlan.getStageBattleById(stageId);
					long nextPrepareTime = hostCrossTeam.getPrepareStartTime(stageId, curStageConf.getStartTime());
					PreCrossManager.getInstance().startRestMsgTimer(hostCrossTeamId, guestCrossTeamId, stageId, nextPrepareTime, 30 * 1000L);
				}
				
				
				broadcastBattleResult(hostCrossTeam, guestCrossTeam, hostWin);
				
				CommonUtil.executeProcedure(new PPreCrossStageBattleEnd(hostCrossTeamId, guestCrossTeamId, stageId));
				
				asynDistributeBattleAward(allRoles, stageId);
				
				saveBattleReply(curConfig.getId(),hostCrossTeam, guestCrossTeam, hostWin);
				
				return true;
			}

			private void broadcastBattleResult(PreCrossTeam hostTeam,PreCrossTeam guestTeam,boolean hostWin)
			{
				String winTeamName = hostWin ? hostTeam.getTeamName() : guestTeam.getTeamName();
				String loseTeamName = hostWin ? guestTeam.getTeamName() : hostTeam.getTeamName();
				// Group stages announce only the team names, knockout stages also announce both
				// stage scores, and any other stage broadcasts nothing.
				if(PreCrossRankManager.isGroupMatchStage(stageId))
				{
					Message.broadcastMsgNotify(162188, 0, Message.getStringList(winTeamName,loseTeamName));
				}
				else if(PreCrossRankManager.isKnockOutStage(stageId))
				{
					// Despite their names, hostScore and guestScore hold the winner's and the
					// loser's stage scores, in the same order as the team names.
					int hostScore = hostWin ? hostTeam.getBattleStageScore(stageId) : guestTeam.getBattleStageScore(stageId);
					int guestScore = hostWin ? guestTeam.getBattleStageScore(stageId) : hostTeam.getBattleStageScore(stageId);
					Message.broadcastMsgNotify(162189, 0, Message.getStringList(winTeamName,loseTeamName,hostScore,guestScore));
				}
			}
			
			
			private void saveBattleReply(int seasonId,PreCrossTeam hostTeam,PreCrossTeam guestTeam,boolean hostWin)
			{
				ActBattleReplyData replyData = new ActBattleReplyData();
				replyData.setReplyid(battleReplyId);
				replyData.setBattleType(battleType);
				replyData.setSeason(seasonId);
				replyData.setRound(stageId);
				// The play number is the host team's finished-battle count for the stage, read
				// after onStageBattleEnd has run.
				replyData.setPlay(hostTeam.getBattleFinishNum(stageId));
				
				replyData.setWinRoleid(hostWin ? hostTeam.getLeaderId() : guestTeam.getLeaderId());
				replyData.setWinTeamName(hostWin ? hostTeam.getTeamName() : guestTeam.getTeamName());
				replyData.setLoseRoleid(hostWin ? guestTeam.getLeaderId() : hostTeam.getLeaderId());
				replyData.setLoseTeamName(hostWin ? guestTeam.getTeamName() : hostTeam.getTeamName());
				// The replay is stored by a PAddReply procedure that runs only once this procedure
				// commits.
				pexecuteWhileCommit(new PAddReply(replyData));
			}
		});
		
		removeBattleFromWatchList(battleId);
		
		return true;
	}

	/**
	 * Runs as its own procedure and takes the role locks again, so awards are granted outside the
	 * battle-end transaction. The group award is the default; semifinal and final stages switch
	 * both the award id and the item source.
	 */
	public static void asynDistributeBattleAward(final List<Long> allRoles,final int stageId){
		CommonUtil.executeProcedure(new Procedure(){

			@Override
			protected boolean process() throws Exception {
				lock(Locks.ROLELOCK, allRoles);
				
				int awardId = EnumerManager.getIntegerValue("KUAFU_GROUP_BATTLE_AWARD");
				ItemFromEnum itemFrom = ItemFromEnum.PreCross_Group_Battle;
				if(PreCrossRankManager.isSemiFinalStage(stageId)){
					awardId = EnumerManager.getIntegerValue("KUAFU_SEMIFINAL_BATTLE_AWARD");
					itemFrom = ItemFromEnum.PreCross_SemiFinal_Battle;
				}else if(PreCrossRankManager.isFinalStage(stageId)){
					awardId = EnumerManager.getIntegerValue("KUAFU_FINAL_BATTLE_AWARD");
					itemFrom = ItemFromEnum.PreCross_Final_Battle;
				}
				// A configured award id of zero or less ends the procedure without granting
				// anything.
				if(awardId <= 0){return false;}
				
				for(long roleId : allRoles){
					AwardManager.getInstance().distributeAllAward(
							AwardBean.newBuilder(roleId, awardId, itemFrom).builder());
				}
				
				return true;
			}
			
		});
	}
	
	/**
	 *  战斗结束后，在事务提交时将战斗从观战列表中移除
	 */
	private void removeBattleFromWatchList(final long battleId)
	{
		// The column is loaded for writing, so a missing battles record is created before the
		// remove runs.
		Procedure.pexecuteWhileCommit(new Procedure(){

			@Override
			protected boolean process() throws Exception {
				PreCrossBattleColumn battleColumn = PreCrossBattleColumn.getBattleColumn(false);
				battleColumn.removeBattleInfo(battleId);
				return true;
			}
			
		});
	}
}
