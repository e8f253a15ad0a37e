/*
 * Runs on login. It always sends the territory ownership list, then handles a role that logged in
 * on a territory map.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import xdb.Procedure;

/*
 * 角色上线后主动推送信息
 * */
public class PRoleOnline extends Procedure {

    private long roleId;

    public PRoleOnline(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        Role role = RoleManager.getInstance().getRoleById(roleId);
        if (role == null)
            return false;
        new PSendTerritoryInfo(roleId).call();
        int mapId = role.getMapId();
        if (!TerritoryManager.isActMap(mapId))
            return true;
        // Outside run time, a role left on a territory map is kicked out. During run time, the
        // full enter-scene setup is replayed and its result returned.
        if (!TerritoryManager.isRunTime()) {
            TerritoryManager.kickOut(roleId);
            return true;
        }
        return new PRoleEnterScene(roleId).call();
    }

}
