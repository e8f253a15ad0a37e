/*
 * Holds an int num and a long starttime in a Bean type, each with a getter and setter, plus six
 * conversion methods that return WishingWellInfo.
 */
package xbean;

import xdb.Bean;

public interface WishingWellInfo extends Bean {
	public WishingWellInfo copy();

	public WishingWellInfo toPoolData();

	public WishingWellInfo toData();

	public WishingWellInfo toBean();

	public WishingWellInfo toDataIf();

	public WishingWellInfo toBeanIf();

	public int getNum();

	public long getStarttime();

	public void setNum(int _v_);

	public void setStarttime(long _v_);
}
