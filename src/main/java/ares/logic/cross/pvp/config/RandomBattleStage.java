/*
 * Configures the free-for-all cross-server PVP stages, where every registered team takes part and
 * each team's opponent comes from its per-stage aim team. On server open, only the instance with
 * stageId 1 starts timers. On the cross server these are a one-shot opponent broadcast and a daily
 * mail to the candidate roles of whichever stage is current. On other servers it is a repeating
 * 30-minute announcement that runs until this stage starts. Every battle result triggers the
 * inherited stage-end handling. Only the instance with stageId 4 picks the 32 qualifying teams,
 * mails the rest and broadcasts the top-32 list.
 */
package ares.logic.cross.pvp.config;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.cross.CrossManager;
import ares.logic.cross.msg.CrossMailManager;
import ares.logic.cross.pvp.CrossPvpActivityInfos;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.CrossPvpMsgManager;
import ares.logic.cross.pvp.CrossPvpTeam;
import ares.logic.cross.pvp.CrossPvpTeamComparator;
import ares.logic.cross.pvp.PCrossPvpOpenBroadcast;
import ares.logic.game.SScheduleInformation;
import ares.logic.msg.Message;
import ares.logic.timer.Module;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import cross.client.CrossClient;
import cross.rsp.pvp.SCrossPvpRefreshActivityInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

/**
 * 跨服PVP阶段配置（混战阶段）
 */
public class RandomBattleStage extends AbCrossPvpStageConfig {
	/**
	 * Holds the handle of the repeating announcement task, so that the task can cancel itself once
	 * the stage start time is reached.
	 */
	Future<?> future;
	/**
	 * 构造函数
	 */
	public RandomBattleStage (int crossPvpConfigId, int stageId, final SScheduleInformation stageConfig) {
		super(crossPvpConfigId, stageId, stageConfig);
	}
	
	/**
	 * 服务器开启时调用
	 */
	@Override
	protected void onServerOpen () {
		super.onServerOpen();
		
		final long serverOpenTime = WorldTime.getInstance().getTimeInMillis();
		if (CrossManager.isCrossServer()) {
			/* 启动混战随机对手的定时器 */
			if (1 == this.stageId) {
				// The delay runs until the pre-stage start time and is clamped to at least 900,000
				// ms. For example, if the pre-stage starts 5 minutes after server open, or has
				// already started, the broadcast still waits 15 minutes.
				long delay = this.prestageStartTime - serverOpenTime;
				final long minDelay = 15 * 60 * 1000; // 至少延迟15分钟
				if (delay < minDelay)
					delay = minDelay;
				Executor.getInstance().schedule(new Runnable () {
					public void run() {
						// 在各个原始服广播随机对手信息
						new PCrossPvpOpenBroadcast (crossPvpConfigId).submit();
					}
				}, delay, TimeUnit.MILLISECONDS);
				CrossPvpManager.logger.info("跨服PVP配置ID=" + this.crossPvpConfigId + "混战随机对手的定时器已启动，" + delay + "ms后开始执行！！！");
			}
			
			/* 每天中午12点给当前阶段候选角色发送邮件 */
			if (1 == this.stageId) {
				// The first run is delayed by Module.getDelayMills(12, 0, 0) and then repeats
				// every 86,400,000 ms. Each run re-reads the current configuration and stage, so
				// the mail goes to the candidates of whichever stage is current then, not
				// necessarily this one.
				Executor.getInstance().scheduleAtFixedRate(new Runnable () {
					@Override
					public void run() {
						CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
						if (null == curConfig) return;
						
						AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
						CrossMailManager.sendMail(curStage.getCandidateRoles(), CrossPvpMsgManager.MAIL_NOTIFY_COPY_DATA, 0, null);
					}
				}, Module.getDelayMills(12, 0, 0), 24*60*60*1000, TimeUnit.MILLISECONDS);
			}
		}
		else {
			if (1 == this.stageId) {
				/* 每半小时广播一次 */
				broadcastPerHour(serverOpenTime);
			}
		}
	}
	
