/*
 * Runs the in-server stage of a cross-server competition from the static config maps built in
 * initConfig: it finds the running period, answers NPC service requests, drives the stage-battle
 * reminder timers and syncs a team's trial task progress to its members. Config maps are rebuilt
 * whole on init and reload and read by every lookup here. Timers come back through
 * checkCommonTimerParams, which drops any whose stage is no longer current. A completed task
 * reaches onEvent as a TaskCompleteEvent, moves the team's step forward, and then pushes the next
 * task to each member in one locked procedure.
 */
package ares.logic.activity.precross;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.config.AbSessionConfig;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.activity.precross.config.SignupSessionConfig;
import ares.logic.activity.precross.timer.PreCrossTimer;
import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.event.Event;
import ares.logic.event.EventHandler;
import ares.logic.event.Poster;
import ares.logic.game.SServerCivilWar;
import ares.logic.game.SServerCivilWarSchedule;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.task.PAcceptScenarioTask;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskCompleteEvent;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import gnet.link.Onlines;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

/**
 * 跨服-服内战管理器
 */
public class PreCrossManager implements EventHandler
{
	// 跨服-服内战的NPC、地图、任务线、准备buff、冠军称号
	public static final int PRE_CROSS_NPC = 11009;
	public static final int PRE_CROSS_NPC_MAP = 1000;
	public static final int PRE_CROSS_TASK_LINE = 2057;
	public static final int PRE_CROSS_PREPARE_BUFF = 500574;
	public static final int PRE_CROSS_FINAL_WINNER_TITLE = 228;
	public static final Logger logger = Logger.getLogger(PreCrossManager.class);
	
	//分组
	public static final int GROUP_ONE = 1;
	public static final int GROUP_TWO = 2;
	//跨服报名模式
	public static final int SINGLE_TYPE = 1;	//单报
	/**
	 * The value 2 is the same literal that getRecentEndPreCrossManyConfig compares getJoinType
	 * against.
	 */
	public static final int MANY_TYPE = 2;		//群报
	
	// 单例对象
	private static PreCrossManager instance = new PreCrossManager();
	
	// 跨服-服内战配置，key是跨服-服内战Id
	private static Map<Integer,PreCrossConfig> preCrossConfs = new HashMap<>();
	
	// 跨服-服内战对战计划配置，key值是跨服-服内战Id
	private static Map<Integer,PreCrossBattlePlanConfig> battlePlanConfs = new HashMap<>();
	
	// 跨服-王者战候选战队的定时公告
	private volatile ScheduledFuture<?> candidatesNoticeFuture;
	
	
	private PreCrossManager()
	{
		
	}
	
	public static PreCrossManager getInstance()
	{
		return instance;
	}

	public PreCrossConfig getPreCrossConfigById(int configId)
	{
		return preCrossConfs.get(configId);
	}
	
	public PreCrossBattlePlanConfig getBattlePlanConfigById(int configId)
	{
		return battlePlanConfs.get(configId);
	}

	/*
	 * 获取当前进行中的跨服-服内战配置
	 */
	public PreCrossConfig getCurPreCrossConfig()
	{
		// Returns the first running config the HashMap yields; if more than one were running,
		// which one wins depends on map order.
		for(PreCrossConfig config : preCrossConfs.values())
		{
			if(config.isRunning())
			{
				return config;
			}
		}
		
		return null;
	}
	
	/*
	 * 获取最近一场结束的跨服-服内战配置
	 */
	public PreCrossConfig getRecentEndPreCrossConfig()
	{
		PreCrossConfig endConfig = null;
		long minEndTime = 0;
		for(PreCrossConfig config : preCrossConfs.values())
		{
			// Keeps the ended config with the latest end time, despite the variable name: ends at
			// 100 then 300 selects the 300 one. Equal end times keep the first one seen, and an
			// end time of 0 or below is never chosen.
			if(config.isEnd()
					&& minEndTime < config.getEndTime())
			{
				endConfig = config;
				minEndTime = config.getEndTime();
			}
		}
		return endConfig;
	}
	
