/*
 * Immutable event that holds only the role id, which getRoleid returns unchanged.
 */
package ares.logic.event;

/**
 * 加入仙宗事件
 *
 */
public class JoinFactionEvent implements Event {
    private final long roleid;

    public JoinFactionEvent(long roleid) {
        this.roleid = roleid;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }
}
