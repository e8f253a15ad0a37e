/*
 * Static accessors for the roleinstancezones table, which maps a Long key to a RoleInstanceZones
 * bean; every method reaches it through _Tables_.getInstance(). select fetches the whole bean, and
 * three selectors read single fields: a Long from getSinglezonekey and two maps, keyed by Integer
 * and by String. Each read tries selectLocal first and goes to the table only when that returns
 * null. Only select stores its result with addLocal.
 */
package xtable;

public class Roleinstancezones {
	/**
	 * A package-private constructor keeps instantiation inside xtable; callers use the static
	 * methods.
	 */
	Roleinstancezones() { }

    	
	public static xbean.RoleInstanceZones get(Long _key_) {
		return (xbean.RoleInstanceZones)_Tables_.getInstance().roleinstancezones.get(_key_);
	}

	public static xbean.RoleInstanceZones get(Long _key_, xbean.RoleInstanceZones _value_) {
		return (xbean.RoleInstanceZones)_Tables_.getInstance().roleinstancezones.get(_key_, _value_);
	}

	public static void insert(Long _key_, xbean.RoleInstanceZones _value_) {
		_Tables_.getInstance().roleinstancezones.insert(_key_, _value_);
	}

	public static void delete(Long _key_) {
		_Tables_.getInstance().roleinstancezones.delete(_key_);
	}

	public static boolean add(Long _key_, xbean.RoleInstanceZones _value_) {
		return _Tables_.getInstance().roleinstancezones.add(_key_, _value_);
	}

	public static boolean remove(Long _key_) {
		return _Tables_.getInstance().roleinstancezones.remove(_key_);
	}

	public static xdb.TTableCache<Long, xbean.RoleInstanceZones> getCache() {
		return _Tables_.getInstance().roleinstancezones.getCache();
	}

	public static xdb.TTable<Long, xbean.RoleInstanceZones> getTable() {
		return _Tables_.getInstance().roleinstancezones;
	}

	public static xbean.RoleInstanceZones select(Long _key_) {
		xdb.TTable<Long, xbean.RoleInstanceZones> _table_ = getTable();
		xbean.RoleInstanceZones _value_ = (xbean.RoleInstanceZones)_table_.selectLocal(_key_);
		if (null == _value_) {
			// The table select maps the stored bean through toPoolData, so the value returned and
			// cached is the converted bean.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.RoleInstanceZones, xbean.RoleInstanceZones>() {
				@Override
				public xbean.RoleInstanceZones get(xbean.RoleInstanceZones _bean_) {
					return _bean_.toPoolData();
				}
			});
			// Without this addLocal, every select for the key would repeat the table read instead
			// of being answered by selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static Long selectSinglezonekey(Long _key_) {
		xdb.TTable<Long, xbean.RoleInstanceZones> _table_ = getTable();
		xbean.RoleInstanceZones _value_ = (xbean.RoleInstanceZones)_table_.selectLocal(_key_);
		// The singlezonekey is a Long, so both paths use getSinglezonekey directly. For example, a
		// key that is already held locally never reaches the table select below.
		if (null != _value_)
			return _value_.getSinglezonekey();
		return _table_.select(_key_, new xdb.TField<xbean.RoleInstanceZones, Long>() {
			@Override
			public Long get(xbean.RoleInstanceZones _bean_) {
				return _bean_.getSinglezonekey();
			}
		});
	}

	public static java.util.Map<Integer, xbean.RoleInstanceZone> selectZones(Long _key_) {
		xdb.TTable<Long, xbean.RoleInstanceZones> _table_ = getTable();
		xbean.RoleInstanceZones _value_ = (xbean.RoleInstanceZones)_table_.selectLocal(_key_);
		// A local hit returns the bean's own zones map. A miss returns getZonesAsData from the
		// table, and that map is not cached.
		if (null != _value_)
			return _value_.getZones();
		return _table_.select(_key_, new xdb.TField<xbean.RoleInstanceZones, java.util.Map<Integer, xbean.RoleInstanceZone>>() {
			@Override
			public java.util.Map<Integer, xbean.RoleInstanceZone> get(xbean.RoleInstanceZones _bean_) {
				return _bean_.getZonesAsData();
			}
		});
	}

	public static java.util.Map<String, xbean.OneTypeZoneCompleteInfo> selectCompletezoneinfos(Long _key_) {
		xdb.TTable<Long, xbean.RoleInstanceZones> _table_ = getTable();
		xbean.RoleInstanceZones _value_ = (xbean.RoleInstanceZones)_table_.selectLocal(_key_);
		// This follows the same split as selectZones: getCompletezoneinfos on a local hit,
		// getCompletezoneinfosAsData from the table otherwise, and no addLocal in either case.
		if (null != _value_)
			return _value_.getCompletezoneinfos();
		return _table_.select(_key_, new xdb.TField<xbean.RoleInstanceZones, java.util.Map<String, xbean.OneTypeZoneCompleteInfo>>() {
			@Override
			public java.util.Map<String, xbean.OneTypeZoneCompleteInfo> get(xbean.RoleInstanceZones _bean_) {
				return _bean_.getCompletezoneinfosAsData();
			}
		});
	}

}
