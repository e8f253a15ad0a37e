/*
 * Static access to a table of xbean.EveryDayCOCRankList records keyed by an Integer type, obtained
 * from _Tables_.getInstance().everydaycoclist. Plain calls forward to that table. select and
 * selectRecords look in the local store first and fall back to table.select with an extractor, and
 * only select writes its result back with addLocal.
 */
package xtable;

public class Everydaycoclist
{
	/**
	 * Package-private, so callers use the static methods rather than instances.
	 */
	Everydaycoclist() { }

	public static xbean.EveryDayCOCRankList get(Integer type)
	{
		return _Tables_.getInstance().everydaycoclist.get(type);
	}

	public static xbean.EveryDayCOCRankList get(Integer type, xbean.EveryDayCOCRankList defval)
	{
		return _Tables_.getInstance().everydaycoclist.get(type, defval);
	}

	public static void insert(Integer type, xbean.EveryDayCOCRankList _v_)
	{
		_Tables_.getInstance().everydaycoclist.insert(type, _v_);
	}

	public static void delete(Integer type)
	{
		_Tables_.getInstance().everydaycoclist.delete(type);
	}

	public static boolean add(Integer type, xbean.EveryDayCOCRankList _v_)
	{
		return _Tables_.getInstance().everydaycoclist.add(type, _v_);
	}

	public static boolean remove(Integer type)
	{
		 return _Tables_.getInstance().everydaycoclist.remove(type);
	}

	public static xdb.TTableCache<Integer, xbean.EveryDayCOCRankList> getCache()
	{
		return _Tables_.getInstance().everydaycoclist.getCache();
	}

	public static xdb.TTable<Integer, xbean.EveryDayCOCRankList> getTable()
	{
		return _Tables_.getInstance().everydaycoclist;
	}

	public static xbean.EveryDayCOCRankList select(Integer type)
	{
		xdb.TTable<Integer, xbean.EveryDayCOCRankList> table = getTable();
		xbean.EveryDayCOCRankList _v_ = (xbean.EveryDayCOCRankList)table.selectLocal(type);
		if (null == _v_)
		{
			// A missing local entry is filled with toPoolData() of the stored list and cached
			// under type. A later select or selectRecords for the same type is then answered by
			// selectLocal.
			_v_ = (xbean.EveryDayCOCRankList)table.select(type, new xdb.TField<xbean.EveryDayCOCRankList, xbean.EveryDayCOCRankList>() {
				@Override
				public xbean.EveryDayCOCRankList get(xbean.EveryDayCOCRankList v) { return v.toPoolData(); } });
			table.addLocal(type, _v_);
		}
		return _v_;
	}

	public static java.util.List<xbean.EveryDayCOCRankRecord> selectRecords(Integer type)
	{
		xdb.TTable<Integer, xbean.EveryDayCOCRankList> table = getTable();
		xbean.EveryDayCOCRankList _v_ = (xbean.EveryDayCOCRankList)table.selectLocal(type);
		if(null != _v_)
			return _v_.getRecords();
		// A miss here is not cached and returns getRecordsAsData. A local hit returns getRecords.
		return (java.util.List<xbean.EveryDayCOCRankRecord>)table.select(type, new xdb.TField<xbean.EveryDayCOCRankList, java.util.List<xbean.EveryDayCOCRankRecord>>() {
				@Override
				public java.util.List<xbean.EveryDayCOCRankRecord> get(xbean.EveryDayCOCRankList v) { return v.getRecordsAsData(); } });
	}

}
