/*
 * Static accessors for the spvpraces table, keyed by Integer and held by the singleton from
 * _Tables_.getInstance(). The mutators and plain gets forward to that table directly. select and
 * four field readers first consult the local store with selectLocal and query table.select through
 * a TField only on a null result. The fields read are the waiting queue list, the set of joined
 * role ids and two queue counters. Only select writes back with addLocal.
 */
package xtable;

public
class Spvpraces {

	/**
	 * Package-private and empty; all access goes through the static members.
	 */
	Spvpraces() {
	}

	public static xbean.SPvPRace get(java.lang.Integer key)  {
		return (xbean.SPvPRace)_Tables_.getInstance().spvpraces.get(key);
	}

	public static xbean.SPvPRace get(java.lang.Integer key, xbean.SPvPRace value) {
		return (xbean.SPvPRace)_Tables_.getInstance().spvpraces.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.SPvPRace value) {
		_Tables_.getInstance().spvpraces.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().spvpraces.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.SPvPRace value) {
		return _Tables_.getInstance().spvpraces.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().spvpraces.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.SPvPRace> getCache() {
		return _Tables_.getInstance().spvpraces.getCache();
	}

	/**
	 * Returns the shared table object that the read helpers below query.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.SPvPRace> getTable() {
		return _Tables_.getInstance().spvpraces;
	}

	/**
	 * When selectLocal returns null, the record is read through table.select as its toPoolData
	 * projection and then given to addLocal under the same key. A local hit is returned as is.
	 */
	public static xbean.SPvPRace select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPRace> table = getTable();
		xbean.SPvPRace value = (xbean.SPvPRace)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SPvPRace)table.select(key, new xdb.TField<xbean.SPvPRace, xbean.SPvPRace>() {
					@Override
					public xbean.SPvPRace get(xbean.SPvPRace v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * A local hit returns getWatingqueue of that record. A miss returns getWatingqueueAsData
	 * evaluated in table.select, cast to a List of SPvPQueueRole, and nothing is stored locally.
	 */
	public static java.util.List<xbean.SPvPQueueRole> selectWatingqueue(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPRace> table = getTable();
		xbean.SPvPRace value = (xbean.SPvPRace)table.selectLocal(key);
		if (null != value)
			return value.getWatingqueue();
		return (java.util.List<xbean.SPvPQueueRole>)table.select(key, new xdb.TField<xbean.SPvPRace, java.util.List<xbean.SPvPQueueRole>>() {
				@Override
				public java.util.List<xbean.SPvPQueueRole> get(xbean.SPvPRace v) {
					return v.getWatingqueueAsData();
				}
			});
	}

	/**
	 * Returns the Set of Long role ids: getJoinroles on a local hit, or getJoinrolesAsData through
	 * table.select otherwise.
	 */
	public static java.util.Set<java.lang.Long> selectJoinroles(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPRace> table = getTable();
		xbean.SPvPRace value = (xbean.SPvPRace)table.selectLocal(key);
		if (null != value)
			return value.getJoinroles();
		return (java.util.Set<java.lang.Long>)table.select(key, new xdb.TField<xbean.SPvPRace, java.util.Set<java.lang.Long>>() {
				@Override
				public java.util.Set<java.lang.Long> get(xbean.SPvPRace v) {
					return v.getJoinrolesAsData();
				}
			});
	}

	/**
	 * Integer counter reader using getCombowinqueuecount on either path. Unlike select, it never
	 * calls addLocal.
	 */
	public static java.lang.Integer selectCombowinqueuecount(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPRace> table = getTable();
		xbean.SPvPRace value = (xbean.SPvPRace)table.selectLocal(key);
		if (null != value)
			return value.getCombowinqueuecount();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SPvPRace, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SPvPRace v) {
					return v.getCombowinqueuecount();
				}
			});
	}

	/**
	 * Same two-path Integer lookup for combolosequeuecount.
	 */
	public static java.lang.Integer selectCombolosequeuecount(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPRace> table = getTable();
		xbean.SPvPRace value = (xbean.SPvPRace)table.selectLocal(key);
		if (null != value)
			return value.getCombolosequeuecount();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SPvPRace, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SPvPRace v) {
					return v.getCombolosequeuecount();
				}
			});
	}
}
