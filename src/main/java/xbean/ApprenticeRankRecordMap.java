/*
 * Declares an xdb Bean keeping ApprenticeRankRecord values in a Long-keyed map, where
 * ApprenticeRankList keeps the same type in a List; the map has no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ApprenticeRankRecordMap extends Bean {
	public ApprenticeRankRecordMap copy();

	public ApprenticeRankRecordMap toPoolData();

	public ApprenticeRankRecordMap toData();

	public ApprenticeRankRecordMap toBean();

	public ApprenticeRankRecordMap toDataIf();

	public ApprenticeRankRecordMap toBeanIf();

	public Map<Long, ApprenticeRankRecord> getRecords();

	public Map<Long, ApprenticeRankRecord> getRecordsAsData();

}
