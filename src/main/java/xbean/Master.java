/*
 * Keeps a tudiinglist and a tudiedlist of Long ids as an xdb.Bean, together with yanshoucount,
 * lastsettime and an isdealrank flag.
 */
package xbean;

public interface Master extends xdb.Bean {
	public Master copy();
	public Master toPoolData();
	public Master toData();
	public Master toBean();
	public Master toDataIf();
	public Master toBeanIf();

	/**
	 * Both id lists have getters only, so callers change them by editing the returned list.
	 */
	public java.util.List<Long> getTudiinglist();
	public java.util.List<Long> getTudiinglistAsData();
	public java.util.List<Long> getTudiedlist();
	public java.util.List<Long> getTudiedlistAsData();
	public int getYanshoucount();
	public long getLastsettime();
	public boolean getIsdealrank();
	public void setYanshoucount(int _v_);
	public void setLastsettime(long _v_);
	public void setIsdealrank(boolean _v_);
}
