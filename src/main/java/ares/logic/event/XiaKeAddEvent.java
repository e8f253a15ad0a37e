/*
 * Event with a role id and an optional xiakeId; the one-argument constructor leaves xiakeId at 0,
 * so getXiakeId then returns 0, and nothing changes it later.
 */
package ares.logic.event;

/**
 * 侠客列表发生改变时触发
 *
 */
public class XiaKeAddEvent implements Event {

    private final long roleid;

    private int xiakeId;

    public XiaKeAddEvent(long roleid) {
        this.roleid = roleid;
    }

    public XiaKeAddEvent(long roleid, int xiakeId) {
        this.roleid = roleid;
        this.xiakeId = xiakeId;
    }

    public int getXiakeId() {
        return xiakeId;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }
}
