/*
 * Passes a role's chosen box-award index straight to the manager's boxAwardChoose, and the
 * procedure's result is that call's result.
 */
package ares.logic.activity.climbtower;

import xdb.Procedure;

public class PClimbTowerChoose extends Procedure{
    private final long roleId;

    private final int index;

    public PClimbTowerChoose(long roleId,int index){
        this.roleId=roleId;
        this.index=index;
    }

    @Override
    protected boolean process() throws Exception {
        return ClimbTowerManager.getInstance().boxAwardChoose(roleId, index);
    }
}
