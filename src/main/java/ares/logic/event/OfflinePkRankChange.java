/*
 * Immutable event that carries a role id and a maxRank value, both fixed in the constructor for
 * listeners to read.
 */
package ares.logic.event;

/**@see 离线pk达到所需排名成就要求
 *
 */
public class OfflinePkRankChange implements Event {

    private final long roleId;

    private final int maxRank;

    public OfflinePkRankChange(long roleId, int maxRank) {
        this.roleId = roleId;
        this.maxRank = maxRank;
    }

    @Override
    public long getRoleid() {
        return roleId;
    }

    public int getMaxRank() {
        return maxRank;
    }
}
