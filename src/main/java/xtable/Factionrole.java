/*
 * Static front for the factionrole table that _Tables_.getInstance() holds, keyed by Long with
 * xbean.FactionRoleInfo values. Each method fetches the table from that singleton on every call
 * and forwards to it, so this class holds no state of its own. Whole-record reads in select try
 * selectLocal first. Only when that returns null does select call table.select with an extractor
 * returning toPoolData(), and it then hands the result to addLocal. The per-field selectX methods
 * use the same local-first order to read one property, but they never call addLocal.
 */
package xtable;

/**
 * All members are static, and none of them keeps a reference to the table between calls.
 */
public class Factionrole {
    /**
     * Package-private and empty, so code outside xtable cannot create instances. The class is only
     * used through its static methods.
     */
    Factionrole() { }

    /**
     * Casts the table's get result to FactionRoleInfo. A ClassCastException here would mean the
     * table holds some other type under this key.
     */
    public static xbean.FactionRoleInfo get(java.lang.Long key) {
        return (xbean.FactionRoleInfo)_Tables_.getInstance().factionrole.get(key);
    }

    /**
     * Passes the second argument through to the table's two-argument get unchanged and returns
     * that call's result cast to FactionRoleInfo.
     */
    public static xbean.FactionRoleInfo get(java.lang.Long key, xbean.FactionRoleInfo value) {
        return (xbean.FactionRoleInfo)_Tables_.getInstance().factionrole.get(key, value);
    }

    /**
     * Forwards to the table's insert and returns nothing, unlike add, which reports a boolean
     * result to the caller.
     */
    public static void insert(java.lang.Long key, xbean.FactionRoleInfo value) {
        _Tables_.getInstance().factionrole.insert(key, value);
    }

    /**
     * Forwards to the table's delete with no return value. remove is the variant that hands back
     * the table's boolean.
     */
    public static void delete(java.lang.Long key) {
        _Tables_.getInstance().factionrole.delete(key);
    }

    /**
     * Returns exactly the boolean the table's add gives back. This class does not check the key or
     * value itself.
     */
    public static boolean add(java.lang.Long key, xbean.FactionRoleInfo value) {
        return _Tables_.getInstance().factionrole.add(key, value);
    }

    /**
     * Returns the table's boolean from remove unchanged.
     */
    public static boolean remove(java.lang.Long key) {
        return _Tables_.getInstance().factionrole.remove(key);
    }

    /**
     * Exposes the table's own cache object with the same Long and FactionRoleInfo type parameters
     * as the table.
     */
    public static xdb.TTableCache<java.lang.Long, xbean.FactionRoleInfo> getCache() {
        return _Tables_.getInstance().factionrole.getCache();
    }

    /**
     * The only accessor that returns the table itself. Every other method here reaches the same
     * instance through this path or directly through _Tables_.getInstance().
     */
    public static xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> getTable() {
        return _Tables_.getInstance().factionrole;
    }

    /**
     * Reads a whole record in two steps: the local lookup first, and the table's select only as a
     * fallback. The returned object comes either from selectLocal or from toPoolData, never
     * straight from the table's stored value.
     */
    public static xbean.FactionRoleInfo select(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo>  table = getTable();
        // The cast assumes that anything stored locally under this key is a FactionRoleInfo.
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        // A non-null local hit skips the table read entirely, and the method returns that object
        // as is.
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.FactionRoleInfo, xbean.FactionRoleInfo>() {
                @Override
                public xbean.FactionRoleInfo get(xbean.FactionRoleInfo v) {
                    // The extractor returns toPoolData() rather than v, so the value that reaches
                    // the caller and addLocal is whatever that method produces from the stored
                    // record.
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Reads one field without building a pool copy of the record. It checks the local lookup first
     * and otherwise asks the table for just this property through a TField extractor.
     */
    public static java.lang.Integer selectQidaonum(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        // Uses the same local lookup as select, so an object that select added for this key is
        // read here when selectLocal returns it.
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        // On a local hit the getter is called directly on that object, and table.select is not
        // called.
        if (null != value) {
            return value.getQidaonum();
        }
        // On a miss the extractor reads only getQidaonum. The result is returned without any
        // addLocal call, so a later call for this key goes through the same lookup again.
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getQidaonum();
            }
        });
    }

