/*
 * Handles use of a normal treasure map item. After the shared base checks and a team check, it
 * picks a random normal config that fits the role's level, counts the use toward the open-service
 * treasure map task and runs the normal event with that config. Its type bit is Normal, and it
 * reads the location record from the saved info.
 */
package ares.logic.activity.treasuremap.useHandler;

import ares.logic.PropRole;
import ares.logic.activity.treasuremap.TreasureMapEnum;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.game.SNormalTreasureMapActivityConfig;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;

import java.util.Collection;

import org.apache.log4j.Logger;

import xbean.TreasureMapInfo;
import xbean.TreasureMapLocationInfo;

public class UseNormalTreasureMapHandler extends AbstractTreasureMapHandler {
    private static final Logger logger;

    @Override
    public Constant.UseResult onUse(final long roleid, final BasicItem bi, final int usednum) {
        if (super.onUse(roleid, bi, usednum) == Constant.UseResult.FAIL) {
            return Constant.UseResult.FAIL;
        }
        if (!TreasureMapManager.treasureMapTeamJudge(roleid, 1)) {
            return Constant.UseResult.FAIL;
        }
        final PropRole propRole = PropRole.getPropRole(roleid, true);
        // Configs are filtered by the role's level, and an empty result fails before anything is
        // counted.
        final Collection<SNormalTreasureMapActivityConfig> collection = TreasureMapManager.getNormalDataFilterByLevel(propRole.getLevel());
        if (collection.size() == 0) {
            UseNormalTreasureMapHandler.logger.debug("\u957f\u5ea6\u9519\u8bef");
            return Constant.UseResult.FAIL;
        }
        // Counted once for each use that passes the checks above, before doNormalEvent runs and
        // whatever its result.
        OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_TREASUREMAP, 1);
        final SNormalTreasureMapActivityConfig config = TreasureMapManager.randomGetOneNormalConfig(collection);
        // The normal event's result is returned directly as the use result.
        return TreasureMapManager.doNormalEvent(roleid, bi, config);
    }

    @Override
    protected TreasureMapEnum getType() {
        return TreasureMapEnum.Normal;
    }

    @Override
    protected TreasureMapLocationInfo getTreasureMapLocationInfo(final TreasureMapInfo treasureMapInfo) {
        return treasureMapInfo.getLocationinfo();
    }

    static {
        logger = Logger.getLogger(UseNormalTreasureMapHandler.class);
    }
}
