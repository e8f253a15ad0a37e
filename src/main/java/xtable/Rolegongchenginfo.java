/*
 * Static accessors for the rolegongchenginfo table, which maps a Long key to a RoleGongChengInfo
 * bean and is reached through the shared _Tables_ instance. Writes and plain get calls go straight
 * to the table. select and selectRolegongchenginfomap both try selectLocal first and, when it
 * returns null, fall back to a table select with a TField converter. Only select records its
 * result with addLocal.
 */
package xtable;

public class Rolegongchenginfo {
	/**
	 * Being package-private, the constructor keeps callers outside xtable on the static methods.
	 */
	Rolegongchenginfo() { }

    	
	public static xbean.RoleGongChengInfo get(Long _key_) {
		return (xbean.RoleGongChengInfo)_Tables_.getInstance().rolegongchenginfo.get(_key_);
	}

	public static xbean.RoleGongChengInfo get(Long _key_, xbean.RoleGongChengInfo _value_) {
		return (xbean.RoleGongChengInfo)_Tables_.getInstance().rolegongchenginfo.get(_key_, _value_);
	}

	public static void insert(Long _key_, xbean.RoleGongChengInfo _value_) {
		_Tables_.getInstance().rolegongchenginfo.insert(_key_, _value_);
	}

	public static void delete(Long _key_) {
		_Tables_.getInstance().rolegongchenginfo.delete(_key_);
	}

	public static boolean add(Long _key_, xbean.RoleGongChengInfo _value_) {
		return _Tables_.getInstance().rolegongchenginfo.add(_key_, _value_);
	}

	public static boolean remove(Long _key_) {
		return _Tables_.getInstance().rolegongchenginfo.remove(_key_);
	}

	public static xdb.TTableCache<Long, xbean.RoleGongChengInfo> getCache() {
		return _Tables_.getInstance().rolegongchenginfo.getCache();
	}

	public static xdb.TTable<Long, xbean.RoleGongChengInfo> getTable() {
		return _Tables_.getInstance().rolegongchenginfo;
	}

	public static xbean.RoleGongChengInfo select(Long _key_) {
		xdb.TTable<Long, xbean.RoleGongChengInfo> _table_ = getTable();
		xbean.RoleGongChengInfo _value_ = (xbean.RoleGongChengInfo)_table_.selectLocal(_key_);
		if (null == _value_) {
			// The TField turns the stored bean into its toPoolData form, and that form becomes
			// both the result and the locally cached value.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.RoleGongChengInfo, xbean.RoleGongChengInfo>() {
				@Override
				public xbean.RoleGongChengInfo get(xbean.RoleGongChengInfo _bean_) {
					return _bean_.toPoolData();
				}
			});
			// Caching the fetched bean here lets a later select for the same key be served by
			// selectLocal instead of repeating the table read.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static java.util.Map<Integer, xbean.RoleGongchengNum> selectRolegongchenginfomap(Long _key_) {
		xdb.TTable<Long, xbean.RoleGongChengInfo> _table_ = getTable();
		xbean.RoleGongChengInfo _value_ = (xbean.RoleGongChengInfo)_table_.selectLocal(_key_);
		// This returns the local bean's own map from getRolegongchenginfomap. On a local null, the
		// table path returns getRolegongchenginfomapAsData and caches nothing.
		if (null != _value_)
			return _value_.getRolegongchenginfomap();
		return _table_.select(_key_, new xdb.TField<xbean.RoleGongChengInfo, java.util.Map<Integer, xbean.RoleGongchengNum>>() {
			@Override
			public java.util.Map<Integer, xbean.RoleGongchengNum> get(xbean.RoleGongChengInfo _bean_) {
				return _bean_.getRolegongchenginfomapAsData();
			}
		});
	}

}
