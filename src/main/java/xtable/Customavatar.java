/*
 * Static facade over the customavatar table of the _Tables_ singleton, keyed by a Long and holding
 * xbean.avatarBean values. The get, insert, delete, add and remove methods forward straight to the
 * table. select returns the whole bean, while selectAvatarurl, selectLastuploadtime and
 * selectDefaultavatar each return one field. All four read selectLocal first and fall back to
 * table.select with a TField only when that yields null. Only select follows its fallback read
 * with addLocal.
 */
package xtable;

public class Customavatar {
	Customavatar() { // cannot be instantiated
	}

	public static xbean.avatarBean get(java.lang.Long key) {
		return (xbean.avatarBean)_Tables_.getInstance().customavatar.get(key);
	}

	public static xbean.avatarBean get(java.lang.Long key, xbean.avatarBean value) {
		return (xbean.avatarBean)_Tables_.getInstance().customavatar.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.avatarBean value) {
		_Tables_.getInstance().customavatar.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().customavatar.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.avatarBean value) {
		return _Tables_.getInstance().customavatar.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().customavatar.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.avatarBean> getCache() {
		return _Tables_.getInstance().customavatar.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.avatarBean> getTable() {
		return _Tables_.getInstance().customavatar;
	}

	/**
	 * On a selectLocal miss, the TField makes table.select return v.toPoolData() of the stored
	 * bean. That result is passed to addLocal under the same key and then returned.
	 */
	public static xbean.avatarBean select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.avatarBean> table = getTable();
		xbean.avatarBean value = (xbean.avatarBean)table.selectLocal(key);
		if (null == value) {
			value = (xbean.avatarBean)table.select(key, new xdb.TField<xbean.avatarBean, xbean.avatarBean>() {
				public xbean.avatarBean get(xbean.avatarBean v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Field read: from a local hit getAvatarurl() is read directly, otherwise the same getter runs
	 * inside the TField passed to table.select. Both paths use one getter here, unlike the
	 * collection selectors in the other tables.
	 */
	public static java.lang.String selectAvatarurl(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.avatarBean> table = getTable();
		xbean.avatarBean value = (xbean.avatarBean)table.selectLocal(key);
		if (null != value) {
			return value.getAvatarurl();
		}
		return (java.lang.String)table.select(key, new xdb.TField<xbean.avatarBean, java.lang.String>() {
			public java.lang.String get(xbean.avatarBean v) {
				return v.getAvatarurl();
			}
		});
	}

	/**
	 * Same two-stage read for getLastuploadtime(), returned as a boxed Long. The fallback result
	 * is not passed to addLocal.
	 */
	public static java.lang.Long selectLastuploadtime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.avatarBean> table = getTable();
		xbean.avatarBean value = (xbean.avatarBean)table.selectLocal(key);
		if (null != value) {
			return value.getLastuploadtime();
		}
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.avatarBean, java.lang.Long>() {
			public java.lang.Long get(xbean.avatarBean v) {
				return v.getLastuploadtime();
			}
		});
	}

	/**
	 * Same pattern for getDefaultavatar(), returned as a boxed Integer. A selectLocal hit never
	 * reaches table.select.
	 */
	public static java.lang.Integer selectDefaultavatar(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.avatarBean> table = getTable();
		xbean.avatarBean value = (xbean.avatarBean)table.selectLocal(key);
		if (null != value) {
			return value.getDefaultavatar();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.avatarBean, java.lang.Integer>() {
			public java.lang.Integer get(xbean.avatarBean v) {
				return v.getDefaultavatar();
			}
		});
	}
}
