/*
 * Describes a roll with an int confid, a long endtime, a List of Long role values and a List of
 * RollItemBean entries; the two lists have getters only.
 */
package xbean;

public interface Roll extends xdb.Bean {
    public Roll copy();

    public Roll toPoolData();

    public Roll toData();

    public Roll toBean();

    public Roll toDataIf();

    public Roll toBeanIf();

    public int getConfid();

    public long getEndtime();

    public java.util.List<Long> getRoles();

    public java.util.List<Long> getRolesAsData();

    public java.util.List<RollItemBean> getRollitems();

    public java.util.List<RollItemBean> getRollitemsAsData();

    public void setConfid(int _v_);

    public void setEndtime(long _v_);

}
