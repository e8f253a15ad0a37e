/*
 * Pairs an int yanshoutype with an int count in a Bean type, both settable, plus six conversion
 * methods.
 */
package xbean;

import xdb.Bean;

public interface YanshouCount extends Bean {
	public YanshouCount copy();

	public YanshouCount toPoolData();

	public YanshouCount toData();

	public YanshouCount toBean();

	public YanshouCount toDataIf();

	public YanshouCount toBeanIf();

	public int getYanshoutype();

	public int getCount();

	public void setYanshoutype(int _v_);

	public void setCount(int _v_);
}
