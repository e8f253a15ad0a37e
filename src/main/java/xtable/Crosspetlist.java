/*
 * Gives static access to the crosspetlist table of the _Tables_ singleton, mapping an Integer
 * homeregion to a CrossPetRankList. Mutating calls and plain gets are one-line forwards to that
 * table. select reads the local entry; on a miss it selects a toPoolData form and records it with
 * addLocal. selectRecords returns only the record list and writes nothing back.
 */
package xtable;

import java.util.List;

import xbean.CrossPetRankList;
import xbean.CrossPetRankRecord;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crosspetlist {
	/**
	 * Package-private, so code outside xtable reaches the table only through the static methods.
	 */
	Crosspetlist() {
	}
	
	public static CrossPetRankList get(Integer homeregion) {
		return (CrossPetRankList)_Tables_.getInstance().crosspetlist.get(homeregion);
	}

	public static CrossPetRankList get(Integer homeregion, CrossPetRankList dft) {
		return (CrossPetRankList)_Tables_.getInstance().crosspetlist.get(homeregion, dft);
	}

	public static void insert(Integer homeregion, CrossPetRankList value) {
		_Tables_.getInstance().crosspetlist.insert(homeregion, value);
	}

	public static void delete(Integer homeregion) {
		_Tables_.getInstance().crosspetlist.delete(homeregion);
	}

	public static boolean add(Integer homeregion, CrossPetRankList value) {
		return _Tables_.getInstance().crosspetlist.add(homeregion, value);
	}

	public static boolean remove(Integer homeregion) {
		return _Tables_.getInstance().crosspetlist.remove(homeregion);
	}
	
	public static TTableCache<Integer, CrossPetRankList> getCache() {
		return _Tables_.getInstance().crosspetlist.getCache();
	}

	public static TTable<Integer, CrossPetRankList> getTable() {
		return _Tables_.getInstance().crosspetlist;
	}

	public static CrossPetRankList select(Integer homeregion) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPetRankList> t = getTable();
		CrossPetRankList v = (CrossPetRankList)t.selectLocal(homeregion);
		if (null == v) {
			v = (CrossPetRankList)t.select(homeregion, new TField<CrossPetRankList, CrossPetRankList>() {
				@Override
				public CrossPetRankList get(CrossPetRankList value) {
					return value.toPoolData();
				}
			});
			// Writes the converted value under homeregion, which is the entry the selectLocal
			// check at the top reads.
			t.addLocal(homeregion, v);
		}
		return v;
	}

	public static List<CrossPetRankRecord> selectRecords(Integer homeregion) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossPetRankList> t = getTable();
		CrossPetRankList v = (CrossPetRankList)t.selectLocal(homeregion);
		if (null != v)
			return v.getRecords();
		// Reached only on a local miss; here the list comes from getRecordsAsData rather than
		// getRecords.
		return (List<CrossPetRankRecord>)t.select(homeregion, new TField<CrossPetRankList, List<CrossPetRankRecord>>() {
			@Override
			public List<CrossPetRankRecord> get(CrossPetRankList value) {
				return value.getRecordsAsData();
			}
		});
	}

}
