/*
 * Procedure that starts the advance treasure map flow for a role. After the advance level check
 * and the team check for map type 2, a map already in an active state just has its compass info
 * resent with flag 1, while one in Null or Over is reset to Init and run through stateDoLogic.
 */
package ares.logic.activity.treasuremap;

import ares.logic.msg.Message;

import org.apache.log4j.Logger;

import xdb.Procedure;

import xtable.Properties;

public class PStartDigBiTreasureMap extends Procedure {
    private static final Logger logger = Logger.getLogger(PStartDigBiTreasureMap.class);
    private final long roleId;

    public PStartDigBiTreasureMap(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        int level = Properties.selectLevel(roleId);
        if (level < TreasureMapManager.getAdvanceLevelLimit()) {
            Message.sendMsgNotify(roleId, 170294, Message.getStringList(TreasureMapManager.getAdvanceLevelLimit()));
            logger.error(String.format("等级不够,level:%d", level));
            return false;
        }

        if (!TreasureMapManager.treasureMapTeamJudge(roleId, 2)) {
            return false;
        }

        TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
        // Any state besides Null and Over counts as an active run, so a repeated start reports
        // progress and returns true instead of restarting.
        if (treasureMap.getState() != StateEnum.Null && treasureMap.getState() != StateEnum.Over) {
            TreasureMapManager.sendCompassInfo(1, treasureMap);
            return true;
        }

        // Init is set before stateDoLogic, so the state logic begins from the start of the flow.
        treasureMap.setState(StateEnum.Init);
        return treasureMap.stateDoLogic();
    }
}
