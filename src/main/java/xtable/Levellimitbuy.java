/*
 * Static wrappers for the levellimitbuy table, which maps a Long key to a LevelLimitBuyInfos
 * holding a map from Integer to LevelLimitBuyInfo. get, insert, delete, add and remove forward to
 * the table from _Tables_.getInstance(), casting returned values where needed. select and
 * selectLevellimits look in selectLocal first and only on null ask the table's select for the
 * needed part.
 */
package xtable;

import java.util.Map;

import xbean.LevelLimitBuyInfo;
import xbean.LevelLimitBuyInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Levellimitbuy
{
	Levellimitbuy() { }

	public static LevelLimitBuyInfos get(Long _key_)
	{
		return (LevelLimitBuyInfos)_Tables_.getInstance().levellimitbuy.get(_key_);
	}

	public static LevelLimitBuyInfos get(Long _key_, LevelLimitBuyInfos _value_)
	{
		return (LevelLimitBuyInfos)_Tables_.getInstance().levellimitbuy.get(_key_, _value_);
	}

	public static void insert(Long _key_, LevelLimitBuyInfos _value_)
	{
		_Tables_.getInstance().levellimitbuy.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().levellimitbuy.delete(_key_);
	}

	public static boolean add(Long _key_, LevelLimitBuyInfos _value_)
	{
		return _Tables_.getInstance().levellimitbuy.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().levellimitbuy.remove(_key_);
	}

	public static TTableCache<Long, LevelLimitBuyInfos> getCache()
	{
		return _Tables_.getInstance().levellimitbuy.getCache();
	}

	public static TTable<Long, LevelLimitBuyInfos> getTable()
	{
		return _Tables_.getInstance().levellimitbuy;
	}

	public static LevelLimitBuyInfos select(Long _key_)
	{
		TTable<Long, LevelLimitBuyInfos> _table_ = getTable();
		LevelLimitBuyInfos _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			// toPoolData() of the stored record is what comes back, and addLocal keeps it under
			// the same key.
			_v_ = _table_.select(_key_, new TField<LevelLimitBuyInfos, LevelLimitBuyInfos>() { public LevelLimitBuyInfos get(LevelLimitBuyInfos _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static Map<Integer, LevelLimitBuyInfo> selectLevellimits(Long _key_)
	{
		TTable<Long, LevelLimitBuyInfos> _table_ = getTable();
		LevelLimitBuyInfos _v_ = (LevelLimitBuyInfos)_table_.selectLocal(_key_);
		// On a hit the map is getLevellimits() of the local value. On a miss it is
		// getLevellimitsAsData() through select, and nothing is added locally.
		if (null != _v_)
		{
			return _v_.getLevellimits();
		}
		else
		{
			return _table_.select(_key_, new TField<LevelLimitBuyInfos, Map<Integer, LevelLimitBuyInfo>>() { public Map<Integer, LevelLimitBuyInfo> get(LevelLimitBuyInfos _v_) { return _v_.getLevellimitsAsData(); } });
		}
	}
}
