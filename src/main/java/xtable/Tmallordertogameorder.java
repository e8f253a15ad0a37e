/*
 * Maps a String key to a Long value in the tmallordertogameorder table, through static
 * pass-through calls to the TTable from _Tables_.getInstance(). Its select reads the local view
 * first, then the table, and keeps the result with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

@SuppressWarnings("serial")
public class Tmallordertogameorder {
	Tmallordertogameorder(){}
	/**
	 * Values are plain Longs rather than beans, so unlike the other tables here there are no
	 * per-field selects.
	 */
	public static java.lang.Long get(String _key_) {
		return (java.lang.Long)_Tables_.getInstance().tmallordertogameorder.get(_key_);
	}
	public static java.lang.Long get(String _key_, java.lang.Long _value_) {
		return (java.lang.Long)_Tables_.getInstance().tmallordertogameorder.get(_key_, _value_);
	}
	public static void insert(String _key_, java.lang.Long _value_) {
		_Tables_.getInstance().tmallordertogameorder.insert(_key_, _value_);
	}
	public static void delete(String _key_){
		_Tables_.getInstance().tmallordertogameorder.delete(_key_);
	}
	public static boolean add(String _key_, java.lang.Long _value_){
		return _Tables_.getInstance().tmallordertogameorder.add(_key_, _value_);
	}
	public static boolean remove(String _key_){
		return _Tables_.getInstance().tmallordertogameorder.remove(_key_);
	}
	public static TTableCache<String, java.lang.Long> getCache() {
		return _Tables_.getInstance().tmallordertogameorder.getCache();
	}
	public static TTable<String, java.lang.Long> getTable() {
		return _Tables_.getInstance().tmallordertogameorder;
	}
	public static java.lang.Long select(String _key_){
		TTable<String, java.lang.Long> _table_= getTable();
		java.lang.Long _value_ = (java.lang.Long)_table_.selectLocal(_key_);
		if (null == _value_) {
			// The TField returns the stored Long unchanged, since a Long has no toPoolData() form
			// to convert to.
			_value_ = (java.lang.Long)_table_.select(_key_, new TField<java.lang.Long, java.lang.Long>() {
				public java.lang.Long get(java.lang.Long _var_) {
					return _var_;
				}
			});
			// Stores the fetched Long locally, so a repeat select for the same String key can be
			// answered by selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
}
