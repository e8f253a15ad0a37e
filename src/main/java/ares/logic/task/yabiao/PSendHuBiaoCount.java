/*
 * Reads the role's HuBiao count and sends it back to that role in an SHuBiaoCount protocol.
 */
package ares.logic.task.yabiao;

import xdb.Procedure;

public class PSendHuBiaoCount extends Procedure {

    private long roleId;

    public PSendHuBiaoCount(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        YaBiaoRole role = YaBiaoRole.getYaBiaoRole(roleId, true);
        psend(roleId, new SHuBiaoCount(role.getHuBiaoCount()));
        return true;
    }

}
