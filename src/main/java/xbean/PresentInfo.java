/*
 * Holds a single long createtime with a getter and setter; PresentInfo is the value type of
 * Present's map.
 */
package xbean;

public interface PresentInfo extends xdb.Bean {
	public PresentInfo copy();

	public PresentInfo toPoolData();

	public PresentInfo toData();

	public PresentInfo toBean();

	public PresentInfo toDataIf();

	public PresentInfo toBeanIf();

	public long getCreatetime();

	public void setCreatetime(long _v_);
}
