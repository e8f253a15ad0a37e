/*
 * Static access to a table of xbean.DrawingScoreRankList records keyed by an Integer type, reached
 * through _Tables_.getInstance().drawingscorelist. Plain reads and writes are forwarded unchanged.
 * select and selectRecords look in the table's local store first and fall back to table.select
 * with an extractor, and only select caches its result.
 */
package xtable;

public class Drawingscorelist
{
	/**
	 * Package-private constructor; callers use the static methods instead of instances.
	 */
	Drawingscorelist() { }

	public static xbean.DrawingScoreRankList get(Integer type)
	{
		return _Tables_.getInstance().drawingscorelist.get(type);
	}

	public static xbean.DrawingScoreRankList get(Integer type, xbean.DrawingScoreRankList defval)
	{
		return _Tables_.getInstance().drawingscorelist.get(type, defval);
	}

	public static void insert(Integer type, xbean.DrawingScoreRankList _v_)
	{
		_Tables_.getInstance().drawingscorelist.insert(type, _v_);
	}

	public static void delete(Integer type)
	{
		_Tables_.getInstance().drawingscorelist.delete(type);
	}

	public static boolean add(Integer type, xbean.DrawingScoreRankList _v_)
	{
		return _Tables_.getInstance().drawingscorelist.add(type, _v_);
	}

	public static boolean remove(Integer type)
	{
		 return _Tables_.getInstance().drawingscorelist.remove(type);
	}

	public static xdb.TTableCache<Integer, xbean.DrawingScoreRankList> getCache()
	{
		return _Tables_.getInstance().drawingscorelist.getCache();
	}

	public static xdb.TTable<Integer, xbean.DrawingScoreRankList> getTable()
	{
		return _Tables_.getInstance().drawingscorelist;
	}

	public static xbean.DrawingScoreRankList select(Integer type)
	{
		xdb.TTable<Integer, xbean.DrawingScoreRankList> table = getTable();
		xbean.DrawingScoreRankList _v_ = (xbean.DrawingScoreRankList)table.selectLocal(type);
		if (null == _v_)
		{
			// A missing local entry is filled with toPoolData() of the stored list. It is then
			// cached under type with addLocal, so a later select or selectRecords for that type is
			// answered locally.
			_v_ = (xbean.DrawingScoreRankList)table.select(type, new xdb.TField<xbean.DrawingScoreRankList, xbean.DrawingScoreRankList>() {
				@Override
				public xbean.DrawingScoreRankList get(xbean.DrawingScoreRankList v) { return v.toPoolData(); } });
			table.addLocal(type, _v_);
		}
		return _v_;
	}

	public static java.util.List<xbean.DrawingScoreRankRecord> selectRecords(Integer type)
	{
		xdb.TTable<Integer, xbean.DrawingScoreRankList> table = getTable();
		xbean.DrawingScoreRankList _v_ = (xbean.DrawingScoreRankList)table.selectLocal(type);
		if(null != _v_)
			return _v_.getRecords();
		// This branch never calls addLocal, so every miss reaches the table again. It returns
		// getRecordsAsData here but getRecords on a local hit.
		return (java.util.List<xbean.DrawingScoreRankRecord>)table.select(type, new xdb.TField<xbean.DrawingScoreRankList, java.util.List<xbean.DrawingScoreRankRecord>>() {
				@Override
				public java.util.List<xbean.DrawingScoreRankRecord> get(xbean.DrawingScoreRankList v) { return v.getRecordsAsData(); } });
	}

}
