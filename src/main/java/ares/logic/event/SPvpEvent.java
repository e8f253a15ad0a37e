/*
 * Event with a role id and, from the three-argument constructor, an activity id and a win flag;
 * the one-argument constructor leaves avtivityid at 0 and iswin at false.
 */
package ares.logic.event;

/**
 * 特殊玩法相关事件
 */
public class SPvpEvent implements Event {
    private final long roleid;

    private int avtivityid;

    private boolean iswin;

    public SPvpEvent(long roleid) {
        this.roleid = roleid;
    }

    public SPvpEvent(long roleid, int activityid, boolean iswin) {
        this.roleid = roleid;
        avtivityid = activityid;
        this.iswin = iswin;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

    public int getAvtivityid() {
        return avtivityid;
    }

    public boolean isIswin() {
        return iswin;
    }

}
