/*
 * Declares an xdb Bean with a long chargesn and an int status, each with a getter and setter; copy
 * and conversions return AppstoretidStatus.
 */
package xbean;

import xdb.Bean;

public interface AppstoretidStatus extends Bean {
	public AppstoretidStatus copy();

	public AppstoretidStatus toPoolData();

	public AppstoretidStatus toData();

	public AppstoretidStatus toBean();

	public AppstoretidStatus toDataIf();

	public AppstoretidStatus toBeanIf();

	public long getChargesn();

	public int getStatus();

	public void setChargesn(long _v_);

	public void setStatus(int _v_);

}
