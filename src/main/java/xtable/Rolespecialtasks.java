/*
 * Static accessors for the rolespecialtasks table of the _Tables_ instance, keyed by Long and
 * holding SpecialTaskList values. Each write or plain read is a one-line hand-off to the table.
 * select and selectTasklist both try selectLocal first and use table.select with an xdb.TField
 * only when that returns null.
 */
package xtable;

import java.util.List;

import xbean.SpecialTask;
import xbean.SpecialTaskList;

public class Rolespecialtasks {
    /**
     * Package-private and empty; nothing outside xtable can instantiate it.
     */
    Rolespecialtasks(){
    }

    public static SpecialTaskList get(java.lang.Long key){
        return (SpecialTaskList)(_Tables_.getInstance().rolespecialtasks.get(key));
    }

    public static SpecialTaskList get(java.lang.Long key, SpecialTaskList value){
        return (SpecialTaskList)(_Tables_.getInstance().rolespecialtasks.get(key, value));
    }

    public static void insert(java.lang.Long key, SpecialTaskList value){
        _Tables_.getInstance().rolespecialtasks.insert(key, value);
    }

    public static void delete(java.lang.Long key){
        _Tables_.getInstance().rolespecialtasks.delete(key);
    }

    public static boolean add(java.lang.Long key, SpecialTaskList value){
        return _Tables_.getInstance().rolespecialtasks.add(key, value);
    }

    public static boolean remove(java.lang.Long key){
        return _Tables_.getInstance().rolespecialtasks.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, SpecialTaskList> getCache(){
        return _Tables_.getInstance().rolespecialtasks.getCache();
    }

    public static xdb.TTable<java.lang.Long, SpecialTaskList> getTable() {
        return _Tables_.getInstance().rolespecialtasks;
    }

    /**
     * Local hit: the local value is returned unchanged. Miss: the stored value is converted by
     * toPoolData, passed to addLocal under this key, and returned.
     */
    public static SpecialTaskList select(java.lang.Long key) {
        xdb.TTable<java.lang.Long, SpecialTaskList> table = getTable();
        SpecialTaskList value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<SpecialTaskList, SpecialTaskList>() {
                @Override
                public SpecialTaskList get(SpecialTaskList v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * Fetches only the task list. On a local hit it returns getTasklist; otherwise it returns
     * getTasklistAsData through the TField. It never calls addLocal.
     */
    public static List<SpecialTask> selectTasklist(java.lang.Long key) {
        xdb.TTable<java.lang.Long, SpecialTaskList> table = getTable();
        SpecialTaskList value = table.selectLocal(key);
        if (null != value) {
            return value.getTasklist();
        }
        return table.select(key, new xdb.TField<SpecialTaskList, List<SpecialTask>>() {
            @Override
            public List<SpecialTask> get(SpecialTaskList v) {
                return v.getTasklistAsData();
            }
        });
    }
}
