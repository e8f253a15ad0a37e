/*
 * Static accessors for the spvprole table, keyed by Long and held by the singleton from
 * _Tables_.getInstance(). Mutators and plain gets forward unchanged to that table. select and
 * selectPvptype2role read local-first: they use selectLocal and fall back to table.select with a
 * TField only when that returns null. Only select registers its fetched value with addLocal.
 */
package xtable;

public
class Spvprole {

	/**
	 * Package-private and empty, so only static use is possible from outside xtable.
	 */
	Spvprole() {
	}

	public static xbean.SPvPRoleTypes get(java.lang.Long key)  {
		return (xbean.SPvPRoleTypes)_Tables_.getInstance().spvprole.get(key);
	}

	public static xbean.SPvPRoleTypes get(java.lang.Long key, xbean.SPvPRoleTypes value) {
		return (xbean.SPvPRoleTypes)_Tables_.getInstance().spvprole.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.SPvPRoleTypes value) {
		_Tables_.getInstance().spvprole.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().spvprole.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.SPvPRoleTypes value) {
		return _Tables_.getInstance().spvprole.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().spvprole.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.SPvPRoleTypes> getCache() {
		return _Tables_.getInstance().spvprole.getCache();
	}

	/**
	 * Returns the shared table reference that both read helpers start from.
	 */
	public static xdb.TTable<java.lang.Long, xbean.SPvPRoleTypes> getTable() {
		return _Tables_.getInstance().spvprole;
	}

	/**
	 * Local-first whole-record read. On a miss table.select projects the record with toPoolData,
	 * and that projection is passed to addLocal under the key before returning.
	 */
	public static xbean.SPvPRoleTypes select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SPvPRoleTypes> table = getTable();
		xbean.SPvPRoleTypes value = (xbean.SPvPRoleTypes)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SPvPRoleTypes)table.select(key, new xdb.TField<xbean.SPvPRoleTypes, xbean.SPvPRoleTypes>() {
					@Override
					public xbean.SPvPRoleTypes get(xbean.SPvPRoleTypes v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the Integer-keyed map of SPvPRole: getPvptype2role on a local hit, or
	 * getPvptype2roleAsData inside table.select on a miss. The second path does not touch the
	 * local store.
	 */
	public static java.util.Map<java.lang.Integer, xbean.SPvPRole> selectPvptype2role(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.SPvPRoleTypes> table = getTable();
		xbean.SPvPRoleTypes value = (xbean.SPvPRoleTypes)table.selectLocal(key);
		if (null != value)
			return value.getPvptype2role();
		return (java.util.Map<java.lang.Integer, xbean.SPvPRole>)table.select(key, new xdb.TField<xbean.SPvPRoleTypes, java.util.Map<java.lang.Integer, xbean.SPvPRole>>() {
				@Override
				public java.util.Map<java.lang.Integer, xbean.SPvPRole> get(xbean.SPvPRoleTypes v) {
					return v.getPvptype2roleAsData();
				}
			});
	}
}
