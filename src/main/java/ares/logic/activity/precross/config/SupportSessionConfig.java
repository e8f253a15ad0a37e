/*
 * Describes the support session, which does no server-open work and reports index SESSION_SUPPORT.
 */
package ares.logic.activity.precross.config;

import ares.logic.game.SServerCivilWarConfig;

/**
 * 全民支持阶段
 *
 */
public class SupportSessionConfig extends AbSessionConfig {

    public SupportSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "全民支持阶段";
    }

    @Override
    protected void onServerOpen() {

    }

    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_SUPPORT;
    }
}
