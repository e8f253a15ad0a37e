/*
 * Declares an xdb bean with an int config id, which has a setter, and a list of ints reachable
 * only through its two getters.
 */
package xbean;

import xdb.Bean;

public interface LuckyWheelInfo extends Bean {
	public LuckyWheelInfo copy();

	public LuckyWheelInfo toPoolData();

	public LuckyWheelInfo toData();

	public LuckyWheelInfo toBean();

	public LuckyWheelInfo toDataIf();

	public LuckyWheelInfo toBeanIf();

	public int getConfigid();

	public java.util.List<Integer> getIteminfo();

	public java.util.List<Integer> getIteminfoAsData();

	public void setConfigid(int _v_);

}
