/*
 * Static accessors for the rolelazyinfo table, which maps a Long key to a RoleLazyBean through
 * _Tables_.getInstance(). select and selectLazys consult selectLocal first and read the table only
 * when it returns null. select caches its converted bean via addLocal, while selectLazys returns
 * the lazys map without storing it.
 */
package xtable;

public class Rolelazyinfo {
	/**
	 * Package-private constructor; all access is through the static methods.
	 */
	Rolelazyinfo() { }

    	
	public static xbean.RoleLazyBean get(Long _key_) {
		return (xbean.RoleLazyBean)_Tables_.getInstance().rolelazyinfo.get(_key_);
	}

	public static xbean.RoleLazyBean get(Long _key_, xbean.RoleLazyBean _value_) {
		return (xbean.RoleLazyBean)_Tables_.getInstance().rolelazyinfo.get(_key_, _value_);
	}

	public static void insert(Long _key_, xbean.RoleLazyBean _value_) {
		_Tables_.getInstance().rolelazyinfo.insert(_key_, _value_);
	}

	public static void delete(Long _key_) {
		_Tables_.getInstance().rolelazyinfo.delete(_key_);
	}

	public static boolean add(Long _key_, xbean.RoleLazyBean _value_) {
		return _Tables_.getInstance().rolelazyinfo.add(_key_, _value_);
	}

	public static boolean remove(Long _key_) {
		return _Tables_.getInstance().rolelazyinfo.remove(_key_);
	}

	public static xdb.TTableCache<Long, xbean.RoleLazyBean> getCache() {
		return _Tables_.getInstance().rolelazyinfo.getCache();
	}

	public static xdb.TTable<Long, xbean.RoleLazyBean> getTable() {
		return _Tables_.getInstance().rolelazyinfo;
	}

	public static xbean.RoleLazyBean select(Long _key_) {
		xdb.TTable<Long, xbean.RoleLazyBean> _table_ = getTable();
		xbean.RoleLazyBean _value_ = (xbean.RoleLazyBean)_table_.selectLocal(_key_);
		if (null == _value_) {
			// A local miss triggers a table read that returns toPoolData of the stored bean.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.RoleLazyBean, xbean.RoleLazyBean>() {
				@Override
				public xbean.RoleLazyBean get(xbean.RoleLazyBean _bean_) {
					return _bean_.toPoolData();
				}
			});
			// The cached bean lets a later select for this key skip the table.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static java.util.Map<Integer, xbean.LazyBean> selectLazys(Long _key_) {
		xdb.TTable<Long, xbean.RoleLazyBean> _table_ = getTable();
		xbean.RoleLazyBean _value_ = (xbean.RoleLazyBean)_table_.selectLocal(_key_);
		// A local bean supplies getLazys directly. Otherwise the table path returns
		// getLazysAsData, and nothing is added locally.
		if (null != _value_)
			return _value_.getLazys();
		return _table_.select(_key_, new xdb.TField<xbean.RoleLazyBean, java.util.Map<Integer, xbean.LazyBean>>() {
			@Override
			public java.util.Map<Integer, xbean.LazyBean> get(xbean.RoleLazyBean _bean_) {
				return _bean_.getLazysAsData();
			}
		});
	}

}
