/*
 * Static helpers over the invitefaction table, which maps a Long key to an InviteFactionInfo
 * value; each call reaches the table through _Tables_.getInstance(). Most methods hand the key
 * straight to the table. select and selectInviteinfo first try selectLocal, and only on a miss run
 * the table's select with a TField that picks the wanted part of the stored value.
 */
package xtable;

import java.util.Map;

import xbean.InviteFactionInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Invitefaction
{
	/**
	 * Package-private, so code outside xtable cannot create one; every member is static.
	 */
	Invitefaction() { }

	public static InviteFactionInfo get(Long _key_)
	{
		return (InviteFactionInfo)_Tables_.getInstance().invitefaction.get(_key_);
	}

	public static InviteFactionInfo get(Long _key_, InviteFactionInfo _value_)
	{
		return (InviteFactionInfo)_Tables_.getInstance().invitefaction.get(_key_, _value_);
	}

	public static void insert(Long _key_, InviteFactionInfo _value_)
	{
		_Tables_.getInstance().invitefaction.insert(_key_, _value_);
	}

	public static void delete(Long _key_)
	{
		_Tables_.getInstance().invitefaction.delete(_key_);
	}

	public static boolean add(Long _key_, InviteFactionInfo _value_)
	{
		return _Tables_.getInstance().invitefaction.add(_key_, _value_);
	}

	public static boolean remove(Long _key_)
	{
		return _Tables_.getInstance().invitefaction.remove(_key_);
	}

	public static TTableCache<Long, InviteFactionInfo> getCache()
	{
		return _Tables_.getInstance().invitefaction.getCache();
	}

	public static TTable<Long, InviteFactionInfo> getTable()
	{
		return _Tables_.getInstance().invitefaction;
	}

	public static InviteFactionInfo select(Long _key_)
	{
		TTable<Long, InviteFactionInfo> _table_ = getTable();
		InviteFactionInfo _v_ = _table_.selectLocal(_key_);
		// On a miss the whole value comes back as toPoolData() and is handed to addLocal under the
		// same key, the key the selectLocal check above reads first.
		if (null == _v_)
		{
			_v_ = _table_.select(_key_, new TField<InviteFactionInfo, InviteFactionInfo>() { public InviteFactionInfo get(InviteFactionInfo _v_) { return _v_.toPoolData(); } });
			_table_.addLocal(_key_, _v_);
		}
		return _v_;
	}

	public static Map<Long, Long> selectInviteinfo(Long _key_)
	{
		TTable<Long, InviteFactionInfo> _table_ = getTable();
		InviteFactionInfo _v_ = (InviteFactionInfo)_table_.selectLocal(_key_);
		if (null != _v_)
		{
			return _v_.getInviteinfo();
		}
		else
		{
			return _table_.select(_key_, new TField<InviteFactionInfo, Map<Long, Long>>() { public Map<Long, Long> get(InviteFactionInfo _v_) { return _v_.getInviteinfoAsData(); } });
		}
	}
}
