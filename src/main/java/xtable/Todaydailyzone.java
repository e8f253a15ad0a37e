/*
 * Gives static access to the todaydailyzone table, which holds one xbean.TodayDailyInstanceZone
 * per Integer key, fetched from _Tables_.getInstance() on each call. Writes and raw reads pass
 * straight through. select reads the local view, falls back to the table through a TField that
 * returns toPoolData(), and keeps the result with addLocal. selectTaodayfubenid and
 * selectRefreshtime each read one scalar field in the same order, but store nothing locally.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

@SuppressWarnings("serial")
public class Todaydailyzone {
	Todaydailyzone(){}
	public static xbean.TodayDailyInstanceZone get(java.lang.Integer _key_) {
		return (xbean.TodayDailyInstanceZone)_Tables_.getInstance().todaydailyzone.get(_key_);
	}
	public static xbean.TodayDailyInstanceZone get(java.lang.Integer _key_, xbean.TodayDailyInstanceZone _value_) {
		return (xbean.TodayDailyInstanceZone)_Tables_.getInstance().todaydailyzone.get(_key_, _value_);
	}
	public static void insert(java.lang.Integer _key_, xbean.TodayDailyInstanceZone _value_) {
		_Tables_.getInstance().todaydailyzone.insert(_key_, _value_);
	}
	public static void delete(java.lang.Integer _key_){
		_Tables_.getInstance().todaydailyzone.delete(_key_);
	}
	public static boolean add(java.lang.Integer _key_, xbean.TodayDailyInstanceZone _value_){
		return _Tables_.getInstance().todaydailyzone.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Integer _key_){
		return _Tables_.getInstance().todaydailyzone.remove(_key_);
	}
	public static TTableCache<java.lang.Integer, xbean.TodayDailyInstanceZone> getCache() {
		return _Tables_.getInstance().todaydailyzone.getCache();
	}
	public static TTable<java.lang.Integer, xbean.TodayDailyInstanceZone> getTable() {
		return _Tables_.getInstance().todaydailyzone;
	}
	public static xbean.TodayDailyInstanceZone select(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TodayDailyInstanceZone> _table_= getTable();
		xbean.TodayDailyInstanceZone _value_ = (xbean.TodayDailyInstanceZone)_table_.selectLocal(_key_);
		if (null == _value_) {
			// Miss path: the record comes from the table in its toPoolData() form.
			_value_ = (xbean.TodayDailyInstanceZone)_table_.select(_key_, new TField<xbean.TodayDailyInstanceZone, xbean.TodayDailyInstanceZone>() {
				public xbean.TodayDailyInstanceZone get(xbean.TodayDailyInstanceZone _var_) {
					return _var_.toPoolData();
				}
			});
			// Kept locally, so the next select for this key stops at selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	/**
	 * Returns the record's Integer field through getTaodayfubenid(); the local hit and the table
	 * read both call that same getter.
	 */
	public static java.lang.Integer selectTaodayfubenid(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TodayDailyInstanceZone> _table_= getTable();
		xbean.TodayDailyInstanceZone _value_ = (xbean.TodayDailyInstanceZone)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTaodayfubenid();
		return _table_.select(_key_, new TField<xbean.TodayDailyInstanceZone, java.lang.Integer>() {
			public java.lang.Integer get(xbean.TodayDailyInstanceZone _var_) {
				return _var_.getTaodayfubenid();
			}
		});
	}
	/**
	 * Returns the Long refresh time. As with the other scalar select, one getter serves both
	 * paths, and nothing is cached on a miss.
	 */
	public static java.lang.Long selectRefreshtime(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TodayDailyInstanceZone> _table_= getTable();
		xbean.TodayDailyInstanceZone _value_ = (xbean.TodayDailyInstanceZone)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getRefreshtime();
		return _table_.select(_key_, new TField<xbean.TodayDailyInstanceZone, java.lang.Long>() {
			public java.lang.Long get(xbean.TodayDailyInstanceZone _var_) {
				return _var_.getRefreshtime();
			}
		});
	}
}
