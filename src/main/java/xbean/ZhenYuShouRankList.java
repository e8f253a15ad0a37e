/*
 * Declares a Bean type that holds one list of ZhenYuShouRankRecord entries, each carrying a rank,
 * role id, name, school and score.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ZhenYuShouRankList extends Bean {
	public ZhenYuShouRankList copy();

	public ZhenYuShouRankList toPoolData();

	public ZhenYuShouRankList toData();

	public ZhenYuShouRankList toBean();

	public ZhenYuShouRankList toDataIf();

	public ZhenYuShouRankList toBeanIf();

	public List<ZhenYuShouRankRecord> getRecords();

	public List<ZhenYuShouRankRecord> getRecordsAsData();
}
