/*
 * Starts an advanced treasure map run. It returns false while the role is in battle; otherwise it
 * initialises the map's advanced info and sends compass info with code 1.
 */
package ares.logic.activity.treasuremap.state;

import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.battle.Module;

import org.apache.log4j.Logger;

public class InitStateHandler implements IStateHandler {
    private static final Logger logger;

    @Override
    public boolean doLogic(final long roleId, final TreasureMap treasureMap) {
        if (Module.checkInBattle(roleId)) {
            // The refusal is only logged at debug level, so the caller sees just false.
            InitStateHandler.logger.debug(String.format("\u6218\u6597\u4e2d\u4e0d\u80fd\u4f7f\u7528\u5b9d\u56fe", new Object[0]));
            return false;
        }
        treasureMap.initAdvanceInfo();
        TreasureMapManager.sendCompassInfo(1, treasureMap);
        return true;
    }

    static {
        logger = Logger.getLogger(InitStateHandler.class);
    }
}
