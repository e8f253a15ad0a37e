/*
 * Immutable event that carries only the role id; it records no old or new level.
 */
package ares.logic.event;

/**
 * 等级改变事件
 */
public class LevelChangeEvent implements Event {

    private final long roleid;

    public LevelChangeEvent(long roleid) {
        this.roleid = roleid;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }
}
