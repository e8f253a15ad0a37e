/*
 * Records one peer pairing as an xdb.Bean. It holds a teamstatus code, my role id and pet key, the
 * other role id and pet key, the ready, start and travel times, and a chestnum count.
 */
package xbean;

public interface PeerRecord extends xdb.Bean {
	public PeerRecord copy();
	public PeerRecord toPoolData();
	public PeerRecord toData();
	public PeerRecord toBean();
	public PeerRecord toDataIf();
	public PeerRecord toBeanIf();

	public int getTeamstatus();
	public long getMyroleid();
	public int getMypetkey();
	public long getOtherroleid();
	public int getOtherpetkey();
	public long getReadytime();
	public long getStarttime();
	public long getTraveltime();
	public int getChestnum();
	public void setTeamstatus(int _v_);
	public void setMyroleid(long _v_);
	public void setMypetkey(int _v_);
	public void setOtherroleid(long _v_);
	public void setOtherpetkey(int _v_);
	public void setReadytime(long _v_);
	public void setStarttime(long _v_);
	public void setTraveltime(long _v_);
	public void setChestnum(int _v_);
}
