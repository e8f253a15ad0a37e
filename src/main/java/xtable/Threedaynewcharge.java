/*
 * Gives static access to the ThreeDayNewCharge table keyed by Long, reached through
 * _Tables_.getInstance() on each call. Writes and raw reads go straight to that TTable. The select
 * family reads through the local view: selectLocal first, then the table's select with a TField
 * choosing the value. Only the whole-record select stores what it fetched with addLocal. Repeated
 * field selects for a key not yet held locally therefore go to the table every time.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

@SuppressWarnings("serial")
public class Threedaynewcharge {
	Threedaynewcharge(){}
	public static xbean.ThreeDayNewCharge get(java.lang.Long _key_) {
		return (xbean.ThreeDayNewCharge)_Tables_.getInstance().threedaynewcharge.get(_key_);
	}
	public static xbean.ThreeDayNewCharge get(java.lang.Long _key_, xbean.ThreeDayNewCharge _value_) {
		return (xbean.ThreeDayNewCharge)_Tables_.getInstance().threedaynewcharge.get(_key_, _value_);
	}
	public static void insert(java.lang.Long _key_, xbean.ThreeDayNewCharge _value_) {
		_Tables_.getInstance().threedaynewcharge.insert(_key_, _value_);
	}
	public static void delete(java.lang.Long _key_){
		_Tables_.getInstance().threedaynewcharge.delete(_key_);
	}
	public static boolean add(java.lang.Long _key_, xbean.ThreeDayNewCharge _value_){
		return _Tables_.getInstance().threedaynewcharge.add(_key_, _value_);
	}
	public static boolean remove(java.lang.Long _key_){
		return _Tables_.getInstance().threedaynewcharge.remove(_key_);
	}
	public static TTableCache<java.lang.Long, xbean.ThreeDayNewCharge> getCache() {
		return _Tables_.getInstance().threedaynewcharge.getCache();
	}
	public static TTable<java.lang.Long, xbean.ThreeDayNewCharge> getTable() {
		return _Tables_.getInstance().threedaynewcharge;
	}
	public static xbean.ThreeDayNewCharge select(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayNewCharge> _table_= getTable();
		xbean.ThreeDayNewCharge _value_ = (xbean.ThreeDayNewCharge)_table_.selectLocal(_key_);
		if (null == _value_) {
			// Miss path: the record is fetched through a TField that returns its toPoolData()
			// form, and that form is what gets kept locally and returned.
			_value_ = (xbean.ThreeDayNewCharge)_table_.select(_key_, new TField<xbean.ThreeDayNewCharge, xbean.ThreeDayNewCharge>() {
				public xbean.ThreeDayNewCharge get(xbean.ThreeDayNewCharge _var_) {
					return _var_.toPoolData();
				}
			});
			// Keeping the record locally lets the next select for this key stop at selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}
	public static java.util.Map<java.lang.Integer,xbean.StatusBean> selectConfigstatus(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayNewCharge> _table_= getTable();
		xbean.ThreeDayNewCharge _value_ = (xbean.ThreeDayNewCharge)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getConfigstatus();
		// A local hit returns getConfigstatus() of the held record; a miss returns
		// getConfigstatusAsData(), read inside the table's select.
		return _table_.select(_key_, new TField<xbean.ThreeDayNewCharge, java.util.Map<java.lang.Integer,xbean.StatusBean>>() {
			public java.util.Map<java.lang.Integer,xbean.StatusBean> get(xbean.ThreeDayNewCharge _var_) {
				return _var_.getConfigstatusAsData();
			}
		});
	}
	/**
	 * Unlike in Threedaycharge, charges here is a single ChargeBean rather than a map keyed by
	 * Integer; a miss returns getChargesAsData() and a local hit returns getCharges().
	 */
	public static xbean.ChargeBean selectCharges(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayNewCharge> _table_= getTable();
		xbean.ThreeDayNewCharge _value_ = (xbean.ThreeDayNewCharge)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getCharges();
		return _table_.select(_key_, new TField<xbean.ThreeDayNewCharge, xbean.ChargeBean>() {
			public xbean.ChargeBean get(xbean.ThreeDayNewCharge _var_) {
				return _var_.getChargesAsData();
			}
		});
	}
	/**
	 * The charge time is a boxed Long, so both the hit and the miss path call the same
	 * getChargetime() getter, with no AsData variant.
	 */
	public static java.lang.Long selectChargetime(java.lang.Long _key_){
		TTable<java.lang.Long, xbean.ThreeDayNewCharge> _table_= getTable();
		xbean.ThreeDayNewCharge _value_ = (xbean.ThreeDayNewCharge)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getChargetime();
		return _table_.select(_key_, new TField<xbean.ThreeDayNewCharge, java.lang.Long>() {
			public java.lang.Long get(xbean.ThreeDayNewCharge _var_) {
				return _var_.getChargetime();
			}
		});
	}
}
