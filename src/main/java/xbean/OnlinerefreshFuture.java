/*
 * Holds a single ScheduledFuture in the furvec field as an xdb.Bean, read and replaced through its
 * getter and setter.
 */
package xbean;

public interface OnlinerefreshFuture extends xdb.Bean {
	public OnlinerefreshFuture copy();
	public OnlinerefreshFuture toPoolData();
	public OnlinerefreshFuture toData();
	public OnlinerefreshFuture toBean();
	public OnlinerefreshFuture toDataIf();
	public OnlinerefreshFuture toBeanIf();

	public java.util.concurrent.ScheduledFuture<?> getFurvec();
	public void setFurvec(java.util.concurrent.ScheduledFuture<?> _v_);
}
