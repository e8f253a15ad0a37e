/*
 * Declares an xdb bean with two Long-keyed maps of FactionRelation, leagues and antagonizes, and a
 * Set of Long ids, antagonizeds.
 */
package xbean;

import java.util.Map;
import java.util.Set;

import xdb.Bean;

public interface FactionDiplomacy extends Bean {
    public FactionDiplomacy copy();

    public FactionDiplomacy toPoolData();

    public FactionDiplomacy toData();

    public FactionDiplomacy toBean();

    public FactionDiplomacy toDataIf();

    public FactionDiplomacy toBeanIf();

    public Map<Long, FactionRelation> getLeagues(); // belong_to_bean

    public Map<Long, FactionRelation> getLeaguesAsData(); // belong_to_data

    public Map<Long, FactionRelation> getAntagonizes(); // belong_to_bean

    public Map<Long, FactionRelation> getAntagonizesAsData(); // belong_to_data

    /**
     * As a Set, antagonizeds holds each Long once. Nothing in this interface keeps it consistent
     * with the two maps.
     */
    public Set<Long> getAntagonizeds(); // belong_to_bean

    public Set<Long> getAntagonizedsAsData(); // belong_to_data
}
