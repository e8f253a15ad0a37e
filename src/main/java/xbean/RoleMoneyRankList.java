/*
 * Keeps an ordered List of RoleMoneyListRecord entries, read through getRecords or
 * getRecordsAsData; no setter is declared to replace the list itself.
 */
package xbean;

public interface RoleMoneyRankList extends xdb.Bean {
    public RoleMoneyRankList copy();

    public RoleMoneyRankList toPoolData();

    public RoleMoneyRankList toData();

    public RoleMoneyRankList toBean();

    public RoleMoneyRankList toDataIf();

    public RoleMoneyRankList toBeanIf();

    public java.util.List<RoleMoneyListRecord> getRecords();

    public java.util.List<RoleMoneyListRecord> getRecordsAsData();

}
