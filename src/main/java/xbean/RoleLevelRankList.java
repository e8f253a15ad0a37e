/*
 * Declares a bean contract holding an ordered list of RoleLevelListRecord entries, each pairing a
 * time with a MarshalRoleLevelRecord, reached through two getters.
 */
package xbean;

import xdb.Bean;

public interface RoleLevelRankList extends Bean {

    public RoleLevelRankList copy();

    public RoleLevelRankList toPoolData();

    public RoleLevelRankList toData();

    public RoleLevelRankList toBean();

    public RoleLevelRankList toDataIf();

    public RoleLevelRankList toBeanIf();

    public java.util.List<RoleLevelListRecord> getRecords(); // 排行榜列表

    public java.util.List<RoleLevelListRecord> getRecordsAsData(); // 排行榜列表

}
