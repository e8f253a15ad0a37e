/*
 * Declares an xdb Bean holding a single int num with its getter and setter, plus conversions.
 */
package xbean;

import xdb.Bean;

public interface AppsChargeNum extends Bean {
	public AppsChargeNum copy();

	public AppsChargeNum toPoolData();

	public AppsChargeNum toData();

	public AppsChargeNum toBean();

	public AppsChargeNum toDataIf();

	public AppsChargeNum toBeanIf();

	public int getNum();

	public void setNum(int _v_);

}
