/*
 * Holds two Integer-to-Integer maps, tasknum and taskstatus, and a hadrewardlist of Integer ids as
 * an xdb.Bean. None has a setter, so all three are changed through the returned collections.
 */
package xbean;

public interface OpenServiceTask extends xdb.Bean {
	public OpenServiceTask copy();
	public OpenServiceTask toPoolData();
	public OpenServiceTask toData();
	public OpenServiceTask toBean();
	public OpenServiceTask toDataIf();
	public OpenServiceTask toBeanIf();

	public java.util.Map<Integer, Integer> getTasknum();
	public java.util.Map<Integer, Integer> getTasknumAsData();
	public java.util.Map<Integer, Integer> getTaskstatus();
	public java.util.Map<Integer, Integer> getTaskstatusAsData();
	public java.util.List<Integer> getHadrewardlist();
	public java.util.List<Integer> getHadrewardlistAsData();
}
