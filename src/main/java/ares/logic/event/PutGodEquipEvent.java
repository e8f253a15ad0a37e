/*
 * Immutable event for one god-equipment modification: it carries the role id, an item key and a
 * bag type, all fixed at construction and read through getters.
 */
package ares.logic.event;

/**
 * 神装改造
 *
 */
public class PutGodEquipEvent implements Event {
    private final long roleid;

    private final int itemkey;

    private final int bagtype;

    public PutGodEquipEvent(long roleid, int itemkey, int bagtype) {
        this.roleid = roleid;
        this.itemkey = itemkey;
        this.bagtype = bagtype;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

    public int getItemkey() {
        return itemkey;
    }

    public int getBagtype() {
        return bagtype;
    }
}
