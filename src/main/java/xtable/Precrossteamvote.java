/*
 * Gives static access to the Long-keyed precrossteamvote table of PreCrossTeamVoteInfo records,
 * each holding a map of voted members and a total count. Writes pass straight to the table. The
 * select methods check selectLocal first and otherwise call table.select with a TField that reads
 * from the stored record. Only the whole-record select adds what it fetched with addLocal.
 */
package xtable;

import xbean.PreCrossTeamVoteInfo;

//*** 四轮赛每个队伍的投票数据 ***/ 
public class Precrossteamvote {
	/**
	 * No access modifier, so instances can only be created inside package xtable; all members are
	 * static.
	 */
	Precrossteamvote() {
	}

	public static PreCrossTeamVoteInfo get(java.lang.Long key) {
		return (PreCrossTeamVoteInfo)_Tables_.getInstance().precrossteamvote.get(key);
	}

	public static PreCrossTeamVoteInfo get(java.lang.Long key, PreCrossTeamVoteInfo value) {
		return (PreCrossTeamVoteInfo)_Tables_.getInstance().precrossteamvote.get(key, value);
	}

	public static void insert(java.lang.Long key, PreCrossTeamVoteInfo value) {
		_Tables_.getInstance().precrossteamvote.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().precrossteamvote.delete(key);
	}

	/**
	 * Hands back the boolean result of the table's add unchanged.
	 */
	public static boolean add(java.lang.Long key, PreCrossTeamVoteInfo value) {
		return _Tables_.getInstance().precrossteamvote.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().precrossteamvote.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PreCrossTeamVoteInfo> getCache() {
		return _Tables_.getInstance().precrossteamvote.getCache();
	}

	public static xdb.TTable<java.lang.Long, PreCrossTeamVoteInfo> getTable() {
		return _Tables_.getInstance().precrossteamvote;
	}

	/**
	 * On a miss the record is read through toPoolData and then stored with addLocal, so the next
	 * call for this key can return at selectLocal.
	 */
	public static PreCrossTeamVoteInfo select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamVoteInfo> table = getTable();
		PreCrossTeamVoteInfo value = (PreCrossTeamVoteInfo)table.selectLocal(key);
		if (null == value) {
			value = (PreCrossTeamVoteInfo)table.select(key, new xdb.TField<PreCrossTeamVoteInfo, PreCrossTeamVoteInfo>() {
				public PreCrossTeamVoteInfo get(PreCrossTeamVoteInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * For key 7 with a locally held record, the map is getVotedmembers() of that record. With none
	 * held, table.select(7, ...) returns getVotedmembersAsData() of the stored record.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Boolean> selectVotedmembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamVoteInfo> table = getTable();
		PreCrossTeamVoteInfo value = (PreCrossTeamVoteInfo)table.selectLocal(key);
		if (null != value) {
			return value.getVotedmembers();
		}
		return (java.util.Map<java.lang.Long, java.lang.Boolean>)table.select(key, new xdb.TField<PreCrossTeamVoteInfo, java.util.Map<java.lang.Long, java.lang.Boolean>>() {
			public java.util.Map<java.lang.Long, java.lang.Boolean> get(PreCrossTeamVoteInfo v) {
				return v.getVotedmembersAsData();
			}
		});
	}

	/**
	 * Returns the boxed count from getTotalnum on either path; it can be null, so unbox it only
	 * after checking.
	 */
	public static java.lang.Integer selectTotalnum(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PreCrossTeamVoteInfo> table = getTable();
		PreCrossTeamVoteInfo value = (PreCrossTeamVoteInfo)table.selectLocal(key);
		if (null != value) {
			return value.getTotalnum();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossTeamVoteInfo, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossTeamVoteInfo v) {
				return v.getTotalnum();
			}
		});
	}

}
