/*
 * Static accessors for the limitbuy table, which maps a Long key to LimitBuyInfos holding
 * lastcleartime, weeklastcleartime and a map from Integer to LimitBuyInfo. All calls reach the
 * table through _Tables_.getInstance(). The forwarding methods pass keys and values through.
 * select reads the whole record, while selectLastcleartime, selectLimits and
 * selectWeeklastcleartime each read one field. Every select tries selectLocal first and queries
 * the table only when that returns null.
 */
package xtable;

import java.util.Map;

import xbean.LimitBuyInfo;
import xbean.LimitBuyInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Limitbuy
{
	Limitbuy() { }

	public static LimitBuyInfos get(Long _key_)
	{
		return (LimitBuyInfos)_Tables_.getInstance().limitbuy.get(_key_);
	}

	public static LimitBuyInfos get(Long _key_, LimitBuyInfos _value_)
	{
		return (LimitBuyInfos)_Tables_.getInstance().limitbuy.get(_key_, _value_);
	}

	public static void insert(Long _key_, LimitBuyInfos _value_)
	{
		_Tables_.getInstance().limitbuy.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().limitbuy.delete(_key_);
	}

	public static boolean add(Long _key_, LimitBuyInfos _value_)
	{
		return _Tables_.getInstance().limitbuy.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().limitbuy.remove(_key_);
	}

	public static TTableCache<Long, LimitBuyInfos> getCache()
	{
		return _Tables_.getInstance().limitbuy.getCache();
	}

	public static TTable<Long, LimitBuyInfos> getTable()
	{
		return _Tables_.getInstance().limitbuy;
	}

	public static LimitBuyInfos select(Long _key_)
	{
		TTable<Long, LimitBuyInfos> _table_ = getTable();
		LimitBuyInfos _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			// addLocal receives the toPoolData() result, so the selectLocal check at the top finds
			// it for the same key.
			_v_ = _table_.select(_key_, new TField<LimitBuyInfos, LimitBuyInfos>() { public LimitBuyInfos get(LimitBuyInfos _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static Long selectLastcleartime(Long _key_)
	{
		TTable<Long, LimitBuyInfos> _table_ = getTable();
		LimitBuyInfos _v_ = (LimitBuyInfos)_table_.selectLocal(_key_);
		// Both paths read getLastcleartime(). Only the miss path goes through the table, and it
		// stores nothing locally.
		if (null != _v_)
		{
			return _v_.getLastcleartime();
		}
		else
		{
			return _table_.select(_key_, new TField<LimitBuyInfos, Long>() { public Long get(LimitBuyInfos _v_) { return _v_.getLastcleartime(); } });
		}
	}

	public static Map<Integer, LimitBuyInfo> selectLimits(Long _key_)
	{
		TTable<Long, LimitBuyInfos> _table_ = getTable();
		LimitBuyInfos _v_ = (LimitBuyInfos)_table_.selectLocal(_key_);
		// A hit returns getLimits() of the local value; a miss returns getLimitsAsData() through
		// select.
		if (null != _v_)
		{
			return _v_.getLimits();
		}
		else
		{
			return _table_.select(_key_, new TField<LimitBuyInfos, Map<Integer, LimitBuyInfo>>() { public Map<Integer, LimitBuyInfo> get(LimitBuyInfos _v_) { return _v_.getLimitsAsData(); } });
		}
	}

	public static Long selectWeeklastcleartime(Long _key_)
	{
		TTable<Long, LimitBuyInfos> _table_ = getTable();
		LimitBuyInfos _v_ = (LimitBuyInfos)_table_.selectLocal(_key_);
		// Same as selectLastcleartime, reading getWeeklastcleartime() instead.
		if (null != _v_)
		{
			return _v_.getWeeklastcleartime();
		}
		else
		{
			return _table_.select(_key_, new TField<LimitBuyInfos, Long>() { public Long get(LimitBuyInfos _v_) { return _v_.getWeeklastcleartime(); } });
		}
	}
}
