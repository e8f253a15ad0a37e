/*
 * Declares a bean wrapping a list of FormationRankRecord entries, returned by getRecords and
 * getRecordsAsData; no setter replaces the list.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FormationRankList extends Bean {
    public FormationRankList copy();

    public FormationRankList toPoolData();

    public FormationRankList toData();

    public FormationRankList toBean();

    public FormationRankList toDataIf();

    public FormationRankList toBeanIf();

    public List<FormationRankRecord> getRecords();

    public List<FormationRankRecord> getRecordsAsData();

}
