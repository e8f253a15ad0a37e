/*
 * Reads a faction's stored info by key and registers its index, key and name with the
 * SearchIdOrNameFactions lookup, returning the result of that registration.
 */
package ares.logic.faction;

import xbean.FactionInfo;

import xdb.Procedure;

/**
 * 添加帮会信息
 */
public class PAddFactionInfo extends Procedure {

    private final long factionKey;

    public PAddFactionInfo(long factionKey) {
        this.factionKey = factionKey;
    }

    @Override
    protected boolean process() throws Exception {

        FactionInfo factionInfo = FactionUtil.selectFactionInfoByKey(factionKey);
        return SearchIdOrNameFactions.getSearchIdOrNameFactions(false).addFactionInfo(factionInfo.getIndex(),
                factionKey,factionInfo.getFactionname());
    }
}
