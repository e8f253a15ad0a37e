/*
 * Sends the role the current contest's join type in an SSendPreCrossInfo protocol, and only
 * returns false when no contest config is current.
 */
package ares.logic.activity.precross;

import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PPreCrossOnlineHandle extends Procedure {

    private final long roleId;

    public PPreCrossOnlineHandle(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
        if (null == curConfig) {
            return false;
        }
        CommonUtil.sendProtocol(roleId, new SSendPreCrossInfo(curConfig.getJoinType()));
        return true;
    }

}
