/*
 * Uses the tower's jump item for a role. The activity must be running, the item id must equal
 * JUMP_ITEM, the role must be on a tower map, and the team-lock check must pass. The manager's
 * useJumpItem then decides the result from the role's current map.
 */
package ares.logic.activity.climbtower;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import xdb.Procedure;

public class PUserClimbTowerItem extends Procedure {
    private final long roleId;

    private final int itemId;

    public PUserClimbTowerItem(long roleId,int itemId){
        this.roleId=roleId;
        this.itemId=itemId;
    }

    @Override
    protected boolean process() throws Exception {
        if(!ClimbTowerManager.getInstance().isRunTime()){
            return false;
        }
        if(itemId!=ClimbTowerManager.JUMP_ITEM){
            return false;
        }
        Role role=RoleManager.getInstance().getRoleById(roleId);
        if(!ClimbTowerManager.getInstance().isClimbTowerMap(role.getMapId())){
            return false;
        }
        if(!ClimbTowerManager.getInstance().checkActionVaildWithTeamLock(roleId)){
            return false;
        }
        return ClimbTowerManager.getInstance().useJumpItem(roleId, role.getMapId(), ClimbTowerManager.JUMP_ITEM);
    }

}
