/*
 * Keeps two long timestamps for one compensation, the time the award was taken and the time the
 * mail was sent, each set apart from the other.
 */
package xbean;

import xdb.Bean;

public interface CompensationInfo extends Bean {
    public CompensationInfo copy();

    @Override
    public CompensationInfo toPoolData();

    @Override
    public CompensationInfo toData();

    public CompensationInfo toBean();

    @Override
    public CompensationInfo toDataIf();

    public CompensationInfo toBeanIf();

    public long getReceiveawardtime(); // 角色领奖时间

    public long getSendmsgtime(); // 发送邮件时间

    public void setReceiveawardtime(long _v_);

    public void setSendmsgtime(long _v_);



}
