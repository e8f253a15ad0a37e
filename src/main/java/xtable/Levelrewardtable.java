/*
 * Static helpers over the levelrewardtable table, keyed by Long with RoleLevelReward values whose
 * datamap is a NavigableMap from Integer to LevelReward. Each call looks the table up through
 * _Tables_.getInstance() and forwards to it. The select methods read through selectLocal and reach
 * the table's select only on a null result.
 */
package xtable;

import java.util.NavigableMap;

import xbean.LevelReward;
import xbean.RoleLevelReward;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Levelrewardtable
{
	/**
	 * Package-private and empty; callers use the static methods.
	 */
	Levelrewardtable() { }

	public static RoleLevelReward get(Long _key_)
	{
		return (RoleLevelReward)_Tables_.getInstance().levelrewardtable.get(_key_);
	}

	public static RoleLevelReward get(Long _key_, RoleLevelReward _value_)
	{
		return (RoleLevelReward)_Tables_.getInstance().levelrewardtable.get(_key_, _value_);
	}

	public static void insert(Long _key_, RoleLevelReward _value_)
	{
		_Tables_.getInstance().levelrewardtable.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().levelrewardtable.delete(_key_);
	}

	public static boolean add(Long _key_, RoleLevelReward _value_)
	{
		return _Tables_.getInstance().levelrewardtable.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().levelrewardtable.remove(_key_);
	}

	public static TTableCache<Long, RoleLevelReward> getCache()
	{
		return _Tables_.getInstance().levelrewardtable.getCache();
	}

	public static TTable<Long, RoleLevelReward> getTable()
	{
		return _Tables_.getInstance().levelrewardtable;
	}

	public static RoleLevelReward select(Long _key_)
	{
		TTable<Long, RoleLevelReward> _table_ = getTable();
		RoleLevelReward _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			// The TField turns the stored RoleLevelReward into toPoolData(), which addLocal then
			// records for the key.
			_v_ = _table_.select(_key_, new TField<RoleLevelReward, RoleLevelReward>() { public RoleLevelReward get(RoleLevelReward _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static NavigableMap<Integer, LevelReward> selectDatamap(Long _key_)
	{
		TTable<Long, RoleLevelReward> _table_ = getTable();
		RoleLevelReward _v_ = (RoleLevelReward)_table_.selectLocal(_key_);
		// A hit returns getDatamap() from the local value, and a miss returns getDatamapAsData()
		// via select. The result keeps the NavigableMap type either way and is not stored locally.
		if (null != _v_)
		{
			return _v_.getDatamap();
		}
		else
		{
			return _table_.select(_key_, new TField<RoleLevelReward, NavigableMap<Integer, LevelReward>>() { public NavigableMap<Integer, LevelReward> get(RoleLevelReward _v_) { return _v_.getDatamapAsData(); } });
		}
	}
}
