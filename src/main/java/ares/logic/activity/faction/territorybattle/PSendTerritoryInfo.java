/*
 * Builds one STerritoryInfo that lists, for each configured territory id, the owning faction's key
 * and name, and sends it to every role in roleids.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.util.CommonUtil;

import java.util.Collection;
import java.util.HashSet;

import xdb.Procedure;

import xtable.Factions;
import xtable.Territory;

/*
 * 发送领地信息
 * */
public class PSendTerritoryInfo extends Procedure {

    private Collection<Long> roleids;

    /**
     * The single-role form wraps the id in its own set.
     */
    public PSendTerritoryInfo(long roleid) {
        this.roleids = new HashSet<>(1);
        this.roleids.add(roleid);
    }

    /**
     * The given collection is kept as passed and read when process runs.
     */
    public PSendTerritoryInfo(Collection<Long> roleids) {
        this.roleids = roleids;
    }

    @Override
    protected boolean process() throws Exception {
        STerritoryInfo send = new STerritoryInfo();
        for (int id : TerritoryManager.getConfs().keySet()) {
            Long factionKey = Territory.select(id);
            // Territories with no owner record, or with a key of zero or below, are left out of
            // the message.
            if (factionKey == null || factionKey <= 0)
                continue;
            FactionInfo info = new FactionInfo();
            info.factionkey = factionKey;
            info.name = Factions.selectFactionname(factionKey);
            send.info.put(id, info);
        }
        CommonUtil.sendProtocol(roleids, send);
        return true;
    }

}
