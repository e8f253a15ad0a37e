/*
 * Gives static access to the Long-keyed table of xbean.GuardsBattleRole records, reached through
 * _Tables_.getInstance().guardsbattlerole. The pass-through methods forward straight to that
 * table. select first asks selectLocal, and on null it fetches with a toPoolData TField and
 * records the result with addLocal. The three field selectors follow the same local-then-fetch
 * order but never call addLocal.
 */
package xtable;

// 守卫战角色数据
public class Guardsbattlerole {
	/**
	 * The constructor is package-private, so all access goes through the static methods.
	 */
	Guardsbattlerole() {}

	static public xbean.GuardsBattleRole get(java.lang.Long key) {
		return _Tables_.getInstance().guardsbattlerole.get(key);
	}

	static public xbean.GuardsBattleRole get(java.lang.Long key, xbean.GuardsBattleRole xdefault) {
		return _Tables_.getInstance().guardsbattlerole.get(key, xdefault);
	}

	static public void insert(java.lang.Long key, xbean.GuardsBattleRole value) {
		_Tables_.getInstance().guardsbattlerole.insert(key, value);
	}

	static public void delete(java.lang.Long key) {
		_Tables_.getInstance().guardsbattlerole.delete(key);
	}

	static public boolean add(java.lang.Long key, xbean.GuardsBattleRole value) {
		return _Tables_.getInstance().guardsbattlerole.add(key, value);
	}

	static public boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().guardsbattlerole.remove(key);
	}

	static public xdb.TTableCache<java.lang.Long, xbean.GuardsBattleRole > getCache() {
		return _Tables_.getInstance().guardsbattlerole.getCache();
	}

	static public xdb.TTable<java.lang.Long, xbean.GuardsBattleRole > getTable() {
		return _Tables_.getInstance().guardsbattlerole;
	}
	
	/**
	 * A local hit skips the fetch entirely. On a miss the toPoolData conversion happens inside the
	 * selector, and the converted record is both what addLocal receives and what the caller gets.
	 */
	static public xbean.GuardsBattleRole select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GuardsBattleRole > t = Guardsbattlerole.getTable();
		xbean.GuardsBattleRole r = t.selectLocal(key);
		if (null == r) {
			r = t.select(key, new xdb.TField<xbean.GuardsBattleRole, xbean.GuardsBattleRole >() {
				public xbean.GuardsBattleRole get(xbean.GuardsBattleRole v) {
					return v.toPoolData();
				}
			});
			t.addLocal(key, r);
		}
		return r;
	}

	/**
	 * Returns a Long, unlike the Integer counters below. A local hit reads getLastresettime()
	 * directly, and a miss extracts the same getter inside the fetch selector.
	 */
	static public java.lang.Long selectLastresettime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GuardsBattleRole > t = Guardsbattlerole.getTable();
		xbean.GuardsBattleRole r = t.selectLocal(key);
		if (null != r)
			return r.getLastresettime();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattleRole, java.lang.Long>() {
				public java.lang.Long get(xbean.GuardsBattleRole v) {
					return v.getLastresettime();
				}
			});
	}

	/**
	 * Same shape as selectGathernum in Guardsbattle, but it reads this Long-keyed table, so the
	 * count is looked up per Long key rather than per Integer key.
	 */
	static public java.lang.Integer selectGathernum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GuardsBattleRole > t = Guardsbattlerole.getTable();
		xbean.GuardsBattleRole r = t.selectLocal(key);
		if (null != r)
			return r.getGathernum();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattleRole, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattleRole v) {
					return v.getGathernum();
				}
			});
	}

	/**
	 * On a miss the kill count is extracted from the fetched record by the selector alone, and no
	 * whole record is kept locally afterwards.
	 */
	static public java.lang.Integer selectKillnum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.GuardsBattleRole > t = Guardsbattlerole.getTable();
		xbean.GuardsBattleRole r = t.selectLocal(key);
		if (null != r)
			return r.getKillnum();
		else
			return t.select(key, new xdb.TField<xbean.GuardsBattleRole, java.lang.Integer>() {
				public java.lang.Integer get(xbean.GuardsBattleRole v) {
					return v.getKillnum();
				}
			});
	}

}
