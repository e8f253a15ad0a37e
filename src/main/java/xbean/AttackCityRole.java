/*
 * Declares an xdb Bean holding two Integer-keyed maps of AwardClearInfo, dayclearinfo and
 * weekclearinfo. Each is read through a plain and an AsData getter, and neither has a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AttackCityRole extends Bean {
	public AttackCityRole copy();

	public AttackCityRole toPoolData();

	public AttackCityRole toData();

	public AttackCityRole toBean();

	public AttackCityRole toDataIf();

	public AttackCityRole toBeanIf();

	public Map<Integer, AwardClearInfo> getDayclearinfo();

	public Map<Integer, AwardClearInfo> getDayclearinfoAsData();

	public Map<Integer, AwardClearInfo> getWeekclearinfo();

	public Map<Integer, AwardClearInfo> getWeekclearinfoAsData();

}
