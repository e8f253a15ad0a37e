/*
 * Static access to the teamvote table from the _Tables_ singleton, mapping Long keys to
 * xbean.voteData records. Calls such as insert, delete, add and remove pass straight to that
 * table. Reads come in two forms. select returns a whole record through toPoolData and registers
 * it with addLocal. Each selectX reads a single field: it prefers the record from selectLocal and
 * otherwise falls back to table.select with a TField that pulls out only that field.
 */
package xtable;

public class Teamvote {
	/**
	 * The constructor is package-private, so callers elsewhere use only the static entry points.
	 */
	Teamvote() {
	}
	
	public static xbean.voteData get(java.lang.Long key) {
		return (xbean.voteData)_Tables_.getInstance().teamvote.get(key);
	}

	public static xbean.voteData get(java.lang.Long key, xbean.voteData	value) {
		return (xbean.voteData)_Tables_.getInstance().teamvote.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.voteData value) {
		_Tables_.getInstance().teamvote.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().teamvote.delete(key);
	}
	
	/**
	 * add and remove return the table's own boolean, while insert and delete return nothing.
	 */
	public static boolean add(java.lang.Long key, xbean.voteData value) {
		return _Tables_.getInstance().teamvote.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().teamvote.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.voteData> getCache() {
		return _Tables_.getInstance().teamvote.getCache();
	}

	public static xdb.TTable<java.lang.Long, xbean.voteData> getTable() {
		return _Tables_.getInstance().teamvote;
	}

	/**
	 * The selectLocal result is used as is when it is not null. Otherwise table.select converts
	 * the stored record with toPoolData, and that value goes to addLocal even when it is null.
	 */
	public static xbean.voteData select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.voteData> table = getTable();
		xbean.voteData value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.voteData, xbean.voteData>() {
					@Override
					public xbean.voteData get(xbean.voteData	v) {
						return v.toPoolData();
					}
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * This reads one field and stores nothing. If selectLocal finds the record, getVotebegintime
	 * runs on it directly. If not, the extractor runs on the stored record inside table.select,
	 * and addLocal is never called.
	 */
	public static java.lang.Long selectVotebegintime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.voteData> table = getTable();
		xbean.voteData value = table.selectLocal(key);
		if (null != value) {
			return value.getVotebegintime();
		}
		return table.select(key, new xdb.TField<xbean.voteData, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.voteData v) {
						return v.getVotebegintime();
					}
				});
	}

	public static java.lang.Integer selectHardlevel(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.voteData> table = getTable();
		xbean.voteData value = table.selectLocal(key);
		if (null != value) {
			return value.getHardlevel();
		}
		return table.select(key, new xdb.TField<xbean.voteData, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.voteData v) {
						return v.getHardlevel();
					}
				});
	}

	public static java.lang.Integer selectVoteresult(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.voteData> table = getTable();
		xbean.voteData value = table.selectLocal(key);
		if (null != value) {
			return value.getVoteresult();
		}
		return table.select(key, new xdb.TField<xbean.voteData, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.voteData v) {
						return v.getVoteresult();
					}
				});
	}

	/**
	 * The two branches use different getters: getVotemembers on a local record, but
	 * getVotemembersAsData inside table.select.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Integer> selectVotemembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.voteData> table = getTable();
		xbean.voteData value = table.selectLocal(key);
		if (null != value) {
			return value.getVotemembers();
		}
		return table.select(key, new xdb.TField<xbean.voteData, java.util.Map<java.lang.Long, java.lang.Integer>>() {
					@Override
					public java.util.Map<java.lang.Long, java.lang.Integer>	get(xbean.voteData v) {
						return v.getVotemembersAsData();
					}
				});
	}

	/**
	 * As in selectVotemembers, the local branch calls getAllvotemembers and the fallback calls
	 * getAllvotemembersAsData.
	 */
	public static java.util.List<java.lang.Long> selectAllvotemembers(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.voteData> table = getTable();
		xbean.voteData value = table.selectLocal(key);
		if (null != value) {
			return value.getAllvotemembers();
		}
		return table.select(key, new xdb.TField<xbean.voteData, java.util.List<java.lang.Long>>() {
					@Override
					public java.util.List<java.lang.Long>	get(xbean.voteData v) {
						return v.getAllvotemembersAsData();
					}
				});
	}
	
}
