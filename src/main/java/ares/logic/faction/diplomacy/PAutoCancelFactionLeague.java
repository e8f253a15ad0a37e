/*
 * Procedure that ends a league on both sides. It locks the two factions, then calls
 * autoCancelLeague on each faction's diplomacy for the other. A false result on either side makes
 * the procedure return false.
 */
package ares.logic.faction.diplomacy;

import ares.logic.faction.FactionsManager;

import xdb.Procedure;

public class PAutoCancelFactionLeague extends Procedure
{
    private final long factionKey;
    private final long oppoFactionKey;
    public PAutoCancelFactionLeague(long factionKey, long oppoFactionKey)
    {
        this.factionKey = factionKey;
        this.oppoFactionKey = oppoFactionKey;
    }
    @Override
    protected boolean process() throws Exception
    {
        // Both factions are locked before either diplomacy record is read or changed.
        FactionsManager.LockFactions(factionKey, oppoFactionKey);
        if (!FactionDiplomacy.getFactionDiplomacy(factionKey, false).autoCancelLeague(oppoFactionKey))
            return false;
        
        if (!FactionDiplomacy.getFactionDiplomacy(oppoFactionKey, false).autoCancelLeague(factionKey))
            return false;
        return true;
    }
}
