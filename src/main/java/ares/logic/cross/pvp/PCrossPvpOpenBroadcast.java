/*
 * Runs when a cross-server PVP activity opens. It fails if the config or any qualified team is
 * missing. Otherwise, once per activity (guarded by the matchRandomed flag), it draws random
 * opponents for stages 1 to 4 and queues a full team refresh to run after commit. It then
 * schedules three daily broadcast timers. The timers are scheduled on every successful run,
 * whether or not the draw happened in that call.
 */
package ares.logic.cross.pvp;

import ares.logic.EnumerManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.timer.Module;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;

/**
 * 处理跨服PVP开始广播
 */
public class PCrossPvpOpenBroadcast extends Procedure
{
    private int crossPvpConfigId;
    
    public PCrossPvpOpenBroadcast(int configId)
    {
        crossPvpConfigId = configId;
    }

    @Override
    protected boolean process() throws Exception
    {
        CrossPvpConfig config = CrossPvpManager.getCrossPvpConfigById(crossPvpConfigId);
        if(null == config)
        {
            CrossPvpManager.logger.error("PCrossPvpOpenBroadcast: 跨服配置不存在！！！configId="+crossPvpConfigId);
            return false;
        }
        
        CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfigId, false);
        // An empty team list fails the procedure, so neither the draw nor the broadcast timers are
        // set up.
        if(crossPvpAct.getAllTeamIds().size() <= 0)
        {
            CrossPvpManager.logger.error("PCrossPvpOpenBroadcast: 本届跨服战没有资格战队！！！crossPvpConfId="+crossPvpConfigId);
            return false;
        }
        
        // 生成混战各阶段的随机对战信息
        if(!crossPvpAct.isMatchRandomed())
        {
            randomMatchTeams(crossPvpAct.getAllTeamIds());
            // The flag is set only after the draw, so later calls with the same config id skip the
            // draw.
            crossPvpAct.setMatchRandomed(true);
        }
        
        // 每天定时广播跨服战开启
        startBroadcastTask();
        return true;
    }

    /**
     * 生成混战各阶段的随机对战信息
     */
    private void randomMatchTeams(List<Long> allTeamIds)
    {
        CrossPvpManager.logger.info("开始为混战阶段的战队随机对战信息！！！！");
        
        // Every team id is locked before the loop reads and writes those teams' stage targets.
        lock(Locks.PRECROSSTEAMLOCK, allTeamIds);
        
        // Each of stages 1 to 4 gets its own draw, and the list is reshuffled before each one, so
        // teams pick in a different order per stage.
        for(int tempStage=1; tempStage<=4; tempStage++)
        {
            // 乱序
            Collections.shuffle(allTeamIds);
            
            for(long teamId : allTeamIds)
            {
                CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(teamId, false);
                
                // The opponent is chosen from the shuffled list for this stage; a result of 0 or
                // less means no opponent, and the team is skipped.
                long aimTeam = crossTeam.randomStageAimTeam(allTeamIds, tempStage);
                if(aimTeam <= 0)
                {
                    continue;
                }
                
                CrossPvpTeam tempTeam = CrossPvpTeam.getCrossPvpTeam(aimTeam, false);
                // The chosen team records the picking team as its opponent for the same stage.
                tempTeam.setStageAimTeamId(tempStage, teamId);
            }
        }
        
        // 提交后刷新所有战队信息
        pexecuteWhileCommit(new PCrossPvpRefreshAllTeams(crossPvpConfigId));
    }
    
    /**
     * 启动每天三次的定时广播
     */
    private void startBroadcastTask()
    {
        // Each timer first fires at the next occurrence of its configured hour, using
        // Module.getDelayMills, and then repeats every 24*60*60*1000 = 86,400,000 ms. Any
        // exception here is printed and swallowed, so process still returns true. Timers scheduled
        // before the failure stay scheduled.
        try
        {
            int hour1 = EnumerManager.getIntegerValue("KUAFU_MESSAGE_TIME_1");
            Executor.getInstance().scheduleAtFixedRate(new CrossPvpTimer(CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Open_Broadcast), 
                    Module.getDelayMills(hour1, 0, 0), 24 *60 * 60 * 1000L, TimeUnit.MILLISECONDS);
            int hour2 = EnumerManager.getIntegerValue("KUAFU_MESSAGE_TIME_2");
            Executor.getInstance().scheduleAtFixedRate(new CrossPvpTimer(CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Open_Broadcast), 
                    Module.getDelayMills(hour2, 0, 0), 24 *60 * 60 * 1000L, TimeUnit.MILLISECONDS);
            int hour3 = EnumerManager.getIntegerValue("KUAFU_MESSAGE_TIME_3");
            Executor.getInstance().scheduleAtFixedRate(new CrossPvpTimer(CrossPvpTimer.CrossPvpTimerEnum.CrossPvp_Open_Broadcast), 
                    Module.getDelayMills(hour3, 0, 0), 24 *60 * 60 * 1000L, TimeUnit.MILLISECONDS);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
