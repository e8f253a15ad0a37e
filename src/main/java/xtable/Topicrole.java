/*
 * Gives static access to the topicrole table, which holds one xbean.TopicRole per Long key,
 * through the TTable from _Tables_.getInstance(). Writes and raw reads delegate directly. select
 * and the two field selects, selectTeamid and selectName, consult selectLocal before the table,
 * and only select records its result with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 *
 * 话题角色
 *
 */
@SuppressWarnings("serial")
public class Topicrole {
	/**
	 * Holds no state; every member is static.
	 */
	Topicrole(){}
	public static xbean.TopicRole get(java.lang.Long _key_) {
		return (xbean.TopicRole)_Tables_.getInstance().topicrole.get(_key_);
	}
	public static xbean.TopicRole get(java.lang.Long _key_, xbean.TopicRole _value_) {
		return (xbean.TopicRole)_Tables_.getInstance().topicrole.get(_key_, _value_);
	}
	public static void insert(java.lang.Long _key_, xbean.TopicRole _value_) {
		_Tables_.getInstance().topicrole.insert(_key_, _value_);
	}
	public static void delete(java.lang.Long _key_){
		_Tables_.getInstance().topicrole.delete(_key_);
	}
	public static boolean add(java.lang.Long _key_, xbean.TopicRole _value_){
		return _Tables_.getInstance().topicrole.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Long _key_){
		return _Tables_.getInstance().topicrole.remove(_key_);
	}
	public static TTableCache<java.lang.Long, xbean.TopicRole> getCache() {
		return _Tables_.getInstance().topicrole.getCache();
	}
	public static TTable<java.lang.Long, xbean.TopicRole> getTable() {
		return _Tables_.getInstance().topicrole;
	}
	public static xbean.TopicRole select(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.TopicRole> _table_= getTable();
		xbean.TopicRole _value_ = (xbean.TopicRole)_table_.selectLocal(_key_);
		if (null == _value_) {
			// On a miss the record is fetched from the table in its toPoolData() form.
			_value_ = (xbean.TopicRole)_table_.select(_key_, new TField<xbean.TopicRole, xbean.TopicRole>() {
				public xbean.TopicRole get(xbean.TopicRole _var_) {
					return _var_.toPoolData();
				}
			});
			// The fetched record is kept locally for later select calls on this key.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	/**
	 * Returns the role's Integer team id, from the locally held record when present and otherwise
	 * from the table, without caching it.
	 */
	public static java.lang.Integer selectTeamid(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.TopicRole> _table_= getTable();
		xbean.TopicRole _value_ = (xbean.TopicRole)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getTeamid();
		return _table_.select(_key_, new TField<xbean.TopicRole, java.lang.Integer>() {
			public java.lang.Integer get(xbean.TopicRole _var_) {
				return _var_.getTeamid();
			}
		});
	}
	/**
	 * Same lookup order for the role's String name; getName() serves both the hit and the miss
	 * path.
	 */
	public static java.lang.String selectName(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.TopicRole> _table_= getTable();
		xbean.TopicRole _value_ = (xbean.TopicRole)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getName();
		return _table_.select(_key_, new TField<xbean.TopicRole, java.lang.String>() {
			public java.lang.String get(xbean.TopicRole _var_) {
				return _var_.getName();
			}
		});
	}
}
