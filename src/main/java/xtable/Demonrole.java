/*
 * Wraps the demonrole table in static methods; the table is keyed by Long roleid and holds
 * DemonItemBean values in the _Tables_ singleton. Pass-through methods cover plain reads and
 * writes. select fetches the whole bean through toPoolData and registers it with addLocal. The
 * four field readers each return one value, either from the local bean or from a TField projection
 * passed to table.select.
 */
package xtable;

import xbean.DemonItemBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Demonrole {
	/**
	 * The constructor is package-private, so outside xtable the class is reached only through its
	 * static methods.
	 */
	Demonrole() {
	}

	public static DemonItemBean get(Long roleid) {
		return (DemonItemBean) _Tables_.getInstance().demonrole.get(roleid);
	}

	public static DemonItemBean get(Long roleid, DemonItemBean value) {
		return (DemonItemBean) _Tables_.getInstance().demonrole.get(roleid, value);
	}

	public static void insert(Long roleid, DemonItemBean value) {
		_Tables_.getInstance().demonrole.insert(roleid, value);
	}

	public static void delete(Long roleid) {
		_Tables_.getInstance().demonrole.delete(roleid);
	}

	public static boolean add(Long roleid, DemonItemBean value) {
		return _Tables_.getInstance().demonrole.add(roleid, value);
	}

	public static boolean remove(Long roleid) {
		return _Tables_.getInstance().demonrole.remove(roleid);
	}

	public static TTableCache<Long, DemonItemBean> getCache() {
		return _Tables_.getInstance().demonrole.getCache();
	}

	public static TTable<Long, DemonItemBean> getTable() {
		return _Tables_.getInstance().demonrole;
	}

	/**
	 * A bean returned by selectLocal is handed back as is; otherwise the table result is projected
	 * through toPoolData and placed locally with addLocal before it is returned.
	 */
	public static DemonItemBean select(Long roleid) {
		TTable<Long, DemonItemBean> table = getTable();
		DemonItemBean value = (DemonItemBean)table.selectLocal(roleid);
		if (null == value) {
			value = (DemonItemBean)table.select(roleid,
			new TField<DemonItemBean, DemonItemBean>() {
				@Override
				public DemonItemBean get(DemonItemBean v) {
					return v.toPoolData();
				}
			});
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * selectLocal is checked before table.select projects getDemoncount, so a role already
	 * registered by select is answered from that bean.
	 */
	public static Integer selectDemoncount(Long roleid) {
		TTable<Long, DemonItemBean> table = getTable();
		DemonItemBean value = (DemonItemBean)table.selectLocal(roleid);
		if (null != value)
			return value.getDemoncount();
		return (Integer)table.select(roleid, new TField<DemonItemBean, Integer>() {
			@Override
			public Integer get(DemonItemBean v) {
				return v.getDemoncount();
			}
		});
	}

	/**
	 * Uses the same two-step lookup as selectDemoncount, reading getAwardcount, and does not store
	 * the result locally.
	 */
	public static Integer selectAwardcount(Long roleid) {
		TTable<Long, DemonItemBean> table = getTable();
		DemonItemBean value = (DemonItemBean)table.selectLocal(roleid);
		if (null != value)
			return value.getAwardcount();
		return (Integer)table.select(roleid, new TField<DemonItemBean, Integer>() {
			@Override
			public Integer get(DemonItemBean v) {
				return v.getAwardcount();
			}
		});
	}

	public static Integer selectHelpawardcount(Long roleid) {
		TTable<Long, DemonItemBean> table = getTable();
		DemonItemBean value = (DemonItemBean)table.selectLocal(roleid);
		if (null != value)
			return value.getHelpawardcount();
		return (Integer)table.select(roleid, new TField<DemonItemBean, Integer>() {
			@Override
			public Integer get(DemonItemBean v) {
				return v.getHelpawardcount();
			}
		});
	}

	/**
	 * The Long from getLastusedemontime is produced by the TField on the table path; like the
	 * other field readers, this method never calls addLocal.
	 */
	public static Long selectLastusedemontime(Long roleid) {
		TTable<Long, DemonItemBean> table = getTable();
		DemonItemBean value = (DemonItemBean)table.selectLocal(roleid);
		if (null != value)
			return value.getLastusedemontime();
		return (Long)table.select(roleid, new TField<DemonItemBean, Long>() {
			@Override
			public Long get(DemonItemBean v) {
				return v.getLastusedemontime();
			}
		});
	}
}
