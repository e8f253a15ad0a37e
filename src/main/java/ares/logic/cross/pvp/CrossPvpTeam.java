/*
 * Wraps one cross-server arena team record and keeps that record's per-stage fight state and
 * per-round betting state. Callers get an instance from getCrossPvpTeam, and every stage method
 * then goes through getStageBattleInfo, which creates a missing stage entry on first use. A stage
 * moves between status 0 (idle), 1 (this team prepared and is waiting for the opponent) and 2
 * (fighting). When this team prepares first, one finished and one won match are counted in
 * advance, so readers such as getBattleFinishNum subtract one while the status is 1. Betting takes
 * two hops: the game server checks the bet and deducts the stake in roleRequestBet, then the cross
 * server records it in onRoleBetSuccess and broadcasts the round. Game servers store that
 * broadcast in updateTeamBet, and the settlement methods pay each round out once.
 */
package ares.logic.cross.pvp;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossTeamMemberInfo;
import ares.logic.activity.precross.SRepPreCrossTeamInfo;
import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.cross.CrossManager;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Octets;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.pvp.CSBetCrossPvpTeam;
import cross.rsp.pvp.SSBetCrossPvpTeam;
import cross.rsp.pvp.SSReturnCrossPvpBet;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.CrossPvpTeamInfo;
import xbean.Pod;
import xbean.PreCrossFightInfo;
import xbean.PreCrossRoleBet;
import xbean.PreCrossTeamBetInfo;
import xbean.PreCrossTeamMember;
import xbean.TimerFuture;

import xdb.Executor;
import xdb.Procedure;

import xtable.Crosspvpteams;
import xtable.Properties;
import xtable.Timerfutures;

/*
跨服竞技场战队逻辑实体
*/
public class CrossPvpTeam {
	/**
	 * Key of the record in the Crosspvpteams table; it is also put into timer parameters and into
	 * outgoing bet messages.
	 */
	private long teamId;
	
	/**
	 * All fight and bet state is read from and written to this record; apart from the id, the
	 * wrapper keeps no state of its own.
	 */
	private CrossPvpTeamInfo xTeamInfo;
	
	/**
	 * Private, so instances only come from getCrossPvpTeam, which never builds one around a null
	 * record.
	 */
	private CrossPvpTeam(long teamId, CrossPvpTeamInfo xTeamInfo){
		this.teamId = teamId;
		this.xTeamInfo = xTeamInfo;
	}
	
	/**
	 * readonly selects the record with Crosspvpteams.select, otherwise Crosspvpteams.get is used;
	 * returns null when no record exists for the id, so callers must check.
	 */
	public static CrossPvpTeam getCrossPvpTeam(long teamId, boolean readonly){
		CrossPvpTeamInfo xTeamInfo = null;
		if(readonly){
			xTeamInfo = Crosspvpteams.select(teamId);
		}else{
			xTeamInfo = Crosspvpteams.get(teamId);
		}
		
		if(null == xTeamInfo){
			return null;
		}
		
		return new CrossPvpTeam(teamId, xTeamInfo);
	}
	
	/**
	 * Builds a new list on each call, in the order of the record's member list, so callers may
	 * change it freely.
	 */
	public List<Long> getMemberIdList(){
		List<Long> result = new LinkedList<>();
		for(PreCrossTeamMember xMember : xTeamInfo.getMembers()){
			result.add(xMember.getRoleid());
		}
		
		return result;
	}

	/*
	返回本队在指定阶段的对战队伍ID
	*/
	public long getStageAimTeamId(int stageId){
		// Goes through getStageBattleInfo, so a query for an unseen stage also adds an empty entry
		// for it.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		return xFightInfo.getAimteamid();
	}

