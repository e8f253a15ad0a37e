/*
 * Answers a role's request for the pairings of one cross-server PVP stage. It reads the active
 * config, works out the effective current stage, and resolves which stage the role asked for. It
 * then sends one SCrossPvpMatchTeams to the role with that stage's start time and pairings. When
 * no rank list from the last finished season is cached yet, it also asks the cross server for one.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import xdb.Procedure;

/**
 * 发送随机战队信息
 */
public class PCrossPvpMatchTeams extends Procedure
{
    private long roleId;
    
    private int stageId;
    
    // 0-查看指定阶段对阵；1-查看你的对手
    private byte ptype;
    
    public PCrossPvpMatchTeams(long roleid, int stageid, byte type)
    {
        roleId = roleid;
        stageId = stageid;
        ptype = type;
    }

    @Override
    protected boolean process() throws Exception
    {
        CrossPvpConfig curConfig = CrossPvpManager.getAllCurCrossPvpConfig();
        if(null == curConfig)
        {
            CrossPvpManager.logger.error("PCrossPvpMatchTeams: 当前没有跨服PVP活动开启！！！roleId="+roleId);
            return false;
        }
        
        AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
        int curStageId = curStage.getStageId();
        // 阶段1~3的战斗已全部结束时，当前阶段视为下一阶段
        if(curStageId >= 1 && curStageId <= 3 && curStage.isStageAllBattleEnd())
        {
            // Example: if the current stage is 2 and all its battles have ended, curStageId
            // becomes 3 and curStage becomes stage 3's config. Stage 4 and later are never
            // advanced here.
            curStageId++;
            curStage = curConfig.getStageConfigById(curStageId);
        }
        
        // A requested stage of 0 means the effective current stage, so stageId 0 with curStageId 3
        // gives 3. Only stages after the current one are refused; no lower bound is checked.
        int reqStageId = (0==stageId) ? curStageId : stageId;
        if(reqStageId > curStageId)
        {
            CrossPvpManager.logger.error("PCrossPvpMatchTeams: 玩家请求的对战阶段暂未开启！！！roleId="+roleId+", reqStageId="+reqStageId+", curStageId="+curStageId);
            return false;
        }
        AbCrossPvpStageConfig reqStage = (0==stageId) ? curStage : curConfig.getStageConfigById(reqStageId);

        // 更新上一届的排名信息
        if(null == CrossPvpManager.getRecentEndCrossPvpRoleRanks())
        {
            CrossPvpManager.requestRecentEndCrossRoleRanksFromCrossGs();
        }
        
        SCrossPvpMatchTeams send = new SCrossPvpMatchTeams();
        send.reqstage = Conv.toByte(reqStageId);
        send.curstage = Conv.toByte(curStageId);
        send.ptype = ptype;
        send.starttime = reqStage.getStartTime();
        // A ptype of 0 passes true to getMatchTeamsInfo, and any other value passes false.
        send.matchteams.addAll(reqStage.getMatchTeamsInfo(reqStageId, (0==ptype)));
        
        CommonUtil.sendProtocol(roleId, send);

        return true;
    }

}
