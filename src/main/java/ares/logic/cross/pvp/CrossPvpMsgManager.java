/*
 * Builds and sends the cross-server PvP prompts: mail, title, battle-message and broadcast ids as
 * constants, plus the handlers CrossPvpTimer calls for each timer type. Each timer handler first
 * passes checkCommonTimerParams, which drops timers past their end time or for a stage that is no
 * longer current. It then looks up the host (my) and aim teams, builds an ordered string parameter
 * list and sends it to the members. sendMsgWhileRest reschedules itself through startRestMsgTimer
 * at minute marks chosen by getBroadcastMsgNextMinutes. At the last mark it hands over to the
 * team's can-prepare timer.
 */
package ares.logic.cross.pvp;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.cross.CrossManager;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.msg.Message;
import ares.logic.msg.SHoldRoleMsg;

import gnet.link.Onlines;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

/**
 * 远征赛提示信息
 */
public class CrossPvpMsgManager {

	
	// *********************************************************************
	//  远征赛邮件提示信息
	// *********************************************************************
	public static final int MAIL_PRECROSS_END											= 398;  // 昆仑决预赛结束
	public static final int MAIL_BEFORE_STAGE                                           = 399;	// 昆仑决战斗阶段前邮件通知
	public static final int MAIL_STAGE_NO_AIM                                           = 400;	// 昆仑决战斗阶段抽不到对手
	public static final int MAIL_BE_KNOCK_OUT                                           = 401;  // 昆仑决复活赛/复赛阶段淘汰广播
	public static final int MAIL_THIRD_WINNER                                           = 402;	// 昆仑外务四强
	public static final int MAIL_SEMI_FINAL_WINNER                                      = 403;	// 昆仑外务半决赛
	public static final int MAIL_FINAL_WINNER                                           = 404;	// 昆仑外务 决赛
	public static final int MAIL_NOTIFY_COPY_DATA                                       = 405;	// 通知客户端向跨服请求最新的数据
	public static final int MAIL_PVP_BATTLE_AWARD                                       = 406;  // 单场战斗邮件通知
	
	public static final int MAIL_BET_TEAM_WIN						    				= 410;  // 竞猜队伍获胜
	public static final int MAIL_BET_TEAM_LOSE						    				= 411;  // 竞猜队伍失败
	public static final int MAIL_BET_TEAM_DRAW						    				= 412;  // 竞猜结束,退款
	public static final int MAIL_BET_FORCE_END						    				= 413;  // 竞猜的比赛被取消,退款
	
	
	// *********************************************************************
	//  远征赛称号变化提示信息
	// *********************************************************************
	public static final int TITLE_FINAL_WINNER											= 229;  // 昆仑外务唯一
	public static final int TITLE_SEMI_FINAL_WINNER										= 230;  // 昆仑外务四强
	public static final int TITLE_THIRD_WINNER 											= 231;  // 昆仑外务八强
	