	public PreCrossConfig getRecentEndPreCrossManyConfig()
	{
		PreCrossConfig endConfig = null;
		long minEndTime = 0;
		for(PreCrossConfig config : preCrossConfs.values())
		{
			// Same latest-end search, but limited to configs whose join type is 2.
			if(config.isEnd()
					&& minEndTime < config.getEndTime()
					&& config.getJoinType() == 2)
			{
				endConfig = config;
				minEndTime = config.getEndTime();
			}
		}
		return endConfig;
	}
	
	/**
	 * 检查当前跨服-服内战的届期是否匹配某一届期
	 */
	public boolean checkPreCrossCurSession(int sessionIdx)
	{
		PreCrossConfig curConfig = getCurPreCrossConfig();
		if(null == curConfig)
		{
			return false;
		}
		
		// A running config is assumed to have a current session here; the index is compared
		// straight away.
		AbSessionConfig curSession = curConfig.getCurSessionConfig();
		return curSession.getIndex() ==  sessionIdx;
	}

	/**
	 * 广播最终胜者（全服广播）
	 */
	public void broadcastFinalWinner(List<String> params)
	{
		// An empty list sends nothing and skips the candidate broadcast too. A list of one entry
		// switches to a different message id.
		if(params.size() <= 0)
		{
			return;
		}
		int msgId = 162191;
		if(1 == params.size())
		{
			msgId = 162205;
		}
		Message.broadcastMsgNotify(msgId, 0, params);
		Message.broadcastMsgNotify(msgId, 0, params);
		Message.broadcastMsgNotify(msgId, 0, params);
		
		broadcastCrossPvpCandidates();
	}
	
