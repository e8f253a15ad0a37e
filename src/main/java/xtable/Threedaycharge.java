/*
 * Gives static access to the table of xbean.ThreeDayCharge records keyed by Long. Every call
 * fetches the shared table from _Tables_.getInstance() instead of holding a reference to it.
 * Writes and plain reads go straight to that TTable. The select methods look in the local view
 * with selectLocal first, and only on a miss do they call the table's select with a TField that
 * picks what to return. The whole-record select then keeps its result with addLocal, while the
 * per-field selects keep nothing.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

@SuppressWarnings("serial")
public class Threedaycharge {
	/**
	 * Package-private, empty constructor; every member is static, so callers go through the class
	 * name rather than an instance.
	 */
	Threedaycharge(){}
	public static xbean.ThreeDayCharge get(java.lang.Long _key_) {
		return (xbean.ThreeDayCharge)_Tables_.getInstance().threedaycharge.get(_key_);
	}
	public static xbean.ThreeDayCharge get(java.lang.Long _key_, xbean.ThreeDayCharge _value_) {
		return (xbean.ThreeDayCharge)_Tables_.getInstance().threedaycharge.get(_key_, _value_);
	}
	public static void insert(java.lang.Long _key_, xbean.ThreeDayCharge _value_) {
		_Tables_.getInstance().threedaycharge.insert(_key_, _value_);
	}
	public static void delete(java.lang.Long _key_){
		_Tables_.getInstance().threedaycharge.delete(_key_);
	}
	public static boolean add(java.lang.Long _key_, xbean.ThreeDayCharge _value_){
		return _Tables_.getInstance().threedaycharge.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Long _key_){
		return _Tables_.getInstance().threedaycharge.remove(_key_);
	}
	public static TTableCache<java.lang.Long, xbean.ThreeDayCharge> getCache() {
		return _Tables_.getInstance().threedaycharge.getCache();
	}
	public static TTable<java.lang.Long, xbean.ThreeDayCharge> getTable() {
		return _Tables_.getInstance().threedaycharge;
	}
	public static xbean.ThreeDayCharge select(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayCharge> _table_= getTable();
		// A local hit returns the record already held here and skips the TField step entirely.
		xbean.ThreeDayCharge _value_ = (xbean.ThreeDayCharge)_table_.selectLocal(_key_);
		if (null == _value_) {
			_value_ = (xbean.ThreeDayCharge)_table_.select(_key_, new TField<xbean.ThreeDayCharge, xbean.ThreeDayCharge>() {
				public xbean.ThreeDayCharge get(xbean.ThreeDayCharge _var_) {
					// Runs on the stored record only on a miss; the caller receives the record in
					// its toPoolData() form.
					return _var_.toPoolData();
				}
			});
			// Records the fetched record locally, so a later select on the same key can be
			// answered by selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	public static java.util.Map<java.lang.Integer,xbean.StatusBean> selectConfigstatus(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayCharge> _table_= getTable();
		xbean.ThreeDayCharge _value_ = (xbean.ThreeDayCharge)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getConfigstatus();
		// On a miss the map comes from getConfigstatusAsData() inside the table's select, whereas
		// a local hit returns getConfigstatus() of the held record; nothing is added locally here.
		return _table_.select(_key_, new TField<xbean.ThreeDayCharge, java.util.Map<java.lang.Integer,xbean.StatusBean>>() {
			public java.util.Map<java.lang.Integer,xbean.StatusBean> get(xbean.ThreeDayCharge _var_) {
				return _var_.getConfigstatusAsData();
			}
		});
	}
	public static java.util.Map<java.lang.Integer,xbean.ChargeBean> selectCharges(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayCharge> _table_= getTable();
		xbean.ThreeDayCharge _value_ = (xbean.ThreeDayCharge)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getCharges();
		// Same lookup order as selectConfigstatus, applied to the charges map keyed by Integer.
		return _table_.select(_key_, new TField<xbean.ThreeDayCharge, java.util.Map<java.lang.Integer,xbean.ChargeBean>>() {
			public java.util.Map<java.lang.Integer,xbean.ChargeBean> get(xbean.ThreeDayCharge _var_) {
				return _var_.getChargesAsData();
			}
		});
	}
}
