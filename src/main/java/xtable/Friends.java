/*
 * Static access to the friends table held by _Tables_.getInstance(), mapping a Long key to one
 * FriendGroups record. The get, insert, delete, add and remove methods pass straight through to
 * that table. getCache and getTable expose the underlying TTable and its cache. Each select method
 * first asks selectLocal for a record already held locally. The whole-record select registers what
 * it fetches with addLocal, whereas the per-field selectors read one field through table.select
 * with a TField and never call addLocal.
 */
package xtable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.DeleteRoleInfo;
import xbean.FriendGroups;
import xbean.FriendsApplyInfo;
import xbean.FriendsInfo;
import xbean.OfflineMsg;
import xbean.StrangersInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Friends {
	/**
	 * Package-private constructor: every member is static, and code outside package xtable cannot
	 * create an instance.
	 */
	Friends() {
	}

	/**
	 * Both get forms return whatever the friends table hands back, cast to FriendGroups; the
	 * second form also passes _value_ on to the table unchanged.
	 */
	public static FriendGroups get(Long _key) {
		return (FriendGroups)_Tables_.getInstance().friends.get(_key);
	}

	public static FriendGroups get(Long _key, FriendGroups _value_) {
		return (FriendGroups)_Tables_.getInstance().friends.get(_key, _value_);
	}

	public static void insert(Long _key, FriendGroups _value_) {
		_Tables_.getInstance().friends.insert(_key, _value_);
	}

	public static void delete(Long _key) {
		_Tables_.getInstance().friends.delete(_key);
	}

	/**
	 * add and remove return the table's boolean result, unlike insert and delete which return
	 * nothing, so callers can branch on the outcome the table reports.
	 */
	public static boolean add(Long _key, FriendGroups _value_) {
		return _Tables_.getInstance().friends.add(_key, _value_);
	}

	public static boolean remove(Long _key) {
		return _Tables_.getInstance().friends.remove(_key);
	}

	public static TTableCache<Long, FriendGroups> getCache() {
		return _Tables_.getInstance().friends.getCache();
	}

	public static TTable<Long, FriendGroups> getTable() {
		return _Tables_.getInstance().friends;
	}

	/**
	 * Returns the whole record, preferring a locally held one. Only when selectLocal yields null
	 * does it read through table.select, where the TField turns the stored record into its
	 * toPoolData form. That result is then registered with addLocal under the same key.
	 */
	public static FriendGroups select(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null == value) {
			value = table.select(_key, new TField<FriendGroups, FriendGroups>() {
				public FriendGroups get(FriendGroups _value_) {
					return _value_.toPoolData();
				}
			});
			// Runs only on the miss path; a value found by selectLocal is returned as is and not
			// added again.
			table.addLocal(_key, value);
		}
		return value;
	}


	/**
	 * Field selectors share one shape: a locally held record gives the field through its plain
	 * getter, otherwise table.select applies a TField that returns the AsData form of the field.
	 * Neither path calls addLocal, so repeated calls for a key that is not held locally go to
	 * table.select each time.
	 */
	public static Map<Long, StrangersInfo> selectBlacklist(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getBlacklist();
		} else {
			return table.select(_key, new TField<FriendGroups, Map<Long, StrangersInfo>>() {
				public Map<Long, StrangersInfo> get(FriendGroups _value_) {
					return _value_.getBlacklistAsData();
				}
			});
		}
	}


	public static Map<Long, FriendsApplyInfo> selectFriendsapply(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getFriendsapply();
		} else {
			return table.select(_key, new TField<FriendGroups, Map<Long, FriendsApplyInfo>>() {
				public Map<Long, FriendsApplyInfo> get(FriendGroups _value_) {
					return _value_.getFriendsapplyAsData();
				}
			});
		}
	}


	public static Map<Long, FriendsInfo> selectFriendsmaps(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getFriendsmaps();
		} else {
			return table.select(_key, new TField<FriendGroups, Map<Long, FriendsInfo>>() {
				public Map<Long, FriendsInfo> get(FriendGroups _value_) {
					return _value_.getFriendsmapsAsData();
				}
			});
		}
	}


	public static Map<Long, DeleteRoleInfo> selectDelfriends(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getDelfriends();
		} else {
			return table.select(_key, new TField<FriendGroups, Map<Long, DeleteRoleInfo>>() {
				public Map<Long, DeleteRoleInfo> get(FriendGroups _value_) {
					return _value_.getDelfriendsAsData();
				}
			});
		}
	}


	/**
	 * Scalar fields such as this Long use the plain getter on both the local and the table path
	 * rather than an AsData variant.
	 */
	public static Long selectLastpushtime(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getLastpushtime();
		} else {
			return table.select(_key, new TField<FriendGroups, Long>() {
				public Long get(FriendGroups _value_) {
					return _value_.getLastpushtime();
				}
			});
		}
	}


	public static List<OfflineMsg> selectOfflinemsglist(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getOfflinemsglist();
		} else {
			return table.select(_key, new TField<FriendGroups, List<OfflineMsg>>() {
				public List<OfflineMsg> get(FriendGroups _value_) {
					return _value_.getOfflinemsglistAsData();
				}
			});
		}
	}


	public static Integer selectMaxfriendlevel(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getMaxfriendlevel();
		} else {
			return table.select(_key, new TField<FriendGroups, Integer>() {
				public Integer get(FriendGroups _value_) {
					return _value_.getMaxfriendlevel();
				}
			});
		}
	}


	public static Boolean selectIsold(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getIsold();
		} else {
			return table.select(_key, new TField<FriendGroups, Boolean>() {
				public Boolean get(FriendGroups _value_) {
					return _value_.getIsold();
				}
			});
		}
	}


	public static Map<Long, FriendsInfo> selectFollows(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getFollows();
		} else {
			return table.select(_key, new TField<FriendGroups, Map<Long, FriendsInfo>>() {
				public Map<Long, FriendsInfo> get(FriendGroups _value_) {
					return _value_.getFollowsAsData();
				}
			});
		}
	}


	/**
	 * The fans field is a Set of Long keys and follows the same local-or-table split, with
	 * getFansAsData on the table path.
	 */
	public static Set<Long> selectFans(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getFans();
		} else {
			return table.select(_key, new TField<FriendGroups, Set<Long>>() {
				public Set<Long> get(FriendGroups _value_) {
					return _value_.getFansAsData();
				}
			});
		}
	}


	public static Map<Integer, Integer> selectOfflineanonyflowers(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getOfflineanonyflowers();
		} else {
			return table.select(_key, new TField<FriendGroups, Map<Integer, Integer>>() {
				public Map<Integer, Integer> get(FriendGroups _value_) {
					return _value_.getOfflineanonyflowersAsData();
				}
			});
		}
	}


	public static Set<Long> selectOfflineanonyroleids(Long _key) {
		TTable<Long, FriendGroups> table = getTable();
		FriendGroups value = table.selectLocal(_key);
		if (null != value) {
			return value.getOfflineanonyroleids();
		} else {
			return table.select(_key, new TField<FriendGroups, Set<Long>>() {
				public Set<Long> get(FriendGroups _value_) {
					return _value_.getOfflineanonyroleidsAsData();
				}
			});
		}
	}

}
