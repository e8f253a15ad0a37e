/*
 * Session before the final battle. It keeps the base window and adds service 4211 to the base list
 * for every role, including the empty list the base returns outside the window. No time setup is
 * needed at server open.
 */
package ares.logic.activity.precross.config;

import ares.logic.game.SServerCivilWarConfig;

import java.util.List;

/**
 * 总决赛阶段的前置阶段
 */
public class BeforeFinalBattleSessionConfig extends AbSessionConfig {


    public BeforeFinalBattleSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "总决赛阶段的前置阶段";
    }

    @Override
    protected void onServerOpen() {}

    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_BEFORE_FINAL_BATTLE;
    }

    @Override
    public List<Integer> getDynamicNpcServices(long roleId){
        List<Integer> result = super.getDynamicNpcServices(roleId);
        result.add(4211);
        return result;
    }
}
