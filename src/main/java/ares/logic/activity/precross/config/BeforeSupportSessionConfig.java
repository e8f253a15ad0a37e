/*
 * Session before the support stage. It supplies its name and the SESSION_BEFORE_SUPPORT index,
 * keeps the base window and NPC list, and does nothing at server open.
 */
package ares.logic.activity.precross.config;

import ares.logic.game.SServerCivilWarConfig;

/**
 * 支持之前的阶段
 */
public class BeforeSupportSessionConfig extends AbSessionConfig {

    public BeforeSupportSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "全民支持阶段的前置阶段";
    }

    @Override
    protected void onServerOpen() {
    }

    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_BEFORE_SUPPORT;
    }
}
