/*
 * Procedure that removes one faction from another faction's antagonize map and mails the affected
 * members. Only the antagonist's map is changed here, using the key and member set captured at
 * construction. When isLevelDown is true, the ending faction's members also get mail 148; the
 * antagonist's members always get the mail id supplied by the caller.
 */
package ares.logic.faction.diplomacy;

import ares.logic.faction.FactionsManager;

import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

public class PTerminateLeagueAntagonize extends Procedure
{
    private final long factionKey;
    private final long factionMasterId;
    private final String factionName;
    /**
     * Recipients of the level-down mail, supplied by the caller rather than read from the table.
     */
    private final Set<Long> factionMembers;
    private final long antagFacKey;
    private final int antaMailId;
    private final boolean isLevelDown;
    
    public PTerminateLeagueAntagonize(long factionKey, long factionMasterId, 
            String factionName, Set<Long> factionMembers,long antagFacKey, int antaMailId, boolean isLevelDown)
    {
        this.factionKey = factionKey;
        this.factionMasterId = factionMasterId;
        this.factionName = factionName;
        this.factionMembers = factionMembers;
        this.antagFacKey = antagFacKey;
        this.antaMailId = antaMailId;
        this.isLevelDown = isLevelDown;
    }
    @Override
    protected boolean process() throws Exception
    {
        FactionInfo antaFaction = Factions.get(antagFacKey);
        // If the antagonist faction no longer exists, nothing is removed and no mail is sent.
        if (null == antaFaction)
            return false;
        
        FactionDiplomacy antFactionDiplomacy = FactionDiplomacy.getFactionDiplomacy(antagFacKey, false);
        // Removes this faction's key from the antagonist's map. A missing key has no effect.
        antFactionDiplomacy.getAntagonizes().remove(factionKey);
         
        //给解除对立的帮派全体成员发送邮件
        if(isLevelDown)
        {
            FactionsManager.sendAllFacMembers(antFactionDiplomacy.SetSendMailParams(factionMasterId, factionName, antaFaction.getFactionname(), factionMembers), 148);
        }
        
        //给对立的帮派全体成员发送邮件
        FactionsManager.sendAllFacMembers(antFactionDiplomacy.SetSendMailParams(antaFaction.getFactionmaster(), antaFaction.getFactionname(),  factionName, antaFaction.getMembers().keySet()), antaMailId);
        return true;
    }
}
