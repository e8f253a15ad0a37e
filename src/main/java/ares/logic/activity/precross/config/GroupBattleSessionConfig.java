/*
 * Describes the group-stage and semi-final session. On server open it hands off to that config's
 * battle plan, which sets up each battle stage, and it adds an extra NPC entry service for
 * candidates.
 */
package ares.logic.activity.precross.config;

import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.game.SServerCivilWarConfig;

import java.util.List;

/**
 * 小组赛、半决赛
 *
 */
public class GroupBattleSessionConfig extends AbSessionConfig {

    public GroupBattleSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "小组赛、半决赛阶段";
    }

    @Override
    protected void onServerOpen() {
        // The plan is looked up by the same preCrossConfigId and must exist, since onServerOpen is
        // called on it without a null check.
        PreCrossBattlePlanConfig battlePlan = PreCrossManager.getInstance().getBattlePlanConfigById(preCrossConfigId);
        battlePlan.onServerOpen();
    }


    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_GROUP_BATTLE;
    }

    /**
     * 有额外的服务
     */
    @Override
    public List<Integer> getDynamicNpcServices(long roleId) {
        List<Integer> result = super.getDynamicNpcServices(roleId);
        // Roles that fail checkCandidate get only the base services.
        if(!PreCrossRankManager.checkCandidate(roleId)){
            return result;
        }

        // 候选人额外显示入口服务
        result.add(Integer.valueOf(4212));
        return result;
    }

}
