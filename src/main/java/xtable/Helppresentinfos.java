/*
 * Gives static access to the Long-keyed xbean.HelpPresentInfos table through
 * _Tables_.getInstance().helppresentinfos. The forwarding methods pass calls straight to that
 * table. select checks selectLocal, fetches with a toPoolData TField on a miss, and hands the
 * result to addLocal. selectHelppresentinfos reads only the Integer-keyed map field and never
 * calls addLocal.
 */
package xtable;

public class Helppresentinfos {
	Helppresentinfos() {}

	// 助人礼包数据
	static public xbean.HelpPresentInfos get(java.lang.Long key) {
		return _Tables_.getInstance().helppresentinfos.get(key);
	}

	// 助人礼包数据
	static public xbean.HelpPresentInfos get(java.lang.Long key, xbean.HelpPresentInfos xdefault) {
		return _Tables_.getInstance().helppresentinfos.get(key, xdefault);
	}

	static public void insert(java.lang.Long key, xbean.HelpPresentInfos value) {
		_Tables_.getInstance().helppresentinfos.insert(key, value);
	}

	static public void delete(java.lang.Long key) {
		_Tables_.getInstance().helppresentinfos.delete(key);
	}

	/**
	 * add and remove return the table's boolean result, whereas insert and delete return nothing.
	 */
	static public boolean add(java.lang.Long key, xbean.HelpPresentInfos value) {
		return _Tables_.getInstance().helppresentinfos.add(key, value);
	}

	static public boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().helppresentinfos.remove(key);
	}

	static public xdb.TTableCache<java.lang.Long, xbean.HelpPresentInfos > getCache() {
		return _Tables_.getInstance().helppresentinfos.getCache();
	}

	static public xdb.TTable<java.lang.Long, xbean.HelpPresentInfos > getTable() {
		return _Tables_.getInstance().helppresentinfos;
	}
	
	/**
	 * On a miss, the toPoolData result is what both addLocal and the caller receive.
	 */
	static public xbean.HelpPresentInfos select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.HelpPresentInfos > t = Helppresentinfos.getTable();
		xbean.HelpPresentInfos r = t.selectLocal(key);
		if (null == r) {
			r = t.select(key, new xdb.TField<xbean.HelpPresentInfos, xbean.HelpPresentInfos >() {
				public xbean.HelpPresentInfos get(xbean.HelpPresentInfos v) {
					return v.toPoolData();
				}
			});
			t.addLocal(key, r);
		}
		return r;
	}

	/**
	 * On a local hit the map comes from getHelppresentinfos(), while on a miss the fetch selector
	 * returns getHelppresentinfosAsData(), so the two paths use different accessors.
	 */
	static public java.util.Map<java.lang.Integer, xbean.HelpPresentInfo> selectHelppresentinfos(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.HelpPresentInfos > t = Helppresentinfos.getTable();
		xbean.HelpPresentInfos r = t.selectLocal(key);
		if (null != r)
			return r.getHelppresentinfos();
		else
			return t.select(key, new xdb.TField<xbean.HelpPresentInfos, java.util.Map<java.lang.Integer, xbean.HelpPresentInfo>>() {
				public java.util.Map<java.lang.Integer, xbean.HelpPresentInfo> get(xbean.HelpPresentInfos v) {
					return v.getHelppresentinfosAsData();
				}
			});
	}

}
