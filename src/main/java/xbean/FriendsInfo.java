/*
 * Declares a bean of six settable fields that alternate int and long: friend level and last push
 * friend time, friend battle count and last friend battle time, friend message count and last
 * friend message time. It is the value type of both the friends and the follows maps in
 * FriendGroups.
 */
package xbean;

import xdb.Bean;

public interface FriendsInfo extends Bean {
    public FriendsInfo copy();

    public FriendsInfo toPoolData();

    public FriendsInfo toData();

    public FriendsInfo toBean();

    public FriendsInfo toDataIf();

    public FriendsInfo toBeanIf();

    public int getFriendlevel();

    public long getLastpushfriendtime();

    public int getFriendbattlecount();

    public long getLastfriendbattletime();

    public int getFriendmsgcount();

    public long getLastfriendmsgtime();

    public void setFriendlevel(int _v_);

    public void setLastpushfriendtime(long _v_);

    public void setFriendbattlecount(int _v_);

    public void setLastfriendbattletime(long _v_);

    public void setFriendmsgcount(int _v_);

    public void setLastfriendmsgtime(long _v_);

}
