/*
 * Declares a bean with a single settable long, nowtime, plus the six conversion methods returning
 * this type.
 */
package xbean;

import xdb.Bean;

public interface FriendsApplyInfo extends Bean {
    public FriendsApplyInfo copy();

    public FriendsApplyInfo toPoolData();

    public FriendsApplyInfo toData();

    public FriendsApplyInfo toBean();

    public FriendsApplyInfo toDataIf();

    public FriendsApplyInfo toBeanIf();

    public long getNowtime();

    public void setNowtime(long _v_);

}
