/*
 * Handles a role dropping out during season PvP, using grade record 1. While battles can run, the
 * role is passed to dealLoster as a one-entry loser list. Otherwise, if the season map can still
 * be entered, the role is removed from the record's entered roles and from the manager's map
 * roles.
 */
package ares.logic.battle.spvp;

import ares.logic.battle.spvp.season.SeansonPvpManager;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

import xtable.Spvpgrades;

public class PRoleofflineInPk extends Procedure {

    private long roleId;

    public PRoleofflineInPk(long rid){
        roleId=rid;
    }

    public boolean process(){
        xbean.SPvPGrade spgrade = Spvpgrades.get(1);
        if(SeansonPvpManager.getInstance().canBattle()){
            List<Long> outRoles=new ArrayList<Long>();
            outRoles.add(roleId);
            SeansonPvpManager.getInstance().dealLoster(spgrade, outRoles, false);
        }else if(SeansonPvpManager.getInstance().canEnterSeansonMap()){
            spgrade.getEnterrolesid().remove(roleId);
            SeansonPvpManager.getInstance().removePkMapRole(roleId);
        }
        return true;
    }

}
