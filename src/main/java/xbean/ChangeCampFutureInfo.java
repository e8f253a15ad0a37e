/*
 * Holds three ScheduledFuture handles for timed camp-change steps. A task scheduled earlier can
 * later be looked up and cancelled through the standard Future methods.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface ChangeCampFutureInfo extends Bean {
	public ChangeCampFutureInfo copy();

	public ChangeCampFutureInfo toPoolData();

	public ChangeCampFutureInfo toData();

	public ChangeCampFutureInfo toBean();

	public ChangeCampFutureInfo toDataIf();

	public ChangeCampFutureInfo toBeanIf();

	// 申请阵营提醒定时器
	public ScheduledFuture<?> getReqchangecampremindfuture();

	// 玩家转阵营定时器
	public ScheduledFuture<?> getChangecampfuture();

	// 转阵营确定定时器
	public ScheduledFuture<?> getChangecampconfirmfuture();

	/**
	 * Each handle is set on its own, so each of the three timers can be replaced without touching
	 * the others.
	 */
	public void setReqchangecampremindfuture(ScheduledFuture<?> _v_);

	public void setChangecampfuture(ScheduledFuture<?> _v_);

	public void setChangecampconfirmfuture(ScheduledFuture<?> _v_);

}
