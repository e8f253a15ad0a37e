/*
 * Ties one Item to a long winner and a List of RollItemRoleBean entries; only winner has a setter,
 * while the item and list are read through getters.
 */
package xbean;

public interface RollItemBean extends xdb.Bean {
    public RollItemBean copy();

    public RollItemBean toPoolData();

    public RollItemBean toData();

    public RollItemBean toBean();

    public RollItemBean toDataIf();

    public RollItemBean toBeanIf();

    public Item getItem();

    public Item getItemAsData();

    public long getWinner();

    public java.util.List<RollItemRoleBean> getRoles();

    public java.util.List<RollItemRoleBean> getRolesAsData();

    public void setWinner(long _v_);

}
