/*
 * Plain holder for the two faction names, a master id and the member ids used to build
 * faction-wide mail. Members default to an empty HashSet, so a holder whose members were never set
 * still returns a non-null set.
 */
package ares.logic.faction.diplomacy;

import java.util.HashSet;
import java.util.Set;

public class SendAllMemberMailParams
{
    private String factionName;
    private String otherFactionName;
    private long factionMasterId;
    private Set<Long> factionMembers = new HashSet<Long>();
    
    public String getFactionName()
    {
        return factionName;
    }
    public void setFactionName(String factionName)
    {
        this.factionName = factionName;
    }
    public String getOtherFactionName()
    {
        return otherFactionName;
    }
    public void setOtherFactionName(String otherFactionName)
    {
        this.otherFactionName = otherFactionName;
    }
    public long getFactionMasterId()
    {
        return factionMasterId;
    }
    public void setFactionMasterId(long factionMasterId)
    {
        this.factionMasterId = factionMasterId;
    }
    public Set<Long> getFactionMembers()
    {
        return factionMembers;
    }
    /**
     * Stores the caller's set reference in place of the default set, without copying it.
     */
    public void setFactionMembers(Set<Long> factionMembers)
    {
        this.factionMembers = factionMembers;
    }

}
