/*
 * Static wrapper around the loginasmaster table in _Tables_, keyed by an Integer and holding one
 * xbean.LoginAsMasterTable per key. The mutators and get pass straight through to the table.
 * select prefers the local view, and on a miss reads the record through a toPoolData projection
 * and registers it with addLocal. selectLoginasmastertable returns only the record's Map field and
 * never registers anything locally.
 */
package xtable;

public class Loginasmaster {
	Loginasmaster(){}
	
	public static xbean.LoginAsMasterTable get(java.lang.Integer roleid) {
		return (xbean.LoginAsMasterTable)_Tables_.getInstance().loginasmaster.get(roleid);
	}	        

	public static xbean.LoginAsMasterTable get(java.lang.Integer roleid, xbean.LoginAsMasterTable value) {
		return (xbean.LoginAsMasterTable)_Tables_.getInstance().loginasmaster.get(roleid, value);
	}	        

	public static void insert(java.lang.Integer roleid, xbean.LoginAsMasterTable value) {
		_Tables_.getInstance().loginasmaster.insert(roleid, value);
	}

	public static void delete(java.lang.Integer roleid) {
		_Tables_.getInstance().loginasmaster.delete(roleid);
	}

	public static boolean add(java.lang.Integer roleid, xbean.LoginAsMasterTable value) {
		return _Tables_.getInstance().loginasmaster.add(roleid, value);
	}

	public static boolean remove(java.lang.Integer roleid) {
		return _Tables_.getInstance().loginasmaster.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Integer, xbean.LoginAsMasterTable> getCache() {
		return _Tables_.getInstance().loginasmaster.getCache();
	}

	public static xdb.TTable<java.lang.Integer, xbean.LoginAsMasterTable> getTable() {
	    return _Tables_.getInstance().loginasmaster;
	}

	/**
	 * A local miss is followed by table.select and then addLocal, so the second call for the same
	 * key is answered by selectLocal.
	 */
	public static xbean.LoginAsMasterTable select(java.lang.Integer roleid) {
		xdb.TTable<java.lang.Integer, xbean.LoginAsMasterTable> table = getTable();
		xbean.LoginAsMasterTable value = table.selectLocal(roleid);
		if (null == value) {
			value = table.select(roleid, new xdb.TField<xbean.LoginAsMasterTable, xbean.LoginAsMasterTable>() { @Override public xbean.LoginAsMasterTable get(xbean.LoginAsMasterTable v) { return v.toPoolData(); } });
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * A local hit returns getLoginasmastertable directly. A miss goes through table.select and
	 * returns getLoginasmastertableAsData, keyed by Long with LoginAsMasterInfo values, and leaves
	 * the local view unchanged.
	 */
	public static java.util.Map<java.lang.Long, xbean.LoginAsMasterInfo> selectLoginasmastertable(java.lang.Integer roleid) {
		xdb.TTable<java.lang.Integer, xbean.LoginAsMasterTable> table = getTable();
		xbean.LoginAsMasterTable value = table.selectLocal(roleid);
		if (null != value)
			return value.getLoginasmastertable();
		return table.select(roleid, new xdb.TField<xbean.LoginAsMasterTable, java.util.Map<java.lang.Long, xbean.LoginAsMasterInfo>>() { @Override public java.util.Map<java.lang.Long, xbean.LoginAsMasterInfo> get(xbean.LoginAsMasterTable v) { return v.getLoginasmastertableAsData(); } });
	}

}
