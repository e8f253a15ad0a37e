/*
 * Procedure that loads a role's acupoint record read-only and sends its acupoint IDs and summed
 * attributes to that role, always reporting success.
 */
package ares.logic.attr.acupoint;

import xdb.Procedure;

/**
 * 发送穴位信息给客户端
 */

public class PSendAcuPointInfo extends Procedure {
    /**
     * 角色ID
     */
    private long roleId;

    /**
     * 
     * @param roleId 角色id
     */
    public PSendAcuPointInfo(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() {
        AcuPointRole.getAcuPointRole(roleId, true).sendAcuPointInfo();
        return true;
    }

}
