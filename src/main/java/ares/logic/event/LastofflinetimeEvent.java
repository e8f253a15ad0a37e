/*
 * Immutable event that pairs a role id with an offline-time value; both are set once in the
 * constructor and read back through getters.
 */
package ares.logic.event;

/**
 * 记录离线时间
 */
public class LastofflinetimeEvent implements Event {
    private final long roleid;
    private final long lastofflinetime;

    public LastofflinetimeEvent(long roleid, long lastofflinetime) {
        this.roleid = roleid;
        this.lastofflinetime = lastofflinetime;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

    public long getLastofflinetime() {
        return lastofflinetime;
    }
}
