/*
 * Static accessors for the spvpchampions table, keyed by Integer and taken from the singleton
 * returned by _Tables_.getInstance(). The write and plain-get methods forward to that table
 * unchanged. select and selectChampions read local-first: they use selectLocal and fall back to
 * table.select with a TField projection only when that yields null. Only select records its
 * fetched value with addLocal.
 */
package xtable;

public
class Spvpchampions {

	/**
	 * Package-private and empty; callers use the static methods only.
	 */
	Spvpchampions() {
	}

	public static xbean.SPvPChampions get(java.lang.Integer key)  {
		return (xbean.SPvPChampions)_Tables_.getInstance().spvpchampions.get(key);
	}

	public static xbean.SPvPChampions get(java.lang.Integer key, xbean.SPvPChampions value) {
		return (xbean.SPvPChampions)_Tables_.getInstance().spvpchampions.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.SPvPChampions value) {
		_Tables_.getInstance().spvpchampions.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().spvpchampions.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.SPvPChampions value) {
		return _Tables_.getInstance().spvpchampions.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().spvpchampions.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.SPvPChampions> getCache() {
		return _Tables_.getInstance().spvpchampions.getCache();
	}

	/**
	 * Returns the shared table that both read helpers query.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.SPvPChampions> getTable() {
		return _Tables_.getInstance().spvpchampions;
	}

	/**
	 * On a local miss the record is fetched through table.select and projected by toPoolData, then
	 * passed to addLocal with the same key. A local hit skips both steps.
	 */
	public static xbean.SPvPChampions select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPChampions> table = getTable();
		xbean.SPvPChampions value = (xbean.SPvPChampions)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SPvPChampions)table.select(key, new xdb.TField<xbean.SPvPChampions, xbean.SPvPChampions>() {
					@Override
					public xbean.SPvPChampions get(xbean.SPvPChampions v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns getChampions of the local record when selectLocal finds one. Otherwise it returns
	 * getChampionsAsData evaluated inside table.select. This path never calls addLocal.
	 */
	public static java.util.List<xbean.SPvPChampion> selectChampions(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPChampions> table = getTable();
		xbean.SPvPChampions value = (xbean.SPvPChampions)table.selectLocal(key);
		if (null != value)
			return value.getChampions();
		return (java.util.List<xbean.SPvPChampion>)table.select(key, new xdb.TField<xbean.SPvPChampions, java.util.List<xbean.SPvPChampion>>() {
				@Override
				public java.util.List<xbean.SPvPChampion> get(xbean.SPvPChampions v) {
					return v.getChampionsAsData();
				}
			});
	}
}
