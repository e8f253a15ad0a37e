/*
 * Static access to the fumoteamgroups table, which holds one FuMoTeamGroup per Integer key. Unlike
 * the Long-keyed tables, every method here takes an Integer key. select looks locally first and
 * registers the fetched toPoolData result with addLocal, while selectTeams returns only the teams
 * map.
 */
package xtable;

import java.util.Map;

import xbean.FuMoTeamGroup;
import xbean.FuMoTeamInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Fumoteamgroups {
	Fumoteamgroups() {
	}

	public static FuMoTeamGroup get(Integer _key) {
		return (FuMoTeamGroup)_Tables_.getInstance().fumoteamgroups.get(_key);
	}

	public static FuMoTeamGroup get(Integer _key, FuMoTeamGroup _value_) {
		return (FuMoTeamGroup)_Tables_.getInstance().fumoteamgroups.get(_key, _value_);
	}

	public static void insert(Integer _key, FuMoTeamGroup _value_) {
		_Tables_.getInstance().fumoteamgroups.insert(_key, _value_);
	}

	public static void delete(Integer _key) {
		_Tables_.getInstance().fumoteamgroups.delete(_key);
	}

	public static boolean add(Integer _key, FuMoTeamGroup _value_) {
		return _Tables_.getInstance().fumoteamgroups.add(_key, _value_);
	}

	public static boolean remove(Integer _key) {
		return _Tables_.getInstance().fumoteamgroups.remove(_key);
	}

	public static TTableCache<Integer, FuMoTeamGroup> getCache() {
		return _Tables_.getInstance().fumoteamgroups.getCache();
	}

	public static TTable<Integer, FuMoTeamGroup> getTable() {
		return _Tables_.getInstance().fumoteamgroups;
	}

	/**
	 * A local miss reads through table.select and converts with toPoolData; the result is then
	 * handed to addLocal under the same Integer key.
	 */
	public static FuMoTeamGroup select(Integer _key) {
		TTable<Integer, FuMoTeamGroup> table = getTable();
		FuMoTeamGroup value = table.selectLocal(_key);
		if (null == value) {
			value = table.select(_key, new TField<FuMoTeamGroup, FuMoTeamGroup>() {
				public FuMoTeamGroup get(FuMoTeamGroup _value_) {
					return _value_.toPoolData();
				}
			});
			table.addLocal(_key, value);
		}
		return value;
	}


	/**
	 * Returns the live getTeams() map when the group is held locally, otherwise getTeamsAsData()
	 * from table.select; this path never calls addLocal.
	 */
	public static Map<Long, FuMoTeamInfo> selectTeams(Integer _key) {
		TTable<Integer, FuMoTeamGroup> table = getTable();
		FuMoTeamGroup value = table.selectLocal(_key);
		if (null != value) {
			return value.getTeams();
		} else {
			return table.select(_key, new TField<FuMoTeamGroup, Map<Long, FuMoTeamInfo>>() {
				public Map<Long, FuMoTeamInfo> get(FuMoTeamGroup _value_) {
					return _value_.getTeamsAsData();
				}
			});
		}
	}

}
