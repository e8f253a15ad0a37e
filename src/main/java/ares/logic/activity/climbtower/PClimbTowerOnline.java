/*
 * Runs for a role coming online. A role found in a tower map is kicked out with message 516019 if
 * the activity is not running; otherwise it is sent the tower state for its current map. Roles
 * outside tower maps are left alone, and the procedure always returns true.
 */
package ares.logic.activity.climbtower;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import xdb.Procedure;

public class PClimbTowerOnline extends Procedure{
    private final long roleId;

    public PClimbTowerOnline(long roleId){
        this.roleId=roleId;
    }

    @Override
    protected boolean process() throws Exception {
        if(ClimbTowerManager.getInstance().isInActivityMap(roleId)){
            if(!ClimbTowerManager.getInstance().isRunTime()){
                ClimbTowerManager.getInstance().kickOutRole(roleId,516019);
            }else{
                Role role=RoleManager.getInstance().getRoleById(roleId);
                ClimbTowerManager.getInstance().sendProtocalToRole(roleId,role.getMapId(),true);
            }
        }
        return true;
    }
}
