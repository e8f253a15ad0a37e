/*
 * Keeps a role's return-reward state: days absent, the inviting role, today's and total activity
 * with the time the daily figure was refreshed, and the list of roles it has invited successfully.
 * The scalars have get/set pairs. The invitee list is reached only through its getters.
 */
package xbean;

import xdb.Bean;

public interface returnAwardBean extends Bean {
    public returnAwardBean copy();
    public returnAwardBean toPoolData();
    public returnAwardBean toData();
    public returnAwardBean toBean();
    public returnAwardBean toDataIf();
    public returnAwardBean toBeanIf();

    public long getReturntime(); //最后一次回归界面时间,在此之前是否有过出战记录
    public int getLossdays(); //失联天数
    public long getInviterroleid(); //邀请人roleid
    public int getTodayliveness(); //今日活跃度
    public int getTotalliveness(); //被邀请人总活跃度
    public long getRefreshlivenesstime(); //刷新今日活跃时间
    public boolean getIsinvitedsuccess(); //是否已邀请成功
    /**
     * Each element is a returnAwardInviteeInfo bean holding one role id.
     */
    public java.util.List<returnAwardInviteeInfo> getInvitees(); //已成功邀请的人列表
    public java.util.List<returnAwardInviteeInfo> getInviteesAsData(); //已成功邀请的人列表


    public void setReturntime(long _v_);
    public void setLossdays(int _v_);
    public void setInviterroleid(long _v_);
    public void setTodayliveness(int _v_);
    public void setTotalliveness(int _v_);
    public void setRefreshlivenesstime(long _v_);
    public void setIsinvitedsuccess(boolean _v_);
}
