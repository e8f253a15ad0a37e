/*
 * Immutable event that names only the role whose score changed; the new value is not carried.
 */
package ares.logic.event;

/**
 * 战力更新事件
 *
 */
public class RoleScoreAddEvent implements Event {
    private final long roleId;

    public RoleScoreAddEvent(long roleId) {
        this.roleId = roleId;
    }

    @Override
    public long getRoleid() {
        return roleId;
    }
}
