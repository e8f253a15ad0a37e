/*
 * Static accessors for the spvpgrades table, keyed by Integer and held by the singleton from
 * _Tables_.getInstance(). Writes and plain gets forward directly to that table. select returns the
 * whole record, and each selectX method returns one field: counters, season data, timestamps,
 * role-id lists and the enter-role map. Every reader tries selectLocal first and queries
 * table.select through a TField only when the local result is null. select is the only reader that
 * stores its result back via addLocal, so the field readers leave the local store as they found
 * it.
 */
package xtable;

public
class Spvpgrades {

	/**
	 * Package-private and empty, so the class is never instantiated outside xtable; everything is
	 * static.
	 */
	Spvpgrades() {
	}

	public static xbean.SPvPGrade get(java.lang.Integer key)  {
		return (xbean.SPvPGrade)_Tables_.getInstance().spvpgrades.get(key);
	}

	/**
	 * Hands value to the table's two-argument get as its second argument and casts the result back
	 * to SPvPGrade.
	 */
	public static xbean.SPvPGrade get(java.lang.Integer key, xbean.SPvPGrade value) {
		return (xbean.SPvPGrade)_Tables_.getInstance().spvpgrades.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.SPvPGrade value) {
		_Tables_.getInstance().spvpgrades.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().spvpgrades.delete(key);
	}

	/**
	 * Reports the boolean returned by the table's add for this key and value.
	 */
	public static boolean add(java.lang.Integer key, xbean.SPvPGrade value) {
		return _Tables_.getInstance().spvpgrades.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().spvpgrades.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.SPvPGrade> getCache() {
		return _Tables_.getInstance().spvpgrades.getCache();
	}

	/**
	 * Gives direct access to the shared table object; each reader below starts from this
	 * reference.
	 */
	public static xdb.TTable<java.lang.Integer, xbean.SPvPGrade> getTable() {
		return _Tables_.getInstance().spvpgrades;
	}

	/**
	 * If selectLocal yields a record it is returned unchanged. Otherwise table.select projects the
	 * stored record through toPoolData, and the projection is registered with addLocal under the
	 * key before it is returned.
	 */
	public static xbean.SPvPGrade select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null == value) {
			value = (xbean.SPvPGrade)table.select(key, new xdb.TField<xbean.SPvPGrade, xbean.SPvPGrade>() {
					@Override
					public xbean.SPvPGrade get(xbean.SPvPGrade v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Scalar field reader. getCurrenttimes is called on the local record when one exists, or on
	 * the stored record inside the TField otherwise. The boxed Integer result is cast back from
	 * table.select.
	 */
	public static java.lang.Integer selectCurrenttimes(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getCurrenttimes();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SPvPGrade v) {
					return v.getCurrenttimes();
				}
			});
	}

	/**
	 * Same local-then-select lookup for seasonid, using getSeasonid on both paths.
	 */
	public static java.lang.Integer selectSeasonid(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getSeasonid();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SPvPGrade v) {
					return v.getSeasonid();
				}
			});
	}

	/**
	 * Long-valued reader for lastendtime. The TField's second type parameter is Long, which
	 * matches the cast applied to the table.select result.
	 */
	public static java.lang.Long selectLastendtime(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getLastendtime();
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.SPvPGrade v) {
					return v.getLastendtime();
				}
			});
	}

	/**
	 * The paths use different accessors: getJuesairolesid on a local hit, getJuesairolesidAsData
	 * inside table.select on a miss. The result is cast to List of Long.
	 */
	public static java.util.List<java.lang.Long> selectJuesairolesid(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getJuesairolesid();
		return (java.util.List<java.lang.Long>)table.select(key, new xdb.TField<xbean.SPvPGrade, java.util.List<java.lang.Long>>() {
				@Override
				public java.util.List<java.lang.Long> get(xbean.SPvPGrade v) {
					return v.getJuesairolesidAsData();
				}
			});
	}

	/**
	 * Returns the Long-keyed map of EnterRole: getEnterrolesid from the local record, or
	 * getEnterrolesidAsData through table.select when the local lookup is null.
	 */
	public static java.util.Map<java.lang.Long, xbean.EnterRole> selectEnterrolesid(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getEnterrolesid();
		return (java.util.Map<java.lang.Long, xbean.EnterRole>)table.select(key, new xdb.TField<xbean.SPvPGrade, java.util.Map<java.lang.Long, xbean.EnterRole>>() {
				@Override
				public java.util.Map<java.lang.Long, xbean.EnterRole> get(xbean.SPvPGrade v) {
					return v.getEnterrolesidAsData();
				}
			});
	}

	/**
	 * Same two-path Integer lookup for outmapindex.
	 */
	public static java.lang.Integer selectOutmapindex(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getOutmapindex();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SPvPGrade v) {
					return v.getOutmapindex();
				}
			});
	}

	/**
	 * Long reader for gjroleid, following the same local-first pattern without addLocal.
	 */
	public static java.lang.Long selectGjroleid(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getGjroleid();
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.SPvPGrade v) {
					return v.getGjroleid();
				}
			});
	}

	/**
	 * Same two-path Integer lookup for firstclear.
	 */
	public static java.lang.Integer selectFirstclear(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getFirstclear();
		return (java.lang.Integer)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.SPvPGrade v) {
					return v.getFirstclear();
				}
			});
	}

	/**
	 * Uses getOutroleids on a local hit and getOutroleidsAsData inside table.select otherwise,
	 * with the result cast to List of Long.
	 */
	public static java.util.List<java.lang.Long> selectOutroleids(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getOutroleids();
		return (java.util.List<java.lang.Long>)table.select(key, new xdb.TField<xbean.SPvPGrade, java.util.List<java.lang.Long>>() {
				@Override
				public java.util.List<java.lang.Long> get(xbean.SPvPGrade v) {
					return v.getOutroleidsAsData();
				}
			});
	}

	/**
	 * Long reader for seasonendtime, the last field reader, using the same local-first lookup.
	 */
	public static java.lang.Long selectSeasonendtime(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.SPvPGrade> table = getTable();
		xbean.SPvPGrade value = (xbean.SPvPGrade)table.selectLocal(key);
		if (null != value)
			return value.getSeasonendtime();
		return (java.lang.Long)table.select(key, new xdb.TField<xbean.SPvPGrade, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.SPvPGrade v) {
					return v.getSeasonendtime();
				}
			});
	}
}
