/*
 * Checks whether the role's faction has a valid pending application and, if it does, tells the
 * roles holding accept power to refresh their read position.
 */
package ares.logic.faction;

import ares.logic.RefreshReadPosManager;

import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

/**
 * 判断帮派申请的红点
 */
public class PFactionApplyRedDot extends Procedure {
    private final long roleId;

    public PFactionApplyRedDot(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        FactionInfo  factionInfo = FactionUtil.getFactionInfoById(roleId, true);
        // Returns false when the role has no faction or is not among its members, so only a
        // current member triggers the broadcast.
        if ( null == factionInfo ) {
            return false;
        }
        if (!factionInfo.getMembers().containsKey(roleId)) {
            return false;
        }
        
       if (FactionUtil.hasVaildApplication(factionInfo)) {
    	   Set<Long> acceptRoles = FactionOfficeManager.getAcceptPowerRoleList(factionInfo);
    	   // 广播读取数据协议
    	   RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1, 1);
       }
       
        return true;
    }
}