	// *********************************************************************
	//  远征赛战斗信息
	// *********************************************************************
	public static final int MSG_PVP_MIN_ROLE_NUM                                        = 162615;	// 远征赛参与战斗人数不足，败北
	public static final int MSG_PVP_ALREADY_START                                       = 162617; 	// 远征赛比赛已经开始
	public static final int MSG_PVP_AIM_ABANDON                                         = 162618; 	// 远征赛对手弃权
	public static final int MSG_PVP_SELF_ABANDON                                        = 162619; 	// 远征赛本方弃权
	public static final int MSG_PVP_BOTH_ABANDON                                        = 162620; 	// 远征赛双方弃权
	public static final int MSG_PVP_NOT_LEADER_TEAM                                     = 162631; 	// 远征赛非队长不能进行跨服战斗
	public static final int MSG_PVP_NO_AIM_TEAM                                         = 162632;	// 远征赛候选队伍数不能为空
	
	
	// 特殊得到的频道提示信息
	public static final int MSG_CROSS_SERVER_BET									   	= 162643; // 非混服参与下注
	public static final int MSG_CROSS_BET_LIMIT										   	= 162644; // 达到可投注上限
	public static final int MSG_CROSS_BET_CLOSED										= 162646; // 超时下注
	
	
	// *********************************************************************
	//  远征赛战斗广播信息
	// *********************************************************************
	public static final int BROADCAST_PRE_CROSS_END_PERHOUR							   	= 162612; // 昆仑决预赛每小时播报1次
	public static final int BROADCAST_PRE_CROSS_END_HALFHOUR					   		= 162613; // 昆仑决预赛半小时播报1次
	public static final int BROADCAST_ON_PVP_BATTLE_READY						    	= 162616; // 昆仑外务：战斗准备
	public static final int BROADCAST_ON_PREPARE_START								   	= 162622; // 昆仑外务转发4个阶段的战斗
	public static final int BROADCAST_ON_PVP_BATTLE_REST							   	= 162621; // 昆仑外务进入休阶段
	public static final int BROADCAST_BEFORE_STAGE_START						    	= 162623; // 昆仑外务阶段开始广播
	public static final int BROADCAST_ON_STAGE_START							   		= 162624; // 昆仑外务阶段开始
	public static final int BROADCAST_ON_PVP_BATTLE_START					    		= 162625; // 昆仑外务战斗开始
	public static final int BROADCAST_RANDOM_BATTLE_WIN								    = 162626; // 昆仑外务复活赛比赛胜率广播
	public static final int BROADCAST_KNOCK_OUT_BATTLE_WIN						    	= 162627; // 昆仑外务复赛晋级广播
	public static final int BROADCAST_ON_AIM_KNOCK_OUT								  	= 162628; // 昆仑外务复赛淘汰广播
	public static final int BROADCAST_FINAL_BATTLE_WIN							    	= 162629; // 昆仑外务 决赛晋级广播
	public static final int BROADCAST_LAST_MATCH_INFO								    = 162630; // 服务器启动后广播
	public static final int BROADCAST_ON_GROUP_NO_AIM								    = 162633; // 远征赛复活赛抽不到对手
	public static final int BROADCAST_ON_KNOCKOUT_NO_AIM						   	 	= 162634; // 远征赛复赛抽不到对手
	public static final int BROADCAST_ON_FINAL_NO_AIM								    = 162635; // 远征赛决赛抽不到对手
	public static final int BROADCAST_PVP_BOTH_ABANDON							    	= 162636; // 无选手参赛，扣除双方队伍胜点，固定平局
	public static final int BROADCAST_PVP_AIM_ABANDON							    	= 162637; // XXX队伍无选手参赛，扣除其队伍胜点并判负，BBBB队伍胜点名次提升，判胜
	
	
	/**
	 * 昆仑外务可备战阶段信息
	 * @param timerParams
	 */
	public static void sendMsgWhileCanPrepare(PreCrossTimerParams timerParams) 
	{
		if (!checkCommonTimerParams(timerParams)) return;
		
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		int stageId = timerParams.getStageId();
		AbCrossPvpStageConfig curStageConf = curConfig.getStageConfigById(stageId);
		ArrayList<String> params = new ArrayList<String>();
		params.add(curStageConf.getStageName());
		
		CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getMyTeamId(), true);
		// The second parameter is the number of the coming battle: battles already finished in
		// this stage plus one, so a team with two finished battles sees 3.
		params.add(String.valueOf(hostTeam.getBattleFinishNum(stageId)+1));
		
		long now = WorldTime.getInstance().getTimeInMillis();
		// The list order is stage name, battle number, then minutes left until the timer's end
		// time; the message receives them positionally.
		params.add(String.valueOf(timerParams.getLeftTimeMinutes(now)));
		
