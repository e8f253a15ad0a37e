/*
 * Static accessors for the retrieveexprole table, which maps Long keys to RetrieveExp values and
 * is reached on every call through _Tables_.getInstance(). The get, insert, delete, add and remove
 * methods pass straight to that table. The select and field selectors first ask selectLocal and
 * fall back to table.select with a TField that picks what to return. Only select hands its fetched
 * result to addLocal. The field selectors just return one field and store nothing.
 */
package xtable;

import java.util.Map;

import xbean.RetrieveActivity;
import xbean.RetrieveExp;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * 表 retrieveexprole 的访问方法
 */
public class Retrieveexprole {

    public static RetrieveExp get(Long key) {
        return _Tables_.getInstance().retrieveexprole.get(key);
    }

    public static RetrieveExp get(Long key, RetrieveExp value) {
        return _Tables_.getInstance().retrieveexprole.get(key, value);
    }

    public static void insert(Long key, RetrieveExp value) {
        _Tables_.getInstance().retrieveexprole.insert(key, value);
    }

    public static void delete(Long key) {
        _Tables_.getInstance().retrieveexprole.delete(key);
    }

    public static boolean add(Long key, RetrieveExp value) {
        return _Tables_.getInstance().retrieveexprole.add(key, value);
    }

    public static boolean remove(Long key) {
        return _Tables_.getInstance().retrieveexprole.remove(key);
    }

    public static TTableCache<Long, RetrieveExp> getCache() {
        return _Tables_.getInstance().retrieveexprole.getCache();
    }

    public static TTable<Long, RetrieveExp> getTable() {
        return _Tables_.getInstance().retrieveexprole;
    }

    /**
     * A local hit is returned as is. On a miss, the TField turns the stored RetrieveExp into its
     * toPoolData form, and that object is passed to addLocal under the same key before it is
     * returned.
     */
    public static RetrieveExp select(Long key) {
          RetrieveExp result = null;
          TTable<Long, RetrieveExp> table = getTable();
          result = table.selectLocal(key);
          if (null == result) {
              result = table.select(key, new TField<RetrieveExp, RetrieveExp>() {
                  @Override
                  public RetrieveExp get(RetrieveExp value) {
                      return value.toPoolData();
                  }
              });

              table.addLocal(key, result);
          }
          return result;

    }

    /**
     * Reads the retrieve time from a local value when selectLocal finds one, otherwise through
     * table.select with a TField that extracts getRetrievetime.
     */
    public static Long selectRetrievetime(Long key) {
        TTable<Long, RetrieveExp> table = getTable();
        RetrieveExp value = table.selectLocal(key);
        if(null != value) {
            return value.getRetrievetime();
        }
        return table.select(key, new TField<RetrieveExp, Long>() {
            @Override
            public Long get(RetrieveExp value) {
                return value.getRetrievetime();
            }
        });
    }

    /**
     * Both paths return the Integer-keyed activity map, but from different getters: a local hit
     * uses getRetrieveactivity, while the table path uses getRetrieveactivityAsData.
     */
    public static Map<Integer, RetrieveActivity> selectRetrieveactivity(Long key) {
        TTable<Long, RetrieveExp> table = getTable();
        RetrieveExp value = table.selectLocal(key);
        if(null != value) {
            return value.getRetrieveactivity();
        }
        return table.select(key, new TField<RetrieveExp, Map<Integer, RetrieveActivity>>() {
            @Override
            public Map<Integer, RetrieveActivity> get(RetrieveExp value) {
                return value.getRetrieveactivityAsData();
            }
        });
    }

    /**
     * Package-private constructor, so code outside xtable cannot create instances and must use the
     * static members.
     */
    Retrieveexprole(){}
}
