/*
 * Holds cross-server equipment ranking records in a List, so list order is whatever order callers
 * insert; each CrossEquipRankRecord also carries its own rank number.
 */
package xbean;

import java.util.List;

import xdb.Bean;

//跨服装备排行
public interface CrossEquipRankList extends Bean {
    public CrossEquipRankList copy();

    @Override
    public CrossEquipRankList toPoolData();

    @Override
    public CrossEquipRankList toData();

    public CrossEquipRankList toBean();

    @Override
    public CrossEquipRankList toDataIf();

    public CrossEquipRankList toBeanIf();

    public List<CrossEquipRankRecord> getRecords(); // 排行记录

    @SuppressWarnings("deprecation")
	public List<CrossEquipRankRecord> getRecordsAsData(); // 排行记录





}
