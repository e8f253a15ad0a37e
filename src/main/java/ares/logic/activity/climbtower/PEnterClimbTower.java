/*
 * Moves a role into, up, or down the tower according to a type code, but only after the manager's
 * team-lock check passes. dealEnter refuses a role already in an activity map. Moving up or down
 * looks up the live role and fails if it is not found.
 */
package ares.logic.activity.climbtower;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import xdb.Procedure;

public class PEnterClimbTower extends Procedure {

    private final long roleId;

    private final int type;

    /**
     * Type codes sent by the caller; any value other than these three falls through the switch and
     * returns false.
     */
    public static final int TYPE_ENTER = 1;

    public static final int TYPE_UP = 2;

    public static final int TYPE_DOWN = 3;

    public PEnterClimbTower(long roleId,int type) {
        this.roleId = roleId;
        this.type = type;
    }

    @Override
    protected boolean process() throws Exception {
        if(!ClimbTowerManager.getInstance().checkActionVaildWithTeamLock(roleId))
            return false;
        switch (type){
            case TYPE_ENTER:
                return dealEnter();
            case TYPE_UP:
                return dealUp();
            case TYPE_DOWN:
                return dealDown();
        }
        return false;
    }

    private boolean dealEnter(){
        if (ClimbTowerManager.getInstance().isInActivityMap(roleId)) {
            return false;
        }
        return ClimbTowerManager.getInstance().jumpEnter(roleId);
    }

    private boolean dealUp(){
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if(role==null)
            return false;
        return ClimbTowerManager.getInstance().jumpUp(role);
    }

    private boolean dealDown(){
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if(role==null)
            return false;
        return ClimbTowerManager.getInstance().jumpDown(role);
    }
}
