/*
 * Static access layer for a table keyed by Long whose rows are SwornTeamVoteInfo beans. Every
 * method fetches the same table object from the _Tables_ singleton, so all callers share one table
 * and its cache. The basic methods delegate one to one. The select methods first try selectLocal
 * and only fall back to a read through the table, using a TField that picks out the wanted value.
 */
package xtable;

import xdb.TTable;

@SuppressWarnings({"rawtypes","unchecked"})
public class Swornteamvote {
	// Package-private and empty; all members are static, so no instance is ever needed.
	Swornteamvote() {
	}

	/**
	 * 根据主键从缓存中获取一行记录。
	 * 
	 * @param key
	 *            要获取的行的主键。
	 * @return 获取到的行的value或null.
	 */
	public static xbean.SwornTeamVoteInfo get(Long key) {
		// The cast narrows the table's result to the row type; the lookup itself happens in the
		// table object.
		return (xbean.SwornTeamVoteInfo)_Tables_.getInstance().swornteamvote.get(key);
	}

	/**
	 * 读取指定主键的行。如果不存在，返回value。
	 * 
	 * @param key
	 *            要获取的行的主键
	 * @param value
	 *            不存在时返回的默认值。
	 * @return 获取到的行的value或默认值。
	 */
	public static xbean.SwornTeamVoteInfo get(Long key, xbean.SwornTeamVoteInfo value) {
		return (xbean.SwornTeamVoteInfo)_Tables_.getInstance().swornteamvote.get(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中插入一行记录。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 */
	public static void insert(Long key, xbean.SwornTeamVoteInfo value) {
		_Tables_.getInstance().swornteamvote.insert(key, value);
	}

	/**
	 * 根据主键在缓存中或数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().swornteamvote.delete(key);
	}

	/**
	 * 根据主键在缓存或数据库中(如果缓存没有载入)中增加一行，如果该行已经存在，返回false。
	 * 
	 * @param key
	 *            要插入的行的主键。
	 * @param value
	 *            要插入的行的value。
	 * @return 插入成功，返回true; 否则返回false。
	 */
	public static boolean add(Long key, xbean.SwornTeamVoteInfo value) {
		return _Tables_.getInstance().swornteamvote.add(key, value);
	}

	/**
	 * 根据主键在缓存和数据库中删除相应的一行。
	 * 
	 * @param key
	 *            要删除的行的主键。
	 * @return 删除成功，返回true; 否则返回false.
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().swornteamvote.remove(key);
	}

	/**
	 * 返回缓存对表的相关操作接口。
	 * 
	 * @return 表的缓存接口。
	 */
	public static xdb.TTableCache<Long, xbean.SwornTeamVoteInfo> getCache() {
		return _Tables_.getInstance().swornteamvote.getCache();
	}

	/**
	 * 返回直接对表的相关操作接口。
	 * 
	 * @return 表的操作接口。
	 */
	public static xdb.TTable<Long, xbean.SwornTeamVoteInfo> getTable() {
		return _Tables_.getInstance().swornteamvote;
	}

	/**
	 * 先查本地缓存，未命中时从表中读取并加入本地缓存。
	 */
	public static xbean.SwornTeamVoteInfo select(Long key) {
		TTable<Long, xbean.SwornTeamVoteInfo> _table_ = getTable();
		xbean.SwornTeamVoteInfo _v_ = _table_.selectLocal(key);
		if (null == _v_) {
			// Reached only on a local miss; the TField gives the table a function that applies
			// toPoolData() to the stored row, and that result is what this method returns.
			_v_ = _table_.select(key, new xdb.TField<xbean.SwornTeamVoteInfo, xbean.SwornTeamVoteInfo>() {
				public xbean.SwornTeamVoteInfo get(xbean.SwornTeamVoteInfo _v_) {
					return _v_.toPoolData();
				}
			});
			// Stores the fetched value locally under the same key, so the next select for that key
			// is served by selectLocal.
			_table_.addLocal(key, _v_);
		}
		return _v_;
	}

	/**
	 * 结拜对象的名字
	 */
	public static String selectSwronname(Long key) {
		TTable<Long, xbean.SwornTeamVoteInfo> _table_ = getTable();
		xbean.SwornTeamVoteInfo _v_ = _table_.selectLocal(key);
		// A local hit returns straight from the cached bean without touching the table or adding
		// anything locally.
		if (null != _v_)
			return _v_.getSwronname();
		return _table_.select(key, new xdb.TField<xbean.SwornTeamVoteInfo, String>() {
			public String get(xbean.SwornTeamVoteInfo _v_) {
				return _v_.getSwronname();
			}
		});
	}

	/**
	 * 投票结束时间戳
	 */
	public static Long selectEndtime(Long key) {
		TTable<Long, xbean.SwornTeamVoteInfo> _table_ = getTable();
		xbean.SwornTeamVoteInfo _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getEndtime();
		return _table_.select(key, new xdb.TField<xbean.SwornTeamVoteInfo, Long>() {
			public Long get(xbean.SwornTeamVoteInfo _v_) {
				return _v_.getEndtime();
			}
		});
	}

	// On a local hit this returns getMembers() of the cached bean, but on a miss it returns
	// getMembersAsData() from the table read, so the two paths use different getters.
	public static java.util.Map<Long, Boolean> selectMembers(Long key) {
		TTable<Long, xbean.SwornTeamVoteInfo> _table_ = getTable();
		xbean.SwornTeamVoteInfo _v_ = _table_.selectLocal(key);
		if (null != _v_)
			return _v_.getMembers();
		return _table_.select(key, new xdb.TField<xbean.SwornTeamVoteInfo, java.util.Map<Long, Boolean>>() {
			public java.util.Map<Long, Boolean> get(xbean.SwornTeamVoteInfo _v_) {
				return _v_.getMembersAsData();
			}
		});
	}

}
