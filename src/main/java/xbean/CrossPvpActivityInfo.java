/*
 * Declares an xdb bean that holds a Set of Long values, a boolean flag and four List of Long
 * fields named for tiers of thirty-two, sixteen, eight and four.
 */
package xbean;

import xdb.Bean;

public interface CrossPvpActivityInfo extends Bean {
    public CrossPvpActivityInfo copy();
    public CrossPvpActivityInfo toPoolData();
    public CrossPvpActivityInfo toData();
    public CrossPvpActivityInfo toBean();
    public CrossPvpActivityInfo toDataIf();
    public CrossPvpActivityInfo toBeanIf();

    public java.util.Set<Long> getAllteams();
    public java.util.Set<Long> getAllteamsAsData();
    /**
     * The flag is the only settable field; the set and the four lists have getters alone.
     */
    public boolean getMatchrandomed();
    // 16
    public java.util.List<Long> getTopsixteen();
    public java.util.List<Long> getTopsixteenAsData();
    // 8
    public java.util.List<Long> getTopeight();
    public java.util.List<Long> getTopeightAsData();
    // 4
    public java.util.List<Long> getTopfour();
    public java.util.List<Long> getTopfourAsData();
    /**
     * The list for the thirty-two tier is declared after the smaller tiers, but it stands apart
     * from their order.
     */
    public java.util.List<Long> getTopthirtytwo();
    public java.util.List<Long> getTopthirtytwoAsData();

    public void setMatchrandomed(boolean o);
}
