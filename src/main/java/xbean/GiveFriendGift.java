/*
 * Holds one int giftnum with a getter and setter, plus six conversion methods returning
 * GiveFriendGift.
 */
package xbean;

import xdb.Bean;

public interface GiveFriendGift extends Bean {
    public GiveFriendGift copy();

    public GiveFriendGift toPoolData();

    public GiveFriendGift toData();

    public GiveFriendGift toBean();

    public GiveFriendGift toDataIf();

    public GiveFriendGift toBeanIf();

    public int getGiftnum();

    public void setGiftnum(int _v_);

}
