/*
 * Static accessors for the lasttimebattle table, keyed by Integer rather than Long and holding
 * LastTimeBattle values. Besides the forwarding methods, it offers select for the whole value and
 * selectStarttime, selectEndtime and selectStage for single fields. Every select checks
 * selectLocal first. The whole-value select also stores what it fetches with addLocal, while the
 * field selects return the extracted field without storing anything.
 */
package xtable;

import xbean.LastTimeBattle;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Lasttimebattle
{
	Lasttimebattle() { }

	public static LastTimeBattle get(Integer _key_)
	{
		return (LastTimeBattle)_Tables_.getInstance().lasttimebattle.get(_key_);
	}

	public static LastTimeBattle get(Integer _key_, LastTimeBattle _value_)
	{
		return (LastTimeBattle)_Tables_.getInstance().lasttimebattle.get(_key_, _value_);
	}

	public static void insert(Integer _key_, LastTimeBattle _value_)
	{
		_Tables_.getInstance().lasttimebattle.insert(_key_, _value_);
	}

	public static void delete(Integer _key_)
	{
		_Tables_.getInstance().lasttimebattle.delete(_key_);
	}

	public static boolean add(Integer _key_, LastTimeBattle _value_)
	{
		return _Tables_.getInstance().lasttimebattle.add(_key_, _value_);
	}

	public static boolean remove(Integer _key_)
	{
		return _Tables_.getInstance().lasttimebattle.remove(_key_);
	}

	public static TTableCache<Integer, LastTimeBattle> getCache()
	{
		return _Tables_.getInstance().lasttimebattle.getCache();
	}

	public static TTable<Integer, LastTimeBattle> getTable()
	{
		return _Tables_.getInstance().lasttimebattle;
	}

	public static LastTimeBattle select(Integer _key_)
	{
		TTable<Integer, LastTimeBattle> _table_ = getTable();
		LastTimeBattle _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			// select calls the TField with the stored LastTimeBattle, and toPoolData() on it
			// produces the value that addLocal then keeps.
			_v_ = _table_.select(_key_, new TField<LastTimeBattle, LastTimeBattle>() { public LastTimeBattle get(LastTimeBattle _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static Long selectStarttime(Integer _key_)
	{
		TTable<Integer, LastTimeBattle> _table_ = getTable();
		LastTimeBattle _v_ = (LastTimeBattle)_table_.selectLocal(_key_);
		// For a hit, getStarttime() is read from the local value; for a miss, the same getter runs
		// inside the TField, so both paths read the same field.
		if (null != _v_)
		{
			return _v_.getStarttime();
		}
		else
		{
			return _table_.select(_key_, new TField<LastTimeBattle, Long>() { public Long get(LastTimeBattle _v_) { return _v_.getStarttime(); } });
		}
	}

	public static Long selectEndtime(Integer _key_)
	{
		TTable<Integer, LastTimeBattle> _table_ = getTable();
		LastTimeBattle _v_ = (LastTimeBattle)_table_.selectLocal(_key_);
		if (null != _v_)
		{
			return _v_.getEndtime();
		}
		else
		{
			return _table_.select(_key_, new TField<LastTimeBattle, Long>() { public Long get(LastTimeBattle _v_) { return _v_.getEndtime(); } });
		}
	}

	public static Integer selectStage(Integer _key_)
	{
		TTable<Integer, LastTimeBattle> _table_ = getTable();
		LastTimeBattle _v_ = (LastTimeBattle)_table_.selectLocal(_key_);
		// Same pattern as selectStarttime, using getStage() and returning Integer instead of Long.
		if (null != _v_)
		{
			return _v_.getStage();
		}
		else
		{
			return _table_.select(_key_, new TField<LastTimeBattle, Integer>() { public Integer get(LastTimeBattle _v_) { return _v_.getStage(); } });
		}
	}
}