	/*
	给本队随机匹配一支对阵队伍
	return >0表示设置成功，0表示设置失败或该队伍已经有对阵战队
	*/
	public long randomStageAimTeam(List<Long> allTeamIds, int stageId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		// A team that already has an opponent for this stage is left unchanged and 0 is returned.
		if(xFightInfo.getAimteamid() > 0){
			return 0;
		}
		
		List<Long> tempTeamIds = new LinkedList<>(allTeamIds);
		
		//排除自己和各阶段已经对阵过的队伍，再从剩下的队伍中找
		List<Long> hasTeamIds = new LinkedList<>();
		hasTeamIds.add(teamId);//自己屏蔽自己
		// Opponents from stages 1 to 4 are excluded, so no pairing repeats an earlier one; e.g.
		// allTeamIds [1,2,3,4], own id 1 and stage 1 opponent 3 leave [2,4].
		int tempStage = 1;
		PreCrossFightInfo xFight;
		while(tempStage <= 4){
			xFight = getStageBattleInfo(tempStage);
			if(xFight.getAimteamid() > 0){
				hasTeamIds.add(xFight.getAimteamid());
			}
			
			tempStage++;
		}
		tempTeamIds.removeAll(hasTeamIds);
		
		// This local hides the field teamId; from here on the name means the chosen opponent.
		long teamId = getARandomAimTeam(tempTeamIds, stageId);
		if(teamId <= 0){
			return teamId;
		}
		
		// Only this team's entry is written; the chosen team's own entry for the stage is not set
		// here.
		xFightInfo.setAimteamid(teamId);
		return teamId;
	}
	/*
	取第一支该阶段还没有对阵队伍的战队
	*/
	private long getARandomAimTeam(List<Long> teamIds, int stageId){
		// Not random: returns the first candidate, in list order, whose own entry for this stage
		// has no opponent. Each candidate is loaded read-only. Returns 0 when the list is empty or
		// every candidate already has an opponent.
		for(long teamId : teamIds){
			CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(teamId, true);
			if(crossTeam.getStageAimTeamId(stageId) > 0){
				continue;
			}
			
			return teamId;
		}
		
		return 0;
	}
	/*
	设置应对战队ID
	*/
	public void setStageAimTeamId(int stageId, long teamId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		// An existing opponent is never overwritten; the call logs an error and returns.
		if(xFightInfo.getAimteamid() > 0){
			CrossPvpManager.logger.error("CrossPvpTeam.setStageAimTeamId: 设置对战战队id时已经存在！！！stageId=" + stageId + "teamName=" + getTeamNameWithServer());
			return;
		}
		xFightInfo.setAimteamid(teamId);
	}
	/*
	开服时重置战队信息
	*/
	public void resetFightInfoOnSeverOpen(long now){
		// Entries in status 0 are skipped. Prepared and fighting entries lose their preparer and
		// timer key and go back to idle, with their start time set to now.
		for(PreCrossFightInfo xFightInfo : xTeamInfo.getFightinfos().values()){
			if(0 == xFightInfo.getFightstatus()){
				continue;
			}
			xFightInfo.setMyteamleader(0);
			xFightInfo.setPreparefuture(0);
			xFightInfo.setStarttime(now);
			
			if(1 == xFightInfo.getFightstatus()){//准备中的交战数设置为未开始状态
				// Takes back the finish and win that onMyTeamPrepare counted in advance; e.g.
				// finish 3 and win 2 become 2 and 1.
				setStageFinishNum(xFightInfo, xFightInfo.getFinishnum() - 1);
				setStageWinNum(xFightInfo, xFightInfo.getWinnum() - 1);
			}
			xFightInfo.setFightstatus(0);
		}
	}
	/*
	开始本战队进入可准备状态的倒计时
	*/
	public void startCanPrepareTimer(AbCrossPvpStageConfig curStage, long aimTeamId, long prepareDelay){
		int stageId = curStage.getStageId();
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		
		//主要防止可准备状态定时器重复开启，故清理已经存在的
		tryStopNotifyFuture(xFightInfo);
		
		// The timer parameters carry both team ids and the stage, so the callback can find both
		// sides.
		CrossPvpTimer timer = new CrossPvpTimer(CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Fight_Can_Prepare);
		PreCrossTimerParams timerParams = new PreCrossTimerParams();
		timer.setParams(timerParams);
		timerParams.setMyTeamId(teamId);
		timerParams.setAimTeamId(aimTeamId);
		timerParams.setStageId(stageId);
		
		// Window end is KUAFU_BATTLE_READY_TIME seconds after the stage's prepare start, which is
		// the stored start time or, if none is set, the config start; e.g. ready time 60 and start
		// 1,000,000 ms give an end of 1,060,000 ms.
		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
		long prepareStartTime = getPrepareStartTime(stageId, curStage.getStartTime());
		timerParams.setEndTime(maxPrepareTime + prepareStartTime);
		
		// A delay of zero or less is replaced by one second.
		if(prepareDelay <= 0){
			prepareDelay = 1000L;
		}
		// Repeats every 300000 ms (five minutes) until tryStopNotifyFuture cancels it.
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(timer, prepareDelay, 
				300000L, TimeUnit.MILLISECONDS);
		TimerFuture xTimerFuture = Pod.newTimerFuture();
		// The future lives in the Timerfutures table and only its key is stored on the stage
		// entry; tryStopNotifyFuture needs that key to find and cancel it.
		long newFutureKey = Timerfutures.insert(xTimerFuture);
		xTimerFuture.setFuture(future);
		
		xFightInfo.setPreparefuture(newFutureKey);
	}
	/*
	开始通知对方的定时器
	*/
	public void startNotifyAimTimer(int stageId, long aimTeamId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		
		//主要防止可准备状态定时器重复开启，故清理已经存在的
		tryStopNotifyFuture(xFightInfo);
		
		CrossPvpTimer timer = new CrossPvpTimer(CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Fight_Prepared);
		PreCrossTimerParams timerParams = new PreCrossTimerParams();
		timer.setParams(timerParams);
		timerParams.setMyTeamId(teamId);
		timerParams.setAimTeamId(aimTeamId);
		timerParams.setStageId(stageId);
		
		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
		// Unlike startCanPrepareTimer, the end is measured straight from the entry's stored start
		// time, which onMyTeamPrepare has just set to now.
		timerParams.setEndTime(maxPrepareTime + xFightInfo.getStarttime());
		
		// First run after one second, then every five minutes.
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(timer, 1000L, 
				300000L, TimeUnit.MILLISECONDS);
		TimerFuture xTimerFuture = Pod.newTimerFuture();
		long newFutureKey = Timerfutures.insert(xTimerFuture);
		xTimerFuture.setFuture(future);
		
		xFightInfo.setPreparefuture(newFutureKey);
	}
	/*
	指定阶段没有对应队伍，或者本队已经没有对战队伍处理
	*/
	public void onNoAimTeamExist(int stageId){
		int maxPvpNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		//查询本队该阶段是否已完成的对战数已经达到最大值，已达到最大值，表明已经处理后
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		// A finish count already at the maximum means this stage was settled before, so every call
		// after the first does nothing.
		if(xFightInfo.getFinishnum() >= maxPvpNum){
			return;
		}
		
		//队伍自动晋级处理
		CommonUtil.executeProcedure(new PCrossPvpStageAllBattleEnd(teamId, 0L, stageId));
		//刷新战队信息
		CommonUtil.executeProcedure(new PCrossPvpRefreshTeamInfos(Arrays.asList(new Long[]{teamId})));
		// Setting the finish count to the cap is what makes the guard above stop later calls;
		// setting wins to the cap gives the stage full score.
		setStageFinishNum(xFightInfo, maxPvpNum);
		setStageWinNum(xFightInfo, maxPvpNum);//胜利场设置为最大值，表明这场不用再交战了
		
		// The group-stage message is the default. Knockout stages before the final wrap the team
		// name with stage names, giving [current stage, team, next stage].
		int msgId = CrossPvpMsgManager.BROADCAST_ON_GROUP_NO_AIM;
		List<String> params = Message.getStringList(getTeamNameWithServer());
		if(CrossPvpManager.isNotFinalKnockOutStage(stageId)){//未进入决赛
			msgId = CrossPvpMsgManager.BROADCAST_ON_KNOCKOUT_NO_AIM;
			CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
			AbCrossPvpStageConfig curStage = curConfig.getStageConfigById(stageId);
			// Requires the current config to have an entry for stageId + 1 whenever this is a
			// knockout stage before the final.
			AbCrossPvpStageConfig nextStage = curConfig.getStageConfigById(stageId + 1);
			params.add(0, curStage.getStageName());
			params.add(nextStage.getStageName());
		}else if(CrossPvpManager.isFinalStage(stageId)){//进入决赛
			msgId = CrossPvpMsgManager.BROADCAST_ON_FINAL_NO_AIM;
		}
		CrossMessage.broadcastMsgNotify(msgId, params);
		
		if(CrossPvpManager.isFinalStage(stageId)){
			//补刷三次
			CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_FINAL_BATTLE_WIN, params);
			CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_FINAL_BATTLE_WIN, params);
			CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_FINAL_BATTLE_WIN, params);
		}
	}
	/*
	对战超时
	*/
	public void onPvpTimeout(int stageId, long now){
		// A timed-out match counts as finished but not won; the next window opens
		// KUAFU_BATTLE_REST_TIME seconds after now, e.g. a rest of 120 gives now + 120000 ms.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		
		//超时计入已完成场次
		setStageFinishNum(xFightInfo, xFightInfo.getFinishnum() + 1);
		xFightInfo.setFightstatus(0);
		
		long maxRestTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_REST_TIME") * 1000L;
		xFightInfo.setStarttime(now + maxRestTime);
	}
	/*
	准备超时(持续到了准备时间结束时间)
	*/
	public boolean onPrepareTimeout(int stageId, long lastPrepareEndTime){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		
		// The next window is measured from the end of the last window, not from now.
		long maxRestTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_REST_TIME") * 1000L;
		long nextPrepareTime = lastPrepareEndTime + maxRestTime;
		xFightInfo.setStarttime(nextPrepareTime);
		
		// If the status is 1 or 2, nothing is added and the status returns to 0, with false
		// returned. In status 1 the round was already counted by onMyTeamPrepare.
		if(isStageBattleInitial(stageId)){//本方未准备，本轮计为已完成
			setStageFinishNum(xFightInfo, xFightInfo.getFinishnum() + 1);
			return true;
		}
		xFightInfo.setFightstatus(0);
		
		return false;
	}
	/*
	获取随机积分
	*/
	public int getRandomBattleScore(){
		// Sums the adjusted win counts of stages 1 to 4, so a win counted in advance for a
		// prepared stage is left out; e.g. wins 2, 3, 1, 0 with stage 2 prepared give 2+2+1+0 = 5.
		int totalScore = 0;
		for(int stageId = 1; stageId <= 4; stageId++){
			totalScore += getBattleStageScore(stageId);
		}
		
		return totalScore;
	}
	/*
	指定阶段整个大轮次对战信息是否已经结束
	*/
	public boolean isStageAllBattleEnd(int stageId){
		//先判断当前时间的配置是否存在，不存在表示已经没有开启跨服竞技场了，已经结束了
		CrossPvpConfig curConfig = CrossPvpManager.getAllCurCrossPvpConfig();
		if(null == curConfig){
			return true;
		}
		//获取本阶段的配置表
		AbCrossPvpStageConfig stageConf = curConfig.getStageConfigById(stageId);
		if(null == stageConf){
			return true;
		}
		// The checks run in order: missing config, before start, after end, still active, then the
		// match counts.
		long now = WorldTime.getInstance().getTimeInMillis();
		//未达到开启时间，认为是没结束
		if(now < stageConf.getStartTime()){
			return false;
		}
		//已经超过结束时间了，认为已经结束了
		if(now > stageConf.getEndTime()){
			return true;
		}		
		//当前处在开启时间和结束时间中间段，判断是否已经交战完毕了
		//已经开始了，判断是否在交战了
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		// Status 1 or 2 means a match is still open, so the stage cannot be over yet.
		if(!isStageBattleInitial(stageId)){//不为初始化状态，表明当前的交战还没了
			return false;
		}
		int maxBattleNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		int finishNum = xFightInfo.getFinishnum();
		if(finishNum >= maxBattleNum){//已完成的交战次数已经达到最大次数，表明已经完成了
			return true;
		}
		//非淘汰赛阶段，表明没交战完
		int knockOutMaxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_WIN_NUM");
		int winNum = xFightInfo.getWinnum();
		if(CrossPvpManager.isKnockOutStage(stageId) && (winNum >= knockOutMaxNum
				|| finishNum - winNum >= knockOutMaxNum)){//胜利场次数已经达到最大值或者失败场次数已经达到最大值
			return true;
		}
		
		return false;
	}
	/*
	一整场战斗结束时的处理
	*/
	public void onStageBattleEnd(int stageId, boolean isWin){
		// Counts one finished match, plus one win if won, returns the stage to idle, clears the
		// preparer and opens the next window after the rest time from the current world time.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		setStageFinishNum(xFightInfo, xFightInfo.getFinishnum() + 1);
		xFightInfo.setFightstatus(0);
		xFightInfo.setMyteamleader(0);
		
		long restTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_REST_TIME") * 1000L;
		xFightInfo.setStarttime(WorldTime.getInstance().getTimeInMillis() + restTime);
		
		if(isWin){
			setStageWinNum(xFightInfo, xFightInfo.getWinnum() + 1);
		}
	}
	
	/*
	获取战队准备者ID
	*/
	public long getPrepareLeaderId(int stageId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		return xFightInfo.getMyteamleader();
	}
	/*
	设置战队准备者ID
	*/
	public void setPrepareLeaderId(int stageId, long leaderId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setMyteamleader(leaderId);
	}
	/*
	我方先准备处理
	*/
	public void onMyTeamPrepare(long myLeaderId, long aimCrossTeamId, int stageId, long now){
		// Sets status 1 and counts the pending match as finished and won in advance.
		// onBothTeamPrepare(true) takes both back if the opponent also prepares; on a prepare
		// timeout they stay.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setFightstatus(1);
		
		//设置对战队伍ID、我方准备者ID和开始时间，先记上一场完成和胜利
		xFightInfo.setAimteamid(aimCrossTeamId);
		xFightInfo.setMyteamleader(myLeaderId);
		xFightInfo.setStarttime(now);
		
		setStageFinishNum(xFightInfo, xFightInfo.getFinishnum() + 1);
		setStageWinNum(xFightInfo, xFightInfo.getWinnum() + 1);
		
		// The can-prepare timer is cancelled before the notify timer replaces it;
		// startNotifyAimTimer's own stop then finds no key.
		tryStopNotifyFuture(xFightInfo);
		
		//此处启动的通知对方准备的定时器
		startNotifyAimTimer(stageId, aimCrossTeamId);
	}
	
	/*
	对方先准备处理
	*/
	public void onAimTeamPrepare(long aimCrossTeamId, int stageId, long now){
		// Status and counters stay unchanged; only the opponent, the start time and the timer are
		// touched.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		
		//记录对方队伍ID和开始时间
		xFightInfo.setAimteamid(aimCrossTeamId);
		xFightInfo.setStarttime(now);
		
		//停止我方已经启动的准备定时器
		tryStopNotifyFuture(xFightInfo);
	}
	/*
	尝试停止已经开启的通知对方状态的定时器
	*/
	private void tryStopNotifyFuture(PreCrossFightInfo xFightInfo){
		// A key of 0 or less means no timer is stored; if the key has no table row, the stored key
		// is left as it is.
		long futureKey = xFightInfo.getPreparefuture();
		if(futureKey <= 0){
			return;
		}
		
		TimerFuture xFuture;
		xFuture = Timerfutures.get(futureKey);
		if(null == xFuture){
			return;
		}
		
		// cancel(true) also interrupts a run in progress; the row is removed so the same key
		// cannot be cancelled twice.
		xFightInfo.setPreparefuture(0);
		xFuture.getFuture().cancel(true);
		Timerfutures.remove(futureKey);
	}
	/*
	双方队伍战斗处理
	*/
	public void onBothTeamPrepare(boolean myFirst, int stageId){
		// Status 2 means the fight is under way. Only the side that prepared first had counts
		// added, so only it subtracts them; e.g. finish 2 and win 2 go back to 1 and 1.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setFightstatus(2);
		
		if(myFirst){//自己先，撤销准备时预先记上的完成和胜利场次
			setStageFinishNum(xFightInfo, xFightInfo.getFinishnum() - 1);
			setStageWinNum(xFightInfo, xFightInfo.getWinnum() - 1);
		}
		
		tryStopNotifyFuture(xFightInfo);
	}
	/*
	某阶段的对战超时
	*/
	public void onStageTimeOut(int stageId){
		// Forces the finish count to the cap and leaves wins alone. A team in status 1 goes back
		// to idle and its members lose the prepare buff; status 2 is kept.
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		int maxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		setStageFinishNum(xFightInfo, maxNum);
		if(1 == xFightInfo.getFightstatus()){
			xFightInfo.setFightstatus(0);
			//移除队伍成员的对战准备BUFF
			for(long memId : getMemberIdList()){
				BuffAgent buffRole = new BuffRoleImpl(memId, false);
				Result result = buffRole.removeCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
				// A failed removal is only logged, and the remaining members are still processed.
				if(!result.isSuccess()){
					CrossPvpManager.logger.error("当前阶段强制结束时，对战准备BUFF删除失败！roleId=" + memId + ", stageId=" + stageId);
				}
			}
		}
	}
	
	/*
	角色处理请求押注事宜，先校验处理，校验过了发送给跨服组
	return true=表示这里处理没有失败，不表示后面跨服组都成功了
	*/
	public boolean roleRequestBet(long betRoleId, byte stageId, int money){
		//先校验基础条件
		int minMoney = EnumerManager.getIntegerValue("FENGSHEN_GUESS_TOKEN_MIN");
		// Stakes below FENGSHEN_GUESS_TOKEN_MIN are refused without a log entry.
		if(money < minMoney){
			return false;
		}
		
		int minLevel = EnumerManager.getIntegerValue("FENGSHEN_GUESS_LEVEL_MIN");
		if(PropRole.getPropRole(betRoleId, false).getLevel() < minLevel){
			CrossPvpManager.logger.error("CrossPvpTeam.roleRequestBet投注玩家登录过低，roleId=" + betRoleId + ", stageId=" + stageId 
					+ ", teamName=" + getTeamNameWithServer());
			return false;
		}
		
		Prop3Role p3Role = Prop3Role.getPropRole(betRoleId, false);
		// Prop3Role decides whether this role may bet on this team; a false result ends the
		// request.
		if(!p3Role.onBetOneCrossPvpTeam(teamId)){
			return false;
		}

		//扣押注数量
		if(money != p3Role.delFengshenScoreNum(money, ItemFromEnum.FengshenScore_Bet_Del, true)){
			return false;
		}
		// The round is chosen by getCurTeamBetInfo, which may create the round entry.
		PreCrossTeamBetInfo xTeamBetInfo = getCurTeamBetInfo(stageId);
		PreCrossRoleBet xRoleBet = xTeamBetInfo.getRolebets().get(betRoleId);
		int hasBetMoney = null == xRoleBet ? 0 : xRoleBet.getNum();
		
		//不能超过最大押注数量上限
		int maxMoney = EnumerManager.getIntegerValue("FENGSHEN_GUESS_LIMITMAX");
		// The cap is per role, team and round and counts earlier stakes; e.g. cap 1000 with 800
		// already staked refuses 300, and the message gets 1000 and 200 as parameters.
		if(hasBetMoney + money > maxMoney){
			Message.psendMsgNotifyWhileRollback(betRoleId, 163525, 
					Message.getStringList(maxMoney, (maxMoney - hasBetMoney)));
			return false;
		}
		
		/*记录玩家押注日志*/
		LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.logWhileCommit(betRoleId, money, hasBetMoney,
            		getTeamNameWithServer(), stageId,  xTeamBetInfo.getRound(), xTeamBetInfo.getTotalnum(),
            		LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType.ReqBet); 
		
		//发送给跨服组再次校验
		CSBetCrossPvpTeam send = new CSBetCrossPvpTeam();
		send.betroleid = betRoleId;
		send.stageid = stageId;
		send.teamid = teamId;
		send.money = money;
		CrossManager.sendToCrossGs(send);
		
		return true;
	}

	/*
	角色押注成功后跨服组操作
	*/
	public boolean onRoleBetSuccess(long betRoleId, int money, byte stageId){
		if(money <= 0){
			return false;
		}
		
		// Runs only on the cross server and only for a positive amount.
		if(!CrossManager.isCrossServer()){
			return false;
		}
		
		PreCrossTeamBetInfo xTeamBetInfo = getCurTeamBetInfo(stageId);
		//战队总押注数量加押注
		int totalNum = xTeamBetInfo.getTotalnum() + money;
		xTeamBetInfo.setTotalnum(totalNum);
		
		//获取角色押注信息，增加押注注数
		PreCrossRoleBet xRoleBet = xTeamBetInfo.getRolebets().get(betRoleId);
		if(null == xRoleBet){
			xRoleBet = Pod.newPreCrossRoleBet();
			xTeamBetInfo.getRolebets().put(betRoleId, xRoleBet);
		}
		
		xRoleBet.setNum(xRoleBet.getNum() + money);
		
		//把本轮最新押注数据广播给跨服组内各服
		SSBetCrossPvpTeam send = new SSBetCrossPvpTeam();
		send.betroleid = betRoleId;
		send.stageid = stageId;
		// Conv.toByte takes the round into byte range; getCurTeamBetInfo keeps rounds at or below
		// KUAFU_BATTLE_NUM.
		send.round = Conv.toByte(xTeamBetInfo.getRound());
		send.teamid = teamId;
		// The whole round record, with every role's stake, is marshalled, so receivers replace
		// their copy instead of applying a delta.
		Octets marStream = xTeamBetInfo.marshal(new OctetsStream());
		send.teambetdata = marStream;
		CrossClient.getInstance().broadcastMyGroup(send);
		
		/*记录玩家押注日志*/
        LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.logWhileCommit(betRoleId, money, xRoleBet.getNum(),
            		getTeamNameWithServer(), stageId, xTeamBetInfo.getRound(), xTeamBetInfo.getTotalnum(),
            		LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType.BetSucc);
        
		return true;
	}
	/*
	获取当前轮次战队的竞猜信息
	*/
	private PreCrossTeamBetInfo getCurTeamBetInfo(int stageId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		// Rounds start at 1: with 2 matches finished, round 3 is open. A prepared team has already
		// counted its pending match and an ended stage has none, so both step back one. Values
		// above KUAFU_BATTLE_NUM are clamped and logged.
		int curRound = xFightInfo.getFinishnum() + 1;
		if(1 == xFightInfo.getFightstatus() || isStageAllBattleEnd(stageId)){
			curRound--;
		}
		int maxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		if(curRound > maxNum){
			curRound = maxNum;
			CrossPvpManager.logger.error("获取战队的竞猜信息时，参数越界，round=" + curRound + ", stageId=" + stageId
					 + ", teamName=" + getTeamNameWithServer());
		}
		
		PreCrossTeamBetInfo xTeamBetInfo = xFightInfo.getBetinfos().get(curRound);
		if(null == xTeamBetInfo){
			xTeamBetInfo = Pod.newPreCrossTeamBetInfo();
			xTeamBetInfo.setRound(curRound);
			xFightInfo.getBetinfos().put(curRound, xTeamBetInfo);
		}
		
		return xTeamBetInfo;
	}
	/*
	获取战队竞猜信息(round<=0表示取当前轮次)
	*/
	private PreCrossTeamBetInfo getTeamBetInfo(int stageId, int round){
		// A round of 0 or less means the current round; a round above the cap throws, whereas
		// getCurTeamBetInfo clamps.
		if(round <= 0){
			return getCurTeamBetInfo(stageId);
		}
		
		int maxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		if(round > maxNum){
			throw new RuntimeException("获取战队的竞猜信息时，参数越界，round=" + round + ", stageId=" + stageId 
					+ ", teamName=" + getTeamNameWithServer());
		}
		
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		PreCrossTeamBetInfo xTeamBetInfo = xFightInfo.getBetinfos().get(round);
		if(null == xTeamBetInfo){
			xTeamBetInfo = Pod.newPreCrossTeamBetInfo();
			xTeamBetInfo.setRound(round);
			xFightInfo.getBetinfos().put(round, xTeamBetInfo);
		}
		
		return xTeamBetInfo;
	}

	/*
	更新战队竞猜信息(游戏服GS从战队组接收到最新队伍竞猜信息处理)
	*/
	public boolean updateTeamBet(SSBetCrossPvpTeam p){
		// Runs only on a game server, as CrossManager.checkGs enforces.
		CrossManager.checkGs();
		PreCrossFightInfo xFighteInfo = getStageBattleInfo(p.stageid);
		PreCrossTeamBetInfo xTeamBet = Pod.newPreCrossTeamBetInfo();
		try {
			// A fresh record is filled from the broadcast bytes and replaces any stored entry for
			// that round, so the cross server's copy always wins.
			xTeamBet.unmarshal(new OctetsStream(p.teambetdata));
		} catch (MarshalException e) {
			CrossPvpManager.logger.error("广播的战队最新下注数据异常，teamName=" + getTeamNameWithServer() + ", pdata=" + p);
			e.printStackTrace();
			return false;
		}
		xFighteInfo.getBetinfos().put((int)p.round, xTeamBet);
		
		//先校验此人是否在本服，不是在本服不属于本服玩家押注，直接返回即可
		int betRoleServerId = CrossManager.calServerId(p.betroleid);
		if(ConfigManager.getGsZoneId() == betRoleServerId){
			Procedure.pexecuteWhileCommit(new PCrossPvpMatchTeams(p.betroleid, 0, Conv.toByte(1)));
		}
		
		return true;
	}
	/*
	获取某方在某个阶段某轮竞猜的押注总额(包含系统押注)
	*/
	public int getStageBetTotalMoney(int stageId, int round){
		// Adds the players' total for the round to a system bet, which is looked up by stage and
		// by the team's best member rank from the last season.
		int sysBet = CrossPvpManager.getStageSysBetMoney(stageId, getLastTeamHighestRank());
		PreCrossTeamBetInfo xTeamBet = getTeamBetInfo(stageId, round);
		return xTeamBet.getTotalnum() + sysBet;
	}
	/*
	某阶段对阵超时
	*/
	public void dealBetOnTimeOut(int stageId, int round, boolean forceEnd){
		// dealstatus marks the round as settled, so whichever of the three settlement methods runs
		// first is the only one that pays out that round.
		PreCrossTeamBetInfo xTeamBet = getTeamBetInfo(stageId, round);
		if(xTeamBet.getDealstatus()){
			return;
		}
		xTeamBet.setDealstatus(true);
		
		//返还押注(要发送给真实各个押注者)
		SSReturnCrossPvpBet send = new SSReturnCrossPvpBet();
		send.stageid = Conv.toByte(stageId);
		send.round = Conv.toByte(xTeamBet.getRound());
		// Return type -2 for a forced end and 0 otherwise; each bettor gets back exactly their
		// stake.
		send.returntype = Conv.toByte(forceEnd ? -2 : 0);
		send.teamid = teamId;
		for(Map.Entry<Long, PreCrossRoleBet> entry : xTeamBet.getRolebets().entrySet()){
			long roleId = entry.getKey();
			int betMoney = entry.getValue().getNum();
			
			send.returninfos.put(roleId, betMoney);
		}
		
		CrossClient.getInstance().broadcastMyGroup(send);
	}
	/*
	某阶段对阵胜利处理
	*/
	public void dealBetOnBattleWin(int stageId, int round, int loseTotalMoney){
		PreCrossTeamBetInfo xTeamBet = getTeamBetInfo(stageId, round);
		if(xTeamBet.getDealstatus()){
			return;
		}
		xTeamBet.setDealstatus(true);
		// The winner's pool includes the system bet. If the pool is 0 or less, the round is still
		// marked settled but nothing is sent.
		int winTotalMoney = getStageBetTotalMoney(stageId, round);
		if(winTotalMoney <= 0){
			return;
		}
		
		//返还押注(要给发送给真实各个押注者)
		SSReturnCrossPvpBet send = new SSReturnCrossPvpBet();
		send.stageid = Conv.toByte(stageId);
		send.round = Conv.toByte(xTeamBet.getRound());
		send.returntype = 1;
		send.teamid = teamId;
		
		//赔率的算法(计算结果有可能超过int值，故要按double来计算)
		double rate = 1.0D * (loseTotalMoney + winTotalMoney) / winTotalMoney;
		
		for(Map.Entry<Long, PreCrossRoleBet> entry : xTeamBet.getRolebets().entrySet()){
			long roleId = entry.getKey();
			int winMoney = Conv.toInt(rate * entry.getValue().getNum());
			
			send.returninfos.put(roleId, winMoney);
		}
		
		CrossClient.getInstance().broadcastMyGroup(send);
	}
	/*
	对阵失败的处理
	*/
	public void dealBetOnBattleLose(int stageId, int round){
		PreCrossTeamBetInfo xTeamBet = getTeamBetInfo(stageId, round);
		if(xTeamBet.getDealstatus()){
			return;
		}
		xTeamBet.setDealstatus(true);
		
		//通知各个押注者(返还数量为0)
		SSReturnCrossPvpBet send = new SSReturnCrossPvpBet();
		send.stageid = Conv.toByte(stageId);
		send.round = Conv.toByte(xTeamBet.getRound());
		// Return type -1, with an amount of 0 listed for each bettor.
		send.returntype = -1;
		send.teamid = teamId;
		
		for(Map.Entry<Long, PreCrossRoleBet> entry : xTeamBet.getRolebets().entrySet()){
			send.returninfos.put(entry.getKey(), 0);
		}
		
		CrossClient.getInstance().broadcastMyGroup(send);
	}
	/*
	获取战队在某轮的总押注数量(不含系统押注)
	*/
	public int getTeamBetTotal(int stageId, int round){
		PreCrossTeamBetInfo xTeamBet = getTeamBetInfo(stageId, round);
		
		return xTeamBet.getTotalnum();
	}
	/*
	获取角色在某支队伍对战中押注数量
	*/
	public int getRoleBetTotal(long roleId, int stageId, int round){
		PreCrossTeamBetInfo xTeamBet = getTeamBetInfo(stageId, round);
		PreCrossRoleBet xRoleBet = xTeamBet.getRolebets().get(roleId);
		
		return null == xRoleBet ? 0 : xRoleBet.getNum();
	}
	/*
	获取指定阶段的战队对战信息
	*/
	private PreCrossFightInfo getStageBattleInfo(int stageId){
		// Creates and stores an empty entry the first time a stage is accessed, so callers always
		// get an entry and even plain reads can add to the record.
		PreCrossFightInfo xFightInfo = xTeamInfo.getFightinfos().get(stageId);
		if(null == xFightInfo){
			xFightInfo = Pod.newPreCrossFightInfo();
			xTeamInfo.getFightinfos().put(stageId, xFightInfo);
		}
		
		return xFightInfo;
	}
	/*
	获取指定阶段战队交战状态
	*/
	public int getStageBattleStatus(int stageId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		return xFightInfo.getFightstatus();
	}
	/*
	指定的配置是否是休战期
	*/	
	public boolean isInRestTime(AbCrossPvpStageConfig stageConf, long now){
		// Before the prepare start the team is resting; onStageBattleEnd and the timeout handlers
		// push that start forward by the rest time.
		long prepareStartTime = getPrepareStartTime(stageConf.getStageId(), stageConf.getStartTime());
		return now < prepareStartTime;
	}

	
	/*
	指定阶段是否正在交战
	*/
	public boolean isStageBattleDoing(int stageId){
		return 2 == getStageBattleStatus(stageId);
	}
	/*
	指定阶段是否准备状态了
	*/
	public boolean isStageBattlePrepared(int stageId){
		return 1 == getStageBattleStatus(stageId);
	}
	/*
	指定阶段是否是未准备状态
	*/
	public boolean isStageBattleInitial(int stageId){
		return 0 == getStageBattleStatus(stageId);
	}
	/*
	某阶段的已交战次数
	*/
	public int getBattleFinishNum(int stageId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		int finishNum = xFightInfo.getFinishnum();
		// Leaves out the pending match that onMyTeamPrepare counted in advance.
		if(isStageBattlePrepared(stageId)){
			finishNum --;
		}
		
		return finishNum;
	}
	/*
	某阶段的战队积分
	*/
	public int getBattleStageScore(int stageId){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		int winNum = xFightInfo.getWinnum();
		if(isStageBattlePrepared(stageId)){
			winNum --;
		}
		return winNum;
	}
	/*
	获取准备开始时间
	*/
	public long getPrepareStartTime(int stageId, long confStartTime){
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		// A stored start of 0 or less means the team has no schedule of its own yet, so the config
		// start is used.
		if(xFightInfo.getStarttime() <= 0){
			return confStartTime;
		}
		
		return xFightInfo.getStarttime();
	}
	/*
	获取战队的简单信息
	*/
	public CrossPvpSimpleTeamInfo toSimpleTeamInfo(int stageId){
		CrossPvpSimpleTeamInfo simpleInfo = new CrossPvpSimpleTeamInfo();
		simpleInfo.serverid = getServerId();
		simpleInfo.servername = getServerName();
		
		simpleInfo.commoninfo.teamid = teamId;
		simpleInfo.commoninfo.teamname = xTeamInfo.getName();

		//不在初始状态时取本阶段的准备者ID，否则取队长ID
		long leaderId = getLeaderId();
		// In status 1 or 2 the stage's preparer, set in onMyTeamPrepare, is shown instead of the
		// team leader.
		if(!isStageBattleInitial(stageId)){
			leaderId = getPrepareLeaderId(stageId);
		}
		simpleInfo.commoninfo.leaderid = leaderId;
		
		simpleInfo.commoninfo.curscore = getRandomBattleScore();
		// Knockout stages show only that stage's wins; other stages show the total over all four
		// stages.
		if(CrossPvpManager.isKnockOutStage(stageId)){
			simpleInfo.commoninfo.curscore = getBattleStageScore(stageId);
		}
		
		// -1 selects the current round.
		simpleInfo.commoninfo.betmoney = getStageBetTotalMoney(stageId, -1);
		simpleInfo.commoninfo.lasthighestrank = getLastTeamHighestRank();
		
		return simpleInfo;
	}
	/*
	获取战队跨服竞技场对战的简单信息
	*/
	public CrossPvpMatchInfo getCrossPvpMatchInfo(int stageId){
		CrossPvpMatchInfo matchInfo = new CrossPvpMatchInfo();
		matchInfo.teamsimpleinfo = toSimpleTeamInfo(stageId);
		matchInfo.winnum = Conv.toByte(getBattleStageScore(stageId));
		// state keeps its default unless the team is prepared.
		if(isStageBattlePrepared(stageId)){
			matchInfo.state = 1;
		}
		matchInfo.leadershape = Properties.selectShape(matchInfo.teamsimpleinfo.commoninfo.leaderid);
		
		return matchInfo;
	}
	/*
	获取跨服竞技场战队信息
	*/
	public SRepPreCrossTeamInfo toProtocol(){
		SRepPreCrossTeamInfo send = new SRepPreCrossTeamInfo();
		send.teamname = getTeamNameWithServer();
		send.totalpower = getTeamTotalPower();
		// Off the cross server the stored total power is sent; on it the power is recomputed from
		// the member list.
		if(CrossManager.isCrossServer()){//跨服才计算战力
			send.totalpower = PreCrossRankManager.getTeamTotalPower(getMemberIdList());
		}
		
		for(long memId : getMemberIdList()){
			PreCrossTeamMemberInfo memInfo = new PreCrossTeamMemberInfo();
			memInfo.isleader = Conv.toByte(isTeamLeader(memId) ? 1 : 0);
			
			memInfo.roleinfo.roleid = memId;
			memInfo.roleinfo.level = Properties.selectLevel(memId);
			memInfo.roleinfo.school = Properties.selectSchool(memId);
			memInfo.roleinfo.rolepower = Properties.selectRolezonghemaxscore(memId);
			memInfo.roleinfo.rolename = Properties.selectRolename(memId);
			memInfo.roleinfo.shap = Properties.selectShape(memId);
			
			send.members.add(memInfo);
		}
		
		return send;
	}
	
	/*
	获取战队ID
	*/
	public long getTeamId(){
		return teamId;
	}
	
	/*
	设置队长
	*/
	public void setLeaderId(long leaderId){
		xTeamInfo.setLeaderid(leaderId);
	}
	/*
	获取队长
	*/
	public long getLeaderId(){
		return xTeamInfo.getLeaderid();
	}
	/*
	是否是队长
	*/
	public boolean isTeamLeader(long roleId){
		return xTeamInfo.getLeaderid() == roleId;
	}
	/*
	获取队伍内玩家数量
	*/
	public int getTeamNum(){
		return xTeamInfo.getMembers().size();
	}
	/*
	设置战队名称
	*/
	public void setTeamName(String name){
		xTeamInfo.setName(name);
	}
	
	/*
	获取战队名称，带服务器名称
	*/
	public String getTeamNameWithServer(){
		// Built as server name, the FENGSHEN_BATTLE_SYMBOL_2 separator, then the team name.
		StringBuffer tempName = new StringBuffer(getServerName());
		tempName.append(EnumerManager.getStringValue("FENGSHEN_BATTLE_SYMBOL_2"));
		tempName.append(xTeamInfo.getName());
		
		return tempName.toString();
	}
	/*
	获取战队名称，不带服务器名称
	*/
	public String getTeamNameNoServer(){
		return xTeamInfo.getName();
	}
	
	/*
	设置服务器ID
	*/
	public void setServerId(int serverId){
		xTeamInfo.setServerid(serverId);
	}
	/*
	获取服务器ID
	*/
	public int getServerId(){
		return xTeamInfo.getServerid();
	}
	/*
	获取服务器名称
	*/
	public String getServerName(){
		return CrossManager.getServerNameById(getServerId());
	}
	
	/*
	gm手工清除交战信息
	*/
	public void gmClearFightInfos(int stageId){
		// A stageId of 0 or less drops every stage entry, and the resets below then act on a new
		// entry for that same key; bet records on a kept entry are not touched.
		if(stageId <= 0){
			xTeamInfo.getFightinfos().clear();
		}
		PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setAimteamid(0);
		xFightInfo.setFightstatus(0);
		setStageFinishNum(xFightInfo, 0);
		xFightInfo.setMyteamleader(0);
		xFightInfo.setPreparefuture(0);
		xFightInfo.setStarttime(0);
		setStageWinNum(xFightInfo, 0);
	}
	/**
	 * Clamps only from above, to KUAFU_BATTLE_NUM; values below zero pass through unchanged.
	 */
	private void setStageWinNum(PreCrossFightInfo xFightInfo, int newNum){
		int maxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		xFightInfo.setWinnum(newNum > maxNum ? maxNum : newNum);
	}
	private void setStageFinishNum(PreCrossFightInfo xFightInfo, int newNum){
		int maxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		xFightInfo.setFinishnum(newNum > maxNum ? maxNum : newNum);
	}
	/*
	获取队伍总战力
	*/
	public int getTeamTotalPower(){
		return xTeamInfo.getTotalpower();
	}
	/*
	获取上一届本战队跨服竞技场最高排名名次
	*/
	public int getLastTeamHighestRank(){
		// Returns 0 when no recent rank data exists or no member has a rank; otherwise the
		// smallest rank among members, e.g. ranks 5, none and 3 give 3.
		if(null == CrossPvpManager.getRecentEndCrossPvpRoleRanks()){
			return 0;
		}
		int highestRank = Integer.MAX_VALUE;
		for(long memberId : getMemberIdList()){
			Integer memberRank = CrossPvpManager.getRecentEndCrossPvpRoleRank(memberId);
			if(null != memberRank && memberRank < highestRank){
				highestRank = memberRank;
			}
		}
		if(highestRank == Integer.MAX_VALUE){
			highestRank = 0;
		}
	
		return highestRank;
	}
}
