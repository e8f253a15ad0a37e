/*
 * Describes one ornament as an xdb.Bean: its ornamentid, an int status and a long endtime, each
 * with a getter and a setter.
 */
package xbean;

public interface OrnamentInfo extends xdb.Bean {
	public OrnamentInfo copy();
	public OrnamentInfo toPoolData();
	public OrnamentInfo toData();
	public OrnamentInfo toBean();
	public OrnamentInfo toDataIf();
	public OrnamentInfo toBeanIf();

	public int getOrnamentid();
	public int getStatus();
	public long getEndtime();
	public void setOrnamentid(int _v_);
	public void setStatus(int _v_);
	public void setEndtime(long _v_);
}
