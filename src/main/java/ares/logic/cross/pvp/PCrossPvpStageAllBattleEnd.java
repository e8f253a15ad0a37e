/*
 * Settles a pairing once a stage's battles end. It loads both teams and goes on only if at least
 * one has finished all battles of the stage. It then calls the stage config's onAnyTeamKnockOut
 * with a boolean. That boolean is true for random-battle stages. For other stages it is true when
 * getKnockOutResult is positive and false when it is negative; a zero result fails the procedure.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;

import xdb.Procedure;

/**
 * 跨服淘汰赛阶段所有战斗结束的后续处理
 */
public class PCrossPvpStageAllBattleEnd extends Procedure
{
    // 战队信息
    private long hostTeamId;
    private long guestTeamId;
    
    private int stageId;
    
    public PCrossPvpStageAllBattleEnd(long hostId, long guestId, int aimStageId)
    {
        hostTeamId = hostId;
        guestTeamId = guestId;
        stageId = aimStageId;
    }

    @Override
    protected boolean process() throws Exception
    {
        CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
        if(null == curConfig)
        {
            return false;
        }
        
        CrossPvpTeam hostCrossTeam = CrossPvpTeam.getCrossPvpTeam(hostTeamId, true);
        CrossPvpTeam guestCrossTeam = CrossPvpTeam.getCrossPvpTeam(guestTeamId, true);
        if(null==hostCrossTeam || null==guestCrossTeam)
        {
            // 战队不存在
            return false;
        }
        
        // The procedure stops only when neither team has finished, so one finished team is enough
        // to go on.
        if(!hostCrossTeam.isStageAllBattleEnd(stageId) && !guestCrossTeam.isStageAllBattleEnd(stageId))
        {
            // 均未完成所有战斗，直接返回
            return false;
        }
        
        AbCrossPvpStageConfig stageConfig = curConfig.getStageConfigById(stageId);
        // 如果是随机对战阶段，则根据随机对战结果进行胜负处理
        if(CrossPvpManager.isRandomBattleStage(stageId))
        {
            stageConfig.onAnyTeamKnockOut(hostCrossTeam, guestCrossTeam, true);
        }
        else
        {
            // 计算两支战队的淘汰赛对战结果
            int knockOutResult = CrossPvpManager.getKnockOutResult(hostTeamId, guestTeamId, stageId);
            // Zero means there are not yet enough results to decide the pairing, so nothing is
            // settled.
            if(0 == knockOutResult)
            {
                // 淘汰赛的对战信息不足，直接返回
                return false;
            }
            
            stageConfig.onAnyTeamKnockOut(hostCrossTeam, guestCrossTeam, (knockOutResult>0));
        }

        return true;
    }
    
}
