/*
 * Declares an xdb Bean whose only content is a List of ApprenticeRankRecord entries, reached
 * through getRecords or getRecordsAsData, with no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ApprenticeRankList extends Bean {
	public ApprenticeRankList copy();

	public ApprenticeRankList toPoolData();

	public ApprenticeRankList toData();

	public ApprenticeRankList toBean();

	public ApprenticeRankList toDataIf();

	public ApprenticeRankList toBeanIf();

	public List<ApprenticeRankRecord> getRecords();

	public List<ApprenticeRankRecord> getRecordsAsData();

}
