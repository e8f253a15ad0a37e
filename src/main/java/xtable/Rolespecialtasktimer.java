/*
 * Static pass-through accessors for the rolespecialtasktimer table of the _Tables_ instance, keyed
 * by Long and holding SpecailTaskFuture values. Unlike the other tables here, it has no select
 * helpers, so every read goes through get or through the table and cache returned by getTable and
 * getCache.
 */
package xtable;

import xbean.SpecailTaskFuture;

public class Rolespecialtasktimer {
    /**
     * Package-private and empty, so only xtable code can construct it.
     */
    Rolespecialtasktimer(){
    }

    public static SpecailTaskFuture get(java.lang.Long key){
        return (SpecailTaskFuture)(_Tables_.getInstance().rolespecialtasktimer.get(key));
    }

    public static SpecailTaskFuture get(java.lang.Long key, SpecailTaskFuture value){
        return (SpecailTaskFuture)(_Tables_.getInstance().rolespecialtasktimer.get(key, value));
    }

    public static void insert(java.lang.Long key, SpecailTaskFuture value){
        _Tables_.getInstance().rolespecialtasktimer.insert(key, value);
    }

    public static void delete(java.lang.Long key){
        _Tables_.getInstance().rolespecialtasktimer.delete(key);
    }

    public static boolean add(java.lang.Long key, SpecailTaskFuture value){
        return _Tables_.getInstance().rolespecialtasktimer.add(key, value);
    }

    public static boolean remove(java.lang.Long key){
        return _Tables_.getInstance().rolespecialtasktimer.remove(key);
    }

    public static xdb.TTableCache<java.lang.Long, SpecailTaskFuture> getCache(){
        return _Tables_.getInstance().rolespecialtasktimer.getCache();
    }

    public static xdb.TTable<java.lang.Long, SpecailTaskFuture> getTable() {
        return _Tables_.getInstance().rolespecialtasktimer;
    }

}
