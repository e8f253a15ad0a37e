/*
 * Holds the schedule of one knockout stage of a cross-server PvP event and drives that stage with
 * delayed and repeating tasks. The constructor reads times, reward mail ids, NPC service ids and
 * rank pairings from a schedule record, and getMatchTeamIdsMap turns those rank pairings into team
 * id pairs using the ordered list that a subclass returns from getCandidateTeams. onServerOpen
 * splits by server kind: a cross server schedules start notices, countdown broadcasts, a 10-second
 * match check and a forced timeout, while a game server schedules the copy of its candidates' role
 * and team data to the cross server. Each knockout result leads to broadcasts and win and lose
 * mails, and once every pair has finished, the subclass's chooseNextStageCandidates runs.
 */
package ares.logic.cross.pvp.config;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.cross.CrossManager;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.msg.CrossMailManager;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.CrossPvpMatchTeams;
import ares.logic.cross.pvp.CrossPvpMsgManager;
import ares.logic.cross.pvp.CrossPvpTeam;
import ares.logic.cross.pvp.CrossPvpTimer;
import ares.logic.cross.pvp.PCrossPvpCheckMatchTeams;
import ares.logic.cross.pvp.PCrossPvpStageTimeOut;
import ares.logic.game.SScheduleInformation;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.NpcServices;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;
import xtable.Precrossteam;

/**
 * Subclasses supply the ordered candidate team list, where position rank-1 holds the team with
 * that rank, and the rule that picks teams for the next stage.
 */
public abstract class AbCrossPvpStageConfig {

	protected final int crossPvpConfigId;
	protected final int stageId;
	protected String stageName;
	/**
	 * Not set by the constructor, so it stays 0 unless setPrestageStartTime is called.
	 */
	protected long prestageStartTime;// 准备阶段开始时间
	protected long startTime;// 阶段开始时间
	protected long endTime;// 阶段结束时间
	protected int pvpWinMailId;// 胜利奖励邮件
	protected int pvpLoseMailId;// 失败奖励邮件
	// 阶段附带的NPC服务
	protected List<Integer> npcServices = new LinkedList<>();
	/**
	 * Maps a 1-based left rank to its right rank. A repeated left rank in the config replaces the
	 * earlier pairing.
	 */
	protected Map<Integer, Integer> matchTeamIdxs = new HashMap<>();// 选手编号对应关系

	/**
	 * Handle of the repeating match-check task. The task cancels itself through this field once
	 * the stage has finished.
	 */
	Future<?> stageFuture;

	/**
	 * With a null schedule record, the times, mail ids and stage name keep their defaults and the
	 * stage has no pairings.
	 */
	public AbCrossPvpStageConfig(int crossPvpConfigId, int stageId, SScheduleInformation stageConfig) {
		this.crossPvpConfigId = crossPvpConfigId;
		this.stageId = stageId;

		if (null == stageConfig) {
			return;
		}

		this.stageName = stageConfig.name;
		this.startTime = TimeUtils.parseDate(stageConfig.startTime);
		this.endTime = TimeUtils.parseDate(stageConfig.endTime);
		this.pvpWinMailId = stageConfig.winAward;
		this.pvpLoseMailId = stageConfig.outAward;

		// An empty serviceids adds no NPC services, and pairings are still read from
		// scheduleMessage.
		if (!CommonUtil.isEmpty(stageConfig.serviceids)) {
			// Each id is parsed with Integer.valueOf, so a non-numeric entry throws
			// NumberFormatException during construction.
			for (String serviceId : stageConfig.serviceids.split(";")) {
				this.npcServices.add(Integer.valueOf(serviceId));
			}
		}

		if (CommonUtil.isEmpty(stageConfig.scheduleMessage)) {
			return;
		}

		// For example, "1,8;2,7" gives the pairings {1→8, 2→7}.
		String[] teamRankStrs = stageConfig.scheduleMessage.split(";");

		for (String teamRankStr : teamRankStrs) {
			String[] teamRanks = teamRankStr.split(",");

			// An entry without exactly two numbers fails construction, so a malformed pairing
			// never reaches the timers.
			if (teamRanks.length != 2) {
				throw new RuntimeException("跨服战对战配置错误！crossPvpConfId=" + this.crossPvpConfigId + ", rawStageConf="
						+ stageConfig.scheduleMessage);
			}

			int leftRank = Integer.valueOf(teamRanks[0]);
			int rightRank = Integer.valueOf(teamRanks[1]);
			this.matchTeamIdxs.put(leftRank, rightRank);
		}
	}

