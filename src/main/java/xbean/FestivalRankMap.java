/*
 * Declares a bean mapping Long keys to FestivalRankRecord entries, the same record type
 * FestivalRankList keeps in a list; the map has two getters and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FestivalRankMap extends Bean {
    public FestivalRankMap copy();

    public FestivalRankMap toPoolData();

    public FestivalRankMap toData();

    public FestivalRankMap toBean();

    public FestivalRankMap toDataIf();

    public FestivalRankMap toBeanIf();

    public Map<Long, FestivalRankRecord> getRecordsmap();

    public Map<Long, FestivalRankRecord> getRecordsmapAsData();

}
