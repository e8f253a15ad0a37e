/*
 * Static access to MutualFriend records keyed by Long, stored in the mutualfriends table of the
 * _Tables_ singleton. Writes and plain gets go straight to that TTable. Reads first try
 * selectLocal and, on a miss, call select with a TField that extracts the wanted part. The
 * full-record read then caches its result with addLocal, while the map and timestamp selectors
 * leave the local store unchanged.
 */
package xtable;

import java.util.Map;

import xbean.MutualFriend;
import xbean.MutualFriendInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * <p/>
 * 好友依赖
 */
public class Mutualfriends
{
    /**
     * The constructor is package-private, so code outside xtable reaches the table only through
     * these static methods.
     */
    Mutualfriends(){}

    public static MutualFriend get(Long key)                                 { return (MutualFriend)_Tables_.getInstance().mutualfriends.get(key); }
    public static MutualFriend get(Long key, MutualFriend value)                   { return (MutualFriend)_Tables_.getInstance().mutualfriends.get(key, value); }
    public static void insert(Long key, MutualFriend value)                  { _Tables_.getInstance().mutualfriends.insert(key, value); }
    public static void delete(Long key)                                { _Tables_.getInstance().mutualfriends.delete(key); }
    public static boolean add(Long key, MutualFriend value)                  { return _Tables_.getInstance().mutualfriends.add(key, value); }
    public static boolean remove(Long key)                             { return _Tables_.getInstance().mutualfriends.remove(key); }
    public static TTableCache<Long, MutualFriend> getCache()                 { return _Tables_.getInstance().mutualfriends.getCache(); }
    public static TTable<Long, MutualFriend> getTable()                      { return _Tables_.getInstance().mutualfriends; }

    /**
     * addLocal runs only after a miss, with the toPoolData() form of the record, so later calls
     * for the same key return that stored value.
     */
    public static MutualFriend select(Long key)
    {
        TTable<Long, MutualFriend> table = getTable();
        MutualFriend value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new TField<MutualFriend, MutualFriend>() {
                @Override public MutualFriend get(MutualFriend v) { return v.toPoolData(); } });
            table.addLocal(key, value);
        }
        return value;
    }

    /**
     * A local hit returns getMutualfriendinfos(), a miss returns getMutualfriendinfosAsData();
     * callers should not rely on both giving the same kind of map.
     */
    public static Map<Long, MutualFriendInfo> selectMutualfriendinfos(Long key)
    {
        TTable<Long, MutualFriend> table = getTable();
        MutualFriend value = table.selectLocal(key);
        if (null != value)
            return value.getMutualfriendinfos();
        return table.select(key, new TField<MutualFriend, Map<Long, MutualFriendInfo>> (){
            @Override public Map<Long, MutualFriendInfo> get(MutualFriend v){ return v.getMutualfriendinfosAsData(); } });
    }

    /**
     * This follows the same local-then-select pattern for the usedinfos map and also stores
     * nothing on a miss.
     */
    public static Map<Long, MutualFriendInfo> selectUsedinfos(Long key)
    {
        TTable<Long, MutualFriend> table = getTable();
        MutualFriend value = table.selectLocal(key);
        if (null != value)
            return value.getUsedinfos();
        return table.select(key, new TField<MutualFriend, Map<Long, MutualFriendInfo>> (){
            @Override public Map<Long, MutualFriendInfo> get(MutualFriend v){ return v.getUsedinfosAsData(); } });
    }

    /**
     * Both paths read getUpdatetime(), so the result depends only on which MutualFriend instance
     * is found.
     */
    public static Long selectUpdatetime(Long key)
    {
        TTable<Long, MutualFriend> table = getTable();
        MutualFriend value = table.selectLocal(key);
        if (null != value)
            return value.getUpdatetime();
        return table.select(key, new TField<MutualFriend, Long> (){
            @Override public Long get(MutualFriend v){ return v.getUpdatetime(); } });
    }

}
