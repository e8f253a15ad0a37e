/*
 * Holds a List of RoleScoreBean entries next to a long lastupdatetime; only the time has a setter,
 * so the list is reached through its two getters.
 */
package xbean;

public interface RoleScoreList extends xdb.Bean {
    public RoleScoreList copy();

    public RoleScoreList toPoolData();

    public RoleScoreList toData();

    public RoleScoreList toBean();

    public RoleScoreList toDataIf();

    public RoleScoreList toBeanIf();

    public long getLastupdatetime();

    public java.util.List<RoleScoreBean> getRecords();

    public java.util.List<RoleScoreBean> getRecordsAsData();

    public void setLastupdatetime(long _v_);

}
