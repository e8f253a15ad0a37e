/*
 * Static access point for the logheadinfo table held by the _Tables_ singleton, keyed by a Long
 * roleid and storing xbean.LogHead records. The get, insert, delete, add and remove methods pass
 * their arguments straight to that table. The select methods read a record or one of its fields:
 * they check the table's local view with selectLocal first, and only on a miss do they call
 * table.select with a TField that projects the stored record. Only the whole-record select stores
 * its result back with addLocal, so a later field select can be served locally.
 */
package xtable;

public class Logheadinfo {
	/**
	 * The constructor is package-private and every member is static, so callers use the class name
	 * and never create instances.
	 */
	Logheadinfo(){}
	
	public static xbean.LogHead get(java.lang.Long roleid) {
		return (xbean.LogHead)_Tables_.getInstance().logheadinfo.get(roleid);
	}	        

	/**
	 * This overload hands the supplied LogHead to the table's two-argument get together with the
	 * key and casts the result back to LogHead.
	 */
	public static xbean.LogHead get(java.lang.Long roleid, xbean.LogHead value) {
		return (xbean.LogHead)_Tables_.getInstance().logheadinfo.get(roleid, value);
	}	        

	public static void insert(java.lang.Long roleid, xbean.LogHead value) {
		_Tables_.getInstance().logheadinfo.insert(roleid, value);
	}

	public static void delete(java.lang.Long roleid) {
		_Tables_.getInstance().logheadinfo.delete(roleid);
	}

	/**
	 * add and remove return the table's boolean outcome, while insert and delete return nothing,
	 * so callers that need to know whether the key was present should use add and remove.
	 */
	public static boolean add(java.lang.Long roleid, xbean.LogHead value) {
		return _Tables_.getInstance().logheadinfo.add(roleid, value);
	}

	public static boolean remove(java.lang.Long roleid) {
		return _Tables_.getInstance().logheadinfo.remove(roleid);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.LogHead> getCache() {
		return _Tables_.getInstance().logheadinfo.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.LogHead> getTable() {
	    return _Tables_.getInstance().logheadinfo;
	}

	/**
	 * Reads the whole record, preferring the copy already held locally for this roleid over a
	 * fresh table read.
	 */
	public static xbean.LogHead select(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null == value) {
			// On a local miss the TField turns the stored LogHead into its toPoolData form, and
			// that form is what this method returns.
			value = table.select(roleid, new xdb.TField<xbean.LogHead, xbean.LogHead>() { @Override public xbean.LogHead get(xbean.LogHead v) { return v.toPoolData(); } });
			// Registering the result means the next selectLocal for the same roleid finds it,
			// which lets the following select and field select calls skip table.select.
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * On a local hit this returns the live getAuuserinfo value. On a miss it returns
	 * getAuuserinfoAsData from table.select instead, so the two paths can hand back different
	 * forms of the same field.
	 */
	public static xbean.AUUserInfo selectAuuserinfo(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getAuuserinfo();
		// Nothing is added locally here, so repeated misses for the same roleid each call
		// table.select again until select(roleid) has run.
		return table.select(roleid, new xdb.TField<xbean.LogHead, xbean.AUUserInfo>() { @Override public xbean.AUUserInfo get(xbean.LogHead v) { return v.getAuuserinfoAsData(); } });
	}

	/**
	 * For String fields both paths call the same getter, so the only difference between a hit and
	 * a miss is where the record is read from.
	 */
	public static java.lang.String selectAppid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getAppid();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getAppid(); } });
	}

	public static java.lang.String selectAppversion(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getAppversion();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getAppversion(); } });
	}

	public static java.lang.String selectChannel(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getChannel();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getChannel(); } });
	}

	public static java.lang.String selectDeviceid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getDeviceid();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getDeviceid(); } });
	}

	public static java.lang.String selectDeviceid1(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getDeviceid1();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getDeviceid1(); } });
	}

	public static java.lang.String selectDeviceid2(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getDeviceid2();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getDeviceid2(); } });
	}

	public static java.lang.String selectAccountid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getAccountid();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getAccountid(); } });
	}

	/**
	 * The returned value is the record's own String getRoleid field, read from the LogHead and not
	 * derived from the Long key passed in.
	 */
	public static java.lang.String selectRoleid(java.lang.Long roleid) {
		xdb.TTable<java.lang.Long, xbean.LogHead> table = getTable();
		xbean.LogHead value = table.selectLocal(roleid);
		if (null != value)
			return value.getRoleid();
		return table.select(roleid, new xdb.TField<xbean.LogHead, java.lang.String>() { @Override public java.lang.String get(xbean.LogHead v) { return v.getRoleid(); } });
	}

}
