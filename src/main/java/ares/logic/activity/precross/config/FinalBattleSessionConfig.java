/*
 * Final-battle session. It keeps the base window and NPC list, and appends service 4212 for roles
 * that PreCrossRankManager reports as candidates.
 */
package ares.logic.activity.precross.config;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.game.SServerCivilWarConfig;

import java.util.List;

/**
 * 总决赛阶段
 */
public class FinalBattleSessionConfig extends AbSessionConfig {


    public FinalBattleSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "总决赛阶段";
    }

    @Override
    protected void onServerOpen() {}

    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_FINAL_BATTLE;
    }

    /**
     * 只有总决赛的参赛者才有额外的npc服务
     */
    @Override
    public List<Integer> getDynamicNpcServices(long roleId){
        List<Integer> result = super.getDynamicNpcServices(roleId);
        // A non-candidate gets just the base list. A candidate gets 4212 even outside the window,
        // where the base list is empty.
        if(!PreCrossRankManager.checkCandidate(roleId))
            return result;
        result.add(4212);
        return result;
    }
}
