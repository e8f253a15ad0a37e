/*
 * Declares an xdb bean with two int fields, a num and a maxnum, each with its own getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface LimitItemInfo extends Bean {
	public LimitItemInfo copy();

	public LimitItemInfo toPoolData();

	public LimitItemInfo toData();

	public LimitItemInfo toBean();

	public LimitItemInfo toDataIf();

	public LimitItemInfo toBeanIf();

	public int getMaxnum();

	public int getNum();

	public void setMaxnum(int _v_);

	public void setNum(int _v_);

}
