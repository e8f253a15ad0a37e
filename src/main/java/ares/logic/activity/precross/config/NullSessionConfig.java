/*
 * Holds a placeholder session, used for indexes outside 0 to 7 and as the fallback when no session
 * is running. It does nothing on server open and reports index SESSION_NULL.
 */
package ares.logic.activity.precross.config;

import ares.logic.activity.precross.PreCrossManager;
import ares.logic.game.SServerCivilWarConfig;

/**
 * 无
 *
 */
public class NullSessionConfig extends AbSessionConfig {

    public NullSessionConfig(int preCrossConfigId, SServerCivilWarConfig sessionConf) {
        super(preCrossConfigId, sessionConf);
    }

    @Override
    public String getName() {
        return "NullSessionConfig";
    }

    @Override
    protected void onServerOpen() {
        PreCrossManager.logger.info("NullSessionConfig.onServerOpen: will do nothing!");
    }


    @Override
    public int getIndex() {
        return PreCrossConfig.SESSION_NULL;
    }
}