	/**
	 * 广播跨服-王者战候选战队
	 */
	private void broadcastCrossPvpCandidates()
	{
		// All three guards must pass: a cross server id above 0, a running period, and a cross PVP
		// config linked to that period's id. Otherwise the candidates are neither sent nor handed
		// on.
		if(CrossManager.getCrossGsId() <= 0)
		{
			return;
		}
		
		PreCrossConfig curConfig = getCurPreCrossConfig();
		if(null == curConfig)
		{
			return;
		}
		
		CrossPvpConfig crossPvpConf = CrossPvpManager.getConfigByRelatedPreCrossId(curConfig.getId());
		if(null == crossPvpConf)
		{
			return;
		}
		
		List<Long> finalTeams = PreCrossRankManager.getCrossPvpCandidates(curConfig.getId());
		// Candidates go to CrossPvpManager before the notice is built, so they are recorded even
		// if the procedure below fails.
		CrossPvpManager.onPreCrossActivityEnd(finalTeams);
		
		// 跨服-王者战公告：每隔30分钟公告一次参赛战队
		CommonUtil.executeProcedure(new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				// 拼接所有候选战队的名字
				StringBuffer teamNames = new StringBuffer();
				for(long teamId : finalTeams)
				{
					PreCrossTeam tempTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
					if(null == tempTeam)
					{
						logger.error("broadcastCrossPvpCandidates: 获取的候选战队ID是无效的？？？teamId=" + teamId + ", preCrossConfId=" + curConfig.getId());
						continue;
					}
					teamNames.append(tempTeam.getTeamName());
					// Each name is followed by a separator; the substring below drops the last
					// one, so "A、B、" becomes "A、B".
					teamNames.append("、");
				}
				List<String> newParams = Message.getStringList(teamNames.substring(0, teamNames.length() -1));
				Message.broadcastMsgNotify(162612, 0, newParams);
				
				long now = WorldTime.getInstance().getTimeInMillis();
				// The first run waits for the smaller of the two TimeUtils results, for minute 0
				// and minute 30; after that it repeats every 30 minutes.
				long delay = Math.min(TimeUtils.getSubTime2RecentMinute(now, 0), TimeUtils.getSubTime2RecentMinute(now, 30));
				// Cancels any earlier notice so that a second final-winner broadcast does not
				// leave two schedules running.
				if(null != candidatesNoticeFuture)
				{
					candidatesNoticeFuture.cancel(false);
				}
				candidatesNoticeFuture = Executor.getInstance().scheduleAtFixedRate(new Runnable()
					{
						@Override
						public void run()
						{
							// 跨服-王者战结束后停止公告
							if(crossPvpConf.isEnd())
							{
								candidatesNoticeFuture.cancel(false);
								return;
							}
							CrossPvpConfig curCrossPvpConf = CrossPvpManager.getCurCrossPvpConfig();
							if(null != curCrossPvpConf)
							{
								AbCrossPvpStageConfig curCrossStage = curCrossPvpConf.getCurStageConfig();
								// During match time nothing is sent, but the schedule keeps
								// running.
								if(curCrossStage.isMatchTime())
								{
									// 当前赛程是比赛期间
									return;
								}
							}
							// Reads the local clock, not WorldTime. On the hour it sends the full
							// team list; at other minutes it sends the shorter notice with no
							// params.
							int minute = Calendar.getInstance().get(Calendar.MINUTE);
							if(0 == minute)
							{
								// 当前小时开始
								Message.broadcastMsgNotify(162612, 0, newParams);
							}
							else
							{
								// 当前小时中途
								Message.broadcastMsgNotify(162613, 0, null);
							}
						}
					}, delay, 30 * 60 * 1000, TimeUnit.MILLISECONDS);
				return true;
			}
		});
	}

	/**
	 * 广播最新的对战信息：下一个赛程的名称和开始时间
	 */
	public void broadcastLastestMatchInfo()
	{
		PreCrossConfig curConfig = getCurPreCrossConfig();
		if(null == curConfig)
		{
			return;
		}
		
		PreCrossBattlePlanConfig battlePlanConf = getBattlePlanConfigById(curConfig.getId());
		// getCurStageBattle gives the current stage, or null. The null case is treated as before
		// the first stage.
		AbStageBattlePlanConfig curOrNextStage = battlePlanConf.getCurStageBattle();
		int curStageId = 0;
		if(null != curOrNextStage) // 当前赛程未结束可能导致无意义的广播
		{
			// The next stage is announced only after every battle in the current stage is over.
			// For example, with stage 2 finished the broadcast names stage 3; if stage 3 does not
			// exist, nothing is sent.
			if(false == curOrNextStage.isStageAllBattleEnd())
			{
				return;
			}
			curStageId = curOrNextStage.getStageId();
			curOrNextStage = battlePlanConf.getStageBattleById(curStageId + 1); 
		}
		if(null == curOrNextStage)
		{
			if(0 != curStageId)
			{
				// 已经没有下一个赛程
				return;
			}
			
			// 比赛开始前
			curOrNextStage = battlePlanConf.getStageBattleById(1); 
		}
		
		// The date pattern comes from the enumerator config, so the text format follows that
		// value.
		SimpleDateFormat format = new SimpleDateFormat(EnumerManager.getStringValue("KUAFU_MESSAGE_TIME_FORMAT"));
		List<String> params = new LinkedList<>();
		params.add(curOrNextStage.getStageName());
		params.add(format.format(new Date(curOrNextStage.getStartTime())));
		Message.broadcastMsgNotify(162192, 0, params);
	}

	/**
	 * 服内战定时器参数基本检查：
	 *  1、当前时间不超过结束时间
	 *  2、存在进行中的跨服-服内战
	 *  3、参数中的赛程是当前赛程
	 */
	public boolean checkCommonTimerParams(PreCrossTimerParams timerParams)
	{
		// Timer params carry the stage they were made for. A timer that fires after its end time,
		// or after the plan has moved to another stage, is dropped here.
		long now = WorldTime.getInstance().getTimeInMillis();
		if(now > timerParams.getEndTime())
		{
			return false;
		}
		
		PreCrossConfig curConfig = this.getInstance().getCurPreCrossConfig();
		if(null == curConfig)
		{
			return false;
		}
		
		PreCrossBattlePlanConfig battlePlan = this.getInstance().getBattlePlanConfigById(curConfig.getId());
		AbStageBattlePlanConfig curStageConf = battlePlan.getCurStageBattle();
		if(null == curStageConf
				|| timerParams.getStageId() != curStageConf.getStageId())
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 *  可以确认预备战时，给对战双方的所有队员发送提示（赛程名、第N场、剩余分钟数）
	 */
	public void sendMsgWhileCanPrepare(PreCrossTimerParams timerParams)
	{
		if(false == checkCommonTimerParams(timerParams))
		{
			return;
		}
		
		PreCrossConfig curConfig = this.getInstance().getCurPreCrossConfig();
		PreCrossBattlePlanConfig battlePlan = this.getInstance().getBattlePlanConfigById(curConfig.getId());
		int stageId = timerParams.getStageId();
		AbStageBattlePlanConfig curStageConf = battlePlan.getStageBattleById(stageId);
		
		ArrayList<String> params = new ArrayList<>();
		params.add(curStageConf.getStageName());
		// The match number is this team's finished battles in the stage plus one. For example, 2
		// finished gives "3".
		PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(timerParams.getMyTeamId(), true);
		// 第N场对战
		params.add(String.valueOf(hostTeam.getBattleFinishNum(stageId) + 1));
		
		long now = WorldTime.getInstance().getTimeInMillis();
		// Whole minutes left, rounded down, plus one. For example, 90 seconds left gives 1 + 1 =
		// 2, so the text never shows 0 while time remains.
		int leftMinutes = Conv.toInt((timerParams.getEndTime() - now) / (60 * 1000)) + 1;
		params.add(String.valueOf(leftMinutes));
		
		int msgId = 162154;
		
		PreCrossTeam guestTeam = PreCrossTeam.getPreCrossTeam(timerParams.getAimTeamId(), true);
		// 广播给双方的所有队员
		Set<Long> allRoleIds = new HashSet<>(hostTeam.getMemberIdList());
		allRoleIds.addAll(guestTeam.getMemberIdList());
		Onlines.getInstance().send(allRoleIds, new SHoldRoleMsg(0, 0, msgId, params, 0));
	}
	
	/**
	 * 休息阶段给对战双方的所有队员发送提示，并安排下一次提示或者可准备定时器
	 */
	public void sendMsgWhileRest(PreCrossTimerParams timerParams)
	{
		if(false == checkCommonTimerParams(timerParams))
		{
			return;
		}
		
		PreCrossConfig curConfig = this.getInstance().getCurPreCrossConfig();
		PreCrossBattlePlanConfig battlePlan = this.getInstance().getBattlePlanConfigById(curConfig.getId());
		int stageId = timerParams.getStageId();
		AbStageBattlePlanConfig curStageConf = battlePlan.getStageBattleById(stageId);
		
		List<String> params = new LinkedList<>(); 
		params.add(curStageConf.getStageName());
		PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(timerParams.getMyTeamId(), true);
		params.add(String.valueOf(hostTeam.getBattleFinishNum(stageId) + 1));
		// 剩余分钟数
		int leftMinutes = timerParams.getLeftTimeMinutes(WorldTime.getInstance().getTimeInMillis());
		params.add(String.valueOf(leftMinutes));
		
		PreCrossTeam guestTeam = PreCrossTeam.getPreCrossTeam(timerParams.getAimTeamId(), true);
		Set<Long> allRoles = new HashSet<>(hostTeam.getMemberIdList());
		allRoles.addAll(guestTeam.getMemberIdList());
		Message.sendMsgNotify(allRoles, 162159, 0, params);
		
		// Reminders step down through 15, 10, 7, 5 and 2 minutes. For example, 12 minutes left
		// sends now and reschedules in 12 - 10 = 2 minutes; 2 or fewer left goes straight to the
		// prepare timer after the full remaining time.
		int nextLeftMinutes = getBroadcastMsgNextMinutes(leftMinutes);
		if(nextLeftMinutes <= 0)
		{
			// 没有需要提前提示的时间点，直接准备定时器
			long delay = leftMinutes * 60 * 1000L;
			// The team is fetched again with false before the timer starts, the form this class
			// uses before calls that change team state.
			hostTeam = PreCrossTeam.getPreCrossTeam(timerParams.getMyTeamId(), false);
			hostTeam.startCanPrepareTimer(curStageConf, timerParams.getAimTeamId(), delay);
			return;
		}
		
		// 延迟到下一个提示时间点
		long delay = (leftMinutes - nextLeftMinutes) * 60 * 1000L;
		startRestMsgTimer(timerParams.getMyTeamId(), timerParams.getAimTeamId(), timerParams.getStageId(), timerParams.getEndTime(), delay);
	}
	
	/**
	 * 服内战对战计划-阶段-休息提示定时器
	 */
	public void startRestMsgTimer(long myTeamId, long aimTeamId, int stageId, long endTime, long delay)
	{
		PreCrossTimer timer = new PreCrossTimer(PreCrossTimer.PreCrossTimerEnum.Pre_Cross_Battle_Rest);
		PreCrossTimerParams nextParams = new PreCrossTimerParams();
		nextParams.setMyTeamId(myTeamId);
		nextParams.setAimTeamId(aimTeamId);
		nextParams.setStageId(stageId);
		nextParams.setEndTime(endTime);
		timer.setParams(nextParams);
		// A delay of zero or less becomes one second, so a reminder that is due is still scheduled
		// and not fired inline.
		if(delay <= 0)
		{
			delay = 1000;
		}
		Executor.getInstance().schedule(timer, delay, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Returns the largest reminder mark strictly below curMinutes, or 0 when curMinutes is 2 or
	 * less. For example, 16 gives 15, 15 gives 10, and 3 gives 2.
	 */
	private int getBroadcastMsgNextMinutes(int curMinutes)
	{
		if(curMinutes > 15)
		{
			return 15;
		}
		if(curMinutes > 10)
		{
			return 10;
		}
		if(curMinutes > 7)
		{
			return 7;
		}
		if(curMinutes > 5)
		{
			return 5;
		}
		if(curMinutes > 2)
		{
			return 2;
		}
		return 0;
	}
	
	/**
	 * 提醒对战战队中尚未准备的队员（主动战队名、剩余分钟数）
	 */
	public void notifyUnprepareTeamMembers(PreCrossTimerParams timerParams)
	{
		if(false == checkCommonTimerParams(timerParams))
		{
			return;
		}
		
		PreCrossTeam aimTeam = PreCrossTeam.getPreCrossTeam(timerParams.getAimTeamId(), true);
		// Only the target team is reminded, and only while its stage battle is still in its
		// initial state; a target that has already responded gets nothing.
		if(false == aimTeam.isStageBattleInitial(timerParams.getStageId()))
		{
			// 已完成准备的战队不用提示
			return;
		}
		
		List<String> params = new LinkedList<>(); 
		PreCrossTeam hostTeam = PreCrossTeam.getPreCrossTeam(timerParams.getMyTeamId(), true);
		params.add(hostTeam.getTeamName());
		params.add(String.valueOf(timerParams.getLeftTimeMinutes(WorldTime.getInstance().getTimeInMillis())));
		
		Set<Long> allRoles = new HashSet<>(aimTeam.getMemberIdList());
		Message.sendMsgNotify(allRoles, 162153, 0, params);
	}

	/**
	 * 动态添加NPC功能
	 */
	public void addDynamicNpcServices(int npcId, long roleId, List<Integer> result)
	{
		if(PRE_CROSS_NPC != npcId)
		{
			// 不是跨服-服内战NPC
			return;
		}
		
		PreCrossConfig curConfig = this.getCurPreCrossConfig();
		if(null == curConfig)
		{
			return;
		}
		
		// Appends to the caller's list without clearing it, so other handlers may add services to
		// the same list.
		result.addAll(curConfig.getDynamicNpcServices(roleId));
	}
	
	public boolean processNpcService(long roleId, int serviceId, int npcId)
	{
		if(PRE_CROSS_NPC != npcId)
		{
			// 不是跨服-服内战NPC
			return false;
		}
		
		PreCrossConfig curConfig = this.getCurPreCrossConfig();
		if(null == curConfig)
		{
			return false;
		}
		
		List<Integer> allNpcServices = curConfig.getAllNpcServices(roleId);
		// A service id is handled only if the running period offers it to this role.
		if(false == allNpcServices.contains(serviceId))
		{
			return false;
		}
		
		// Some services are submitted and others run through CommonUtil.executeProcedure. Any
		// allowed id, including one with no case below, returns true.
		switch(serviceId)
		{
			case 4207:
				{
					// 跨服-服内战 ：报名
					PPreCrossReqSignup signupProc = new PPreCrossReqSignup(roleId);
					signupProc.submit();
				}
				break;
			case 4208:
				{
					// 跨服-服内战：添加新队员
					PPreCrossAddNewMember addNewMemberProc = new PPreCrossAddNewMember(roleId);
					addNewMemberProc.submit();
				}
				break;
			case 4210:
				{
					// 跨服-服内战：查看本组参赛队伍
					PPreCrossShowGroupMatchTeams showGroupTeamsProc = new PPreCrossShowGroupMatchTeams(roleId);
					CommonUtil.executeProcedure(showGroupTeamsProc);
				}
				break;
			case 4211:
				{
					// 跨服-服内战：查看本轮对战表
					PPreCrossCurStageFightTeams showFightTeamsProc = new PPreCrossCurStageFightTeams(roleId);
					CommonUtil.executeProcedure(showFightTeamsProc);
				}
				break;
			case 4212:
				{
					// 打开对战界面
					POpenPreCrossFightDlg fightProc = new POpenPreCrossFightDlg(roleId);
					fightProc.submit();
				}
				break;
			default:
				break;
		}
		
		return true;
	}

	/**
	 * 跨服-服内战：判断一个任务是否属于跨服-服内战的任务线
	 */
	public boolean isPreCrossTask(int taskId)
	{
		// The task line id is read from the enumerator config each time, so a config change
		// applies without a restart.
		int taskLine = EnumerManager.getIntegerValue("FENGSHEN_FUBENID");
		return taskLine == TaskUtil.getTaskLineId(taskId);
	}

	/**
	 * 检查角色能否触发试炼任务战斗：
	 *  1.角色必须属于某个战队
	 *  2.队伍人数在限定范围内，且所有队员属于同一战队
	 */
	public boolean checkPreCrossTaskBattle(long roleId)
	{
		// A role with no team is caught by the null check on the team lookup, not on the role
		// lookup.
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long preCrossTeamId = pCrossRole.getTeamId();
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, true);
		if(null == pCrossTeam)
		{
			logger.error("checkPreCrossTaskBattle: 没有战队的玩家尝试触发试炼任务战斗！roleId=" + roleId);
			return false;
		}

		Team team = TeamManager.selectTeamByRoleId(roleId);

		// 如果队伍没有达到组队人数，直接返回失败
		int minTeamNum = EnumerManager.getIntegerValue("KUAFU_CHALLENGE_NUM");
		int maxRoleNum = EnumerManager.getIntegerValue("KUAFU_PVE_LIMITMAX");
		// Fails if there is no team, if the role is absent from it, or if the count of normal
		// members is outside the configured minimum and maximum. The message sent then depends on
		// whether the running period uses single or group sign-up.
		if(null == team
				|| team.isAbsentMember(roleId)
				|| team.getNormalMemberIds().size() < minTeamNum
				|| team.getNormalMemberIds().size() > maxRoleNum) 
		{
			int joinType = PreCrossManager.getInstance().getCurPreCrossJoinType();
			if(joinType == 1)	//单报
			{
				Message.psendMsgNotifyWhileRollback(roleId, 163607, null);
			}else{				//群报
				// 提示组队人数要求
				Message.sendMsgNotify(roleId, 162040, Message.getStringList(minTeamNum, maxRoleNum)); 
			}
			return false;
		}

		// 判断队伍成员是否属于同一战队
		for(long memId : team.getNormalMemberIds())
		{
			// The caller's own team was checked above, so only the other members are compared; the
			// first one from another team stops the check and is named in the message.
			if(roleId == memId)
			{
				continue;
			}
			
			PreCrossRole memRole = PreCrossRole.getPreCrossRole(memId, true);
			if(preCrossTeamId != memRole.getTeamId())
			{
				// 提示该队员不属于本战队
				Message.sendMsgNotify(roleId, 162039, Message.getStringList(Properties.selectRolename(memId))); 
				return false;
			}
		}
		
		return true;
	}

	/**
	 * 标记战队正在进行试炼任务战斗
	 */
	public boolean onPreCrossTaskBattleStart(long roleId)
	{
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long preCrossTeamId = pCrossRole.getTeamId();
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, false);
		if(null == pCrossTeam)
		{
			logger.error("onPreCrossTaskBattleStart: 没有战队的玩家尝试触发试炼任务战斗！roleId=" + roleId);
			return false;
		}
		
		// The doing-task flag lets a team run only one trial battle at a time.
		// onPreCrossTaskBattleEnd clears it in its own procedure.
		if(pCrossTeam.isDoingTask())
		{
			// 战队正在进行任务
			Message.psendMsgNotifyWhileRollback(roleId, 162075, null);
			return false;
		}
		
		pCrossTeam.setDoingTask(true);
		return true;
	}
	
	public void onPreCrossTaskBattleEnd(long leaderId)
	{
		Procedure p = new Procedure()
				{
					@Override
					protected boolean process() throws Exception 
					{
						// Looks up the team through the leader's role. If the team is gone, the
						// procedure returns false and the flag stays as it was.
						PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(leaderId, true);
						long preCrossTeamId = pCrossRole.getTeamId();
						PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, false);
						if(null == pCrossTeam)
						{
							return false;
						}
						
						pCrossTeam.setDoingTask(false);
						return true;
					}
		};
		CommonUtil.executeProcedure(p);
	}
	
	/**
	 * 队长完成试炼任务后，更新战队任务进度并同步给队员
	 */
	public void onPreCrossTaskCompleted(long leaderId, int taskId)
	{
		Procedure p = new Procedure()
		{
			@Override
			protected boolean process() throws Exception 
			{
				Team team = TeamManager.selectTeamByRoleId(leaderId);
				// Only the team leader's completion moves the team forward; completions by other
				// members end here.
				if(null == team || false == team.isTeamLeader(leaderId))
				{
					return false;
				}
				
				PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(leaderId, true);
				long preCrossTeamId = pCrossRole.getTeamId();
				PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(preCrossTeamId, false);
				if(null == pCrossTeam)
				{
					return false;
				}
				
				int taskStep = TaskUtil.getTaskStep(taskId);
				// The stored step is the finished step plus one. For example, finishing step 3
				// stores 4, and members are then offered the step-4 task.
				pCrossTeam.setTaskStep(taskStep + 1);
				pCrossTeam.setTaskFinishTime(WorldTime.getInstance().getTimeInMillis());
				
				tryAcceptTaskForMembers(pCrossTeam.getTaskStep(), leaderId, pCrossTeam.getMemberIdList());
				
				// 试练任务完成，同步战队信息到跨服-服内战排行
				PreCrossRankManager.onPreCrossTeamChanged(preCrossTeamId);
				
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}
	
	
	/**
	 * 战队中的队员同步最新的试炼任务
	 */
	public void tryAcceptTaskForMembers(int taskStep, long leaderId, List<Long> memberIds)
	{
		// 如果超过最大任务步骤，不同步接取任务了
		int maxStep = EnumerManager.getIntegerValue("KUAFU_MISSION_NUM");
		// A step above the configured mission count means the line is finished, so no new task is
		// handed out.
		if(taskStep > maxStep)
		{
			return;
		}
		
		// 当前不是报名届期，不同步最新任务了
		PreCrossConfig curConfig = this.getCurPreCrossConfig();
		if(null == curConfig)
		{
			return;
		}
		
		AbSessionConfig curSession = curConfig.getCurSessionConfig();
		// New tasks go out only during a sign-up session, and their deadline is that session's
		// end.
		if(false == (curSession instanceof SignupSessionConfig))
		{
			return;
		}
		
		// 报名结束和任务结束时间同步
		long taskDeadLine = curSession.getEndTime();
		
		int taskLine = EnumerManager.getIntegerValue("FENGSHEN_FUBENID");
		int taskId = TaskUtil.getTaskId(taskLine, taskStep);
		Procedure acceptTask = new Procedure()
		{
			@Override
			protected boolean process() throws Exception 
			{
				// 锁定所有队员角色
				lock(Locks.ROLELOCK, memberIds);
				for(long memId : memberIds)
				{
					ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(memId, false);
					
					int taskLine = EnumerManager.getIntegerValue("FENGSHEN_FUBENID");
					// 获取该任务线上的分支任务
					ScenarioTask task = taskColumn.getBranchTaskByLineId(taskLine); 
					if(null != task)
					{
						// A member whose branch task on this line is already at or past the new
						// task id keeps it. An older task must be abandoned first; if abandoning
						// fails, that member is skipped.
						if(taskId <= task.getTaskId())
						{
							// 当前任务已经是最新，不同步
							continue;
						}
						if(false == task.abandon())
						{
							// 放弃任务失败，则同步最新任务失败
							logger.error("tryAcceptTaskForMembers: 同步最新试炼任务失败，旧任务放弃失败，所以不同步最新任务。 roleId=" + memId + ", newTaskId=" + taskId + ", oldTaskId=" + task.getTaskId());
							continue;
						}
					}
					
					// The leader accepts with the flag true and the others with false. A failed
					// accept is only logged, and the procedure still returns true, so the other
					// members' changes are kept.
					PAcceptScenarioTask temp = new PAcceptScenarioTask(memId, taskId, memId == leaderId);
					temp.setDeadLine(taskDeadLine); // 任务存在时限
					if(false == temp.call())
					{
						logger.error("tryAcceptTaskForMembers: 接取最新试炼任务失败。 roleId=" + memId + ", newTaskId=" + taskId);
					}
				}
				return true;
			}
		};
		CommonUtil.executeProcedure(acceptTask);
	}
	
	public void init()
	{
		// Config must be loaded before the listener is registered and before the loop below reads
		// preCrossConfs.
		initConfig();
		// 监听事件
		Poster.getPoster().listenEvent(this, TaskCompleteEvent.class);
		
		// 启动逻辑中，让所有跨服-服内战均执行开服逻辑
		for(PreCrossConfig config : preCrossConfs.values())
		{
			config.onServerOpen();
			
			// 执行开服逻辑之后，再处理冠军数据
			new PPreCrossChampionOnServerOpen(config).submit();
		}
	}
	
	
	/**
	 * 初始化“跨服-服内战”相关的配置
	 */
	private void initConfig()
	{
		// --------阶段--------
		Map<Integer,PreCrossBattlePlanConfig> tempBattlePlanConfs = new HashMap<>();
		Map<Integer, SServerCivilWarSchedule> rawPlansConfs = ConfigManager.getInstance().getConf(SServerCivilWarSchedule.class);
		for(SServerCivilWarSchedule rawPlanConf : rawPlansConfs.values())
		{
			PreCrossBattlePlanConfig tempPlanConf = new PreCrossBattlePlanConfig(rawPlanConf);
			tempBattlePlanConfs.put(rawPlanConf.id, tempPlanConf);
		}
		battlePlanConfs = tempBattlePlanConfs;
		// --------阶段--------
		
		// --------期次--------
		Map<Integer,PreCrossConfig> tempPreCrossConfs = new HashMap<>();
		Map<Integer, SServerCivilWar> rawConfs = ConfigManager.getInstance().getConf(SServerCivilWar.class);
		for(SServerCivilWar rawConf : rawConfs.values())
		{
			// Periods whose server id the check reports as not open are left out of the map
			// entirely. Their battle plans are still built above.
			if(CommonUtil.checkNotOpenServerId(rawConf.serverId))
			{
				continue;
			}
			PreCrossBattlePlanConfig battlePlanConfig = battlePlanConfs.get(rawConf.id);
			if(null == battlePlanConfig)
			{
				// A period with no battle plan under its own id stops loading with an exception
				// rather than running without a schedule.
				throw new RuntimeException("跨服-服内战配置错误，没有配置对战计划！preCrossConfId=" + rawConf.id);
			}
			PreCrossConfig tempConf = new PreCrossConfig(rawConf);
			tempPreCrossConfs.put(rawConf.id, tempConf);
			
			// Each plan's final end time is taken from its period's end time.
			battlePlanConfig.setFinalPlanEndTime(tempConf.getEndTime());
		}
		preCrossConfs = tempPreCrossConfs;
		// --------期次--------
	}
	
	public void reload()
	{
		// Only rebuilds the config maps. It does not run onServerOpen again or register the event
		// listener again.
		initConfig();
	}

	@Override
	public void onEvent(Event e)
	{
		if(e instanceof TaskCompleteEvent)
		{
			TaskCompleteEvent event = (TaskCompleteEvent)e;
			// 非跨服-服内战任务，无需处理
			if(false == this.isPreCrossTask(event.getTaskId()))
			{
				return;
			}

			this.onPreCrossTaskCompleted(event.getRoleid(), event.getTaskId());
		}
	}
	/**
	 * 获取当前跨服-服内赛的参赛类型（1单报，2多报）
	 */
	public int getCurPreCrossJoinType(){
		// The value is read straight from the running config. Callers compare it with 1 for single
		// sign-up and use other values for group sign-up.
		PreCrossConfig curPreCrossConfig = this.getCurPreCrossConfig();
		return curPreCrossConfig.getJoinType();
	}
}
