/*
 * Static access to OfflineMsgList records keyed by Long, kept in the offlinemsg table of the
 * _Tables_ singleton. Plain operations forward to that TTable. Reads look locally first and fall
 * back to TTable.select with a TField. Only the whole-record select caches its fallback with
 * addLocal.
 */
package xtable;

import java.util.List;

import xbean.OfflineMsgList;
import xbean.OfflineMsgProtocol;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * <p/>
 * 玩家离线消息
 */
public class Offlinemsg
{
    Offlinemsg(){}

    public static OfflineMsgList get(Long key)                                 { return (OfflineMsgList)_Tables_.getInstance().offlinemsg.get(key); }
    public static OfflineMsgList get(Long key, OfflineMsgList value)                   { return (OfflineMsgList)_Tables_.getInstance().offlinemsg.get(key, value); }
    public static void insert(Long key, OfflineMsgList value)                  { _Tables_.getInstance().offlinemsg.insert(key, value); }
    public static void delete(Long key)                                { _Tables_.getInstance().offlinemsg.delete(key); }
    public static boolean add(Long key, OfflineMsgList value)                  { return _Tables_.getInstance().offlinemsg.add(key, value); }
    public static boolean remove(Long key)                             { return _Tables_.getInstance().offlinemsg.remove(key); }
    public static TTableCache<Long, OfflineMsgList> getCache()                 { return _Tables_.getInstance().offlinemsg.getCache(); }
    public static TTable<Long, OfflineMsgList> getTable()                      { return _Tables_.getInstance().offlinemsg; }

    /**
     * On a miss the record is read as toPoolData() and then added locally, so the next call for
     * this key is served from the local lookup.
     */
    public static OfflineMsgList select(Long key)
    {
        TTable<Long, OfflineMsgList> table = getTable();
        OfflineMsgList value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<OfflineMsgList, OfflineMsgList>() {
                @Override public OfflineMsgList get(OfflineMsgList v) { return v.toPoolData(); } });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns getProtocollist(), a miss returns getProtocollistAsData(); the miss
     * result is not stored locally.
     */
    public static List<OfflineMsgProtocol> selectProtocollist(Long key)
    {
        TTable<Long, OfflineMsgList> table = getTable();
        OfflineMsgList value = table.selectLocal(key);
        if (null != value)
            return value.getProtocollist();
        return table.select(key, new TField<OfflineMsgList, List<OfflineMsgProtocol>> (){
            @Override public List<OfflineMsgProtocol> get(OfflineMsgList v){ return v.getProtocollistAsData(); } });
    }

}
