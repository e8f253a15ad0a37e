/*
 * Declares a Bean type with an int zone id and a long merge time, each with a getter and setter.
 */
package xbean;

import xdb.Bean;

public interface XMergeInfo extends Bean {
	public XMergeInfo copy();

	public XMergeInfo toPoolData();

	public XMergeInfo toData();

	public XMergeInfo toBean();

	public XMergeInfo toDataIf();

	public XMergeInfo toBeanIf();

	public int getZoneid();

	public long getMergetime();

	public void setZoneid(int _v_);

	public void setMergetime(long _v_);
}