		CrossPvpTeam guestTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getAimTeamId(), true);
		// The HashSet merges both rosters, so a role id present in both teams is messaged once.
		Set<Long> allRoleIds = new HashSet<Long>(hostTeam.getMemberIdList());
		allRoleIds.addAll(guestTeam.getMemberIdList());
		// Sent over two paths: as an SHoldRoleMsg through Onlines, and through
		// CrossMessage.sendHoldRoleMsg, whatever kind of server this is. This differs from the
		// rest handler, which uses sendMsgToCrossRoles.
		Onlines.getInstance().send(allRoleIds, new SHoldRoleMsg(0,0,BROADCAST_ON_PREPARE_START, params,0L));
		CrossMessage.sendHoldRoleMsg(allRoleIds,0,BROADCAST_ON_PREPARE_START, params);
	}
	
	/**
	 * 昆仑外务休息阶段信息
	 * @param timerParams
	 */
	public static void sendMsgWhileRest(PreCrossTimerParams timerParams)
	{
		if (!checkCommonTimerParams(timerParams)) return;
		
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		int stageId = timerParams.getStageId();
		AbCrossPvpStageConfig curStageConf = curConfig.getStageConfigById(stageId);
		List<String> params = new LinkedList<String>();
		params.add(curStageConf.getStageName());

		CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getMyTeamId(), true);
		params.add(String.valueOf(hostTeam.getBattleFinishNum(stageId)+1));
		
		// Minutes left are read once and reused for both the message and the choice of the next
		// mark, so the two agree.
		int leftMinutes = timerParams.getLeftTimeMinutes(WorldTime.getInstance().getTimeInMillis());
		params.add(String.valueOf(leftMinutes));
		
		CrossPvpTeam guestTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getAimTeamId(), true);
		Set<Long> allRoles = new HashSet<Long>(hostTeam.getMemberIdList());
		allRoles.addAll(guestTeam.getMemberIdList());
		
		sendMsgToCrossRoles(allRoles, BROADCAST_ON_PVP_BATTLE_REST, params);
		
		// Trace from 12 minutes left, assuming minutes left fall by each delay. The mark is 10, so
		// the rest message repeats after 2 minutes. At 10 it waits 3 minutes for mark 7, then
		// waits 2 and 3 minutes. At 2 minutes left the mark is 0 and the can-prepare timer takes
		// over.
		int nextLeftMinutes = getBroadcastMsgNextMinutes(leftMinutes);
		if (nextLeftMinutes<=0)
		{
			// The whole remaining time becomes the delay, so the can-prepare step starts at the
			// end time; 2 minutes left gives 120000 ms.
			long delay = leftMinutes * 60000L;
			// 当前队伍进入下一次备战阶段,并开始计时
			hostTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getMyTeamId(), false);
			hostTeam.startCanPrepareTimer(curStageConf,timerParams.getAimTeamId(), delay);
		}
		else
		{
			// Waits only until the next mark, e.g. 12 minutes left and mark 10 give 2 * 60000 =
			// 120000 ms; the long literal keeps the product in long arithmetic.
			long delay = (leftMinutes - nextLeftMinutes) * 60000L;
			// The same end time is carried forward, so each link of the chain is still checked
			// against the original deadline.
			startRestMsgTimer(timerParams.getMyTeamId(), timerParams.getAimTeamId(), timerParams.getStageId(), timerParams.getEndTime(), delay);
		}
	}
	
	/**
	 * 启动休息阶段的提示信息
	 */
	public static void startRestMsgTimer(long myTeamId,long aimTeamId,int stageId,long endTime,long delay)
	{
		CrossPvpTimer timer = new CrossPvpTimer(
				CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Battle_Rest);
		PreCrossTimerParams nextParams = new PreCrossTimerParams();
		nextParams.setMyTeamId(myTeamId);
		nextParams.setAimTeamId(aimTeamId);
		nextParams.setStageId(stageId);
		nextParams.setEndTime(endTime);
		timer.setParams(nextParams);

		// A zero or negative delay is raised to one second so the timer is still scheduled and
		// fires once.
		if (delay <= 0) delay = 1000;
		Executor.getInstance().schedule(timer, delay, TimeUnit.MILLISECONDS);
	}
	
	
	/**
	 * 按规则计算下一次广播时间点
	 * @param curMinutes
	 * @return
	 */
	private static int getBroadcastMsgNextMinutes(int curMinutes)
	{
		// Marks are 15, 10, 7, 5 and 2 minutes, and the result is the largest mark strictly below
		// curMinutes. For example, 20 gives 15, 6 gives 5, and 2 or less gives 0, which ends the
		// rest messages.
		if (curMinutes > 15) return 15;
		if (curMinutes > 10) return 10;
		if (curMinutes > 7) return 7;
		if (curMinutes > 5) return 5;
		if (curMinutes > 2) return 2;
		return 0;
	}
	
	/**
	 * 通知尚未开始本阶段战斗的对手队伍成员进行备战
	 * @param timerParams
	 */
	public static void notifyUnprepareTeamMembers(PreCrossTimerParams timerParams)
	{
		if (!checkCommonTimerParams(timerParams)) return;

		CrossPvpTeam aimTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getAimTeamId(), true);
		// Only an aim team whose battle for this stage is still in its initial state is reminded;
		// a team that has started is left alone.
		if (!aimTeam.isStageBattleInitial(timerParams.getStageId()))
		{
			return;
		}
		
		List<String> params = new LinkedList<String>();
		CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(timerParams.getMyTeamId(), true);
		// Only the aim team's members are told, with the host team's name including its server and
		// the minutes left.
		params.add(hostTeam.getTeamNameWithServer());
		params.add(String.valueOf(timerParams.getLeftTimeMinutes(WorldTime.getInstance().getTimeInMillis())));
		Set<Long> allRoles = new HashSet<Long>(aimTeam.getMemberIdList());
		sendMsgToCrossRoles(allRoles, BROADCAST_ON_PVP_BATTLE_READY, params);
	}
	
	
	/**
	 * 向集合中的id对应会服/跨服发送消息
	 * @param roleIds
	 * @param msgId
	 * @param params
	 */
	public static void sendMsgToCrossRoles(Set<Long> roleIds,int msgId,List<String> params)
	{
		// The local notification is sent in every case. The CrossMessage relay is added only when
		// CrossManager reports this process as the cross server.
		Message.sendMsgNotify(roleIds, msgId, 0, params);
		if (CrossManager.isCrossServer())
		{
			CrossMessage.sendMsgNotify(roleIds, msgId, params);
		}
	}
	
	
	/**
	 * 广播远征赛最新对阵信息
	 */
	public static void broadcastLastestMatchInfo()
	{
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		if (null == curConfig) return;
		// Broadcasts only between stages: the current stage must have all battles ended, while the
		// stage with the next id must not.
		AbCrossPvpStageConfig curOrNextStage = curConfig.getCurStageConfig();
		if (!curOrNextStage.isStageAllBattleEnd()) return;
		int curStageId = curOrNextStage.getStageId();
		// The variable now refers to the next stage, whose name and start time fill the two
		// parameters.
		curOrNextStage = curConfig.getStageConfigById(curStageId+1);
		if (curOrNextStage.isStageAllBattleEnd()) return;
		// The date pattern comes from the KUAFU_MESSAGE_TIME_FORMAT enumerated string, and a new
		// SimpleDateFormat is built on each call.
		SimpleDateFormat format = new SimpleDateFormat(EnumerManager.getStringValue("KUAFU_MESSAGE_TIME_FORMAT"));
		
		List<String> params = new LinkedList<String>();
		params.add(curOrNextStage.getStageName()); // {1}
		params.add(format.format(new Date(curOrNextStage.getStartTime()))); // {2}
		CrossMessage.broadcastMsgNotify(
				CrossPvpMsgManager.BROADCAST_LAST_MATCH_INFO, params);
	}
	
	
	/**
	 * 远征赛几个回调接口的共用验证
	 * @param timerParams
	 * @return
	 */
	private static boolean checkCommonTimerParams(PreCrossTimerParams timerParams)
	{
		long now = WorldTime.getInstance().getTimeInMillis();
		// A timer that fires after its end time is ignored, which discards any rest-message link
		// left past its deadline.
		if (now > timerParams.getEndTime()) return false;

		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		if (null == curConfig) return false;
		AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
		// A timer for a stage that is no longer current returns false, so a stage change silently
		// cancels its pending prompts.
		return timerParams.getStageId() == curStage.getStageId();
	}
	
	
}
