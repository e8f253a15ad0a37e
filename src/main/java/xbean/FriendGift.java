/*
 * Declares a bean with a map from Long keys to GiveFriendGift entries, exposed only by getters,
 * plus a settable int received-gifts count and a settable long last give time.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface FriendGift extends Bean {
    public FriendGift copy();

    public FriendGift toPoolData();

    public FriendGift toData();

    public FriendGift toBean();

    public FriendGift toDataIf();

    public FriendGift toBeanIf();

    public Map<Long, GiveFriendGift> getGivefriendgift();

    public Map<Long, GiveFriendGift> getGivefriendgiftAsData();

    public int getReceivegiftsnum();

    public long getLastgivetime();

    public void setReceivegiftsnum(int _v_);

    public void setLastgivetime(long _v_);

}
