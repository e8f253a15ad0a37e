/*
 * Completion callback for PRoleOnline: when the procedure failed it kicks the role with code 2057
 * and logs the failure; on success it does nothing.
 */
package ares.logic.state;

import gnet.link.Onlines;

import xdb.Procedure;

public class DRoleOnlineFail implements Procedure.Done<PRoleOnline> {
    @Override
    public void doDone(PRoleOnline p) {
        if (p.isSuccess())
            return;

        long roleId = p.getRoleId();
        Onlines.getInstance().kick(roleId, 2057);
        StateManager.logger.info("角色（Id = " + p.getRoleId() + "）上线失败。 ");
    }
}
