/*
 * Declares a bean wrapping a list of FriendRankRecord entries, reachable through getRecords and
 * getRecordsAsData, with no setter for the list.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface FriendRankList extends Bean {
    public FriendRankList copy();

    public FriendRankList toPoolData();

    public FriendRankList toData();

    public FriendRankList toBean();

    public FriendRankList toDataIf();

    public FriendRankList toBeanIf();

    public List<FriendRankRecord> getRecords();

    public List<FriendRankRecord> getRecordsAsData();

}
