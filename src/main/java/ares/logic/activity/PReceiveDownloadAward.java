/*
 * Pays the one-time reward for a download package. The role's per-package state map on Prop3Role
 * blocks repeat claims. The SSeparatePackage row for the id lists the items, gold leaf and system
 * money to grant. Only after every grant succeeds is the id marked AWARD and the whole map pushed
 * to the client as SDownloadAwardState.
 */
package ares.logic.activity;

import ares.logic.Prop3Role;
import ares.logic.game.PackageAward;
import ares.logic.game.SSeparatePackage;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/***
 * 领取下载奖励
 */
public class PReceiveDownloadAward extends Procedure {
    private final long roleId;
    private final int id;

    public PReceiveDownloadAward(long roleId, int id) {
        this.roleId = roleId;
        this.id = id;
    }

    @Override
    protected boolean process() throws Exception {
        Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
        Integer state = prop3Role.getDownloadAwardState().get(id);
        // A missing entry counts as not yet claimed.
        if(state != null && state == SDownloadAwardState.AWARD)
            return false;
        SSeparatePackage conf = ConfigManager.getInstance().getConf(SSeparatePackage.class).get(id);
        if (conf == null)
            return false;
        Bag bag = new Bag(roleId, false);
        for (PackageAward award : conf.getItemaward()) {
            // Each grant must report the full requested amount; a short result, such as 3 of 5
            // items added, ends the claim with false before the state is marked.
            if (bag.addItem(award.getItemid(), award.getItemnum(), ItemFromEnum.DOWNLOAD_AWARD) != award.getItemnum())
                return false;
        }
        if (conf.getLeaf() != prop3Role.addGoldLeaf(conf.getLeaf(), ItemFromEnum.DOWNLOAD_AWARD, false))
            return false;
        if (conf.getMoney() != bag.addSysMoney(conf.getMoney(), ItemFromEnum.DOWNLOAD_AWARD))
            return false;
        prop3Role.getDownloadAwardState().put(id, SDownloadAwardState.AWARD);
        SDownloadAwardState snd = new SDownloadAwardState();
        // The reply receives a copy of every entry rather than a reference to the role's own map.
        snd.state.putAll(prop3Role.getDownloadAwardState());
        CommonUtil.sendProtocol(roleId, snd);
        return true;
    }
}
