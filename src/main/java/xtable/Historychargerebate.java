/*
 * Gives static access to the Long-keyed table of xbean.ChargeRebateBean records held at
 * _Tables_.getInstance().historychargerebate. The simple methods forward directly to that table.
 * select consults selectLocal, fetches through a toPoolData TField when that yields null, and then
 * registers the fetched value with addLocal. The two field selectors read the rebate award map or
 * the gmaddcash value in the same local-then-fetch order, without registering anything.
 */
package xtable;

public class Historychargerebate {
	Historychargerebate() {}

	// 储存历史需返利的数据
	static public xbean.ChargeRebateBean get(java.lang.Long key) {
		return _Tables_.getInstance().historychargerebate.get(key);
	}

	// 储存历史需返利的数据
	static public xbean.ChargeRebateBean get(java.lang.Long key, xbean.ChargeRebateBean xdefault) {
		return _Tables_.getInstance().historychargerebate.get(key, xdefault);
	}

	static public void insert(java.lang.Long key, xbean.ChargeRebateBean value) {
		_Tables_.getInstance().historychargerebate.insert(key, value);
	}

	static public void delete(java.lang.Long key) {
		_Tables_.getInstance().historychargerebate.delete(key);
	}

	/**
	 * add returns the table's boolean result, unlike insert, which returns nothing.
	 */
	static public boolean add(java.lang.Long key, xbean.ChargeRebateBean value) {
		return _Tables_.getInstance().historychargerebate.add(key, value);
	}

	static public boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().historychargerebate.remove(key);
	}

	static public xdb.TTableCache<java.lang.Long, xbean.ChargeRebateBean > getCache() {
		return _Tables_.getInstance().historychargerebate.getCache();
	}

	static public xdb.TTable<java.lang.Long, xbean.ChargeRebateBean > getTable() {
		return _Tables_.getInstance().historychargerebate;
	}
	
	/**
	 * A local hit returns the held record unchanged; only the fetch path runs toPoolData and
	 * addLocal.
	 */
	static public xbean.ChargeRebateBean select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeRebateBean > t = Historychargerebate.getTable();
		xbean.ChargeRebateBean r = t.selectLocal(key);
		if (null == r) {
			r = t.select(key, new xdb.TField<xbean.ChargeRebateBean, xbean.ChargeRebateBean >() {
				public xbean.ChargeRebateBean get(xbean.ChargeRebateBean v) {
					return v.toPoolData();
				}
			});
			t.addLocal(key, r);
		}
		return r;
	}

	/**
	 * A local hit returns getChargerebateawards(), while a miss extracts
	 * getChargerebateawardsAsData() inside the selector, so the map comes from a different
	 * accessor on each path.
	 */
	static public java.util.Map<java.lang.Integer, xbean.ChargeRebateAwardInfo> selectChargerebateawards(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeRebateBean > t = Historychargerebate.getTable();
		xbean.ChargeRebateBean r = t.selectLocal(key);
		if (null != r)
			return r.getChargerebateawards();
		else
			return t.select(key, new xdb.TField<xbean.ChargeRebateBean, java.util.Map<java.lang.Integer, xbean.ChargeRebateAwardInfo>>() {
				public java.util.Map<java.lang.Integer, xbean.ChargeRebateAwardInfo> get(xbean.ChargeRebateBean v) {
					return v.getChargerebateawardsAsData();
				}
			});
	}

	/**
	 * Same local-then-fetch order as selectChargerebateawards, but for a single Integer read with
	 * getGmaddcash() on either path.
	 */
	static public java.lang.Integer selectGmaddcash(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ChargeRebateBean > t = Historychargerebate.getTable();
		xbean.ChargeRebateBean r = t.selectLocal(key);
		if (null != r)
			return r.getGmaddcash();
		else
			return t.select(key, new xdb.TField<xbean.ChargeRebateBean, java.lang.Integer>() {
				public java.lang.Integer get(xbean.ChargeRebateBean v) {
					return v.getGmaddcash();
				}
			});
	}

}
