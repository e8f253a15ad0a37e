/*
 * Runs the shared checks for using a treasure map item, in order: a TreasureMapItem with a
 * non-zero count, this handler's type bit set in the saved last operation, a recorded location
 * with a non-zero map id, range to that location when already on its map, and not in battle.
 * Subclasses supply the type and the location record to read. The first failed check logs at debug
 * level and returns FAIL; otherwise the result is SUCC.
 */
package ares.logic.activity.treasuremap.useHandler;

import ares.logic.EnumerManager;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapEnum;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.battle.Module;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;
import ares.logic.item.TreasureMapItem;
import ares.logic.item.UseItemHandler;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.util.Conv;

import org.apache.log4j.Logger;

import xbean.TreasureMapInfo;
import xbean.TreasureMapLocationInfo;

public abstract class AbstractTreasureMapHandler implements UseItemHandler {
    private static final Logger logger;

    /**
     * Loads the role's TreasureMap; onUse asks for a writable one.
     */
    public TreasureMap getTreasureMap(final long roleId, final boolean isReadOnly) {
        return TreasureMap.getTreasureMap(roleId, isReadOnly);
    }

    /**
     * Selects which bit of the last operation mask checkIsClicked tests.
     */
    protected abstract TreasureMapEnum getType();

    /**
     * Picks which location record in the saved info onUse validates.
     */
    protected abstract TreasureMapLocationInfo getTreasureMapLocationInfo(final TreasureMapInfo treasureMapInfo);

    // The last operation type is a bit mask; the handler's type bit must be set
    private boolean checkIsClicked(final TreasureMapInfo treasureMapInfo) {
        final int lastOperaType = treasureMapInfo.getLastoperatype();
        // For example, if calEnumLastTypeValue yields 2 and the saved value is 3, then 3 & 2 is
        // non-zero and the check passes; a saved value of 1 fails.
        return (lastOperaType & TreasureMapManager.calEnumLastTypeValue(this.getType())) != 0x0;
    }

    @Override
    public Constant.UseResult onUse(final long roleid, final BasicItem bi, final int usednum) {
        if (!(bi instanceof TreasureMapItem)) {
            AbstractTreasureMapHandler.logger.debug("\u7c7b\u578b\u4e0d\u6b63\u786e");
            return Constant.UseResult.FAIL;
        }
        final int itemNum = bi.getNumber();
        if (itemNum == 0) {
            AbstractTreasureMapHandler.logger.debug("\u6570\u91cf\u4e3a0");
            return Constant.UseResult.FAIL;
        }
        final TreasureMap treasureMap = this.getTreasureMap(roleid, false);
        if (!this.checkIsClicked(treasureMap.getTreasureMapInfo())) {
            AbstractTreasureMapHandler.logger.debug("\u6ca1\u6709\u5148\u83b7\u5f97\u5b9d\u56fe\u5730\u70b9");
            return Constant.UseResult.FAIL;
        }
        final TreasureMapLocationInfo treasureMapLocationInfo = this.getTreasureMapLocationInfo(treasureMap.getTreasureMapInfo());
        // A map id of 0 is read as no location recorded yet.
        if (treasureMapLocationInfo.getMapid() == 0) {
            AbstractTreasureMapHandler.logger.debug("\u6ca1\u6709\u5148\u83b7\u5f97\u5b9d\u56fe\u5730\u70b9");
            return Constant.UseResult.FAIL;
        }
        final Role role = RoleManager.getInstance().getRoleById(roleid);
        // The range check runs only when the role is loaded and on the target map; otherwise it is
        // skipped.
        if (null != role && role.getMapId() == treasureMapLocationInfo.getMapid()) {
            final Position destPos = new Position(treasureMapLocationInfo.getX(), treasureMapLocationInfo.getY(), treasureMapLocationInfo.getZ());
            final Position curPos = role.getPos();
            // The configured range is multiplied by 1000 before it is compared with getDistance;
            // for example, 2.5 gives 2500, so a distance of 2600 fails and 2500 passes.
            final int maxDistance = Conv.toInt(EnumerManager.getFloatValue("POSITION_RANGE_VALUE") * 1000.0f);
            final int distance = destPos.getDistance(curPos);
            if (distance > maxDistance) {
                AbstractTreasureMapHandler.logger.debug(String.format("\u8ddd\u79bb\u68c0\u67e5\u5931\u8d25, distance:%d, maxDistance:%d", distance, maxDistance));
                return Constant.UseResult.FAIL;
            }
        }
        // Battle status is checked even when the range step was skipped.
        if (Module.checkInBattle(roleid)) {
            AbstractTreasureMapHandler.logger.debug(String.format("\u6218\u6597\u4e2d\u4e0d\u80fd\u4f7f\u7528\u5b9d\u56fe", new Object[0]));
            return Constant.UseResult.FAIL;
        }
        return Constant.UseResult.SUCC;
    }

    static {
        logger = Logger.getLogger(AbstractTreasureMapHandler.class);
    }
}
