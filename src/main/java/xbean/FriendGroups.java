/*
 * Declares one bean of social data: Long-keyed maps for the blacklist (StrangersInfo), friend
 * applications (FriendsApplyInfo), friends and follows (both FriendsInfo) and deleted friends
 * (DeleteRoleInfo), Long sets for fans and offline anonymous role ids, an Integer-to-Integer map
 * and a list of OfflineMsg. Every collection has a getter and an AsData getter and no setter. Only
 * the three scalars, last push time, max friend level and the isold flag, have setters.
 */
package xbean;

import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Bean;

public interface FriendGroups extends Bean {
    public FriendGroups copy();

    public FriendGroups toPoolData();

    public FriendGroups toData();

    public FriendGroups toBean();

    public FriendGroups toDataIf();

    public FriendGroups toBeanIf();

    public Map<Long, StrangersInfo> getBlacklist();

    public Map<Long, StrangersInfo> getBlacklistAsData();

    public Map<Long, FriendsApplyInfo> getFriendsapply();

    public Map<Long, FriendsApplyInfo> getFriendsapplyAsData();

    public Map<Long, FriendsInfo> getFriendsmaps();

    public Map<Long, FriendsInfo> getFriendsmapsAsData();

    public Map<Long, DeleteRoleInfo> getDelfriends();

    public Map<Long, DeleteRoleInfo> getDelfriendsAsData();

    public long getLastpushtime();

    public List<OfflineMsg> getOfflinemsglist();

    public List<OfflineMsg> getOfflinemsglistAsData();

    public int getMaxfriendlevel();

    public boolean getIsold(); //是否为老数据

    public Map<Long, FriendsInfo> getFollows(); //我关注的人

    public Map<Long, FriendsInfo> getFollowsAsData();

    public Set<Long> getFans(); //我的粉丝

    public Set<Long> getFansAsData();

    public Map<Integer, Integer> getOfflineanonyflowers(); //离线缓存匿名送花信息

    public Map<Integer, Integer> getOfflineanonyflowersAsData();

    public Set<Long> getOfflineanonyroleids(); //离线缓存匿名离线角色

    public Set<Long> getOfflineanonyroleidsAsData();

    public void setLastpushtime(long _v_);

    public void setMaxfriendlevel(int _v_);

    public void setIsold(boolean _v_);

}
