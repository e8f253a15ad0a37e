/*
 * An xdb Bean holding a long replyid, an int protocolindex and a ScheduledFuture.
 */
package xbean;

import java.util.concurrent.ScheduledFuture;

import xdb.Bean;

public interface WatchReplyRole extends Bean {
	public WatchReplyRole copy();
	public WatchReplyRole toPoolData();
	public WatchReplyRole toData();
	public WatchReplyRole toBean();
	public WatchReplyRole toDataIf();
	public WatchReplyRole toBeanIf();


	// bean properties

	public long getReplyid();
	public int getProtocolindex();
	/**
	 * The ScheduledFuture is a java.util.concurrent handle to a scheduled task, kept beside the
	 * replyid and protocolindex and settable like them.
	 */
	public ScheduledFuture<?> getFuture();

// java bean properties

	void setReplyid(long _v_);
	void setProtocolindex(int _v_);
	void setFuture(ScheduledFuture<?> _v_);

}
