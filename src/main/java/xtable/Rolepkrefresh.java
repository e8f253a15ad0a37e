/*
 * Gives static access to the rolepkrefresh table, which maps a Long key to a RolePKRefreshBean and
 * is fetched from the _Tables_ singleton on every call. The write methods, getCache and getTable
 * pass straight through to that table object. Reads come in two forms. select returns a whole
 * record: it tries selectLocal first, and on a miss loads the record through a TField that calls
 * toPoolData, then stores the result with addLocal. Each selectX method returns one field, taken
 * from the local record when one is present and otherwise read through a TField over the table,
 * without adding anything locally.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.ChangeBean;
import xbean.MessageBean;
import xbean.RolePKRefreshBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 对缓存表rolepkrefresh的读写
 *
 */
public class Rolepkrefresh {

    /**
     * The constructor is package-private, so code outside package xtable cannot create an
     * instance; every member is static, so no instance is needed.
     */
    Rolepkrefresh() {}

    /**
     * Passes the key straight to the table's get and casts the result; it does not consult
     * selectLocal, unlike select and the selectX readers.
     */
    public static RolePKRefreshBean get(Long key) {
        return (RolePKRefreshBean)_Tables_.getInstance().rolepkrefresh.get(key);
    }

    /**
     * This overload forwards a caller-supplied RolePKRefreshBean unchanged as the second argument
     * of the table's get.
     */
    public static RolePKRefreshBean get(Long key, RolePKRefreshBean value) {
        return (RolePKRefreshBean)_Tables_.getInstance().rolepkrefresh.get(key, value);
    }

    /**
     * insert and delete return nothing, while add and remove below return the table's boolean
     * result, so a caller that needs the outcome must use the latter pair.
     */
    public static void insert(Long key, RolePKRefreshBean value) {
        _Tables_.getInstance().rolepkrefresh.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().rolepkrefresh.delete(key);
    }

    public static boolean add(Long key, RolePKRefreshBean value) {
        return _Tables_.getInstance().rolepkrefresh.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().rolepkrefresh.remove(key);
    }

    /**
     * getCache and getTable hand out the underlying xdb objects for operations this class does not
     * wrap; both are read from _Tables_.getInstance() on each call rather than kept in a field.
     */
    public static TTableCache<Long, RolePKRefreshBean> getCache() {
        return _Tables_.getInstance().rolepkrefresh.getCache();
    }

    public static TTable<Long, RolePKRefreshBean> getTable() {
        return _Tables_.getInstance().rolepkrefresh;
    }

    /**
     * Reads the whole record in two steps: selectLocal is tried first, and the table is queried
     * only when that returns null, using a TField that maps the stored bean through toPoolData.
     */
    public static RolePKRefreshBean select(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<RolePKRefreshBean, RolePKRefreshBean>() {
                public RolePKRefreshBean get(RolePKRefreshBean v) { return v.toPoolData(); }
            });
            // This line is reached only on the miss path, so a record already returned by
            // selectLocal is never added a second time; addLocal receives whatever table.select
            // returned for the toPoolData TField.
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Every selectX reader follows this pattern: a local hit returns the bean's plain getter, and
     * a miss asks the table through a TField. For collection fields the TField calls the AsData
     * getter, so the two paths use different methods, here getRandomranks against
     * getRandomranksAsData.
     */
    public static Map<Integer, ChangeBean> selectRandomranks(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getRandomranks();
        } else {
            // Unlike select, this miss branch never calls addLocal, so each call for a key with no
            // local record goes through table.select again.
            return table.select(key, new TField<RolePKRefreshBean, Map<Integer, ChangeBean>>() {
                public Map<Integer, ChangeBean> get(RolePKRefreshBean v) { return v.getRandomranksAsData(); }
            });
        }
    }

    /**
     * Uses the same two-path read as selectRandomranks, for the paiweiranks map.
     */
    public static Map<Integer, ChangeBean> selectPaiweiranks(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getPaiweiranks();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Map<Integer, ChangeBean>>() {
                public Map<Integer, ChangeBean> get(RolePKRefreshBean v) { return v.getPaiweiranksAsData(); }
            });
        }
    }

    /**
     * For scalar fields such as this Long, the local path and the TField call the same getter;
     * only the Map and List readers switch to an AsData form.
     */
    public static Long selectLastreqtime(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getLastreqtime();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Long>() {
                public Long get(RolePKRefreshBean v) { return v.getLastreqtime(); }
            });
        }
    }

    public static Integer selectCurrentpktimes(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getCurrentpktimes();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getCurrentpktimes(); }
            });
        }
    }

    public static Integer selectTakeawardflag(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getTakeawardflag();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getTakeawardflag(); }
            });
        }
    }

    public static Integer selectMaxpktimes(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getMaxpktimes();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getMaxpktimes(); }
            });
        }
    }

    /**
     * This List field is read like the Map fields: getMesslist on a local hit, and
     * getMesslistAsData inside the TField otherwise.
     */
    public static List<MessageBean> selectMesslist(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getMesslist();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, List<MessageBean>>() {
                public List<MessageBean> get(RolePKRefreshBean v) { return v.getMesslistAsData(); }
            });
        }
    }

    public static Integer selectLastrank(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getLastrank();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getLastrank(); }
            });
        }
    }

    public static Integer selectComwin(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getComwin();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getComwin(); }
            });
        }
    }

    /**
     * String field; both branches call getSlogan, and a null from either branch is returned as it
     * is.
     */
    public static String selectSlogan(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getSlogan();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, String>() {
                public String get(RolePKRefreshBean v) { return v.getSlogan(); }
            });
        }
    }

    public static Long selectSetslogantime(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getSetslogantime();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Long>() {
                public Long get(RolePKRefreshBean v) { return v.getSetslogantime(); }
            });
        }
    }

    public static Integer selectMaxrank(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getMaxrank();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getMaxrank(); }
            });
        }
    }

    public static Integer selectLastclimbaward(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getLastclimbaward();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, Integer>() {
                public Integer get(RolePKRefreshBean v) { return v.getLastclimbaward(); }
            });
        }
    }

    /**
     * The last reader here is also the third collection field: it uses getFiverecord on a local
     * hit and getFiverecordAsData on the table path, and neither path calls addLocal.
     */
    public static List<Integer> selectFiverecord(Long key) {
        final TTable<Long, RolePKRefreshBean> table = getTable();
        RolePKRefreshBean value = (RolePKRefreshBean)table.selectLocal(key);
        if (null != value) {
            return value.getFiverecord();
        } else {
            return table.select(key, new TField<RolePKRefreshBean, List<Integer>>() {
                public List<Integer> get(RolePKRefreshBean v) { return v.getFiverecordAsData(); }
            });
        }
    }

}
