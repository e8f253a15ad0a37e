/*
 * Immutable event that holds one role id, stored in a package-private final field and returned by
 * getRoleid.
 */
package ares.logic.event;

/**
 * 魔术师加入事件
 * @param roleId 入会人id
 *
 */
public class MagicianJoinEvent implements Event {

    final long roleId;

    public MagicianJoinEvent(long roleId) {
        this.roleId = roleId;
    }

    @Override
    public long getRoleid() {
        return roleId;
    }
}