	/**
	 * 阶段服务器开服回调
	 */
	protected void onServerOpen() {
		long now = WorldTime.getInstance().getTimeInMillis();

		// If the stage has already ended, a cross server only schedules the choice of next-stage
		// candidates two minutes later, and a game server does nothing.
		if (isStageAllBattleEnd()) {
			if (CrossManager.isCrossServer()) {
				Executor.getInstance().schedule(new Runnable() {

					@Override
					public void run() {
						chooseNextStageCandidates();
					}

				}, 2, TimeUnit.MINUTES);
			}

			return;
		}

		if (CrossManager.isCrossServer()) {
			resetFightInfoOnServerOpen(now);

			// Start notices, the notice mail and countdown broadcasts only make sense before the
			// start. The match check and the forced timeout are scheduled in either case.
			if (now < this.startTime) {
				sendNotifyOnStageStart(now);
				trySendMail1HourBefore(now);
				tryBroadcastBefore30Minutes(now);
			}

			startMatchCheckTask(now);
			startForceEndTask(now);
		} else {
			startCopyDataTask(now);
		}
	}

	/**
	 * 阶段开始时广播，并为各对战双方开启准备定时器
	 */
	private void sendNotifyOnStageStart(long now) {

		// The delay startTime - now is positive because this method is called only when now <
		// startTime.
		Executor.getInstance().schedule(new Runnable() {

			@Override
			public void run() {
				CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_ON_STAGE_START, Message.getStringList(stageName));
				CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_ON_STAGE_START, Message.getStringList(stageName));
				CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_ON_STAGE_START, Message.getStringList(stageName));

				for (Entry<Long, Long> entry : getMatchTeamIdsMap().entrySet()) {
					long hostTeamId = entry.getKey();
					long guestTeamId = entry.getValue();

					// Pairs with a missing side (id 0) get no prepare timer. Only the host team's
					// timer starts, and it receives the guest id.
					if (hostTeamId <= 0 || guestTeamId <= 0) {
						continue;
					}

					CrossPvpTeam hostCrossTeam = CrossPvpTeam.getCrossPvpTeam(hostTeamId, true);
					CrossPvpTeam guestCrossTeam = CrossPvpTeam.getCrossPvpTeam(guestTeamId, true);

					if (null == hostCrossTeam || null == guestCrossTeam) {
						continue;
					}

					hostCrossTeam.startCanPrepareTimer(AbCrossPvpStageConfig.this, guestTeamId, 1000);
				}
			}

		}, this.startTime - now, TimeUnit.MILLISECONDS);
	}

	public void startForceEndTask(long now) {
		// Fires one minute before endTime. Each pair's timeout procedure is awaited with get(), so
		// the pairs are handled one after another.
		Executor.getInstance().schedule(new Runnable() {

			@Override
			public void run() {
				for (Entry<Long, Long> entry : getMatchTeamIdsMap().entrySet()) {
					try {
						// A failure in one pair is printed, and the loop continues with the
						// remaining pairs.
						new PCrossPvpStageTimeOut(entry.getKey(), entry.getValue(), stageId).submit().get();
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
				}
			}

		}, this.endTime - now - 1 * 60 * 1000, TimeUnit.MILLISECONDS);
	}

	/**
	 * 开赛前30、20、10、5分钟时广播开赛信息
	 * 
	 * @param now
	 */
	protected void tryBroadcastBefore30Minutes(long now) {
		long broadcastTime = startTime - 30 * 60 * 1000;// 30分钟之前的时间戳

		if (now < broadcastTime) {// 若距离开赛时间超过30分钟，定时到开赛前30分钟
			startBefore30MinutesTimer(stageId, startTime, broadcastTime - now);
			return;
		}

		// Integer division plus one rounds up. For example, 25.5 minutes left gives 26, the next
		// mark is 20, and the delay is 6 minutes, so the broadcast fires 19.5 minutes before the
		// start.
		int realLeftMinutes = Conv.toInt(((startTime - now) / (60 * 1000))) + 1;// 距离比赛还有几分钟
		int nextLeftMinutes = getBroadcastMsgNextMinutes(realLeftMinutes);// 匹配下一个广播的分钟数
		// With 5 minutes or fewer left, no countdown broadcast is scheduled.
		if (nextLeftMinutes <= 0) {
			return;
		}

		long delay = (realLeftMinutes - nextLeftMinutes) * 60 * 1000;// 计算需要延迟的时间
		startBefore30MinutesTimer(stageId, startTime, delay);// 开启定时器
	}

	/**
	 * Timer callback for the countdown. Each firing broadcasts once and schedules the next mark,
	 * stepping 30, 20, 10, 5. The params' end time holds the stage start time, so the chain stops
	 * once the start has passed.
	 */
	public static void broadcastBefore30Minutes(PreCrossTimerParams timerParams) {

		long now = WorldTime.getInstance().getTimeInMillis();
		if (now > timerParams.getEndTime()) {
			return;
		}

		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		if (null == curConfig) {
			return;
		}

		int stageId = timerParams.getStageId();
		// The stage is looked up by id in the current config, not in the config that created the
		// timer.
		AbCrossPvpStageConfig curStageConf = curConfig.getStageConfigById(stageId);

		SimpleDateFormat format = new SimpleDateFormat(EnumerManager.getStringValue("KUAFU_MESSAGE_TIME_FORMAT"));
		String startTimeStr = format.format(new Date(curStageConf.getStartTime()));

		CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_BEFORE_STAGE_START, Message.getStringList(curStageConf.getStageName(), startTimeStr));

		int leftMinutes = timerParams.getLeftTimeMinutes(now);// 距离比赛还有几分钟
		int nextBroadcastMinutes = getBroadcastMsgNextMinutes(leftMinutes);// 匹配下一个广播的分钟数
		if (nextBroadcastMinutes <= 0) {
			return;
		}

		long delay = (leftMinutes - nextBroadcastMinutes) * 60 * 1000;// 计算需要延迟的时间
		startBefore30MinutesTimer(stageId, timerParams.getEndTime(), delay);// 开启定时器
	}

	/**
	 * Returns the next broadcast mark strictly below curMinutes. For example, 31 gives 30, 30
	 * gives 20, 11 gives 10, and 5 or less gives 0, which means no further broadcast.
	 */
	protected static int getBroadcastMsgNextMinutes(int curMinutes) {
		if (curMinutes > 30) {
			return 30;
		} else if (curMinutes > 20) {
			return 20;
		} else if (curMinutes > 10) {
			return 10;
		} else if (curMinutes > 5) {
			return 5;
		} else {
			return 0;
		}
	}

	/**
	 * The value passed as endTime is the stage start time, which broadcastBefore30Minutes uses as
	 * its cutoff.
	 */
	protected static void startBefore30MinutesTimer(int stageId, long endTime, long delay) {
		PreCrossTimerParams params = new PreCrossTimerParams();
		params.setStageId(stageId);
		params.setEndTime(endTime);
		CrossPvpTimer timer = new CrossPvpTimer(CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Before_30_minutes);
		timer.setParams(params);
		Executor.getInstance().schedule(timer, delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * 开赛后每隔10秒检查各对战队伍，阶段全部结束后停止
	 */
	protected void startMatchCheckTask(long now) {
		if (!CrossManager.isCrossServer()) {
			return;
		}

		// If the stage has already started, the first check runs after one second instead of a
		// zero or negative delay.
		long futureDelay = this.startTime - now;
		if (futureDelay <= 0) {
			futureDelay = 1 * 1000;
		}

		// Runs every 10 seconds and submits one check procedure per pair without waiting for it to
		// finish.
		stageFuture = Executor.getInstance().scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				try {
					if (isStageAllBattleEnd()) {
						// The null check covers a run that starts before the returned future has
						// been assigned to the field. The next run then cancels the task.
						if (null != stageFuture && !stageFuture.isCancelled()) {
							stageFuture.cancel(false);
						}

						return;
					}

					Map<Long, Long> matchTeamIdsMap = getMatchTeamIdsMap();

					for (Entry<Long, Long> entry : matchTeamIdsMap.entrySet()) {
						new PCrossPvpCheckMatchTeams(entry.getKey(), entry.getValue(), stageId).submit();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, futureDelay, 10 * 1000, TimeUnit.MILLISECONDS);
	}

	protected boolean checkPreStageInSameDay() {
		CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);
		// Compares against the stage with id stageId - 1 in this stage's own config.
		AbCrossPvpStageConfig preStage = curConfig.getStageConfigById(stageId - 1);

		return TimeUtils.inTheSameDay(this.startTime, preStage.startTime);
	}

	protected boolean canStartCopyData() {
		// Data copying runs only for a stage whose start day differs from the previous stage's
		// start day.
		return !checkPreStageInSameDay();
	}

	/**
	 * 拷贝数据
	 */
	protected void startCopyDataTask(long now) {
		// Only a game server that is linked to a cross server (gs id > 0) copies data, and it does
		// so only outside match time.
		if (CrossManager.isCrossServer() || CrossManager.getCrossGsId() <= 0) {
			return;
		}

		if (!canStartCopyData() || isMatchTime()) {
			return;
		}

		// The copy time is 15:00:00 local time on the stage start day. The milliseconds come from
		// startTime.
		Calendar copyDate = Calendar.getInstance();
		copyDate.setTimeInMillis(this.startTime);
		copyDate.set(Calendar.HOUR_OF_DAY, 15);
		copyDate.set(Calendar.MINUTE, 0);
		copyDate.set(Calendar.SECOND, 0);
		long copyTime = copyDate.getTimeInMillis();
		long copyDelay = copyTime - now;
		// The delay is at least two minutes, so a server opened after 15:00 copies two minutes
		// after opening.
		if (copyDelay < 2 * 60 * 1000) {
			copyDelay = 2 * 60 * 1000;
		}

		Executor.getInstance().schedule(new Runnable() {

			@Override
			public void run() {
				CrossPvpConfig config = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);

				// 角色信息
				List<Long> myServerRoles = PreCrossRankManager.getCrossPvpCandidateRoles(config.getRelatedPreCross());

				// Only candidates that belong to this server are copied. Each role is registered
				// with the cross server first, and then every basic role table is copied.
				for (long roleId : getCandidateRoles()) {
					if (!myServerRoles.contains(roleId)) {
						continue;
					}

					CrossLoginManager.registerRole(CrossManager.getCrossGsId(), roleId);

					for (String tableName : CrossPvpManager.basicRoleTables) {
						CopyDataManager.copyToCross(tableName, roleId);
					}
				}

				// 战队信息
				List<Long> myServerTeams = PreCrossRankManager.getCrossPvpCandidates(config.getRelatedPreCross());

				// Team rows are copied only for candidate teams that belong to this server, as
				// ranked by the related pre-cross event.
				for (long crossTeamId : getCandidateTeams()) {
					if (!myServerTeams.contains(crossTeamId)) {
						continue;
					}

					CopyDataManager.copyToCross(Precrossteam.getTable().getName(), crossTeamId);
				}
			}

		}, copyDelay, TimeUnit.MILLISECONDS);

		CrossPvpManager.logger.info("跨服PVP每天15点拷数据的定时器已开启，" + copyDelay + "ms后开始拷数据");
	}

	/**
	 * Union of the members of all candidate teams that exist. The set removes duplicate role ids.
	 */
	public Set<Long> getCandidateRoles() {
		Set<Long> result = new HashSet<>();

		for (long teamId : getCandidateTeams()) {
			CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(teamId, true);
			if (null == crossTeam) {
				continue;
			}

			result.addAll(crossTeam.getMemberIdList());
		}

		return result;
	}

	public abstract List<Long> getCandidateTeams();

	// 淘汰广播消息
	protected int getKnockOutMsg() {
		// Message id for knockout broadcasts. Subclasses may override it to use another message.
		return CrossPvpMsgManager.BROADCAST_ON_AIM_KNOCK_OUT;
	}

	/**
	 * Broadcast parameters are ordered winner name, loser name, winner score, loser score, then
	 * the next stage name. The swaps below reorder them when the guest wins.
	 */
	public void processKnockOutMsg(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
		List<String> params = new LinkedList<>();
		params.add(hostCrossTeam.getTeamNameWithServer());
		params.add(guestCrossTeam.getTeamNameWithServer());
		params.add(String.valueOf(hostCrossTeam.getBattleStageScore(this.stageId)));
		params.add(String.valueOf(guestCrossTeam.getBattleStageScore(this.stageId)));

		if (!hostWin) {
			Collections.swap(params, 0, 1);
			Collections.swap(params, 2, 3);
		}

		CrossPvpConfig curConfig = CrossPvpManager.getCrossPvpConfigById(this.crossPvpConfigId);
		AbCrossPvpStageConfig nextStage = curConfig.getStageConfigById(this.stageId + 1);

		if (8 == this.stageId) {
			nextStage = curConfig.getStageConfigById(9);
		}

		params.add(nextStage.getStageName());
		CrossMessage.broadcastMsgNotify(getKnockOutMsg(), params);

		// After a knockout in stage 9, the same broadcast is sent three times in total.
		if (9 == this.stageId) {
			CrossMessage.broadcastMsgNotify(getKnockOutMsg(), params);
			CrossMessage.broadcastMsgNotify(getKnockOutMsg(), params);
		}
	}

	protected void processBeKnockOutMail(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
		// Picks the losing team, which is the host unless hostWin is true, and sends the lose mail
		// to its members with the team name under key 3.
		String beKnockOutTeamName = hostCrossTeam.getTeamNameNoServer();
		Set<Long> beKnockOutRoles = new HashSet<>(hostCrossTeam.getMemberIdList());

		if (hostWin) {
			beKnockOutTeamName = guestCrossTeam.getTeamNameNoServer();
			beKnockOutRoles.clear();
			beKnockOutRoles.addAll(guestCrossTeam.getMemberIdList());
		}

		Map<Integer, List<String>> params = new HashMap<>(1);
		params.put(3, Arrays.asList(beKnockOutTeamName));
		CrossMailManager.sendMail(beKnockOutRoles, this.pvpLoseMailId, 0, params);
	}

	protected void processKnockOutMail(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
		// Mirrors the lose mail: the winning team's members get the win mail with their own team
		// name under key 3.
		String knockOutTeamName = hostCrossTeam.getTeamNameNoServer();
		Set<Long> knockOutRoles = new HashSet<>(hostCrossTeam.getMemberIdList());

		if (!hostWin) {
			knockOutTeamName = guestCrossTeam.getTeamNameNoServer();
			knockOutRoles.clear();
			knockOutRoles.addAll(guestCrossTeam.getMemberIdList());
		}

		Map<Integer, List<String>> params = new HashMap<>(1);
		params.put(3, Arrays.asList(knockOutTeamName));
		CrossMailManager.sendMail(knockOutRoles, this.pvpWinMailId, 0, params);
	}

	protected void onStageAllBattleEnd() {
		// Called after every knockout. The guard ensures next-stage candidates are chosen only
		// once all pairs have finished or the stage time has ended.
		if (!isStageAllBattleEnd()) {
			return;
		}

		// 匹配下一场候选队
		chooseNextStageCandidates();
	}

	protected abstract void chooseNextStageCandidates();

	/**
	 * A positive knockout result advances the host, a negative one the guest, and 0 advances no
	 * one. A team whose pair has a missing side advances by default. The order follows HashMap
	 * iteration, not rank order.
	 */
	public List<Long> getNextStageCandidates() {
		List<Long> winners = new LinkedList<>();
		Map<Long, Long> matchTeams = getMatchTeamIdsMap();
		for (Entry<Long, Long> entry : matchTeams.entrySet()) {
			long hostTeamId = entry.getKey();
			long guestTeamId = entry.getValue();

			if (hostTeamId > 0 && guestTeamId > 0) {
				int result = CrossPvpManager.getKnockOutResult(hostTeamId, guestTeamId, stageId);
				if (result > 0) {
					winners.add(hostTeamId);
				} else if (result < 0) {
					winners.add(guestTeamId);
				}
			} else if (hostTeamId > 0) {
				winners.add(hostTeamId);
			} else if (guestTeamId > 0) {
				winners.add(guestTeamId);
			}

		}

		return winners;
	}

	/**
	 * 任意队伍淘汰 阶段胜利
	 * 
	 * @param hostCrossTeam
	 * @param guestCrossTeam
	 * @param hostWin
	 */
	public void onAnyTeamKnockOut(CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
		// The broadcast runs first, then the winner mail, then the loser mail, and finally the
		// end-of-stage check.
		processKnockOutMsg(hostCrossTeam, guestCrossTeam, hostWin);
		processKnockOutMail(hostCrossTeam, guestCrossTeam, hostWin);
		processBeKnockOutMail(hostCrossTeam, guestCrossTeam, hostWin);

		// 阶段结束
		onStageAllBattleEnd();
	}

	public void resetFightInfoOnServerOpen(long now) {
		// Acts only when the server opens inside [startTime, endTime], the inclusive stage window.
		if (!(now >= this.startTime && now <= this.endTime)) {
			return;
		}

		for (Entry<Long, Long> entry : getMatchTeamIdsMap().entrySet()) {
			long hostTeamId = entry.getKey();
			long guestTeamId = entry.getValue();

			if (hostTeamId <= 0 || guestTeamId <= 0) {
				continue;
			}

			// Each pair runs in its own procedure that locks both teams before reading them with
			// the non-readonly lookup.
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostTeamId, guestTeamId));

					CrossPvpTeam hostCrossTeam = CrossPvpTeam.getCrossPvpTeam(hostTeamId, false);
					CrossPvpTeam guestCrossTeam = CrossPvpTeam.getCrossPvpTeam(guestTeamId, false);

					// If both teams are still in their initial battle state, there is nothing to
					// reset.
					if (hostCrossTeam.isStageBattleInitial(stageId)) {
						if (guestCrossTeam.isStageBattleInitial(stageId)) {
							return true;
						}
					}

					hostCrossTeam.resetFightInfoOnSeverOpen(now);
					guestCrossTeam.resetFightInfoOnSeverOpen(now);

					// The prepare timer restarts only if neither team has finished all its battles
					// in this stage.
					if (!hostCrossTeam.isStageAllBattleEnd(stageId) && !guestCrossTeam.isStageAllBattleEnd(stageId)) {
						hostCrossTeam.startCanPrepareTimer(AbCrossPvpStageConfig.this, guestTeamId, 1000);
					}
					return true;
				}
			});
		}
	}

	public void trySendMail1HourBefore(long now) {
		long delay = startTime - now;
		// If the start is one minute or less away, no notice mail is sent.
		if (delay <= 1 * 60 * 1000) {
			return;
		}

		// KUAFU_MAIL_TIME is in minutes. For example, with a value of 60 and 90 minutes to the
		// start, the mail goes out in 30 minutes; with 40 minutes to the start, it goes out after
		// 1 second.
		long maxBeforeTime = EnumerManager.getIntegerValue("KUAFU_MAIL_TIME") * 60000L;
		long sendMailDelay = delay - maxBeforeTime;
		if (sendMailDelay <= 0) {
			sendMailDelay = 1 * 1000;
		}

		Executor.getInstance().schedule(new Runnable() {

			@Override
			public void run() {
				for (Entry<Long, Long> entry : getMatchTeamIdsMap().entrySet()) {
					long hostTeamId = entry.getKey();
					long guestTeamId = entry.getValue();

					// A pair is skipped only when both sides are missing. A team with no opponent
					// still gets a mail, and sendNotifyMail ignores a null team.
					if (hostTeamId <= 0 && guestTeamId <= 0) {
						continue;
					}

					CrossPvpTeam hostCrossTeam = CrossPvpTeam.getCrossPvpTeam(hostTeamId, true);
					CrossPvpTeam guestCrossTeam = CrossPvpTeam.getCrossPvpTeam(guestTeamId, true);
					sendNotifyMail(hostCrossTeam, guestCrossTeam);
					sendNotifyMail(guestCrossTeam, hostCrossTeam);
				}
			}

		}, sendMailDelay, TimeUnit.MILLISECONDS);
	}

	/**
	 * Mails team1's members about their match against team2. If team2 is null, they get the
	 * no-opponent mail, whose only parameter is their own team name.
	 */
	protected void sendNotifyMail(CrossPvpTeam team1, CrossPvpTeam team2) {
		if (null == team1) {
			return;
		}

		// 无对手时的通知邮件
		int mailId = CrossPvpMsgManager.MAIL_STAGE_NO_AIM;
		SimpleDateFormat format = new SimpleDateFormat(EnumerManager.getStringValue("KUAFU_MESSAGE_TIME_FORMAT"));
		String startTimeStr = format.format(new Date(this.startTime));
		Map<Integer, List<String>> hostMailParams = new HashMap<>();
		List<String> hostContextParams = new LinkedList<>();
		hostMailParams.put(3, hostContextParams);
		hostContextParams.add(team1.getTeamNameWithServer());

		if (null != team2) {
			hostContextParams.add(this.stageName);
			hostContextParams.add(startTimeStr);
			hostContextParams.add(team2.getTeamNameWithServer());
			// 有对手时的通知邮件
			mailId = CrossPvpMsgManager.MAIL_BEFORE_STAGE;
		}

		// The mail is passed to CrossMailManager for the whole member set and is also sent to each
		// member through MailManager.asynSend.
		CrossMailManager.sendMail(new HashSet<>(team1.getMemberIdList()), mailId, 0, hostMailParams);

		for (long memId : team1.getMemberIdList()) {
			MailManager.getInstance().asynSend(memId, mailId, hostMailParams);
		}
	}

	/**
	 * Resolves each rank pairing to team ids, where rank r maps to candidate list index r-1. For
	 * example, with {1→8} and 6 candidates, the pair becomes (list[0], 0), which is a bye. Pairs
	 * with both sides missing are dropped. Two pairs whose left sides resolve to the same id share
	 * one key, and the later one wins.
	 */
	public Map<Long, Long> getMatchTeamIdsMap() {
		Map<Long, Long> result = new HashMap<>();

		List<Long> allTeamIds = getCandidateTeams();

		for (Entry<Integer, Integer> entry : matchTeamIdxs.entrySet()) {
			long leftTeamId = getElementByIndex(entry.getKey().intValue() - 1, allTeamIds);
			long rightTeamId = getElementByIndex(entry.getValue().intValue() - 1, allTeamIds);

			if (leftTeamId <= 0 && rightTeamId <= 0) {
				continue;
			}

			result.put(leftTeamId, rightTeamId);
		}

		return result;
	}

	long getElementByIndex(int idx, List<Long> list) {
		// An index outside the list returns 0, which the rest of the class treats as no team.
		if (idx < 0 || idx > (list.size() - 1)) {
			return 0;
		}

		return list.get(idx);
	}

	/**
	 * Before the start this is false, and from endTime onward it is true. In between, it is true
	 * only when every pair has a missing team or a side that has finished its battles. An empty
	 * pairing map counts as finished.
	 */
	public boolean isStageAllBattleEnd() {
		long now = WorldTime.getInstance().getTimeInMillis();
		if (now < this.startTime) {
			return false;
		} else if (now >= this.endTime) {
			return true;
		}

		for (Entry<Long, Long> entry : getMatchTeamIdsMap().entrySet()) {
			CrossPvpTeam crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(entry.getKey(), true);
			CrossPvpTeam aimCrossPvpTeam = CrossPvpTeam.getCrossPvpTeam(entry.getValue(), true);

			if (null == crossPvpTeam || crossPvpTeam.isStageAllBattleEnd(stageId)) {
				continue;
			}
			if (null == aimCrossPvpTeam || aimCrossPvpTeam.isStageAllBattleEnd(stageId)) {
				continue;
			}

			return false;
		}

		return true;
	}

	/**
	 * The stageId parameter shadows the field. Pairs with both teams include battle and bet
	 * status. With showAll, pairs with only one team are added without status.
	 */
	public List<CrossPvpMatchTeams> getMatchTeamsInfo(int stageId, boolean showAll) {
		List<CrossPvpMatchTeams> result = new LinkedList<>();

		Map<Long, Long> matchTeamIds = getMatchTeamIdsMap();

		for (Entry<Long, Long> entry : matchTeamIds.entrySet()) {
			CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(entry.getKey(), true);
			CrossPvpTeam guestTeam = CrossPvpTeam.getCrossPvpTeam(entry.getValue(), true);
			CrossPvpMatchTeams matchTeamsInfo = new CrossPvpMatchTeams();

			if (null != hostTeam) {
				matchTeamsInfo.hostteam = hostTeam.toSimpleTeamInfo(stageId);
			}

			if (null != guestTeam) {
				matchTeamsInfo.guestteam = guestTeam.toSimpleTeamInfo(stageId);
			}

			// 战斗状态
			if (null != hostTeam && null != guestTeam) {
				matchTeamsInfo.battlestatus = Conv.toByte(hostTeam.getStageBattleStatus(stageId));
				matchTeamsInfo.betstatus = CrossPvpManager.getStageTeamBetStatus(entry.getKey(), stageId);
				result.add(matchTeamsInfo);
			} else if (showAll) {
				if (null != hostTeam || null != guestTeam) {
					result.add(matchTeamsInfo);
				}
			}
		}

		return result;
	}

	public int getStageId() {
		return this.stageId;
	}

	public String getStageName() {
		return stageName;
	}

	public long getPrestageStartTime() {
		return prestageStartTime;
	}

	public void setPrestageStartTime(long prestageStartTime) {
		this.prestageStartTime = prestageStartTime;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getCrossPvpConfigId() {
		return crossPvpConfigId;
	}

	public int getPvpWinAward() {
		return this.pvpWinMailId;
	}

	public int getPvpLoseAward() {
		return this.pvpLoseMailId;
	}

	/**
	 * If prestageStartTime was never set, it stays 0, so any time before startTime counts as
	 * preparation time.
	 */
	public boolean isRunning() {
		return isMatchTime() || isPreStageTime();
	}

	/**
	 * 是否是比赛时间
	 */
	public boolean isMatchTime() {
		long now = WorldTime.getInstance().getTimeInMillis();
		return now >= startTime && now < endTime;
	}

	/**
	 * 是否是准备时间
	 */
	public boolean isPreStageTime() {
		long now = WorldTime.getInstance().getTimeInMillis();
		return now >= prestageStartTime && now < startTime;
	}

	public boolean checkCandidate(long roleId) {
		// Returns false when the role has no team or its team is in no pairing.
		PreCrossRole crossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long crossTeamId = crossRole.getTeamId();// 获取跨服战队
		if (crossTeamId <= 0) {
			return false;
		}

		long aimTeamId = getAimTeamId(crossTeamId);// 匹配对手
		if (aimTeamId < 0) {
			return false;
		}

		CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(crossTeamId, true);
		if (null == crossTeam) {
			CrossPvpManager.logger.error("候选战队的跨服战队信息不存在！！！roleId=" + roleId + ", crossTeamId=" + crossTeamId);
			return false;
		}

		CrossPvpTeam aimCrossTeam = CrossPvpTeam.getCrossPvpTeam(aimTeamId, true);
		// If the opponent team is not found, for example in a bye, the role still counts as a
		// candidate.
		if (null == aimCrossTeam) {
			return true;
		}

		// Otherwise the role is a candidate only while both teams still have stage battles left.
		return !crossTeam.isStageAllBattleEnd(stageId) && !aimCrossTeam.isStageAllBattleEnd(stageId);
	}

	/**
	 * 根据teamid 获取对手id
	 * 
	 * @param myTeamId
	 * @return 对手id，找不到时返回-1
	 */
	public long getAimTeamId(long myTeamId) {
		// Matches myTeamId on either side of a pair. The result is 0 when the opponent side is
		// empty, and -1 when the team is in no pair.
		Map<Long, Long> allTeamsMap = getMatchTeamIdsMap();
		for (Entry<Long, Long> entry : allTeamsMap.entrySet()) {
			if (myTeamId == entry.getKey()) {
				return entry.getValue();
			} else if (myTeamId == entry.getValue()) {
				return entry.getKey();
			}
		}
		return -1;
	}

	/**
	 * 获取玩家身上独有NPC服务
	 */
	public List<Integer> getDynamicNpcServices(long roleId) {
		// Outside the preparation and match windows, no services are offered. Otherwise the list
		// starts from this stage's configured services.
		if (!isRunning()) {
			return new LinkedList<>();
		}

		List<Integer> result = new LinkedList<>(this.npcServices);

		if (CrossManager.isCrossServer()) {
			result.add(NpcServices.LEAVE_CROSS_SERVER);
		}

		// During match time, a candidate gets the prepare-battle service at the front on the cross
		// server, or the go-to-cross service on a game server linked to a cross server.
		if (checkCandidate(roleId) && isMatchTime()) {
			if (CrossManager.isCrossServer()) {
				/* 入场服务放在首位 */
				result.add(0, NpcServices.CROSSPVP_PREPARE_BATTLE);
			} else if (CrossManager.getCrossGsId() > 0) {
				result.add(NpcServices.TO_CROSS_SERVER);
			}

			return result;
		}

		return result;
	}
}
