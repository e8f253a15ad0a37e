/*
 * Handles the time-out of a stage pairing. It stops if either team is missing or getKnockOutResult
 * already gives a non-zero result. Otherwise it tells both teams the stage has timed out. If the
 * host team has no battle in progress, it settles bets for the remaining rounds and queues the
 * stage settlement and a team refresh. If a battle is still running, it ends that battle through
 * PBattleEnd.
 */
package ares.logic.cross.pvp;

import ares.logic.EnumerManager;
import ares.logic.battle.PBattleEnd;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2battleid;

/**
 * 处理跨服战决断阶段对战超时
 */
public class PCrossPvpStageTimeOut extends Procedure
{
    // 战队信息
    private long hostCrossTeamId;
    private long guestCrossTeamId;
    
    private int stageId;
    
    public PCrossPvpStageTimeOut(long hostTeam, long guestTeam, int aimStage)
    {
        hostCrossTeamId = hostTeam;
        guestCrossTeamId = guestTeam;
        stageId = aimStage;
    }

    @Override
    protected boolean process() throws Exception
    {
        // Teams are locked first; roles are locked only after their member lists are read from the
        // locked teams.
        lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(hostCrossTeamId, guestCrossTeamId));
        
        CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(hostCrossTeamId, false);
        CrossPvpTeam guestTeam = CrossPvpTeam.getCrossPvpTeam(guestCrossTeamId, false);
        if(null==hostTeam || null==guestTeam)
        {
            return false;
        }
        
        int knockOutResult = CrossPvpManager.getKnockOutResult(hostCrossTeamId, guestCrossTeamId, stageId);
        if(0 != knockOutResult)
        {
            // 已经有结果了，直接返回
            return false;
        }
        
        List<Long> allRoles = new LinkedList<Long>(hostTeam.getMemberIdList());
        allRoles.addAll(guestTeam.getMemberIdList());
        lock(Locks.ROLELOCK, allRoles);
        
        // 通知双方战队本阶段超时
        int curRound = hostTeam.getBattleFinishNum(stageId);
        hostTeam.onStageTimeOut(stageId);
        guestTeam.onStageTimeOut(stageId);
        
        if(!hostTeam.isStageBattleDoing(stageId))
        {
            // 不存在正在对战的玩家，本阶段的对战均已结束，结束阶段的竞猜
            int maxRound = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
            // Example: with curRound 2 and KUAFU_BATTLE_NUM 3, rounds 2 and 3 are settled for both
            // teams. If curRound exceeds the maximum, no round is settled.
            for(int i=curRound; i<=maxRound; i++)
            {
                hostTeam.dealBetOnTimeOut(stageId, i, true);
                guestTeam.dealBetOnTimeOut(stageId, i, true);
            }

            // Both queued procedures run after this transaction commits, settlement first and then
            // the refresh of the two teams.
            pexecuteWhileCommit(new PCrossPvpStageAllBattleEnd(hostCrossTeamId, guestCrossTeamId, stageId));
            
            // 最后广播新的战队信息给玩家
            pexecuteWhileCommit(new PCrossPvpRefreshTeamInfos(Arrays.asList(hostCrossTeamId, guestCrossTeamId)));
            return true;
        }
        
        // 战斗未结束，结束战斗
        long leaderId = hostTeam.getPrepareLeaderId(stageId);
        Long battleId = Roleid2battleid.select(leaderId);
        if(null == battleId)
        {
            CrossPvpManager.logger.error("跨服对战强制结束对战时，发起准备的玩家不在战斗中！！！leaderId="+leaderId+", stageId="+stageId
                    +"hostTeam="+hostTeam.getTeamNameWithServer()+", guestTeam="+guestTeam.getTeamNameWithServer());
            return false;
        }
        
        // PBattleEnd runs inline, and its result becomes this procedure's result.
        return new PBattleEnd(battleId, 1).call();
    }

}
