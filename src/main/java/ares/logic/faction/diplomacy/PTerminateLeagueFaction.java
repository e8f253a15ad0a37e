/*
 * Procedure that removes one faction from an allied faction's league map and mails the affected
 * members. The ally's members always get the caller-supplied mail id, with the ending faction's
 * master as sender id. When isLevelDown is true, the ending faction's captured members also get
 * mail 146 under the ally master's id. Only the ally's league map is modified here.
 */
package ares.logic.faction.diplomacy;

import ares.logic.faction.FactionsManager;

import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

public class PTerminateLeagueFaction extends Procedure
{
    private final long factionKey;
    private final long factionMasterId;
    private final String factionName;
    private final Set<Long> factionMembers;
    private final long leagueFacKey;
    private final int leagueMailId;
    private final boolean isLevelDown;
    public PTerminateLeagueFaction(long factionKey, long factionMasterId, 
            String factionName, Set<Long> factionMembers,long leagueFacKey,
            int leagueMailId, boolean isLevelDown)
    {
        this.factionKey = factionKey;
        this.factionMasterId = factionMasterId;
        this.factionName = factionName;
        this.factionMembers = factionMembers;
        this.leagueFacKey = leagueFacKey;
        this.leagueMailId = leagueMailId;
        this.isLevelDown = isLevelDown;
    }
    
    @Override
    protected boolean process() throws Exception
    {
       
        FactionInfo oppoFaction = Factions.get(leagueFacKey);
        // If the ally no longer exists, nothing is removed and no mail is sent.
        if (null == oppoFaction)
            return false;
        
        FactionDiplomacy oppoFactionDiplomacy = FactionDiplomacy.getFactionDiplomacy(leagueFacKey, false);
        // Removes this faction's key from the ally's league map. A missing key has no effect.
        oppoFactionDiplomacy.getLeagues().remove(factionKey);
    
        //给被解除外交关系的帮派所有成员发送邮件
        FactionsManager.sendAllFacMembers(oppoFactionDiplomacy
                .SetSendMailParams(factionMasterId, oppoFaction.getFactionname(), factionName, oppoFaction.getMembers().keySet()),
                leagueMailId);
        
        //给解除联盟的帮派全体成员发送邮件
        if(isLevelDown)
        {
            // Names are passed in the reverse order from the call above, since this mail goes to
            // the ending faction's own members.
            FactionsManager.sendAllFacMembers(oppoFactionDiplomacy.SetSendMailParams(oppoFaction.getFactionmaster(), factionName, oppoFaction.getFactionname(), factionMembers), 146);

        }
        return true;
    }
}
