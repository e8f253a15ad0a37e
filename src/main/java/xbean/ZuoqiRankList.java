/*
 * Declares a Bean type holding one list of ZuoqiRankRecord entries, readable through a plain
 * getter and an AsData getter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ZuoqiRankList extends Bean {
	public ZuoqiRankList copy();

	public ZuoqiRankList toPoolData();

	public ZuoqiRankList toData();

	public ZuoqiRankList toBean();

	public ZuoqiRankList toDataIf();

	public ZuoqiRankList toBeanIf();

	public List<ZuoqiRankRecord> getRecords();

	public List<ZuoqiRankRecord> getRecordsAsData();
}
