/*
 * Immutable event for a role setting a pet to fight: it carries the role id, the pet id and an int
 * color, all final and read through getters.
 */
package ares.logic.event;

/**
 * 设置出战伙伴
 *
 */
public class SetFightPetEvent implements Event {
    private final long roleid;

    private final int petid;

    private final int color;

    public SetFightPetEvent(long roleid, int petid, int color) {
        this.roleid = roleid;
        this.petid = petid;
        this.color = color;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

    public int getPetid() {
        return petid;
    }

    public int getColor() {
        return color;
    }
}
