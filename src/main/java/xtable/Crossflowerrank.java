/*
 * Provides static access to the crossflowerrank table from _Tables_.getInstance(), where an
 * Integer key selects a CrossFlowerRecordList. The mutators and the plain getters delegate
 * directly: insert and delete return nothing, while add and remove return the table's boolean
 * result. select and selectRecords share a two-step read, a local lookup first and then a
 * TField-based select.
 */
package xtable;

import java.util.List;

import xbean.CrossFlowerRecord;
import xbean.CrossFlowerRecordList;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Crossflowerrank {
	Crossflowerrank() {
	}
	
	public static CrossFlowerRecordList get(Integer key) {
		return (CrossFlowerRecordList)_Tables_.getInstance().crossflowerrank.get(key);
	}

	public static CrossFlowerRecordList get(Integer key, CrossFlowerRecordList dft) {
		return (CrossFlowerRecordList)_Tables_.getInstance().crossflowerrank.get(key, dft);
	}

	public static void insert(Integer key, CrossFlowerRecordList value) {
		_Tables_.getInstance().crossflowerrank.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().crossflowerrank.delete(key);
	}

	/**
	 * Passes the table's boolean through unchanged; its meaning is set by TTable.add.
	 */
	public static boolean add(Integer key, CrossFlowerRecordList value) {
		return _Tables_.getInstance().crossflowerrank.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().crossflowerrank.remove(key);
	}
	
	public static TTableCache<Integer, CrossFlowerRecordList> getCache() {
		return _Tables_.getInstance().crossflowerrank.getCache();
	}

	public static TTable<Integer, CrossFlowerRecordList> getTable() {
		return _Tables_.getInstance().crossflowerrank;
	}

	public static CrossFlowerRecordList select(Integer key) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossFlowerRecordList> t = getTable();
		CrossFlowerRecordList v = (CrossFlowerRecordList)t.selectLocal(key);
		if (null == v) {
			v = (CrossFlowerRecordList)t.select(key, new TField<CrossFlowerRecordList, CrossFlowerRecordList>() {
				@Override
				public CrossFlowerRecordList get(CrossFlowerRecordList value) {
					return value.toPoolData();
				}
			});
			// Registers the converted result under key, the same key that the selectLocal check
			// above reads first.
			t.addLocal(key, v);
		}
		return v;
	}

	public static List<CrossFlowerRecord> selectRecords(Integer key) {
		@SuppressWarnings("unchecked")
		TTable<Integer, CrossFlowerRecordList> t = getTable();
		CrossFlowerRecordList v = (CrossFlowerRecordList)t.selectLocal(key);
		if (null != v)
			return v.getRecords();
		// Unlike select, this fallback is not followed by addLocal, so this path never fills the
		// local entry itself.
		return (List<CrossFlowerRecord>)t.select(key, new TField<CrossFlowerRecordList, List<CrossFlowerRecord>>() {
			@Override
			public List<CrossFlowerRecord> get(CrossFlowerRecordList value) {
				return value.getRecordsAsData();
			}
		});
	}

}
