/*
 * Event with a role id and an optional starnum; the one-argument constructor leaves starnum at 0,
 * so getStarnum then returns 0, and nothing changes it later.
 */
package ares.logic.event;

/**
 * 突破事件
 *
 */
public class XiakeBreakEvent implements Event {

    private final long roleid;

    private int starnum;

    public XiakeBreakEvent(long roleid) {
        this.roleid = roleid;
    }

    public XiakeBreakEvent(long roleid, int starnum) {
        this.roleid = roleid;
        this.starnum = starnum;
    }

    public int getStarnum() {
        return starnum;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }
}
