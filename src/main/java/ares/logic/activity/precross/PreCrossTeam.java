/*
 * Wraps one team's stored record from the Precrossteam table and drives the team through the stage
 * battles of the pre-cross contest. Each stage id maps to a fight-info bean whose status is 0 for
 * idle, 1 when this team readied alone, or 2 when fighting. Readying first adds a provisional
 * finish and win; onBothTeamPrepare or resetFightInfoOnSeverOpen take these back, and the read
 * helpers hide them while the status is 1. Repeating prepare timers run on the xdb Executor, and
 * their futures are kept in the Timerfutures table under a key stored on the fight info, so the
 * next change of state can cancel them.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.activity.precross.timer.PreCrossTimer;
import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.game.SServerCivilWarAward;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.Pod;
import xbean.PreCrossTeamInfo;
import xbean.PreCrossTeamMember;
import xbean.TimerFuture;

import xdb.Executor;
import xdb.Procedure;

import xtable.Precrossteam;
import xtable.Properties;
import xtable.Timerfutures;

public class PreCrossTeam {
	
	private long teamId;
	private PreCrossTeamInfo xPreCrossTeam;
	
	/**
	 * Private: instances come only from getPreCrossTeam, which passes in the bean it has already
	 * read for teamId.
	 */
	private PreCrossTeam(long teamId, PreCrossTeamInfo xPreCrossTeam) {
		this.teamId = teamId;
		this.xPreCrossTeam = xPreCrossTeam;
		long now = WorldTime.getInstance().getTimeInMillis();
		
		// A task flag is cleared on every load once more than one hour (60 * 60 * 1000 = 3,600,000
		// ms) has passed since the stored finish time. A finish time of 0 also clears it, because
		// now minus 0 is more than an hour.
		if (now - getTaskFinishTime() > 60 * 60 * 1000) {
			setDoingTask(false);
		}
	}
	
	/**
	 * When readonly is true the record is read through Precrossteam.select, otherwise through
	 * Precrossteam.get. In both cases a null return means no record exists for teamId.
	 */
	public static PreCrossTeam getPreCrossTeam(long teamId, boolean readonly) {
		PreCrossTeamInfo preCrossTeamBean = null;
		if (readonly) {
			preCrossTeamBean = Precrossteam.select(teamId);
		}
		else {
			preCrossTeamBean = Precrossteam.get(teamId);
		}
		if (null == preCrossTeamBean) {
			return null;
		}
		return new PreCrossTeam(teamId, preCrossTeamBean);
	}
	
	public void addNewMember(PreCrossTeamMember xTeamMember) {
		// Duplicates are dropped through the list's contains, so equality of the member bean
		// decides what counts as the same member.
		if (xPreCrossTeam.getMembers().contains(xTeamMember)) {			
			return;
		}
		xPreCrossTeam.getMembers().add(xTeamMember);
	}
	
	/**
	 * Builds a new list of role ids in stored member order, so changing the list does not change
	 * the team.
	 */
	public List<Long> getMemberIdList() {
		List<Long> result = new LinkedList<Long>();
		for (xbean.PreCrossTeamMember xMember : xPreCrossTeam.getMembers()) {
			result.add(xMember.getRoleid());
		}
		return result;
	}
	
	/**
	 * Sets every stage that was readied or fighting back to idle, with its prepare start set to
	 * now. It also clears the prepare leader and the timer key, but it does not cancel any future
	 * stored in Timerfutures.
	 */
	public void resetFightInfoOnSeverOpen(long now) {
		for (xbean.PreCrossFightInfo xFightInfo : xPreCrossTeam.getFightinfos().values()) {
			// Idle stages keep their counts and their start time.
			if (0 == xFightInfo.getFightstatus()) {
				continue;
			}
			xFightInfo.setMyteamleader(0);
			xFightInfo.setPreparefuture(0);
			xFightInfo.setStarttime(now);
			// 准备中的情况下，重置前将结束数量和胜利数量减一
			if (1 == xFightInfo.getFightstatus()) {
				xFightInfo.setFinishnum(xFightInfo.getFinishnum() - 1);
				xFightInfo.setWinnum(xFightInfo.getWinnum() - 1);
			}
			xFightInfo.setFightstatus(0);
		}
	}
	
	/**
	 * Looks up the award config by rank; if none exists, it logs an error and returns. Otherwise
	 * it mails every member, using mail 187 for rank 1 and 186 for any other rank, with the team
	 * name as the only entry under parameter key 3.
	 */
	public void sendAwardMail(int rank) {
		SServerCivilWarAward awardConfig = ConfigManager.getInstance().getConf(SServerCivilWarAward.class).get(rank);
		if (null == awardConfig) {
			PreCrossManager.logger.error("服内战奖励邮件发送失败！不存在对应排名的奖励配置。排名=" + rank + ", 战队名字=" + getTeamName());
			return;
		}
		Map<Integer, List<String>> mailParams = new HashMap<Integer, List<String>>();
		List<String> contentParams = new LinkedList<String>();
		mailParams.put(3, contentParams);
		contentParams.add(getTeamName());
		int mailId = 186;
		if (1 == rank) {
			mailId = 187;
		}
		
		for (final long memId : getMemberIdList()) {
			MailManager.getInstance().pSendWhileCommit(memId, mailId, awardConfig.awardId, mailParams);
			// For rank 1 both procedures are submitted inside the member loop. Each member gets
			// the title, and PPreCrossUpdateChampion is submitted once per member.
			if (1 == rank) {
				// 添加团队置顶称号
				CommonUtil.executeProcedure(new Procedure() {
					
					@Override
					protected boolean process() throws Exception {
						Title.changeTitle(memId, PreCrossManager.PRE_CROSS_FINAL_WINNER_TITLE, null, -1, true);
						return true;
					}
				});
				
				CommonUtil.executeProcedure(new PPreCrossUpdateChampion(null, getTeamId()));
			}
		}
	}
	
	/**
	 * Replaces any running prepare timer for the stage with a Pre_Cross_Fight_Can_Prepare timer,
	 * which first fires after prepareDelay ms and then every 5 minutes. Its end time is
	 * KUAFU_BATTLE_READY_TIME seconds after the prepare start. For example, a ready time of 60 and
	 * a stored start of 1,000,000 give an end of 1,060,000.
	 */
	public void startCanPrepareTimer(AbStageBattlePlanConfig curStage, long aimTeamId, long prepareDelay) {
		int stageId = curStage.getStageId();
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		tryStopNotifyFuture(xFightInfo);
		PreCrossTimer timer = new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Fight_Can_Prepare);
		PreCrossTimerParams timerParams = new PreCrossTimerParams();
		timer.setParams(timerParams);
		timerParams.setMyTeamId(teamId);
		timerParams.setAimTeamId(aimTeamId);
		timerParams.setStageId(stageId);
		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
		long prepareStartTime = getPrepareStartTime(stageId, curStage.getStartTime());
		timerParams.setEndTime(maxPrepareTime + prepareStartTime);
		
		// A delay of zero or less becomes a one-second delay.
		if (prepareDelay <= 0) {
			prepareDelay = 1000;
		}
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(timer, prepareDelay, 5 * 60 * 1000, TimeUnit.MILLISECONDS);
		TimerFuture xTimerFuture = Pod.newTimerFuture();
		// Only the Timerfutures key goes on the fight info; tryStopNotifyFuture later uses that
		// key to find and cancel the future.
		long newFutureKey = Timerfutures.insert(xTimerFuture);
		xTimerFuture.setFuture(future);
		xFightInfo.setPreparefuture(newFutureKey);
	}
	
	/**
	 * Schedules the same way as startCanPrepareTimer, with three differences: a
	 * Pre_Cross_Fight_Prepared timer, a fixed one-second first delay, and an end time measured
	 * from the fight info's own start time instead of the stage config.
	 */
	public void startNotifyAimTimer(int stageId, long aimTeamId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		tryStopNotifyFuture(xFightInfo);
		PreCrossTimer timer = new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Fight_Prepared);
		PreCrossTimerParams timerParams = new PreCrossTimerParams();
		timer.setParams(timerParams);
		timerParams.setMyTeamId(teamId);
		timerParams.setAimTeamId(aimTeamId);
		timerParams.setStageId(stageId);
		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
		timerParams.setEndTime(maxPrepareTime + xFightInfo.getStarttime());
		
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(timer, 1000, 5 * 60 * 1000, TimeUnit.MILLISECONDS);
		TimerFuture xTimerFuture = Pod.newTimerFuture();
		long newFutureKey = Timerfutures.insert(xTimerFuture);
		xTimerFuture.setFuture(future);
		xFightInfo.setPreparefuture(newFutureKey);
	}
	
	/**
	 * Gives the team a walkover when no opponent exists. Unless the stage has already reached
	 * KUAFU_BATTLE_NUM finished battles, it runs PPreCrossStageBattleEnd with aim team 0 and sets
	 * both the finished and won counts to that maximum, so repeat calls do nothing.
	 */
	public void onNoAimTeamExist(int stageId) {
		int maxPvpNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		if (xFightInfo.getFinishnum() >= maxPvpNum) {
			return;
		}
		CommonUtil.executeProcedure(new PPreCrossStageBattleEnd(teamId, 0, stageId));
		xFightInfo.setFinishnum(maxPvpNum);
		xFightInfo.setWinnum(maxPvpNum);
		
		// The broadcast message depends on the kind of stage. A walkover in the final stage also
		// sends the rank-1 award mail and the final-winner broadcast.
		int msgId = 162203;
		if (PreCrossRankManager.isSemiFinalStage(stageId)) {
			msgId = 162204;
		}
		else if (PreCrossRankManager.isFinalStage(stageId)) {
			msgId = 162205;
			sendAwardMail(1);
		}
		List<String> params = Message.getStringList(getTeamName());
		Message.broadcastMsgNotify(msgId, 0, params);
		if (PreCrossRankManager.isFinalStage(stageId)) {
			PreCrossManager.getInstance().broadcastFinalWinner(params);
		}
	}
	
	/**
	 * Counts the timed-out battle as finished without a win and sets the stage back to idle. The
	 * next prepare start moves to now plus KUAFU_BATTLE_REST_TIME seconds.
	 */
	public void onPvpTimeout(int stageId, long now) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setFinishnum(xFightInfo.getFinishnum() + 1);
		xFightInfo.setFightstatus(0);
		long maxRestTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_REST_TIME") * 1000L;
		xFightInfo.setStarttime(now + maxRestTime);
	}
	
	/**
	 * Moves the next prepare start to lastPrepareEndTime plus the rest time. An idle stage counts
	 * one finished battle with no win and returns true. Any other status is set back to idle and
	 * returns false; for status 1 this keeps the provisional finish and win from onMyTeamPrepare
	 * as a real win.
	 */
	public boolean onPrepareTimeout(int stageId, long lastPrepareEndTime) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		long maxRestTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_REST_TIME") * 1000L;
		long nextPrepareTime = lastPrepareEndTime + maxRestTime;
		xFightInfo.setStarttime(nextPrepareTime);
		if (isStageBattleInitial(stageId)) {
			xFightInfo.setFinishnum(xFightInfo.getFinishnum() + 1);
			return true;
		}
		xFightInfo.setFightstatus(0);
		return false;
	}
	
	/**
	 * Sums the wins of stage ids 1 to 3 through getBattleStageScore, so provisional wins are left
	 * out. Each call also creates any missing fight info for those stages.
	 */
	public int getGroupBattleScore() {
		int totalScore = 0;
		for (int stageId = 1; stageId <= 3; ++stageId) {
			totalScore += getBattleStageScore(stageId);
		}
		return totalScore;
	}
	
	/**
	 * Returns the first of stages 1 to 3 whose recorded opponent is otherTeamId, or 0 when none
	 * matches.
	 */
	public int getGroupMatchIdx(long otherTeamId) {
		for (int stageId = 1; stageId <= 3; ++stageId) {
			xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
			if (otherTeamId == xFightInfo.getAimteamid()) {
				return stageId;
			}
		}
		return 0;
	}
	
	/**
	 * Decides first by the current config's time window, then by the counts, and uses the counts
	 * only when the stage is idle; a readied or fighting stage inside its window never counts as
	 * over. Example with KUAFU_BATTLE_NUM 5 and KUAFU_BATTLE_WIN_NUM 3: 5 finished battles end any
	 * stage, while on a knockout stage 3 wins or 3 losses (finished minus won) end it early.
	 */
	public boolean isStageAllBattleEnd(int stageId) {
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		if (null == curConfig) {
			return true; // 当前没有开启跨服活动
		}
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
		AbStageBattlePlanConfig stageConf = battlePlanConf.getStageBattleById(stageId);
		if (null == stageConf) {
			return true; // 当前无对应的战斗安排
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		if (now < stageConf.getStartTime()) {
			return false; // 战斗未开始
		}
		if (now > stageConf.getEndTime()) {
			return true; // 过了这一阶段的时间
		}
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		if (!isStageBattleInitial(stageId)) {
			return false;
		}
		int maxBattleNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
		int finishNum = xFightInfo.getFinishnum();
		if (finishNum >= maxBattleNum) {
			return true;
		}
		int knockOutMaxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_WIN_NUM");
		int winNum = xFightInfo.getWinnum();
		if (PreCrossRankManager.isKnockOutStage(stageId)) {
			if (winNum >= knockOutMaxNum || (finishNum - winNum) >= knockOutMaxNum) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Records a real result: one more finished battle, one more win only when isWin, status set
	 * back to idle, prepare leader cleared, and the next prepare start set to now plus the rest
	 * time.
	 */
	public void onStageBattleEnd(int stageId, boolean isWin) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setFinishnum(xFightInfo.getFinishnum() + 1);
		xFightInfo.setFightstatus(0);
		xFightInfo.setMyteamleader(0);
		long restTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_REST_TIME") * 1000L;
		xFightInfo.setStarttime(WorldTime.getInstance().getTimeInMillis() + restTime);
		if (isWin) {
			xFightInfo.setWinnum(xFightInfo.getWinnum() + 1);
		}
	}
	
	public long getPrepareLeaderId(int stageId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		return xFightInfo.getMyteamleader();
	}
	
	public void setPrepareLeaderId(int stageId, long leaderId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setMyteamleader(leaderId);
	}
	
	/**
	 * Handles this team readying first. It sets status 1 against aimCrossTeamId and adds a
	 * provisional finish and win: if the opponent never readies, onPrepareTimeout keeps them as a
	 * win, while onBothTeamPrepare takes them back. It then replaces the prepare timer with a
	 * notify timer aimed at the opponent.
	 */
	public void onMyTeamPrepare(long myLeaderId, long aimCrossTeamId, int stageId, long now) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setFightstatus(1);
		xFightInfo.setAimteamid(aimCrossTeamId);
		xFightInfo.setMyteamleader(myLeaderId);
		xFightInfo.setStarttime(now);
		xFightInfo.setFinishnum(xFightInfo.getFinishnum() + 1);
		xFightInfo.setWinnum(xFightInfo.getWinnum() + 1);
		tryStopNotifyFuture(xFightInfo);
		startNotifyAimTimer(stageId, aimCrossTeamId);
	}
	
	/**
	 * Records only the opponent and the start time, and cancels this team's prepare timer; the
	 * status and counts stay the same.
	 */
	public void onAimTeamPrepare(long aimCrossTeamId, int stageId, long now) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setAimteamid(aimCrossTeamId);
		xFightInfo.setStarttime(now);
		tryStopNotifyFuture(xFightInfo);
	}
	
	/**
	 * Does nothing when no key is stored, or when the key's Timerfutures record no longer exists;
	 * in that case the key stays on the fight info. Otherwise it clears the key, cancels the
	 * future with interruption allowed, and removes the record.
	 */
	private void tryStopNotifyFuture(xbean.PreCrossFightInfo xFightInfo) {
		long futureKey = xFightInfo.getPreparefuture();
		if (futureKey <= 0) {
			return;
		}
		TimerFuture xFuture = Timerfutures.get(futureKey);
		if (null == xFuture) {
			return;
		}
		xFightInfo.setPreparefuture(0);
		xFuture.getFuture().cancel(true);
		Timerfutures.remove(futureKey);
	}
	
	/**
	 * Pass myFirst as true only for a team that went through onMyTeamPrepare, because it removes
	 * the provisional finish and win added there. The real result comes later from
	 * onStageBattleEnd.
	 */
	public void onBothTeamPrepare(boolean myFirst, int stageId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		xFightInfo.setFightstatus(2);
		if (myFirst) {
			xFightInfo.setFinishnum(xFightInfo.getFinishnum() - 1);
			xFightInfo.setWinnum(xFightInfo.getWinnum() - 1);
		}
		tryStopNotifyFuture(xFightInfo);
	}
	
	/**
	 * Creates and stores an empty fight info the first time a stage is accessed, so even read-only
	 * getters add an entry for the stage.
	 */
	private xbean.PreCrossFightInfo getStageBattleInfo(int stageId) {
		xbean.PreCrossFightInfo xFightInfo = xPreCrossTeam.getFightinfos().get(stageId);
		if (null == xFightInfo) {
			xFightInfo = Pod.newPreCrossFightInfo();
			xPreCrossTeam.getFightinfos().put(stageId, xFightInfo);
		}
		return xFightInfo;
	}
	
	public int getStageBattleStatus(int stageId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		return xFightInfo.getFightstatus();
	}
	
	/**
	 * True while now is before the stored prepare start; after a battle, that start is the
	 * battle's end plus the rest time.
	 */
	public boolean isInRestTime(AbStageBattlePlanConfig stageConf, long now) {
		long prepareStartTime = getPrepareStartTime(stageConf.getStageId(), stageConf.getStartTime());
		return now < prepareStartTime;
	}
	
	public boolean isStageBattleDoing(int stageId) {
		return 2 == getStageBattleStatus(stageId);
	}
	
	public boolean isStageBattlePrepared(int stageId) {
		return 1 == getStageBattleStatus(stageId);
	}
	
	public boolean isStageBattleInitial(int stageId) {
		return 0 == getStageBattleStatus(stageId);
	}
	
	/**
	 * While the status is 1 the provisional finish is subtracted; for example, 3 stored while
	 * readied gives 2.
	 */
	public int getBattleFinishNum(int stageId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		int finishNum = xFightInfo.getFinishnum();
		if (isStageBattlePrepared(stageId)) {
			finishNum = finishNum - 1;
		}
		return finishNum;
	}
	
	/**
	 * Applies the same correction to wins: 2 stored while readied reports 1.
	 */
	public int getBattleStageScore(int stageId) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		int winNum = xFightInfo.getWinnum();
		if (isStageBattlePrepared(stageId)) {
			winNum = winNum - 1;
		}
		return winNum;
	}
	
	/**
	 * Joining the final is judged only by whether an entry for stage 5 exists. Any
	 * getStageBattleInfo(5) call creates that entry, and gmClearAllFightInfos removes it.
	 */
	public boolean checkJoinFinalStage() {
		return null != xPreCrossTeam.getFightinfos().get(5);
	}
	
	/**
	 * Uses the same rule for stage 4: the entry exists once any call reaches
	 * getStageBattleInfo(4).
	 */
	public boolean checkJoinSemiFinalStage() {
		return null != xPreCrossTeam.getFightinfos().get(4);
	}
	
	/**
	 * A stored start of 0 or less means no start has been set yet, so the config start is used.
	 */
	public long getPrepareStartTime(int stageId, long confStartTime) {
		xbean.PreCrossFightInfo xFightInfo = getStageBattleInfo(stageId);
		if (xFightInfo.getStarttime() <= 0) {
			return confStartTime;
		}
		return xFightInfo.getStarttime();
	}
	
	/**
	 * curscore sums the group stages, and winnum is this stage's corrected win count narrowed by
	 * Conv.toByte. When the stage is readied, the prepare leader replaces the team leader and
	 * state becomes 1; otherwise state keeps its default value.
	 */
	public PreCrossFightInfo getPreCrossFightInfo(int stageId) {
		PreCrossFightInfo fightInfo = new PreCrossFightInfo();
		
		fightInfo.teamsimpleinfo.teamid = getTeamId();
		fightInfo.teamsimpleinfo.teamname = getTeamName();
		fightInfo.teamsimpleinfo.curscore = getGroupBattleScore();
		fightInfo.winnum = Conv.toByte(getBattleStageScore(stageId));
		
		long leaderId = getLeaderId();
		if (isStageBattlePrepared(stageId)) {
			leaderId = getPrepareLeaderId(stageId);
			fightInfo.state = 1;			
		}
		fightInfo.teamsimpleinfo.leaderid = leaderId;
		fightInfo.leadershape = Properties.selectShape(leaderId);
		return fightInfo;
	}
	
	/**
	 * Each member's fields are read from the Properties table; the leader flag is 1 only for the
	 * stored team leader.
	 */
	public SRepPreCrossTeamInfo toProtocol() {
		SRepPreCrossTeamInfo send = new SRepPreCrossTeamInfo();
		send.teamname = getTeamName();
		send.totalpower = PreCrossRankManager.getTeamTotalPower(getMemberIdList());
		
		for (final long memId : getMemberIdList()) {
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
	
	/**
	 * Fills the flower dialog with the team's total power, its received flower count, and one
	 * simple entry for each member.
	 */
	public void fillFlowerDlgInfo(SPreCrossGiveFlowerDlg send) {
		send.teaminfo.teamid = getTeamId();
		send.teaminfo.teamname = getTeamName();
		send.teaminfo.totalpower = PreCrossRankManager.getTeamTotalPower(getMemberIdList());
		send.receivedflowers = getReceivedFlowers();
		
		for (final long memId : getMemberIdList()) {
			PreCrossRoleSimpleInfo memInfo = new PreCrossRoleSimpleInfo();
			memInfo.roleid = memId;
			memInfo.rolename = Properties.selectRolename(memId);
			memInfo.level = Properties.selectLevel(memId);
			memInfo.school = Properties.selectSchool(memId);
			memInfo.rolepower = Properties.selectRolezonghemaxscore(memId);
			send.memberinfos.add(memInfo);
		}
	}
	
	public void setReceivedFlowers(int receivedFlowers) {
		xPreCrossTeam.setReceivedflowers(receivedFlowers);
	}
	
	public int getReceivedFlowers() {
		return xPreCrossTeam.getReceivedflowers();
	}
	
	public void setDoingTask(boolean doingTask) {
		xPreCrossTeam.setDoingtask(doingTask);
	}
	
	public boolean isDoingTask() {
		return xPreCrossTeam.getDoingtask();
	}
	
	public void setTaskFinishTime(long time) {
		xPreCrossTeam.setTaskfinishtime(time);
	}
	
	public long getTaskFinishTime() {
		return xPreCrossTeam.getTaskfinishtime();
	}
	
	public void setGroup(int group) {
		xPreCrossTeam.setGroup(group);
	}
	
	public int getGroup() {
		return xPreCrossTeam.getGroup();
	}
	
	public void setTaskStep(int taskStep) {
		xPreCrossTeam.setTaskstep(taskStep);
	}
	
	public int getTaskStep() {
		return xPreCrossTeam.getTaskstep();
	}
	
	public long getTeamId() {
		return teamId;
	}
	
	public void setLeaderId(long leaderId) {
		xPreCrossTeam.setLeaderid(leaderId);
	}
	
	public long getLeaderId() {
		return xPreCrossTeam.getLeaderid();
	}
	
	public boolean isTeamLeader(long roleId) {
		return xPreCrossTeam.getLeaderid() == roleId;
	}
	
	public int getTeamNum() {
		return xPreCrossTeam.getMembers().size();
	}
	
	public void setTeamName(String name) {
		xPreCrossTeam.setName(name);
	}
	
	public String getTeamName() {
		return xPreCrossTeam.getName();
	}
	
	/**
	 * Removes the fight info of every stage, including the stage 4 and 5 entries that the join
	 * checks look at.
	 */
	public void gmClearAllFightInfos() {
		xPreCrossTeam.getFightinfos().clear();
	}
	
	public void setCanCrossPvp(boolean canCrossPvp) {
		xPreCrossTeam.setCancrosspvp(canCrossPvp);
	}
	
	public boolean canCrossPvp() {
		return xPreCrossTeam.getCancrosspvp();
	}
	
	public boolean isExchange(){
		return xPreCrossTeam.getIsexchange();
	}
	
	public void setIsExchange(boolean isExchange){
		xPreCrossTeam.setIsexchange(isExchange);
	}
	
}
