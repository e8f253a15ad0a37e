/*
 * Runnable handed to the xdb Executor that, when run, submits a Procedure. The Procedure
 * dispatches on the timer type to the matching CrossPvpMsgManager or AbCrossPvpStageConfig
 * handler. params are read inside that procedure, so setParams must come before scheduling for
 * every type except CrossPvp_Open_Broadcast, which uses none. crossPvpConfigId is only stored and
 * returned; run does not read it.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.timer.PreCrossTimerParams;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;

import xdb.Procedure;

/**
 * 远征赛定时器
 */
public class CrossPvpTimer implements Runnable {

	private CrossPvpTimerEnum timerType;
	private PreCrossTimerParams params;
	
	private int crossPvpConfigId; // 对应的远征赛配置id
	
	
	public enum CrossPvpTimerEnum 
	{
		CrossPvp_Open_Broadcast,   // 广播远征赛最新对阵信息
		CrossPvp_Before_30_minutes, // 战斗阶段开始前N分钟的广播(通知)
		CrossPvp_Fight_Prepared, // 通知尚未备战的对手队伍成员
		CrossPvp_Battle_Rest, // 休息阶段提示
		CrossPvp_Fight_Can_Prepare, // 可备战阶段提示
	}
	
	public CrossPvpTimer(CrossPvpTimerEnum timerType) {
		this.timerType = timerType;
	}
	
	@Override
	public void run() 
	{
		new Procedure() 
		{
			@Override
			protected boolean process() throws Exception 
			{
				switch (timerType) 
				{
					case CrossPvp_Open_Broadcast:
					{
						CrossPvpMsgManager.broadcastLastestMatchInfo();
						break;
					}
					case CrossPvp_Before_30_minutes:
					{
						AbCrossPvpStageConfig.broadcastBefore30Minutes(params);
						break;
					}
					case CrossPvp_Fight_Prepared:
					{
						CrossPvpMsgManager.notifyUnprepareTeamMembers(params);
						break;
					}
					case CrossPvp_Battle_Rest:
					{
						CrossPvpMsgManager.sendMsgWhileRest(params);
						break;
					}
					case CrossPvp_Fight_Can_Prepare:
					{
						CrossPvpMsgManager.sendMsgWhileCanPrepare(params);
						break;
					}
				}
				
				// The handlers return nothing, so the procedure reports true whatever they did.
				return true;
			}
		}.submit();
	}
	
	public PreCrossTimerParams getParams() {
		return params;
	}
	public void setParams(PreCrossTimerParams params) {
		this.params = params;
	}

	public int getCrossPvpConfigId() {
		return crossPvpConfigId;
	}
	public void setCrossPvpConfigId(int crossPvpConfigId) {
		this.crossPvpConfigId = crossPvpConfigId;
	}
	
}
