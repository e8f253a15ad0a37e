/*
 * Static access to a table of xbean.DrawingIcons records keyed by role id, taken from
 * _Tables_.getInstance().drawing on every call. Writes, removals and both get overloads pass
 * straight through to that table. Each select method first asks the table's local store through
 * selectLocal and calls table.select with an xdb.TField extractor only on a miss. Only the
 * whole-record select stores what it fetched back with addLocal.
 */
package xtable;

public class Drawing
{
	/**
	 * Package-private, so code outside xtable reaches this table only through the static methods.
	 */
	Drawing() { }

	public static xbean.DrawingIcons get(Long roleid)
	{
		return _Tables_.getInstance().drawing.get(roleid);
	}

	public static xbean.DrawingIcons get(Long roleid, xbean.DrawingIcons defval)
	{
		return _Tables_.getInstance().drawing.get(roleid, defval);
	}

	public static void insert(Long roleid, xbean.DrawingIcons _v_)
	{
		_Tables_.getInstance().drawing.insert(roleid, _v_);
	}

	public static void delete(Long roleid)
	{
		_Tables_.getInstance().drawing.delete(roleid);
	}

	public static boolean add(Long roleid, xbean.DrawingIcons _v_)
	{
		return _Tables_.getInstance().drawing.add(roleid, _v_);
	}

	public static boolean remove(Long roleid)
	{
		 return _Tables_.getInstance().drawing.remove(roleid);
	}

	public static xdb.TTableCache<Long, xbean.DrawingIcons> getCache()
	{
		return _Tables_.getInstance().drawing.getCache();
	}

	public static xdb.TTable<Long, xbean.DrawingIcons> getTable()
	{
		return _Tables_.getInstance().drawing;
	}

	public static xbean.DrawingIcons select(Long roleid)
	{
		xdb.TTable<Long, xbean.DrawingIcons> table = getTable();
		xbean.DrawingIcons _v_ = (xbean.DrawingIcons)table.selectLocal(roleid);
		if (null == _v_)
		{
			// On a local miss the extractor returns toPoolData() of the stored record. addLocal
			// then keeps that result under roleid, so later select or field calls for the same
			// role id take the selectLocal branch.
			_v_ = (xbean.DrawingIcons)table.select(roleid, new xdb.TField<xbean.DrawingIcons, xbean.DrawingIcons>() {
				@Override
				public xbean.DrawingIcons get(xbean.DrawingIcons v) { return v.toPoolData(); } });
			table.addLocal(roleid, _v_);
		}
		return _v_;
	}

	public static java.util.Map<Integer, xbean.Icons> selectDrawingicon(Long roleid)
	{
		xdb.TTable<Long, xbean.DrawingIcons> table = getTable();
		xbean.DrawingIcons _v_ = (xbean.DrawingIcons)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getDrawingicon();
		// A miss is not cached here and reads getDrawingiconAsData, while a local hit returns
		// getDrawingicon. The two branches therefore use different getters on the record.
		return (java.util.Map<Integer, xbean.Icons>)table.select(roleid, new xdb.TField<xbean.DrawingIcons, java.util.Map<Integer, xbean.Icons>>() {
				@Override
				public java.util.Map<Integer, xbean.Icons> get(xbean.DrawingIcons v) { return v.getDrawingiconAsData(); } });
	}

	public static java.util.List<Integer> selectSpecialtype(Long roleid)
	{
		xdb.TTable<Long, xbean.DrawingIcons> table = getTable();
		xbean.DrawingIcons _v_ = (xbean.DrawingIcons)table.selectLocal(roleid);
		if(null != _v_)
			return _v_.getSpecialtype();
		return (java.util.List<Integer>)table.select(roleid, new xdb.TField<xbean.DrawingIcons, java.util.List<Integer>>() {
				@Override
				public java.util.List<Integer> get(xbean.DrawingIcons v) { return v.getSpecialtypeAsData(); } });
	}

}
