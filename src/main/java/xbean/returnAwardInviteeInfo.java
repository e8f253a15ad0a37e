/*
 * Wraps one invited role id as a bean so it can sit in returnAwardBean's invitee list.
 */
package xbean;

import xdb.Bean;

public interface returnAwardInviteeInfo extends Bean {
    public returnAwardInviteeInfo copy();
    public returnAwardInviteeInfo toPoolData();
    public returnAwardInviteeInfo toData();
    public returnAwardInviteeInfo toBean();
    public returnAwardInviteeInfo toDataIf();
    public returnAwardInviteeInfo toBeanIf();

    public long getRoleid(); //被成功邀请角色id


    public void setRoleid(long _v_);
}
