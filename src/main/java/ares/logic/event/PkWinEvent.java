/*
 * Immutable event that carries only the winner's role id; it records no opponent or score.
 */
package ares.logic.event;

/**@see 门派pk赢的次数成就要求
 * @param roleId pk获胜方id
 */
public class PkWinEvent implements Event {
    private final long roleId;

    public PkWinEvent(long roleId) {
        this.roleId = roleId;
    }

    @Override
    public long getRoleid() {
        return roleId;
    }
}
