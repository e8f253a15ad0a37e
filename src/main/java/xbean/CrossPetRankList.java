/*
 * Declares an xdb bean that wraps an ordered list of CrossPetRankRecord beans, with getters only.
 */
package xbean;

import xdb.Bean;

public interface CrossPetRankList extends Bean {
    public CrossPetRankList copy();
    public CrossPetRankList toPoolData();
    public CrossPetRankList toData();
    public CrossPetRankList toBean();
    public CrossPetRankList toDataIf();
    public CrossPetRankList toBeanIf();

    public java.util.List<CrossPetRankRecord> getRecords();
    public java.util.List<CrossPetRankRecord> getRecordsAsData();
}
