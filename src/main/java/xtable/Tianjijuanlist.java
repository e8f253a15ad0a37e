/*
 * Gives static access to the rank-list table, which holds one xbean.TianjiJuanRankList per Integer
 * key. Plain reads and writes pass straight to the TTable from _Tables_.getInstance(). select
 * returns the whole list, taking it from the local view or, failing that, from the table, and then
 * keeps it with addLocal. selectRecords returns only the records list and keeps nothing locally.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

@SuppressWarnings("serial")
public class Tianjijuanlist {
	Tianjijuanlist(){}
	/**
	 * The key is an Integer here, unlike the Long-keyed tables beside it; every method of this
	 * class takes that Integer key.
	 */
	public static xbean.TianjiJuanRankList get(java.lang.Integer _key_) {
		return (xbean.TianjiJuanRankList)_Tables_.getInstance().tianjijuanlist.get(_key_);
	}
	public static xbean.TianjiJuanRankList get(java.lang.Integer _key_, xbean.TianjiJuanRankList _value_) {
		return (xbean.TianjiJuanRankList)_Tables_.getInstance().tianjijuanlist.get(_key_, _value_);
	}
	public static void insert(java.lang.Integer _key_, xbean.TianjiJuanRankList _value_) {
		_Tables_.getInstance().tianjijuanlist.insert(_key_, _value_);
	}
	public static void delete(java.lang.Integer _key_){
		_Tables_.getInstance().tianjijuanlist.delete(_key_);
	}
	public static boolean add(java.lang.Integer _key_, xbean.TianjiJuanRankList _value_){
		return _Tables_.getInstance().tianjijuanlist.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Integer _key_){
		return _Tables_.getInstance().tianjijuanlist.remove(_key_);
	}
	public static TTableCache<java.lang.Integer, xbean.TianjiJuanRankList> getCache() {
		return _Tables_.getInstance().tianjijuanlist.getCache();
	}
	public static TTable<java.lang.Integer, xbean.TianjiJuanRankList> getTable() {
		return _Tables_.getInstance().tianjijuanlist;
	}
	public static xbean.TianjiJuanRankList select(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TianjiJuanRankList> _table_= getTable();
		xbean.TianjiJuanRankList _value_ = (xbean.TianjiJuanRankList)_table_.selectLocal(_key_);
		if (null == _value_) {
			// A miss fetches the list from the table and hands back its toPoolData() form.
			_value_ = (xbean.TianjiJuanRankList)_table_.select(_key_, new TField<xbean.TianjiJuanRankList, xbean.TianjiJuanRankList>() {
				public xbean.TianjiJuanRankList get(xbean.TianjiJuanRankList _var_) {
					return _var_.toPoolData();
				}
			});
			// Later select calls for this key are then answered by selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	public static java.util.List<xbean.TianjiJuanRankRecord> selectRecords(java.lang.Integer _key_){
		TTable<java.lang.Integer, xbean.TianjiJuanRankList> _table_= getTable();
		xbean.TianjiJuanRankList _value_ = (xbean.TianjiJuanRankList)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getRecords();
		// Miss path: getRecordsAsData() is read inside the table's select; a local hit instead
		// returns getRecords() of the locally held list.
		return _table_.select(_key_, new TField<xbean.TianjiJuanRankList, java.util.List<xbean.TianjiJuanRankRecord>>() {
			public java.util.List<xbean.TianjiJuanRankRecord> get(xbean.TianjiJuanRankList _var_) {
				return _var_.getRecordsAsData();
			}
		});
	}
}
