/*
 * Gives static access to the Integer-keyed table of xbean.GuardsBattle records, with every method
 * reaching it through _Tables_.getInstance().guardsbattle. The plain methods forward straight to
 * that table. The select methods go through getTable(): they try selectLocal first, and when it
 * returns null they fall back to TTable.select with an anonymous TField that picks what to return
 * from the record. Only the whole-record select registers its fetched result with addLocal; the
 * per-field selects store nothing locally.
 */
package xtable;

// 守卫战
public class Guardsbattle {
	/**
	 * The only constructor is package-private and every member is static, so callers use the class
	 * name rather than an instance.
	 */
	Guardsbattle() {}

	static public xbean.GuardsBattle get(java.lang.Integer key) {
		return _Tables_.getInstance().guardsbattle.get(key);
	}

	/**
	 * xdefault goes unchanged to the table's two-argument get, and this class adds no default
	 * handling of its own.
	 */
	static public xbean.GuardsBattle get(java.lang.Integer key, xbean.GuardsBattle xdefault) {
		return _Tables_.getInstance().guardsbattle.get(key, xdefault);
	}

	static public void insert(java.lang.Integer key, xbean.GuardsBattle value) {
		_Tables_.getInstance().guardsbattle.insert(key, value);
	}

	static public void delete(java.lang.Integer key) {
		_Tables_.getInstance().guardsbattle.delete(key);
	}

	/**
	 * Unlike insert and delete, add and remove hand back the table's boolean result, so callers
	 * can branch on the outcome.
	 */
	static public boolean add(java.lang.Integer key, xbean.GuardsBattle value) {
		return _Tables_.getInstance().guardsbattle.add(key, value);
	}

	static public boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().guardsbattle.remove(key);
	}

	static public xdb.TTableCache<java.lang.Integer, xbean.GuardsBattle > getCache() {
		return _Tables_.getInstance().guardsbattle.getCache();
	}

	/**
	 * Returns the table object itself, and every select method below obtains the table through
	 * this call.
	 */
	static public xdb.TTable<java.lang.Integer, xbean.GuardsBattle > getTable() {
		return _Tables_.getInstance().guardsbattle;
	}
	
	/**
	 * A non-null result from selectLocal is returned as it is. Otherwise the record is fetched
	 * with a TField that converts it through toPoolData, and that converted value is passed to
	 * addLocal under the same key before it is returned.
	 */
	static public xbean.GuardsBattle select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null == r) {
			r = t.select(key, new xdb.TField<xbean.GuardsBattle, xbean.GuardsBattle >() {
				public xbean.GuardsBattle get(xbean.GuardsBattle v) {
					return v.toPoolData();
				}
			});
			// Only this whole-record select calls addLocal; the field selectors below fetch
			// without registering anything.
			t.addLocal(key, r);
		}
		return r;
	}

	/**
	 * Each selectX method follows one pattern: a local record answers directly from its getter,
	 * and otherwise t.select runs a TField that extracts just that field. For example, a key with
	 * no local record reaches the anonymous get below and returns v.getGathernum().
	 */
	static public java.lang.Integer selectGathernum(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getGathernum();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getGathernum();
				}
			});
	}

	static public java.lang.Integer selectKillnum(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getKillnum();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getKillnum();
				}
			});
	}

	static public java.lang.Integer selectMosterlevel(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getMosterlevel();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getMosterlevel();
				}
			});
	}

	static public java.lang.Integer selectBufflevel(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getBufflevel();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getBufflevel();
				}
			});
	}

	static public java.lang.Integer selectPerkillnum(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getPerkillnum();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getPerkillnum();
				}
			});
	}

	static public java.lang.Integer selectPergathernum(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getPergathernum();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getPergathernum();
				}
			});
	}

	/**
	 * Like the other Integer selectors, it returns whatever either path yields, and neither path
	 * checks for a missing record itself.
	 */
	static public java.lang.Integer selectAwardstage(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getAwardstage();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattle v) {
					return v.getAwardstage();
				}
			});
	}

	/**
	 * For the map fields the two paths use different getters. A local record answers with
	 * getMosters(), while the fetch path extracts getMostersAsData(), so the map the caller gets
	 * comes from a different accessor depending on whether a local record existed.
	 */
	static public java.util.Map<java.lang.Long, xbean.GuardsBattleNpc> selectMosters(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getMosters();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.util.Map<java.lang.Long, xbean.GuardsBattleNpc>>() {
				public java.util.Map<java.lang.Long, xbean.GuardsBattleNpc> get(xbean.GuardsBattle v) {
					return v.getMostersAsData();
				}
			});
	}

	/**
	 * Same split as selectMosters: getGathers() on a local hit, and getGathersAsData() inside the
	 * fetch selector.
	 */
	static public java.util.Map<java.lang.Long, xbean.GuardsBattleNpc> selectGathers(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, xbean.GuardsBattle > t = Guardsbattle.getTable();
		xbean.GuardsBattle r = t.selectLocal(key);
		if (null != r)
			return r.getGathers();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattle, java.util.Map<java.lang.Long, xbean.GuardsBattleNpc>>() {
				public java.util.Map<java.lang.Long, xbean.GuardsBattleNpc> get(xbean.GuardsBattle v) {
					return v.getGathersAsData();
				}
			});
	}

}
