/*
 * Declares an xdb bean with a long last-get time and an int use count, each with a getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface LimitInfo extends Bean {
	public LimitInfo copy();

	public LimitInfo toPoolData();

	public LimitInfo toData();

	public LimitInfo toBean();

	public LimitInfo toDataIf();

	public LimitInfo toBeanIf();

	public long getLastgettime();

	public int getUsecount();

	public void setLastgettime(long _v_);

	public void setUsecount(int _v_);

}
