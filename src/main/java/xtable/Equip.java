/*
 * Static access to a table of xbean.Bag records keyed by role id, obtained from
 * _Tables_.getInstance().equip. Insert, delete, add, remove and both get overloads forward to that
 * table unchanged. Every select method shares one pattern: look in the local store with
 * selectLocal, and on a miss run table.select with an xdb.TField that pulls out the whole record
 * or a single field. Only select caches what it fetched, through addLocal, so calling it first
 * lets every later selectX for that role id be answered from the local store.
 */
package xtable;

public class Equip
{
	/**
	 * Package-private, so the class is used only through its static members.
	 */
	Equip() { }

	public static xbean.Bag get(Long roleid)
	{
		return _Tables_.getInstance().equip.get(roleid);
	}

	public static xbean.Bag get(Long roleid, xbean.Bag defval)
	{
		return _Tables_.getInstance().equip.get(roleid, defval);
	}

	public static void insert(Long roleid, xbean.Bag _v_)
	{
		_Tables_.getInstance().equip.insert(roleid, _v_);
	}

	public static void delete(Long roleid)
	{
		_Tables_.getInstance().equip.delete(roleid);
	}

	public static boolean add(Long roleid, xbean.Bag _v_)
	{
		return _Tables_.getInstance().equip.add(roleid, _v_);
	}

	public static boolean remove(Long roleid)
	{
		 return _Tables_.getInstance().equip.remove(roleid);
	}

	public static xdb.TTableCache<Long, xbean.Bag> getCache()
	{
		return _Tables_.getInstance().equip.getCache();
	}

	public static xdb.TTable<Long, xbean.Bag> getTable()
	{
		return _Tables_.getInstance().equip;
	}

	public static xbean.Bag select(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if (null == _v_)
		{
			// The whole record is fetched as toPoolData() and cached under roleid before it is
			// returned. Any later select or field select for this roleid then takes the
			// selectLocal branch instead of reaching the table.
			_v_ = (xbean.Bag)table.select(roleid, new xdb.TField<xbean.Bag, xbean.Bag>() {
				@Override
				public xbean.Bag get(xbean.Bag v) { return v.toPoolData(); } });
			table.addLocal(roleid, _v_);
		}
		return _v_;
	}

	public static java.lang.Long selectMoney(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getMoney();
		// Scalar fields such as money are read with the same getter on both branches. A miss is
		// not stored locally, so repeated calls without a prior select reach the table each time.
		return (java.lang.Long)table.select(roleid, new xdb.TField<xbean.Bag, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.Bag v) { return v.getMoney(); } });
	}

	public static java.lang.Integer selectCapacity(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getCapacity();
		return (java.lang.Integer)table.select(roleid, new xdb.TField<xbean.Bag, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Bag v) { return v.getCapacity(); } });
	}

	public static java.lang.Integer selectNextid(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getNextid();
		return (java.lang.Integer)table.select(roleid, new xdb.TField<xbean.Bag, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Bag v) { return v.getNextid(); } });
	}

	public static java.util.Map<Integer, xbean.Item> selectItems(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getItems();
		// Map and list fields use the AsData getter on a miss (getItemsAsData here,
		// getRemovedkeysAsData further down) but the plain getter on a local hit.
		return (java.util.Map<Integer, xbean.Item>)table.select(roleid, new xdb.TField<xbean.Bag, java.util.Map<Integer, xbean.Item>>() {
				@Override
				public java.util.Map<Integer, xbean.Item> get(xbean.Bag v) { return v.getItemsAsData(); } });
	}

	public static java.lang.Integer selectLocked(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getLocked();
		return (java.lang.Integer)table.select(roleid, new xdb.TField<xbean.Bag, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.Bag v) { return v.getLocked(); } });
	}

	public static java.lang.Boolean selectNeedchecktimeout(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getNeedchecktimeout();
		return (java.lang.Boolean)table.select(roleid, new xdb.TField<xbean.Bag, java.lang.Boolean>() {
				@Override
				public java.lang.Boolean get(xbean.Bag v) { return v.getNeedchecktimeout(); } });
	}

	public static java.util.List<Integer> selectRemovedkeys(Long roleid)
	{
		xdb.TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag _v_ = (xbean.Bag)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getRemovedkeys();
		return (java.util.List<Integer>)table.select(roleid, new xdb.TField<xbean.Bag, java.util.List<Integer>>() {
				@Override
				public java.util.List<Integer> get(xbean.Bag v) { return v.getRemovedkeysAsData(); } });
	}

}
