/*
 * Declares an xdb Bean holding only a long attenttime, with its getter and setter.
 */
package xbean;

import xdb.Bean;

public interface AttentInfo extends Bean {
	public AttentInfo copy();

	public AttentInfo toPoolData();

	public AttentInfo toData();

	public AttentInfo toBean();

	public AttentInfo toDataIf();

	public AttentInfo toBeanIf();

	public long getAttenttime();

	public void setAttenttime(long _v_);

}
