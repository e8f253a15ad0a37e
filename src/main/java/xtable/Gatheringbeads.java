/*
 * Static access to the gatheringbeads table, one GatheringBead per Long key. Plain get, insert,
 * delete, add and remove forward to the TTable from _Tables_.getInstance(). select returns the
 * whole record and registers a fetched one locally. selectWarspirit, selectExp, selectLevel and
 * selectTotalexp each return one numeric field without registering anything.
 */
package xtable;

import xbean.GatheringBead;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Gatheringbeads {
	Gatheringbeads() {
	}

	public static GatheringBead get(Long _key) {
		return (GatheringBead)_Tables_.getInstance().gatheringbeads.get(_key);
	}

	public static GatheringBead get(Long _key, GatheringBead _value_) {
		return (GatheringBead)_Tables_.getInstance().gatheringbeads.get(_key, _value_);
	}

	public static void insert(Long _key, GatheringBead _value_) {
		_Tables_.getInstance().gatheringbeads.insert(_key, _value_);
	}

	public static void delete(Long _key) {
		_Tables_.getInstance().gatheringbeads.delete(_key);
	}

	/**
	 * Returns the table's boolean outcome, which insert does not expose.
	 */
	public static boolean add(Long _key, GatheringBead _value_) {
		return _Tables_.getInstance().gatheringbeads.add(_key, _value_);
	}

	public static boolean remove(Long _key) {
		return _Tables_.getInstance().gatheringbeads.remove(_key);
	}

	public static TTableCache<Long, GatheringBead> getCache() {
		return _Tables_.getInstance().gatheringbeads.getCache();
	}

	public static TTable<Long, GatheringBead> getTable() {
		return _Tables_.getInstance().gatheringbeads;
	}

	/**
	 * Local-first: a record found by selectLocal is returned directly. Otherwise the toPoolData
	 * form from table.select is stored with addLocal and returned, so both branches end at the
	 * same return.
	 */
	public static GatheringBead select(Long _key) {
		TTable<Long, GatheringBead> table = getTable();
		GatheringBead value = table.selectLocal(_key);
		if (null == value) {
			value = table.select(_key, new TField<GatheringBead, GatheringBead>() {
				public GatheringBead get(GatheringBead _value_) {
					return _value_.toPoolData();
				}
			});
			table.addLocal(_key, value);
		}
		return value;
	}


	/**
	 * Numeric selectors call the same getter either on the local record or, through a TField, on
	 * the record that table.select reads. Only the whole-record select above calls addLocal.
	 */
	public static Integer selectWarspirit(Long _key) {
		TTable<Long, GatheringBead> table = getTable();
		GatheringBead value = table.selectLocal(_key);
		if (null != value) {
			return value.getWarspirit();
		} else {
			return table.select(_key, new TField<GatheringBead, Integer>() {
				public Integer get(GatheringBead _value_) {
					return _value_.getWarspirit();
				}
			});
		}
	}


	public static Integer selectExp(Long _key) {
		TTable<Long, GatheringBead> table = getTable();
		GatheringBead value = table.selectLocal(_key);
		if (null != value) {
			return value.getExp();
		} else {
			return table.select(_key, new TField<GatheringBead, Integer>() {
				public Integer get(GatheringBead _value_) {
					return _value_.getExp();
				}
			});
		}
	}


	public static Integer selectLevel(Long _key) {
		TTable<Long, GatheringBead> table = getTable();
		GatheringBead value = table.selectLocal(_key);
		if (null != value) {
			return value.getLevel();
		} else {
			return table.select(_key, new TField<GatheringBead, Integer>() {
				public Integer get(GatheringBead _value_) {
					return _value_.getLevel();
				}
			});
		}
	}


	/**
	 * totalexp is a Long while warspirit, exp and level are Integer, so this selector's TField is
	 * typed Long.
	 */
	public static Long selectTotalexp(Long _key) {
		TTable<Long, GatheringBead> table = getTable();
		GatheringBead value = table.selectLocal(_key);
		if (null != value) {
			return value.getTotalexp();
		} else {
			return table.select(_key, new TField<GatheringBead, Long>() {
				public Long get(GatheringBead _value_) {
					return _value_.getTotalexp();
				}
			});
		}
	}

}
