/*
 * Static access to the itemrecyclebin table, which maps a Long key to a DiscardItem; the table is
 * fetched from _Tables_.getInstance() on every call. Reads come in two forms: select returns a
 * whole DiscardItem, while selectItem and selectDeletedate return one field. Each of them checks
 * selectLocal before falling back to the table's select with a TField extractor.
 */
package xtable;

import xbean.DiscardItem;
import xbean.Item;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Itemrecyclebin
{
	Itemrecyclebin() { }

	public static DiscardItem get(Long _key_)
	{
		return (DiscardItem)_Tables_.getInstance().itemrecyclebin.get(_key_);
	}

	public static DiscardItem get(Long _key_, DiscardItem _value_)
	{
		return (DiscardItem)_Tables_.getInstance().itemrecyclebin.get(_key_, _value_);
	}

	public static void insert(Long _key_, DiscardItem _value_)
	{
		_Tables_.getInstance().itemrecyclebin.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().itemrecyclebin.delete(_key_);
	}

	public static boolean add(Long _key_, DiscardItem _value_)
	{
		return _Tables_.getInstance().itemrecyclebin.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().itemrecyclebin.remove(_key_);
	}

	public static TTableCache<Long, DiscardItem> getCache()
	{
		return _Tables_.getInstance().itemrecyclebin.getCache();
	}

	public static TTable<Long, DiscardItem> getTable()
	{
		return _Tables_.getInstance().itemrecyclebin;
	}

	public static DiscardItem select(Long _key_)
	{
		TTable<Long, DiscardItem> _table_ = getTable();
		DiscardItem _v_ = _table_.selectLocal(_key_);
		if (null == _v_)
		{
			_v_ = _table_.select(_key_, new TField<DiscardItem, DiscardItem>() { public DiscardItem get(DiscardItem _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static Item selectItem(Long _key_)
	{
		TTable<Long, DiscardItem> _table_ = getTable();
		DiscardItem _v_ = (DiscardItem)_table_.selectLocal(_key_);
		// A local hit returns getItem() of that value. A miss returns getItemAsData() through
		// select and, unlike select above, does not call addLocal, so a repeated miss goes to the
		// table again.
		if (null != _v_)
		{
			return _v_.getItem();
		}
		else
		{
			return _table_.select(_key_, new TField<DiscardItem, Item>() { public Item get(DiscardItem _v_) { return _v_.getItemAsData(); } });
		}
	}

	public static Long selectDeletedate(Long _key_)
	{
		TTable<Long, DiscardItem> _table_ = getTable();
		DiscardItem _v_ = (DiscardItem)_table_.selectLocal(_key_);
		// Deletedate is read with the same getter on both paths, so hit and miss differ only in
		// where the DiscardItem comes from.
		if (null != _v_)
		{
			return _v_.getDeletedate();
		}
		else
		{
			return _table_.select(_key_, new TField<DiscardItem, Long>() { public Long get(DiscardItem _v_) { return _v_.getDeletedate(); } });
		}
	}
}
