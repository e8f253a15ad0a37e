/*
 * Static accessors for the roleid2forbidtime table, which maps a Long key to a forbidinfo bean
 * through _Tables_.getInstance(). select returns the whole bean, converted with toPoolData on a
 * table read and cached with addLocal. selectForbidtime and selectReason each read one field: they
 * use the local bean when selectLocal finds one, and otherwise read the field through a table
 * select without caching.
 */
package xtable;

public class Roleid2forbidtime {
	/**
	 * The constructor is package-private, so the class is used only through its static members.
	 */
	Roleid2forbidtime() { }

    	
	public static xbean.forbidinfo get(Long _key_) {
		return (xbean.forbidinfo)_Tables_.getInstance().roleid2forbidtime.get(_key_);
	}

	public static xbean.forbidinfo get(Long _key_, xbean.forbidinfo _value_) {
		return (xbean.forbidinfo)_Tables_.getInstance().roleid2forbidtime.get(_key_, _value_);
	}

	public static void insert(Long _key_, xbean.forbidinfo _value_) {
		_Tables_.getInstance().roleid2forbidtime.insert(_key_, _value_);
	}

	public static void delete(Long _key_) {
		_Tables_.getInstance().roleid2forbidtime.delete(_key_);
	}

	public static boolean add(Long _key_, xbean.forbidinfo _value_) {
		return _Tables_.getInstance().roleid2forbidtime.add(_key_, _value_);
	}

	public static boolean remove(Long _key_) {
		return _Tables_.getInstance().roleid2forbidtime.remove(_key_);
	}

	public static xdb.TTableCache<Long, xbean.forbidinfo> getCache() {
		return _Tables_.getInstance().roleid2forbidtime.getCache();
	}

	public static xdb.TTable<Long, xbean.forbidinfo> getTable() {
		return _Tables_.getInstance().roleid2forbidtime;
	}

	public static xbean.forbidinfo select(Long _key_) {
		xdb.TTable<Long, xbean.forbidinfo> _table_ = getTable();
		xbean.forbidinfo _value_ = (xbean.forbidinfo)_table_.selectLocal(_key_);
		if (null == _value_) {
			// On a local miss, the table read converts the stored forbidinfo with toPoolData, and
			// that copy is both returned and cached.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.forbidinfo, xbean.forbidinfo>() {
				@Override
				public xbean.forbidinfo get(xbean.forbidinfo _bean_) {
					return _bean_.toPoolData();
				}
			});
			// Once stored, a repeat select for the same key is served by selectLocal.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static Long selectForbidtime(Long _key_) {
		xdb.TTable<Long, xbean.forbidinfo> _table_ = getTable();
		xbean.forbidinfo _value_ = (xbean.forbidinfo)_table_.selectLocal(_key_);
		// Long and String fields are immutable, so both this selector and selectReason use the
		// same plain getter on the local and table paths, with no AsData variant.
		if (null != _value_)
			return _value_.getForbidtime();
		return _table_.select(_key_, new xdb.TField<xbean.forbidinfo, Long>() {
			@Override
			public Long get(xbean.forbidinfo _bean_) {
				return _bean_.getForbidtime();
			}
		});
	}

	public static String selectReason(Long _key_) {
		xdb.TTable<Long, xbean.forbidinfo> _table_ = getTable();
		xbean.forbidinfo _value_ = (xbean.forbidinfo)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getReason();
		return _table_.select(_key_, new xdb.TField<xbean.forbidinfo, String>() {
			@Override
			public String get(xbean.forbidinfo _bean_) {
				return _bean_.getReason();
			}
		});
	}

}
