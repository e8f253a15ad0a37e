/*
 * Immutable event for a single pet-column change: the role id, the pet id involved, and an isAdd
 * flag that tells listeners whether this change was an addition.
 */
package ares.logic.event;

/**
 * 伙伴栏发生改变时触发
 *
 */
public class PetColumnChange implements Event {

    private final long roleid;

    private final int petid;

    private final boolean isAdd;

    public PetColumnChange(long roleid, int petid, boolean isAdd) {
        this.roleid = roleid;
        this.petid = petid;
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

    public int getPetid() {
        return petid;
    }
}
