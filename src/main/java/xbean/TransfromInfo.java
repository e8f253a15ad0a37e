/*
 * An xdb Bean holding an int transformid, an int questid, a long validdate and a ScheduledFuture.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface TransfromInfo extends Bean {
	public TransfromInfo copy();
	public TransfromInfo toPoolData();
	public TransfromInfo toData();
	public TransfromInfo toBean();
	public TransfromInfo toDataIf();
	public TransfromInfo toBeanIf();


	// bean properties

	public int getTransformid();
	public int getQuestid();
	public long getValiddate();
	/**
	 * java.util.concurrent defines ScheduledFuture as a handle to a scheduled task that can be
	 * queried or cancelled.
	 */
	public ScheduledFuture<?> getTransfromfuture();

// java bean properties

	void setTransformid(int _v_);
	void setQuestid(int _v_);
	void setValiddate(long _v_);
	void setTransfromfuture(ScheduledFuture<?> _v_);

}
