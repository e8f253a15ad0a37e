/*
 * Wraps the discipletable table in static methods; it maps a Long key to a Disciple bean stored in
 * the _Tables_ singleton. Writes and plain gets pass straight through. select fetches the full
 * Disciple through toPoolData and keeps it locally with addLocal. The eight field readers each
 * return one field, from a local bean when selectLocal finds one or else from a TField projection
 * handed to table.select.
 */
package xtable;

import java.util.Map;

import xbean.Disciple;
import xbean.Zuoye;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Discipletable {
	/**
	 * The constructor is package-private, so only code in xtable can create an instance; all
	 * behavior lives in static methods.
	 */
	Discipletable() {
	}

	public static Disciple get(Long key) {
		return (Disciple) _Tables_.getInstance().discipletable.get(key);
	}

	public static Disciple get(Long key, Disciple value) {
		return (Disciple) _Tables_.getInstance().discipletable.get(key, value);
	}

	public static void insert(Long key, Disciple value) {
		_Tables_.getInstance().discipletable.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().discipletable.delete(key);
	}

	public static boolean add(Long key, Disciple value) {
		return _Tables_.getInstance().discipletable.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().discipletable.remove(key);
	}

	public static TTableCache<Long, Disciple> getCache() {
		return _Tables_.getInstance().discipletable.getCache();
	}

	public static TTable<Long, Disciple> getTable() {
		return _Tables_.getInstance().discipletable;
	}

	/**
	 * selectLocal is tried first, and only on null is table.select called. Its toPoolData result
	 * is then stored with addLocal, so later calls for the same key can use the local entry.
	 */
	public static Disciple select(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null == value) {
			value = (Disciple)table.select(key,
			new TField<Disciple, Disciple>() {
				@Override
				public Disciple get(Disciple v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Each field reader repeats the local-then-table pattern but never calls addLocal, so it
	 * leaves the local store unchanged.
	 */
	public static Boolean selectIschushi(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getIschushi();
		return (Boolean)table.select(key, new TField<Disciple, Boolean>() {
			@Override
			public Boolean get(Disciple v) {
				return v.getIschushi();
			}
		});
	}

	public static Long selectShifurid(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getShifurid();
		return (Long)table.select(key, new TField<Disciple, Long>() {
			@Override
			public Long get(Disciple v) {
				return v.getShifurid();
			}
		});
	}

	public static Long selectCanbaishinexttime(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getCanbaishinexttime();
		return (Long)table.select(key, new TField<Disciple, Long>() {
			@Override
			public Long get(Disciple v) {
				return v.getCanbaishinexttime();
			}
		});
	}

	/**
	 * Unlike the scalar readers, the two branches call different getters: getZuoyemap on a local
	 * hit and getZuoyemapAsData on the table path.
	 */
	public static Map<Integer, Zuoye> selectZuoyemap(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getZuoyemap();
		return (Map<Integer, Zuoye>)table.select(key, new TField<Disciple, Map<Integer, Zuoye>>() {
			@Override
			public Map<Integer, Zuoye> get(Disciple v) {
				return v.getZuoyemapAsData();
			}
		});
	}

	public static Long selectLastsettime(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getLastsettime();
		return (Long)table.select(key, new TField<Disciple, Long>() {
			@Override
			public Long get(Disciple v) {
				return v.getLastsettime();
			}
		});
	}

	/**
	 * Isyanshou is read as an Integer, not a Boolean like Ischushi, through the same two-branch
	 * lookup.
	 */
	public static Integer selectIsyanshou(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getIsyanshou();
		return (Integer)table.select(key, new TField<Disciple, Integer>() {
			@Override
			public Integer get(Disciple v) {
				return v.getIsyanshou();
			}
		});
	}

	public static Long selectJoinshimentime(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getJoinshimentime();
		return (Long)table.select(key, new TField<Disciple, Long>() {
			@Override
			public Long get(Disciple v) {
				return v.getJoinshimentime();
			}
		});
	}

	/**
	 * getChushitime is read from the local bean or projected by the TField, in the same way as
	 * getJoinshimentime.
	 */
	public static Long selectChushitime(Long key) {
		TTable<Long, Disciple> table = getTable();
		Disciple value = (Disciple)table.selectLocal(key);
		if (null != value)
			return value.getChushitime();
		return (Long)table.select(key, new TField<Disciple, Long>() {
			@Override
			public Long get(Disciple v) {
				return v.getChushitime();
			}
		});
	}
}
