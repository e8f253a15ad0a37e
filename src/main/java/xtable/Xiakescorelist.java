/*
 * Gives static access to the xiakescorelist table, which unlike its neighbours is keyed by Integer
 * and holds xiakeScoreRankList values. Plain reads and writes delegate directly to the table
 * obtained from _Tables_.getInstance(). The two select methods try selectLocal first and otherwise
 * fetch through table.select with a TField callback. Only the whole-list select caches the result
 * with addLocal.
 */
package xtable;

import java.util.List;

import xbean.MarshalXiakeScoreRecord;
import xbean.xiakeScoreRankList;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Xiakescorelist{
	Xiakescorelist(){}

	public static xiakeScoreRankList get(Integer key)	{
		return _Tables_.getInstance().xiakescorelist.get(key);
	}

	public static xiakeScoreRankList get(Integer key,xiakeScoreRankList value)	{
		return _Tables_.getInstance().xiakescorelist.get(key,value);
	}

	public static void insert(Integer key,xiakeScoreRankList value){
		_Tables_.getInstance().xiakescorelist.insert(key,value);
	}

	public static void delete(Integer key)	{
		_Tables_.getInstance().xiakescorelist.delete(key);
	}

	public static boolean add(Integer key,xiakeScoreRankList value){
		return _Tables_.getInstance().xiakescorelist.add(key,value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().xiakescorelist.remove(key);
	}

	public static TTableCache<Integer, xiakeScoreRankList> getCache() {
		return _Tables_.getInstance().xiakescorelist.getCache();
	}

	public static TTable<Integer, xiakeScoreRankList> getTable() {
		return _Tables_.getInstance().xiakescorelist;
	}

	/**
	 * On a miss this stores the fetched toPoolData snapshot with addLocal, so later selectLocal
	 * calls for this key, including selectRecords, take the local branch.
	 */
	public static xiakeScoreRankList select(Integer key) {
		TTable<Integer, xiakeScoreRankList> table = getTable();
		xiakeScoreRankList value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<xiakeScoreRankList,xiakeScoreRankList>(){
				@Override
				public xiakeScoreRankList get(xiakeScoreRankList v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getRecords() from the cached value, while a miss returns
	 * getRecordsAsData() from inside the callback. The fetched list is not added to the local
	 * copy.
	 */
	public static List<MarshalXiakeScoreRecord> selectRecords(Integer key){
		TTable<Integer, xiakeScoreRankList> table = getTable();
		xiakeScoreRankList value = table.selectLocal(key);
		if (null != value)
		{
			return value.getRecords();

		}
		return table.select(key, new TField<xiakeScoreRankList,List<MarshalXiakeScoreRecord>>(){
			@Override
			public List<MarshalXiakeScoreRecord> get(xiakeScoreRankList v) {
				return v.getRecordsAsData();
			}
		});
	}

}
