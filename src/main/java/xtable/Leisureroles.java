/*
 * Static access to the leisureroles table, keyed by Integer and holding LeisureRoles values that
 * carry a role list and a role map. The forwarding methods pass keys and values to the table from
 * _Tables_.getInstance(). select, selectRolelist and selectRolemap read through selectLocal first
 * and use the table's select with a TField only when that yields null.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.LeisureRole;
import xbean.LeisureRoles;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Leisureroles
{
	Leisureroles() { }

	public static LeisureRoles get(Integer _key_)
	{
		return (LeisureRoles)_Tables_.getInstance().leisureroles.get(_key_);
	}

	public static LeisureRoles get(Integer _key_, LeisureRoles _value_)
	{
		return (LeisureRoles)_Tables_.getInstance().leisureroles.get(_key_, _value_);
	}

	public static void insert(Integer _key_, LeisureRoles _value_)
	{
		_Tables_.getInstance().leisureroles.insert(_key_, _value_);
	}

	public static void delete(Integer _key_)
	{
		_Tables_.getInstance().leisureroles.delete(_key_);
	}

	public static boolean add(Integer _key_, LeisureRoles _value_)
	{
		return _Tables_.getInstance().leisureroles.add(_key_, _value_);
	}

	public static boolean remove(Integer _key_)
	{
		return _Tables_.getInstance().leisureroles.remove(_key_);
	}

	public static TTableCache<Integer, LeisureRoles> getCache()
	{
		return _Tables_.getInstance().leisureroles.getCache();
	}

	public static TTable<Integer, LeisureRoles> getTable()
	{
		return _Tables_.getInstance().leisureroles;
	}

	public static LeisureRoles select(Integer _key_)
	{
		TTable<Integer, LeisureRoles> _table_ = getTable();
		LeisureRoles _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			// The fetched value is the toPoolData() result, and addLocal files it under the key so
			// that the selectLocal lookup above can see it.
			_v_ = _table_.select(_key_, new TField<LeisureRoles, LeisureRoles>() { public LeisureRoles get(LeisureRoles _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static List<Long> selectRolelist(Integer _key_)
	{
		TTable<Integer, LeisureRoles> _table_ = getTable();
		LeisureRoles _v_ = (LeisureRoles)_table_.selectLocal(_key_);
		if (null != _v_)
		{
			// A hit returns getRolelist() of the local value. A miss returns getRolelistAsData()
			// from the table and adds nothing locally.
			return _v_.getRolelist();
		}
		else
		{
			return _table_.select(_key_, new TField<LeisureRoles, List<Long>>() { public List<Long> get(LeisureRoles _v_) { return _v_.getRolelistAsData(); } });
		}
	}

	public static Map<Long, LeisureRole> selectRolemap(Integer _key_)
	{
		TTable<Integer, LeisureRoles> _table_ = getTable();
		LeisureRoles _v_ = (LeisureRoles)_table_.selectLocal(_key_);
		if (null != _v_)
		{
			// Same split as selectRolelist, using getRolemap() on a hit and getRolemapAsData() on
			// a miss.
			return _v_.getRolemap();
		}
		else
		{
			return _table_.select(_key_, new TField<LeisureRoles, Map<Long, LeisureRole>>() { public Map<Long, LeisureRole> get(LeisureRoles _v_) { return _v_.getRolemapAsData(); } });
		}
	}
}
