/*
 * Wraps the appschargenum table (Long keys, AppsRmb6ChargeInfo values), reached through
 * _Tables_.getInstance(), in static methods. Writes and plain gets are one-line forwards to the
 * table. The select family shares one pattern: consult selectLocal, and on null run a table select
 * whose TField extracts either the whole bean or a single field.
 */
package xtable;

import xbean.AppsChargeNum;
import xbean.AppsRmb6ChargeInfo;

import xdb.TTable;
import xdb.TTableCache;

public class Appschargenum {
	Appschargenum() { } // prevent subclass
	public static AppsRmb6ChargeInfo get(Long _k_) {
		return (AppsRmb6ChargeInfo)_Tables_.getInstance().appschargenum.get(_k_);
	}

	public static AppsRmb6ChargeInfo get(Long _k_, AppsRmb6ChargeInfo _v_) {
		return (AppsRmb6ChargeInfo)_Tables_.getInstance().appschargenum.get(_k_, _v_);
	}
	public static void insert(Long _k_, AppsRmb6ChargeInfo _v_) {
		_Tables_.getInstance().appschargenum.insert(_k_, _v_);
	}
	public static void delete(Long _k_) {
		_Tables_.getInstance().appschargenum.delete(_k_);
	}
	public static boolean add(Long _k_, AppsRmb6ChargeInfo _v_) {
		return _Tables_.getInstance().appschargenum.add(_k_, _v_);
	}
	public static boolean remove(Long _k_) {
		return _Tables_.getInstance().appschargenum.remove(_k_);
	}
	public static TTableCache<Long, AppsRmb6ChargeInfo> getCache() {
		return _Tables_.getInstance().appschargenum.getCache();
	}
	public static TTable<Long, AppsRmb6ChargeInfo> getTable() {
		return _Tables_.getInstance().appschargenum;
	}
	/**
	 * Only this method calls addLocal. On a local miss it stores the toPoolData() result of the
	 * bean that the table select returned, keyed by the same Long.
	 */
	public static  AppsRmb6ChargeInfo select(Long _k_) {
		xdb.TTable<Long, AppsRmb6ChargeInfo> _table_ = getTable();
		AppsRmb6ChargeInfo _v_ = (AppsRmb6ChargeInfo)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (AppsRmb6ChargeInfo)_table_.select(_k_, new xdb.TField<AppsRmb6ChargeInfo, AppsRmb6ChargeInfo>(){
				public AppsRmb6ChargeInfo get(AppsRmb6ChargeInfo _v_) { return (AppsRmb6ChargeInfo)_v_.toPoolData(); }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
	/**
	 * The chargenums map comes from getChargenums() on a local hit and from getChargenumsAsData()
	 * on a miss. These are two different bean accessors, so callers should not assume both paths
	 * return the same kind of map.
	 */
	public static java.util.Map<Integer, AppsChargeNum> selectChargenums(Long _k_) {
		xdb.TTable<Long, AppsRmb6ChargeInfo> _table_ = getTable();
		AppsRmb6ChargeInfo _v_ = (AppsRmb6ChargeInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getChargenums();
		}
		return (java.util.Map<Integer, AppsChargeNum>)_table_.select(_k_, new xdb.TField<AppsRmb6ChargeInfo, java.util.Map<Integer, AppsChargeNum>>(){
			public java.util.Map<Integer, AppsChargeNum> get(AppsRmb6ChargeInfo _v_) { return _v_.getChargenumsAsData(); }
		});
	}
	/**
	 * Refresh time is a plain Long, so both paths use the same getter, getRefreshtime(), and no
	 * AsData accessor is involved.
	 */
	public static Long selectRefreshtime(Long _k_) {
		xdb.TTable<Long, AppsRmb6ChargeInfo> _table_ = getTable();
		AppsRmb6ChargeInfo _v_ = (AppsRmb6ChargeInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getRefreshtime();
		}
		return (Long)_table_.select(_k_, new xdb.TField<AppsRmb6ChargeInfo, Long>(){
			public Long get(AppsRmb6ChargeInfo _v_) { return _v_.getRefreshtime(); }
		});
	}
	/**
	 * Both branches read the appid through getAppid(). The table select is reached only when
	 * selectLocal returns null for the key.
	 */
	public static String selectAppid(Long _k_) {
		xdb.TTable<Long, AppsRmb6ChargeInfo> _table_ = getTable();
		AppsRmb6ChargeInfo _v_ = (AppsRmb6ChargeInfo)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getAppid();
		}
		return (String)_table_.select(_k_, new xdb.TField<AppsRmb6ChargeInfo, String>(){
			public String get(AppsRmb6ChargeInfo _v_) { return _v_.getAppid(); }
		});
	}
}