    /**
     * Has the same shape as selectQidaonum: a local hit returns getTotalcontribution directly, and
     * a miss extracts that one field through table.select.
     */
    public static java.lang.Integer selectTotalcontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getTotalcontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getTotalcontribution();
            }
        });
    }

    /**
     * Reads getCurrentcontribution in the same local-first order. Nothing is cached on a miss.
     */
    public static java.lang.Integer selectCurrentcontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getCurrentcontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getCurrentcontribution();
            }
        });
    }

    /**
     * Local-first read of getHistorycontribution, with a table extractor as the fallback.
     */
    public static java.lang.Integer selectHistorycontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getHistorycontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getHistorycontribution();
            }
        });
    }

    public static java.lang.Long selectLastfactionid(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getLastfactionid();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Long>() {
            @Override
            public java.lang.Long get(xbean.FactionRoleInfo v) {
                return v.getLastfactionid();
            }
        });
    }

    /**
     * A Long-valued field, read local-first and otherwise through table.select, with no addLocal
     * on a miss.
     */
    public static java.lang.Long selectLastfreshtime(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getLastfreshtime();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Long>() {
            @Override
            public java.lang.Long get(xbean.FactionRoleInfo v) {
                return v.getLastfreshtime();
            }
        });
    }

    /**
     * An Integer field read in the same order as the other contribution selectors.
     */
    public static java.lang.Integer selectLastweekcontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getLastweekcontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getLastweekcontribution();
            }
        });
    }

    /**
     * Reads getThisweekcontribution from the local object when there is one, and otherwise from
     * the table.
     */
    public static java.lang.Integer selectThisweekcontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getThisweekcontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getThisweekcontribution();
            }
        });
    }

    public static java.lang.Long selectMoveweekcontributiontime(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getMoveweekcontributiontime();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Long>() {
            @Override
            public java.lang.Long get(xbean.FactionRoleInfo v) {
                return v.getMoveweekcontributiontime();
            }
        });
    }

    /**
     * Reads getChangenoticetimes as an Integer in the usual local-then-table order.
     */
    public static java.lang.Integer selectChangenoticetimes(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getChangenoticetimes();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getChangenoticetimes();
            }
        });
    }

    /**
     * A Long-valued read of getChangenoticecleartime, with the same fallback path.
     */
    public static java.lang.Long selectChangenoticecleartime(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getChangenoticecleartime();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Long>() {
            @Override
            public java.lang.Long get(xbean.FactionRoleInfo v) {
                return v.getChangenoticecleartime();
            }
        });
    }

    /**
     * Integer read of getYesterdaycontribution, local hit first.
     */
    public static java.lang.Integer selectYesterdaycontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getYesterdaycontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getYesterdaycontribution();
            }
        });
    }

    /**
     * Integer read of getTodaycontribution. A miss extracts only this field from the table.
     */
    public static java.lang.Integer selectTodaycontribution(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getTodaycontribution();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getTodaycontribution();
            }
        });
    }

    public static java.lang.Long selectMovedaycontributiontime(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getMovedaycontributiontime();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Long>() {
            @Override
            public java.lang.Long get(xbean.FactionRoleInfo v) {
                return v.getMovedaycontributiontime();
            }
        });
    }

    /**
     * Integer read of getContributionscore, local hit first, with the table extractor otherwise.
     */
    public static java.lang.Integer selectContributionscore(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getContributionscore();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Integer>() {
            @Override
            public java.lang.Integer get(xbean.FactionRoleInfo v) {
                return v.getContributionscore();
            }
        });
    }

    /**
     * Last per-field selector. It reads a Long in the same two-step order and does not record the
     * miss result locally.
     */
    public static java.lang.Long selectClearscoretime(java.lang.Long key) {
        final xdb.TTable<java.lang.Long, xbean.FactionRoleInfo> table = getTable();
        xbean.FactionRoleInfo value = (xbean.FactionRoleInfo)table.selectLocal(key);
        if (null != value) {
            return value.getClearscoretime();
        }
        return table.select(key, new xdb.TField<xbean.FactionRoleInfo, java.lang.Long>() {
            @Override
            public java.lang.Long get(xbean.FactionRoleInfo v) {
                return v.getClearscoretime();
            }
        });
    }

}