	private void broadcastPerHour (long serverOpenTime) {
		long broadcastStartTime = this.prestageStartTime;
		if (serverOpenTime > this.prestageStartTime) {
			// 开服时间晚于预选阶段开始时间，则从开服时间开始广播
			broadcastStartTime = serverOpenTime;
		}
		// The first run is placed at the broadcast start plus the smaller of the two offsets
		// TimeUtils gives for minute 0 and minute 30. The delay is then measured from server open,
		// not from that start.
		long nextHourTime = Math.min(TimeUtils.getSubTime2RecentMinute(broadcastStartTime, 0), TimeUtils.getSubTime2RecentMinute(broadcastStartTime, 30))+ broadcastStartTime;
		long delay = nextHourTime - serverOpenTime;
		// A non-positive delay, meaning the computed slot is already past at server open, becomes
		// a 1-second delay instead.
		if (delay <= 0) {
			delay = 1000;//1秒种后开始执行
		}
		future = Executor.getInstance().scheduleAtFixedRate(new Runnable () {
			@Override
			public void run() {
				long now = WorldTime.getInstance().getTimeInMillis();
				// startTime is this stage's start. From then on each run returns without
				// broadcasting, and the first such run cancels the task; cancel(false) lets a run
				// in progress finish. The null check covers a run that fires before future is
				// assigned.
				if (now >= startTime) {
					if (null != future && !future.isCancelled()) {
						//已到本阶段开始时间，终止该定时器
						future.cancel(false);
					}
					return;
				}
				// The minute comes from the system Calendar, while the stop check above uses
				// WorldTime. A run at minute 0 sends the hourly team-name message, and any other
				// run sends the half-hour notice.
				int minute = Calendar.getInstance().get(Calendar.MINUTE);
				if (0 == minute) {
					//广播所有晋级战队名称
					CrossPvpConfig pvpConfig = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);
					//获取跨服pvp晋级队伍信息
					List<Long> teamIds = PreCrossRankManager.getCrossPvpCandidates(pvpConfig.getRelatedPreCross());
					StringBuffer teamNames = new StringBuffer ();
					for (final long teamId : teamIds) {
						final PreCrossTeam team = PreCrossTeam.getPreCrossTeam(teamId, true);
						teamNames.append(team.getTeamName());
						teamNames.append(EnumerManager.getStringValue("FENGSHEN_BATTLE_SYMBOL_1"));
					}
					// Dropping the last character removes one trailing separator when the
					// separator is a single character. Math.max keeps the end index at 0 when
					// there are no candidate teams, which yields an empty string instead of an
					// exception.
					List<String> newParams = Message.getStringList(teamNames.substring(0, Math.max(0, teamNames.length()-1)));
					Message.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_PRE_CROSS_END_PERHOUR, 0, newParams);
				} else {
					Message.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_PRE_CROSS_END_HALFHOUR, 0, null);
				}
			}
		}, delay, 1800_000, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * 获取本阶段候选战队
	 */
	@Override
	public List<Long> getCandidateTeams () {
		final CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(this.crossPvpConfigId, true);
		// An empty list is only logged. The same list is still returned, so callers must handle
		// having no teams.
		if (crossPvpAct.getAllTeamIds().isEmpty())
			CrossPvpManager.logger.error("RandomBattleStage.getCandidateTeams: 本阶段候选战队信息为空！！！" + " configId=" + this.crossPvpConfigId);
		return crossPvpAct.getAllTeamIds();
	}
	
	@Override
	public Map<Long, Long> getMatchTeamIdsMap () {
		final Map<Long, Long> result = new HashMap<Long, Long> ();
		
		final List<Long> allTeamIds = getCandidateTeams();
		final List<Long> tempTeamIds = new LinkedList<Long> ();
		// Each pair is recorded once, keyed by whichever team comes first in the candidate list.
		// Its opponent is then marked as seen and skipped. For example, with candidates [10, 20,
		// 30], where 10 aims at 20 and 30 has aim 0, the result is {10→20, 30→0}. A team with no
		// positive aim still gets an entry.
		for (final long teamId : allTeamIds) {
			if (tempTeamIds.contains(teamId))
				continue;
			
			CrossPvpTeam tempTeam = CrossPvpTeam.getCrossPvpTeam(teamId, true);
			long aimTeamId = tempTeam.getStageAimTeamId(this.stageId);
			result.put(teamId, aimTeamId);
			tempTeamIds.add(teamId);
			if (aimTeamId > 0)
				tempTeamIds.add(aimTeamId);
		}
		
		return result;
	}
	
	/**
	 * 任一对战结束时执行，可选实现
	 * @param hostCrossTeam - 主队信息
	 * @param guestCrossTeam - 客队信息
	 * @param hostWin - 主队是否胜利
	 */
	@Override
	public void onAnyTeamKnockOut (CrossPvpTeam hostCrossTeam, CrossPvpTeam guestCrossTeam, boolean hostWin) {
		// Every single battle result runs the full stage-end handling, not just the last one.
		onStageAllBattleEnd();
	}
	
	/**
	 * 给下一阶段选择候选战队
	 */
	@Override
	protected void chooseNextStageCandidates () {
		// Only the instance with stageId 4 selects the top 32; the other free-for-all stage
		// instances return here.
		if (4 != this.stageId) return;
		
		CommonUtil.executeProcedure(new Procedure () {
			@Override
			protected boolean process() throws Exception {
				final CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(
						RandomBattleStage.this.crossPvpConfigId, false);
				if (crossPvpAct.getTopThirtytwoTeams().size() <= 0) {
					// 选择前32名出线，其余战队发送淘汰邮件
					final List<Long> allTeamIds = crossPvpAct.getAllTeamIds();
					// The full team list is sorted in place with CrossPvpTeamComparator(false),
					// and the 32 qualifiers are taken from its head. The selection is skipped
					// entirely when a top-32 list is already stored.
					Collections.sort(allTeamIds, new CrossPvpTeamComparator(false));
					if (allTeamIds.size() <= 32) {
						crossPvpAct.updateTopThirtytwo(allTeamIds);
					}
					else {
						// With 40 teams, for example, indices 0 to 31 qualify and indices 32 to
						// 39, eight teams, each receive the lose mail. A team whose record cannot
						// be loaded is skipped without mail. Member ids go through a HashSet, so
						// duplicate ids get one mail each.
						crossPvpAct.updateTopThirtytwo(allTeamIds.subList(0, 32));
						for (int idx = 32; idx < allTeamIds.size(); ++idx) {
							long knockOutTeamId = allTeamIds.get(idx);
							CrossPvpTeam knockOutTeam = CrossPvpTeam.getCrossPvpTeam(knockOutTeamId, true);
							if (null != knockOutTeam) {
								Map<Integer, List<String>> params = new HashMap<Integer, List<String>> (1);
								// The mail parameters put the team name without server under key
								// 3.
								params.put(3, Arrays.asList(new String[] {knockOutTeam.getTeamNameNoServer()}));
								CrossMailManager.sendMail(new HashSet<Long> (knockOutTeam.getMemberIdList()),
										pvpLoseMailId, 0, params);
							}
						}
					}
				}
				
				// 广播三十二强战队信息
				SCrossPvpRefreshActivityInfo send = new SCrossPvpRefreshActivityInfo ();
				send.configid = RandomBattleStage.this.crossPvpConfigId;
				// Stage value 32 marks this message as the top-32 list. The broadcast runs on
				// every call, even when the selection above was skipped.
				send.stage = 32;
				send.teamids.addAll(crossPvpAct.getTopThirtytwoTeams());
				CrossClient.getInstance().broadcastMyGroup(send);
				CrossPvpManager.logger.info("广播三十二强战队列表，teamIds=" + crossPvpAct.getTopThirtytwoTeams());
				
				return true;
			}
		});
	}
	
	/**
	 * 获取下一阶段候选战队
	 */
	@Override
	public List<Long> getNextStageCandidates () {
		// 此阶段是直接根据排名前32统计的，没有直接的候选战队
		return new LinkedList<Long> ();
	}
}
