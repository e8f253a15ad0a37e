/*
 * Buys an extra rune scheme with stones. It needs at least one existing scheme, looks up the plan
 * config for the next purchase id and charges that plan's unlock parameter as the price. It then
 * creates the scheme, raises the purchase count so the next id advances, and sends the new scheme
 * to the client.
 */
package ares.logic.xiake.lingfu;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.npc.SlingfuPlan;

import xdb.Procedure;

public class PCreateLingFuScheme extends Procedure{
    private long roleId;
    public PCreateLingFuScheme(long roleId) {
        this.roleId = roleId;
    }

    @Override
    protected boolean process() throws Exception {
        LingFuRole lfRole = LingFuRole.getLinfFuRole(roleId, false);
        if (lfRole.getSchemes().size() == 0) {
            return false;
        }

        SlingfuPlan conf = LingFuManager.getLingFuSchemeConf(lfRole.getNextSchemeId());
        if(conf == null){
            return false;
        }
        int price = conf.getUnlockpara();
        PropRole role = PropRole.getPropRole(roleId, false);
        // A partial deduction counts as failure; only a deducted amount equal to the price
        // proceeds.
        if(role.delStone(price, ItemFromEnum.Activity_Active_Chest) != price){
            return false;
        }
        LingFuRole.Scheme scheme = lfRole.createScheme(conf );
        lfRole.addBuyNum(1);
        psendWhileCommit(roleId, new SCreateLingFuScheme(scheme.getProtocoInfo()));
        return true;
    }
    
}
