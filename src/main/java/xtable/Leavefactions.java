/*
 * Static helpers for the leavefactions table, which maps a Long key to a LeaveFactionInfo; the
 * table is fetched from _Tables_.getInstance() on every call. Writes and plain reads forward
 * straight to the table, and both get overloads cast what the table returns to LeaveFactionInfo.
 * select fetches and records the whole record. The three field selects read lastfactionid,
 * leavefactioncount and leavefactiontime, either from the value selectLocal finds or through the
 * table's select.
 */
package xtable;

import xbean.LeaveFactionInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Leavefactions
{
	/**
	 * Package-private constructor; all members are static, so no instance is needed.
	 */
	Leavefactions() { }

	public static LeaveFactionInfo get(Long _key_)
	{
		return (LeaveFactionInfo)_Tables_.getInstance().leavefactions.get(_key_);
	}

	public static LeaveFactionInfo get(Long _key_, LeaveFactionInfo _value_)
	{
		return (LeaveFactionInfo)_Tables_.getInstance().leavefactions.get(_key_, _value_);
	}

	public static void insert(Long _key_, LeaveFactionInfo _value_)
	{
		_Tables_.getInstance().leavefactions.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().leavefactions.delete(_key_);
	}

	public static boolean add(Long _key_, LeaveFactionInfo _value_)
	{
		return _Tables_.getInstance().leavefactions.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().leavefactions.remove(_key_);
	}

	public static TTableCache<Long, LeaveFactionInfo> getCache()
	{
		return _Tables_.getInstance().leavefactions.getCache();
	}

	public static TTable<Long, LeaveFactionInfo> getTable()
	{
		return _Tables_.getInstance().leavefactions;
	}

	public static LeaveFactionInfo select(Long _key_)
	{
		TTable<Long, LeaveFactionInfo> _table_ = getTable();
		LeaveFactionInfo _v_ = _table_.selectLocal(_key_);
		// A null from selectLocal means nothing is held locally for the key. Only then is the
		// table queried, and its toPoolData() result is registered with addLocal.
		if (null == _v_)
		{
			_v_ = _table_.select(_key_, new TField<LeaveFactionInfo, LeaveFactionInfo>() { public LeaveFactionInfo get(LeaveFactionInfo _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static Long selectLastfactionid(Long _key_)
	{
		TTable<Long, LeaveFactionInfo> _table_ = getTable();
		LeaveFactionInfo _v_ = (LeaveFactionInfo)_table_.selectLocal(_key_);
		// The field selects never call addLocal, so each miss runs the table's select again.
		if (null != _v_)
		{
			return _v_.getLastfactionid();
		}
		else
		{
			return _table_.select(_key_, new TField<LeaveFactionInfo, Long>() { public Long get(LeaveFactionInfo _v_) { return _v_.getLastfactionid(); } });
		}
	}

	public static Integer selectLeavefactioncount(Long _key_)
	{
		TTable<Long, LeaveFactionInfo> _table_ = getTable();
		LeaveFactionInfo _v_ = (LeaveFactionInfo)_table_.selectLocal(_key_);
		if (null != _v_)
		{
			return _v_.getLeavefactioncount();
		}
		else
		{
			return _table_.select(_key_, new TField<LeaveFactionInfo, Integer>() { public Integer get(LeaveFactionInfo _v_) { return _v_.getLeavefactioncount(); } });
		}
	}

	public static Long selectLeavefactiontime(Long _key_)
	{
		TTable<Long, LeaveFactionInfo> _table_ = getTable();
		LeaveFactionInfo _v_ = (LeaveFactionInfo)_table_.selectLocal(_key_);
		if (null != _v_)
		{
			return _v_.getLeavefactiontime();
		}
		else
		{
			return _table_.select(_key_, new TField<LeaveFactionInfo, Long>() { public Long get(LeaveFactionInfo _v_) { return _v_.getLeavefactiontime(); } });
		}
	}
}
