/*
 * Gives static access to the Long-keyed table of xbean.TianJiReel records, each holding its reels
 * in a map keyed by Integer. Every call fetches the table from _Tables_.getInstance() and passes
 * through to it. select and selectReels both check the local view with selectLocal before going to
 * the table.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 *
 * 转盘数据;
 *
 */
@SuppressWarnings("serial")
public class Tianjireel {
	/**
	 * Holds no state; all methods are static, so no instance is needed.
	 */
	Tianjireel(){}
	public static xbean.TianJiReel get(java.lang.Long _key_) {
		return (xbean.TianJiReel)_Tables_.getInstance().tianjireel.get(_key_);
	}
	public static xbean.TianJiReel get(java.lang.Long _key_, xbean.TianJiReel _value_) {
		return (xbean.TianJiReel)_Tables_.getInstance().tianjireel.get(_key_, _value_);
	}
	public static void insert(java.lang.Long _key_, xbean.TianJiReel _value_) {
		_Tables_.getInstance().tianjireel.insert(_key_, _value_);
	}
	public static void delete(java.lang.Long _key_){
		_Tables_.getInstance().tianjireel.delete(_key_);
	}
	public static boolean add(java.lang.Long _key_, xbean.TianJiReel _value_){
		return _Tables_.getInstance().tianjireel.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Long _key_){
		return _Tables_.getInstance().tianjireel.remove(_key_);
	}
	public static TTableCache<java.lang.Long, xbean.TianJiReel> getCache() {
		return _Tables_.getInstance().tianjireel.getCache();
	}
	public static TTable<java.lang.Long, xbean.TianJiReel> getTable() {
		return _Tables_.getInstance().tianjireel;
	}
	public static xbean.TianJiReel select(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.TianJiReel> _table_= getTable();
		xbean.TianJiReel _value_ = (xbean.TianJiReel)_table_.selectLocal(_key_);
		if (null == _value_) {
			// On a local miss the reel record is read through a TField that returns toPoolData(),
			// and is then kept with addLocal below.
			_value_ = (xbean.TianJiReel)_table_.select(_key_, new TField<xbean.TianJiReel, xbean.TianJiReel>() {
				public xbean.TianJiReel get(xbean.TianJiReel _var_) {
					return _var_.toPoolData();
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	public static java.util.Map<java.lang.Integer,xbean.ReelInfo> selectReels(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.TianJiReel> _table_= getTable();
		xbean.TianJiReel _value_ = (xbean.TianJiReel)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getReels();
		// On a miss the map comes back as getReelsAsData(); on a hit it is getReels() of the local
		// record. In neither case is it added locally.
		return _table_.select(_key_, new TField<xbean.TianJiReel, java.util.Map<java.lang.Integer,xbean.ReelInfo>>() {
			public java.util.Map<java.lang.Integer,xbean.ReelInfo> get(xbean.TianJiReel _var_) {
				return _var_.getReelsAsData();
			}
		});
	}
}
