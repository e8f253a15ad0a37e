/*
 * Keeps a List of RoleZongheRankRecord entries, reached through getRecords or getRecordsAsData; no
 * setter replaces the list.
 */
package xbean;

public interface RoleZongheRankList extends xdb.Bean {
    public RoleZongheRankList copy();

    public RoleZongheRankList toPoolData();

    public RoleZongheRankList toData();

    public RoleZongheRankList toBean();

    public RoleZongheRankList toDataIf();

    public RoleZongheRankList toBeanIf();

    public java.util.List<RoleZongheRankRecord> getRecords();

    public java.util.List<RoleZongheRankRecord> getRecordsAsData();

}
