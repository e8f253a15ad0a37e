/*
 * Keeps online time data as an xdb.Bean: total online time, a section time, the last online and
 * last reward times, and a list of received reward ids.
 */
package xbean;

public interface OnlineRewards extends xdb.Bean {
	public OnlineRewards copy();
	public OnlineRewards toPoolData();
	public OnlineRewards toData();
	public OnlineRewards toBean();
	public OnlineRewards toDataIf();
	public OnlineRewards toBeanIf();

	public long getTotalonlinetime();
	public long getSectiontime();
	public long getLastonlinetime();
	public long getLastrewardtime();
	/**
	 * receivedrewards has getters only, so reward ids are appended through the returned list.
	 */
	public java.util.List<Integer> getReceivedrewards();
	public java.util.List<Integer> getReceivedrewardsAsData();
	public void setTotalonlinetime(long _v_);
	public void setSectiontime(long _v_);
	public void setLastonlinetime(long _v_);
	public void setLastrewardtime(long _v_);
}
