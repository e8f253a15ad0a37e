/*
 * Pairs a long time value with a MarshalRoleMoneyRecord. Time has a getter and a setter, while the
 * record is reached only through getMarshaldata and its AsData twin.
 */
package xbean;

public interface RoleMoneyListRecord extends xdb.Bean {
    public RoleMoneyListRecord copy();

    public RoleMoneyListRecord toPoolData();

    public RoleMoneyListRecord toData();

    public RoleMoneyListRecord toBean();

    public RoleMoneyListRecord toDataIf();

    public RoleMoneyListRecord toBeanIf();

    public long getTime();

    public MarshalRoleMoneyRecord getMarshaldata();

    public MarshalRoleMoneyRecord getMarshaldataAsData();

    public void setTime(long _v_);

}
