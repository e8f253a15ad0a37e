/*
 * Declares an xdb Bean with an int applypetkey and a long applytime, both settable, plus copy and
 * conversions returning ApplyInfo.
 */
package xbean;

import xdb.Bean;

public interface ApplyInfo extends Bean {
	public ApplyInfo copy();

	public ApplyInfo toPoolData();

	public ApplyInfo toData();

	public ApplyInfo toBean();

	public ApplyInfo toDataIf();

	public ApplyInfo toBeanIf();

	public int getApplypetkey();

	public long getApplytime();

	public void setApplypetkey(int _v_);

	public void setApplytime(long _v_);

}
