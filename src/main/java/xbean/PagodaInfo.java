/*
 * Stores pagoda state as an xdb.Bean: a challengenum, an Integer-keyed map of LayerInfo, a
 * replytime, a sweepset of Integer ids and a sweepresettime.
 */
package xbean;

public interface PagodaInfo extends xdb.Bean {
	public PagodaInfo copy();
	public PagodaInfo toPoolData();
	public PagodaInfo toData();
	public PagodaInfo toBean();
	public PagodaInfo toDataIf();
	public PagodaInfo toBeanIf();

	public int getChallengenum();
	public java.util.Map<Integer, LayerInfo> getLayer();
	public java.util.Map<Integer, LayerInfo> getLayerAsData();
	public long getReplytime();
	/**
	 * sweepset is a Set, so adding an id already present leaves it unchanged. Like layer, it has
	 * no setter.
	 */
	public java.util.Set<Integer> getSweepset();
	public java.util.Set<Integer> getSweepsetAsData();
	public long getSweepresettime();
	public void setChallengenum(int _v_);
	public void setReplytime(long _v_);
	public void setSweepresettime(long _v_);
}
