/*
 * Declares an xdb bean holding an ordered list of LingMaiRankRecord beans, with a plain getter and
 * an AsData getter but no setter.
 */
package xbean;

import xdb.Bean;

public interface LingMaiRankList extends Bean {
	public LingMaiRankList copy();

	public LingMaiRankList toPoolData();

	public LingMaiRankList toData();

	public LingMaiRankList toBean();

	public LingMaiRankList toDataIf();

	public LingMaiRankList toBeanIf();

	public java.util.List<LingMaiRankRecord> getRecords();

	public java.util.List<LingMaiRankRecord> getRecordsAsData();

}
