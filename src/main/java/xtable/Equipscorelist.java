/*
 * Static access to a table of xbean.EquipScoreRankList records keyed by an Integer type, taken
 * from _Tables_.getInstance().equipscorelist. The basic calls forward unchanged. select and
 * selectRecords consult the local store before calling table.select with an extractor, and only
 * select stores its result with addLocal.
 */
package xtable;

public class Equipscorelist
{
	/**
	 * Package-private, so the class is used only through its static methods.
	 */
	Equipscorelist() { }

	public static xbean.EquipScoreRankList get(Integer type)
	{
		return _Tables_.getInstance().equipscorelist.get(type);
	}

	public static xbean.EquipScoreRankList get(Integer type, xbean.EquipScoreRankList defval)
	{
		return _Tables_.getInstance().equipscorelist.get(type, defval);
	}

	public static void insert(Integer type, xbean.EquipScoreRankList _v_)
	{
		_Tables_.getInstance().equipscorelist.insert(type, _v_);
	}

	public static void delete(Integer type)
	{
		_Tables_.getInstance().equipscorelist.delete(type);
	}

	public static boolean add(Integer type, xbean.EquipScoreRankList _v_)
	{
		return _Tables_.getInstance().equipscorelist.add(type, _v_);
	}

	public static boolean remove(Integer type)
	{
		 return _Tables_.getInstance().equipscorelist.remove(type);
	}

	public static xdb.TTableCache<Integer, xbean.EquipScoreRankList> getCache()
	{
		return _Tables_.getInstance().equipscorelist.getCache();
	}

	public static xdb.TTable<Integer, xbean.EquipScoreRankList> getTable()
	{
		return _Tables_.getInstance().equipscorelist;
	}

	public static xbean.EquipScoreRankList select(Integer type)
	{
		xdb.TTable<Integer, xbean.EquipScoreRankList> table = getTable();
		xbean.EquipScoreRankList _v_ = (xbean.EquipScoreRankList)table.selectLocal(type);
		if (null == _v_)
		{
			// A missing local entry is filled with toPoolData() of the stored list. It is cached
			// under type, so later reads for that type take the selectLocal branch.
			_v_ = (xbean.EquipScoreRankList)table.select(type, new xdb.TField<xbean.EquipScoreRankList, xbean.EquipScoreRankList>() {
				@Override
				public xbean.EquipScoreRankList get(xbean.EquipScoreRankList v) { return v.toPoolData(); } });
			table.addLocal(type, _v_);
		}
		return _v_;
	}

	public static java.util.List<xbean.EquipScoreRankRecord> selectRecords(Integer type)
	{
		xdb.TTable<Integer, xbean.EquipScoreRankList> table = getTable();
		xbean.EquipScoreRankList _v_ = (xbean.EquipScoreRankList)table.selectLocal(type);
		if(null != _v_)
			return _v_.getRecords();
		// This branch is not cached, so every miss reaches the table. It uses getRecordsAsData,
		// while a local hit returns getRecords.
		return (java.util.List<xbean.EquipScoreRankRecord>)table.select(type, new xdb.TField<xbean.EquipScoreRankList, java.util.List<xbean.EquipScoreRankRecord>>() {
				@Override
				public java.util.List<xbean.EquipScoreRankRecord> get(xbean.EquipScoreRankList v) { return v.getRecordsAsData(); } });
	}

}
