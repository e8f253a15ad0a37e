/*
 * Declares a Bean type with an int count, an int configid and a boolean isfinish, each with a
 * getter and setter.
 */
package xbean;

import xdb.Bean;

public interface Zuoye extends Bean {
	public Zuoye copy();

	public Zuoye toPoolData();

	public Zuoye toData();

	public Zuoye toBean();

	public Zuoye toDataIf();

	public Zuoye toBeanIf();

	public int getCount();

	public int getConfigid();

	public boolean getIsfinish();

	public void setCount(int _v_);

	public void setConfigid(int _v_);

	public void setIsfinish(boolean _v_);
}
