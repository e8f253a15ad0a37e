/*
 * Gives static, Long-keyed access to a table of xbean.HangUpInfo records through
 * _Tables_.getInstance().hangupexperience. The basic methods forward directly to that table.
 * select tries selectLocal, falls back to a toPoolData fetch, and registers that result with
 * addLocal. selectBattlenum, selectRefreshtime and selectDoublepoints each try selectLocal and
 * otherwise fetch one field through an anonymous TField, without storing anything locally.
 */
package xtable;

public class Hangupexperience {
	/**
	 * The constructor is package-private, so the class serves only as a holder of static methods.
	 */
	Hangupexperience() {}

	static public xbean.HangUpInfo get(java.lang.Long key) {
		return _Tables_.getInstance().hangupexperience.get(key);
	}

	static public xbean.HangUpInfo get(java.lang.Long key, xbean.HangUpInfo xdefault) {
		return _Tables_.getInstance().hangupexperience.get(key, xdefault);
	}

	static public void insert(java.lang.Long key, xbean.HangUpInfo value) {
		_Tables_.getInstance().hangupexperience.insert(key, value);
	}

	static public void delete(java.lang.Long key) {
		_Tables_.getInstance().hangupexperience.delete(key);
	}

	static public boolean add(java.lang.Long key, xbean.HangUpInfo value) {
		return _Tables_.getInstance().hangupexperience.add(key, value);
	}

	static public boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().hangupexperience.remove(key);
	}

	static public xdb.TTableCache<java.lang.Long, xbean.HangUpInfo > getCache() {
		return _Tables_.getInstance().hangupexperience.getCache();
	}

	static public xdb.TTable<java.lang.Long, xbean.HangUpInfo > getTable() {
		return _Tables_.getInstance().hangupexperience;
	}
	
	/**
	 * selectLocal is called before t.select, so a record already held locally is returned without
	 * a fetch or a second addLocal.
	 */
	static public xbean.HangUpInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.HangUpInfo > t = Hangupexperience.getTable();
		xbean.HangUpInfo r = t.selectLocal(key);
		if (null == r) {
			r = t.select(key, new xdb.TField<xbean.HangUpInfo, xbean.HangUpInfo >() {
				public xbean.HangUpInfo get(xbean.HangUpInfo v) {
					return v.toPoolData();
				}
			});
			t.addLocal(key, r);
		}
		return r;
	}

	/**
	 * Reads the battle count from the local record when one exists; otherwise the selector pulls
	 * only that field from the fetched record.
	 */
	static public java.lang.Integer selectBattlenum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.HangUpInfo > t = Hangupexperience.getTable();
		xbean.HangUpInfo r = t.selectLocal(key);
		if (null != r)
			return r.getBattlenum();
		else
			return t.select(key, new xdb.TField<xbean.HangUpInfo, java.lang.Integer>() {
				public java.lang.Integer get(xbean.HangUpInfo v) {
					return v.getBattlenum();
				}
			});
	}

	/**
	 * Unlike the two Integer fields, refreshtime comes back as a Long, and both paths read it with
	 * getRefreshtime().
	 */
	static public java.lang.Long selectRefreshtime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.HangUpInfo > t = Hangupexperience.getTable();
		xbean.HangUpInfo r = t.selectLocal(key);
		if (null != r)
			return r.getRefreshtime();
		else
			return t.select(key, new xdb.TField<xbean.HangUpInfo, java.lang.Long>() {
				public java.lang.Long get(xbean.HangUpInfo v) {
					return v.getRefreshtime();
				}
			});
	}

	/**
	 * Follows the same local-then-fetch order as selectBattlenum, and the value is returned as an
	 * Integer.
	 */
	static public java.lang.Integer selectDoublepoints(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.HangUpInfo > t = Hangupexperience.getTable();
		xbean.HangUpInfo r = t.selectLocal(key);
		if (null != r)
			return r.getDoublepoints();
		else
			return t.select(key, new xdb.TField<xbean.HangUpInfo, java.lang.Integer>() {
				public java.lang.Integer get(xbean.HangUpInfo v) {
					return v.getDoublepoints();
				}
			});
	}

}
