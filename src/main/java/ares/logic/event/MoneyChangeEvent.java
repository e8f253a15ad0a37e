/*
 * Immutable event that names only the role whose money changed; the amount is not carried.
 */
package ares.logic.event;

/**
 * @see 金钱变动
 *
 */
public class MoneyChangeEvent implements Event {
    private final long roleid;

    public MoneyChangeEvent(long roleid) {
        this.roleid = roleid;
    }

    @Override
    public long getRoleid() {
        return roleid;
    }

}
