/*
 * Event with a role id and an optional color; the one-argument constructor leaves color at 0, so
 * getColor then returns 0, and nothing changes it afterwards.
 */
package ares.logic.event;

/**
 * 侠客品阶改变时触发此事件
 *
 */
public class XiakeStageUpEvent implements Event {

    private final long roleid;

    private int color;

    public XiakeStageUpEvent(long roleid) {
        this.roleid = roleid;
    }

    public XiakeStageUpEvent(long roleid, int color) {
        this.roleid = roleid;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

}
