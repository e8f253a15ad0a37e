/*
 * Static facade over the openserverontest table held by the _Tables_ singleton, storing
 * xbean.ContestRole records under Long keys. Writes and plain get go straight to the table. Reads
 * go local-first. select fills the local store with addLocal on a miss, while selectStagegoal and
 * selectLastconfigid fetch a single field through an xdb.TField and leave the local store
 * unchanged.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Openserverontest {
	// The package-private constructor keeps other packages from instantiating this all-static
	// class.
	Openserverontest() {
	}

	public static xbean.ContestRole get(java.lang.Long key) {
		return (xbean.ContestRole)_Tables_.getInstance().openserverontest.get(key);
	}
	public static xbean.ContestRole get(java.lang.Long key, xbean.ContestRole value) {
		return (xbean.ContestRole)_Tables_.getInstance().openserverontest.get(key, value);
	}
	public static void insert(java.lang.Long key, xbean.ContestRole value) {
		_Tables_.getInstance().openserverontest.insert(key, value);
	}
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().openserverontest.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.ContestRole value) {
		return _Tables_.getInstance().openserverontest.add(key, value);
	}
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().openserverontest.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.ContestRole> getCache() {
		return _Tables_.getInstance().openserverontest.getCache();
	}
	public static xdb.TTable<java.lang.Long, xbean.ContestRole> getTable() {
		return _Tables_.getInstance().openserverontest;
	}

	// When selectLocal already holds the key, both table.select and addLocal are skipped and the
	// local value is returned as is.
	public static xbean.ContestRole select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ContestRole> table = getTable();
		xbean.ContestRole value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.ContestRole, xbean.ContestRole>() {
                @Override
                public xbean.ContestRole get(xbean.ContestRole v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// This returns a map of GoalState values keyed by Integer: getStagegoal on a local hit and
	// getStagegoalAsData on a miss.
	public static java.util.Map<java.lang.Integer, xbean.GoalState> selectStagegoal(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ContestRole> table = getTable();
		xbean.ContestRole value = table.selectLocal(key);
        if (null != value)
            return value.getStagegoal();
		return table.select(key, new xdb.TField<xbean.ContestRole, java.util.Map<java.lang.Integer, xbean.GoalState>>() {
			@Override
			public java.util.Map<java.lang.Integer, xbean.GoalState> get(xbean.ContestRole v) {
				return v.getStagegoalAsData();
			}
		});
	}

	// Both branches return the boxed Integer from the same getter, getLastconfigid; a miss does
	// not cache anything.
	public static java.lang.Integer selectLastconfigid(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.ContestRole> table = getTable();
		xbean.ContestRole value = table.selectLocal(key);
        if (null != value)
            return value.getLastconfigid();
		return table.select(key, new xdb.TField<xbean.ContestRole, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(xbean.ContestRole v) {
				return v.getLastconfigid();
			}
		});
	}

}
