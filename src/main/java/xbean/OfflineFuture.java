/*
 * Holds one ScheduledFuture as an xdb.Bean field, so a scheduled task handle can be stored,
 * fetched and replaced through the timefuture getter and setter.
 */
package xbean;

public interface OfflineFuture extends xdb.Bean {
	public OfflineFuture copy();
	public OfflineFuture toPoolData();
	public OfflineFuture toData();
	public OfflineFuture toBean();
	public OfflineFuture toDataIf();
	public OfflineFuture toBeanIf();

	public java.util.concurrent.ScheduledFuture<?> getTimefuture();
	public void setTimefuture(java.util.concurrent.ScheduledFuture<?> _v_);
}
