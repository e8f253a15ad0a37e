/*
 * Wraps the apprenticelist table of the _Tables_ singleton (Integer keys, ApprenticeRankList
 * values) in static calls. Insert, delete, add, remove and the getters forward to that table
 * unchanged. select and selectRecords look in the local view through selectLocal before falling
 * back to a table select with a TField.
 */
package xtable;

import xbean.ApprenticeRankList;
import xbean.ApprenticeRankRecord;

import xdb.TTable;
import xdb.TTableCache;

public class Apprenticelist {
	Apprenticelist() { } // prevent subclass
	public static ApprenticeRankList get(Integer _k_) {
		return (ApprenticeRankList)_Tables_.getInstance().apprenticelist.get(_k_);
	}

	public static ApprenticeRankList get(Integer _k_, ApprenticeRankList _v_) {
		return (ApprenticeRankList)_Tables_.getInstance().apprenticelist.get(_k_, _v_);
	}
	public static void insert(Integer _k_, ApprenticeRankList _v_) {
		_Tables_.getInstance().apprenticelist.insert(_k_, _v_);
	}
	public static void delete(Integer _k_) {
		_Tables_.getInstance().apprenticelist.delete(_k_);
	}
	public static boolean add(Integer _k_, ApprenticeRankList _v_) {
		return _Tables_.getInstance().apprenticelist.add(_k_, _v_);
	}
	public static boolean remove(Integer _k_) {
		return _Tables_.getInstance().apprenticelist.remove(_k_);
	}
	public static TTableCache<Integer, ApprenticeRankList> getCache() {
		return _Tables_.getInstance().apprenticelist.getCache();
	}
	public static TTable<Integer, ApprenticeRankList> getTable() {
		return _Tables_.getInstance().apprenticelist;
	}
	/**
	 * Whole-bean read. It tries selectLocal and, if that yields null, selects toPoolData() of the
	 * stored list through a TField. It then records that result with addLocal, keyed by the same
	 * Integer.
	 */
	public static  ApprenticeRankList select(Integer _k_) {
		xdb.TTable<Integer, ApprenticeRankList> _table_ = getTable();
		ApprenticeRankList _v_ = (ApprenticeRankList)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (ApprenticeRankList)_table_.select(_k_, new xdb.TField<ApprenticeRankList, ApprenticeRankList>(){
				public ApprenticeRankList get(ApprenticeRankList _v_) { return (ApprenticeRankList)_v_.toPoolData(); }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
	/**
	 * Fetches just the records list. Which accessor is used depends on the path: getRecords() when
	 * the bean is already local, getRecordsAsData() through the TField otherwise. A miss is not
	 * added to the local view.
	 */
	public static java.util.List<ApprenticeRankRecord> selectRecords(Integer _k_) {
		xdb.TTable<Integer, ApprenticeRankList> _table_ = getTable();
		ApprenticeRankList _v_ = (ApprenticeRankList)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getRecords();
		}
		return (java.util.List<ApprenticeRankRecord>)_table_.select(_k_, new xdb.TField<ApprenticeRankList, java.util.List<ApprenticeRankRecord>>(){
			public java.util.List<ApprenticeRankRecord> get(ApprenticeRankList _v_) { return _v_.getRecordsAsData(); }
		});
	}
}
