/*
 * Defines an Item record as an xdb.Bean. It holds an id, flags, a position and a count, a
 * numbermap of Integer to Integer, and the long fields timeout, extid, uniqueid, loseeffecttime
 * and stalltime.
 */
package xbean;

public interface Item extends xdb.Bean {
	public Item copy();
	public Item toPoolData();
	public Item toData();
	public Item toBean();
	public Item toDataIf();
	public Item toBeanIf();

	public int getId();
	public int getFlags();
	public int getPosition();
	public int getNumber();
	/**
	 * numbermap is reachable only through its getters, so code changes it by editing the returned
	 * map.
	 */
	public java.util.Map<Integer, Integer> getNumbermap();
	public java.util.Map<Integer, Integer> getNumbermapAsData();
	public long getTimeout();
	public long getExtid();
	public long getUniqueid();
	public long getLoseeffecttime();
	public long getStalltime();
	public void setId(int _v_);
	public void setFlags(int _v_);
	public void setPosition(int _v_);
	public void setNumber(int _v_);
	public void setTimeout(long _v_);
	public void setExtid(long _v_);
	public void setUniqueid(long _v_);
	public void setLoseeffecttime(long _v_);
	public void setStalltime(long _v_);
}
