/*
 * Exposes the winteractivity table of the _Tables_ singleton, keyed by Long and holding
 * xbean.WinterActivityRole records, as static methods. Insert, delete, add, remove and the get
 * overloads forward directly to the table. select returns a whole record as a toPoolData copy and
 * registers it with addLocal on a miss. Each per-field selector instead reads one field, from the
 * selectLocal result when it is non-null, otherwise through table.select with a TField that pulls
 * out just that field, and none of them call addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Winteractivity {
	
	/**
	 * Package-private constructor; every member is static, so nothing needs an instance.
	 */
	Winteractivity() {
	}

	public static xbean.WinterActivityRole get(java.lang.Long key) {
		return (xbean.WinterActivityRole)_Tables_.getInstance().winteractivity.get(key);
	}

	public static xbean.WinterActivityRole get(java.lang.Long key, xbean.WinterActivityRole value) {
		return (xbean.WinterActivityRole)_Tables_.getInstance().winteractivity.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.WinterActivityRole value) {
		_Tables_.getInstance().winteractivity.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().winteractivity.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.WinterActivityRole value) {
		return _Tables_.getInstance().winteractivity.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().winteractivity.remove(key);
	}

	public static TTableCache<java.lang.Long, xbean.WinterActivityRole> getCache() {
		return _Tables_.getInstance().winteractivity.getCache();
	}

	public static TTable<java.lang.Long, xbean.WinterActivityRole> getTable() {
		return _Tables_.getInstance().winteractivity;
	}

    /**
     * Two-step lookup: selectLocal first, then table.select with a TField that returns toPoolData
     * of the stored record, so the caller gets that copy rather than the table's own object.
     */
    public static xbean.WinterActivityRole select(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
		xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		// Only a null from selectLocal triggers the table read; a non-null local record is
		// returned as is, with no new copy made.
		if (null == value) {
			value = (xbean.WinterActivityRole)table.select(key, new TField<xbean.WinterActivityRole, xbean.WinterActivityRole>() {
				@Override
				public xbean.WinterActivityRole get(xbean.WinterActivityRole v) {
					return v.toPoolData();
				}
				});
			// addLocal stores the copy under the key selectLocal is queried with, so a second
			// select for the same key takes the local branch and skips table.select.
			table.addLocal(key, value);
	    }
		return value;
    }
    
    /**
     * Scalar selectors like this one call the same getter in both branches: on a hit it reads the
     * local record's field, on a miss the field of the record table.select passes to the TField.
     */
    public static java.lang.Integer selectChargenum(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getChargenum();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getChargenum();
				}
			});
		}
    }
    
    /**
     * Same two-branch shape as selectChargenum; the miss branch adds nothing locally, so repeated
     * calls for an uncached key each go through table.select.
     */
    public static java.lang.Integer selectReceivestate(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getReceivestate();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getReceivestate();
				}
			});
		}
    }
    
    public static java.lang.Integer selectLightnum(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getLightnum();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getLightnum();
				}
			});
		}
    }
    
    /**
     * A flowerscore read does not warm the local entry: after a miss, a later select for this key
     * still finds selectLocal empty and goes to the table.
     */
    public static java.lang.Integer selectFlowerscore(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getFlowerscore();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getFlowerscore();
				}
			});
		}
    }
    
    public static java.lang.Integer selectDrawtimes(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getDrawtimes();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getDrawtimes();
				}
			});
		}
    }
    
    /**
     * Map-valued field: a local hit returns getAwardstate, the table branch returns
     * getAwardstateAsData, so the two branches call different getters and must be kept paired if
     * the field changes.
     */
    public static java.util.Map<java.lang.Integer, java.lang.Integer> selectAwardstate(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getAwardstate();
		}  else {
			return (java.util.Map<java.lang.Integer, java.lang.Integer>)table.select(key, new TField<xbean.WinterActivityRole, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
				@Override
				public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.WinterActivityRole v) {
					return v.getAwardstateAsData();
				}
			});
		}
    }
    
    /**
     * Long-valued field, so the cast and the TField's second type argument are Long; changing the
     * field's type means changing the return type, the cast and the TField together.
     */
    public static java.lang.Long selectCleardatatime(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getCleardatatime();
		}  else {
			return (java.lang.Long)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.WinterActivityRole v) {
					return v.getCleardatatime();
				}
			});
		}
    }
    
    public static java.lang.Integer selectCostnum(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getCostnum();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getCostnum();
				}
			});
		}
    }
    
    /**
     * Follows the same Long-typed pattern as selectCleardatatime, reading chargecleardatatime
     * instead.
     */
    public static java.lang.Long selectChargecleardatatime(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getChargecleardatatime();
		}  else {
			return (java.lang.Long)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.WinterActivityRole v) {
					return v.getChargecleardatatime();
				}
			});
		}
    }
    
    public static java.lang.Integer selectDailyconfig(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getDailyconfig();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WinterActivityRole, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WinterActivityRole v) {
					return v.getDailyconfig();
				}
			});
		}
    }
    
    /**
     * Same split as selectAwardstate: getTaskconfig from the local record, getTaskconfigAsData
     * from inside the table read.
     */
    public static java.util.Map<java.lang.Integer, java.lang.Integer> selectTaskconfig(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WinterActivityRole> table = getTable();
	    xbean.WinterActivityRole value = (xbean.WinterActivityRole)table.selectLocal(key);
		if (null != value) {
			return value.getTaskconfig();
		}  else {
			return (java.util.Map<java.lang.Integer, java.lang.Integer>)table.select(key, new TField<xbean.WinterActivityRole, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
				@Override
				public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.WinterActivityRole v) {
					return v.getTaskconfigAsData();
				}
			});
		}
    }

}
