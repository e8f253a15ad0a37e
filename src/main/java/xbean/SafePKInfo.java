/*
 * Holds two long fields, hostroleid and guestroleid, each with a getter and a setter.
 */
package xbean;

public interface SafePKInfo extends xdb.Bean {
    public SafePKInfo copy();

    public SafePKInfo toPoolData();

    public SafePKInfo toData();

    public SafePKInfo toBean();

    public SafePKInfo toDataIf();

    public SafePKInfo toBeanIf();

    public long getHostroleid();

    public long getGuestroleid();

    public void setHostroleid(long _v_);

    public void setGuestroleid(long _v_);

}
