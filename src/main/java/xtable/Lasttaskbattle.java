/*
 * Static wrappers over the lasttaskbattle table, which maps a Long key to a LastBattleResults
 * record reached through _Tables_.getInstance(). get, insert, delete, add and remove forward the
 * key and value unchanged, and add and remove return the table's boolean. The two select methods
 * read through selectLocal first and reach the table's select only when that returns null.
 */
package xtable;

import java.util.List;

import xbean.BattleResult;
import xbean.LastBattleResults;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Lasttaskbattle
{
	Lasttaskbattle() { }

	public static LastBattleResults get(Long _key_)
	{
		return (LastBattleResults)_Tables_.getInstance().lasttaskbattle.get(_key_);
	}

	public static LastBattleResults get(Long _key_, LastBattleResults _value_)
	{
		return (LastBattleResults)_Tables_.getInstance().lasttaskbattle.get(_key_, _value_);
	}

	public static void insert(Long _key_, LastBattleResults _value_)
	{
		_Tables_.getInstance().lasttaskbattle.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().lasttaskbattle.delete(_key_);
	}

	public static boolean add(Long _key_, LastBattleResults _value_)
	{
		return _Tables_.getInstance().lasttaskbattle.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().lasttaskbattle.remove(_key_);
	}

	public static TTableCache<Long, LastBattleResults> getCache()
	{
		return _Tables_.getInstance().lasttaskbattle.getCache();
	}

	public static TTable<Long, LastBattleResults> getTable()
	{
		return _Tables_.getInstance().lasttaskbattle;
	}

	public static LastBattleResults select(Long _key_)
	{
		TTable<Long, LastBattleResults> _table_ = getTable();
		LastBattleResults _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			// The TField receives the stored value and returns toPoolData() of it; addLocal then
			// keeps that result for the same key.
			_v_ = _table_.select(_key_, new TField<LastBattleResults, LastBattleResults>() { public LastBattleResults get(LastBattleResults _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static List<BattleResult> selectLastbattles(Long _key_)
	{
		TTable<Long, LastBattleResults> _table_ = getTable();
		LastBattleResults _v_ = (LastBattleResults)_table_.selectLocal(_key_);
		// A hit gives getLastbattles() of the local value. A miss gives the list from
		// getLastbattlesAsData() and is not added locally.
		if (null != _v_)
		{
			return _v_.getLastbattles();
		}
		else
		{
			return _table_.select(_key_, new TField<LastBattleResults, List<BattleResult>>() { public List<BattleResult> get(LastBattleResults _v_) { return _v_.getLastbattlesAsData(); } });
		}
	}
}
