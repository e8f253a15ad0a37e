/*
 * An xdb Bean of an int battletype, an int round and a long replyid, each with a getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface WatchReply extends Bean {
	public WatchReply copy();
	public WatchReply toPoolData();
	public WatchReply toData();
	public WatchReply toBean();
	public WatchReply toDataIf();
	public WatchReply toBeanIf();


	// bean properties

	public int getBattletype();
	public int getRound();
	/**
	 * replyrecord的id
	 * @return value
	 */
	public long getReplyid();

// java bean properties

	void setBattletype(int _v_);
	void setRound(int _v_);
	void setReplyid(long _v_);

}
