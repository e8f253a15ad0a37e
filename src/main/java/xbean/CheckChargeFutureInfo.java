/*
 * Holds the scheduled task that checks a charge result; it defaults to null, so callers must check
 * for null before cancelling or reading it.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface CheckChargeFutureInfo extends Bean {
    public CheckChargeFutureInfo copy();

    @Override
    public CheckChargeFutureInfo toPoolData();

    @Override
    public CheckChargeFutureInfo toData();

    public CheckChargeFutureInfo toBean();

    @Override
    public CheckChargeFutureInfo toDataIf();

    public CheckChargeFutureInfo toBeanIf();

    public ScheduledFuture<?> getCheckchargefuture();// default:null // 检查充值结果的定时任务

    public void setCheckchargefuture(ScheduledFuture<?> _v_);



}
