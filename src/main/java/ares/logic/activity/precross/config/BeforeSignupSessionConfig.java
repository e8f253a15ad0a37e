/*
 * Session before sign-up and screening. It adds only its name and the SESSION_BEFORE_SIGN_UP index
 * to the base window, and keeps the base NPC list unchanged.
 */
package ares.logic.activity.precross.config;

import ares.logic.game.SServerCivilWarConfig;

/**
 * 报名、筛选阶段的前置阶段
 */
public class BeforeSignupSessionConfig extends AbSessionConfig {

    public BeforeSignupSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "报名、筛选阶段的前置阶段";
    }

    @Override
    protected void onServerOpen() {}

    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_BEFORE_SIGN_UP;
    }
}
