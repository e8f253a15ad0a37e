/*
 * On login, sends the faction animal's NPC info to a role whose faction has an animal record. This
 * happens only when the role is on map 1032, the scene where the animal NPC is spawned.
 */
package ares.logic.faction.animal;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * 玩家上线时，协议发送帮派伴生兽信息
 */
public class PFactionAnimalOnline extends Procedure {
    private final long roleId;

    public PFactionAnimalOnline(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        long factionKey = Properties.selectFactionkey(roleId);
        if (factionKey <= 0) {
            return false;
        }
        FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(factionKey, true);
        if (facAnimal.isExsit() == 0) {
            return false;
        }

        Role hostMapRole = RoleManager.getInstance().getRoleById(roleId);
        // getRoleById is used without a null check, so the role must already be known to
        // RoleManager when this runs.
        if (hostMapRole.getMapId() == 1032) {
            //仅在伴兽所在地图发伴兽信息
            CommonUtil.executeProcedure(new PSendAnimalNpcInfo(roleId, factionKey));
        }
        return true;
    }

}
