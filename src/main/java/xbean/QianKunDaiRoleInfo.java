/*
 * Pairs an Integer-to-Integer awardinfo map, edited only through its getters, with int
 * totalchargenum and configid fields that each have a setter; nothing ties the map to either int.
 */
package xbean;

import java.util.Map;

public interface QianKunDaiRoleInfo extends xdb.Bean {
	public QianKunDaiRoleInfo copy();

	public QianKunDaiRoleInfo toPoolData();

	public QianKunDaiRoleInfo toData();

	public QianKunDaiRoleInfo toBean();

	public QianKunDaiRoleInfo toDataIf();

	public QianKunDaiRoleInfo toBeanIf();

	public Map<Integer, Integer> getAwardinfo();

	public Map<Integer, Integer> getAwardinfoAsData();

	public int getTotalchargenum();

	public int getConfigid();

	public void setTotalchargenum(int _v_);

	public void setConfigid(int _v_);
}
