/*
 * Gives static access to the Integer-keyed precrossteamname table, whose PreCrossTeamNames values
 * pair a config id with a list of used team names. Reads and writes delegate to the table held by
 * the _Tables_ singleton. The select methods consult selectLocal before falling back to
 * table.select. Only the whole-record select stores its fetched value with addLocal.
 */
package xtable;

import xbean.PreCrossTeamNames;

//*** 记录用过的战队名字 ***/ 
public class Precrossteamname {
	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	Precrossteamname() {
	}

	public static PreCrossTeamNames get(java.lang.Integer key) {
		return (PreCrossTeamNames)_Tables_.getInstance().precrossteamname.get(key);
	}

	public static PreCrossTeamNames get(java.lang.Integer key, PreCrossTeamNames value) {
		return (PreCrossTeamNames)_Tables_.getInstance().precrossteamname.get(key, value);
	}

	public static void insert(java.lang.Integer key, PreCrossTeamNames value) {
		_Tables_.getInstance().precrossteamname.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().precrossteamname.delete(key);
	}

	public static boolean add(java.lang.Integer key, PreCrossTeamNames value) {
		return _Tables_.getInstance().precrossteamname.add(key, value);
	}

	/**
	 * Returns the boolean from the table's remove as it is; delete above has no result.
	 */
	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().precrossteamname.remove(key);
	}

	public static xdb.TTableCache<java.lang.Integer, PreCrossTeamNames> getCache() {
		return _Tables_.getInstance().precrossteamname.getCache();
	}

	public static xdb.TTable<java.lang.Integer, PreCrossTeamNames> getTable() {
		return _Tables_.getInstance().precrossteamname;
	}

	/**
	 * A miss reads the stored record through toPoolData, and the result is then stored under key
	 * with addLocal.
	 */
	public static PreCrossTeamNames select(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossTeamNames> table = getTable();
		PreCrossTeamNames value = (PreCrossTeamNames)table.selectLocal(key);
		if (null == value) {
			value = (PreCrossTeamNames)table.select(key, new xdb.TField<PreCrossTeamNames, PreCrossTeamNames>() {
				public PreCrossTeamNames get(PreCrossTeamNames v) {
					return v.toPoolData();
				}
			});
			// Storing the fetched value means a later select for this key returns at the
			// selectLocal check above.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Both paths use getConfigid, so a held record and a stored one give the value through the
	 * same getter.
	 */
	public static java.lang.Integer selectConfigid(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossTeamNames> table = getTable();
		PreCrossTeamNames value = (PreCrossTeamNames)table.selectLocal(key);
		if (null != value) {
			return value.getConfigid();
		}
		return (java.lang.Integer)table.select(key, new xdb.TField<PreCrossTeamNames, java.lang.Integer>() {
			public java.lang.Integer get(PreCrossTeamNames v) {
				return v.getConfigid();
			}
		});
	}

	/**
	 * With a locally held record the list comes from getUsednames(). Without one, table.select
	 * applies getUsednamesAsData() to the stored record. The fetched list is not added locally.
	 */
	public static java.util.List<java.lang.String> selectUsednames(java.lang.Integer key) {
		xdb.TTable<java.lang.Integer, PreCrossTeamNames> table = getTable();
		PreCrossTeamNames value = (PreCrossTeamNames)table.selectLocal(key);
		if (null != value) {
			return value.getUsednames();
		}
		return (java.util.List<java.lang.String>)table.select(key, new xdb.TField<PreCrossTeamNames, java.util.List<java.lang.String>>() {
			public java.util.List<java.lang.String> get(PreCrossTeamNames v) {
				return v.getUsednamesAsData();
			}
		});
	}

}
