/*
 * Gives static, typed access to the Integer-keyed precrossgroupmatch table of PreCrossGroupMatch
 * records, reached through the _Tables_ singleton. The get, insert, delete, add and remove methods
 * pass straight through to that table. The select methods first ask selectLocal for a record
 * already held locally. Only when that returns null do they call table.select with a TField that
 * pulls the wanted part out of the stored record. Only the whole-record select stores what it
 * fetched with addLocal.
 */
package xtable;

import xbean.PreCrossAwardMailStatus;
import xbean.PreCrossGroupMatch;

//*** 预览战队组对信息 ***/ 
public class Precrossgroupmatch {
	/**
	 * The constructor has no access modifier, so only classes in package xtable can create an
	 * instance; every other member is static.
	 */
	Precrossgroupmatch() {
	}

	public static PreCrossGroupMatch get(java.lang.Integer key) {
		return (PreCrossGroupMatch)_Tables_.getInstance().precrossgroupmatch.get(key);
	}

	/**
	 * Passes both arguments to the table's two-argument get and casts the result; how value is
	 * used is up to the table.
	 */
	public static PreCrossGroupMatch get(java.lang.Integer key, PreCrossGroupMatch value) {
		return (PreCrossGroupMatch)_Tables_.getInstance().precrossgroupmatch.get(key, value);
	}

	public static void insert(java.lang.Integer key, PreCrossGroupMatch value) {
		_Tables_.getInstance().precrossgroupmatch.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().precrossgroupmatch.delete(key);
	}

	/**
	 * Unlike insert and delete, add and remove return the table's boolean result unchanged.
	 */
	public static boolean add(java.lang.Integer key, PreCrossGroupMatch value) {
		return _Tables_.getInstance().precrossgroupmatch.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().precrossgroupmatch.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PreCrossGroupMatch> getCache() {
		return _Tables_.getInstance().precrossgroupmatch.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PreCrossGroupMatch> getTable() {
		return _Tables_.getInstance().precrossgroupmatch;
	}

	/**
	 * On a local hit the held record is returned as it is; otherwise the result is whatever
	 * toPoolData builds from the stored record.
	 */
	public static PreCrossGroupMatch select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossGroupMatch> table = getTable();
		PreCrossGroupMatch value = (PreCrossGroupMatch)table.selectLocal(key);
		if (null == value) {
			value = (PreCrossGroupMatch)table.select(key, new xdb.TField<PreCrossGroupMatch, PreCrossGroupMatch>() {
				public PreCrossGroupMatch get(PreCrossGroupMatch v) {
					return v.toPoolData();
				}
			});
			// Runs with whatever table.select returned, so the selectLocal check above can answer
			// a later call for this key without another select.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * For key 3 with a locally held record, the answer is its getAwardmailstatus(). With none
	 * held, table.select(3, ...) answers with getAwardmailstatusAsData() of the stored record, so
	 * the two paths use different getters.
	 */
	public static PreCrossAwardMailStatus selectAwardmailstatus(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossGroupMatch> table = getTable();
		PreCrossGroupMatch value = (PreCrossGroupMatch)table.selectLocal(key);
		if (null != value) {
			return value.getAwardmailstatus();
		}
		return (PreCrossAwardMailStatus)table.select(key, new xdb.TField<PreCrossGroupMatch, PreCrossAwardMailStatus>() {
			public PreCrossAwardMailStatus get(PreCrossGroupMatch v) {
				return v.getAwardmailstatusAsData();
			}
		});
	}

	/**
	 * A local hit returns getOnegroup() of the held record, and a miss returns getOnegroupAsData()
	 * through table.select; selectTwogroup below follows the same pattern.
	 */
	public static java.util.List<java.lang.Long> selectOnegroup(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossGroupMatch> table = getTable();
		PreCrossGroupMatch value = (PreCrossGroupMatch)table.selectLocal(key);
		if (null != value) {
			return value.getOnegroup();
		}
		return (java.util.List<java.lang.Long>)table.select(key, new xdb.TField<PreCrossGroupMatch, java.util.List<java.lang.Long>>() {
			public java.util.List<java.lang.Long> get(PreCrossGroupMatch v) {
				return v.getOnegroupAsData();
			}
		});
	}

	public static java.util.List<java.lang.Long> selectTwogroup(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossGroupMatch> table = getTable();
		PreCrossGroupMatch value = (PreCrossGroupMatch)table.selectLocal(key);
		if (null != value) {
			return value.getTwogroup();
		}
		return (java.util.List<java.lang.Long>)table.select(key, new xdb.TField<PreCrossGroupMatch, java.util.List<java.lang.Long>>() {
			public java.util.List<java.lang.Long> get(PreCrossGroupMatch v) {
				return v.getTwogroupAsData();
			}
		});
	}

	/**
	 * Both paths read getExstatus, because this Integer field is read through the same getter
	 * either way.
	 */
	public static java.lang.Integer selectExstatus(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossGroupMatch> table = getTable();
		PreCrossGroupMatch value = (PreCrossGroupMatch)table.selectLocal(key);
		if (null != value) {
			return value.getExstatus();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossGroupMatch, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossGroupMatch v) {
				return v.getExstatus();
			}
		});
	}

}
