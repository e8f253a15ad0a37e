/*
 * An xdb Bean wrapping one Set of Long ids. The set has no setter, so it is reached only through
 * its plain and AsData getters.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface TodayZanRole extends Bean {
	public TodayZanRole copy();
	public TodayZanRole toPoolData();
	public TodayZanRole toData();
	public TodayZanRole toBean();
	public TodayZanRole toDataIf();
	public TodayZanRole toBeanIf();


	// bean properties

	/**
	 * 今天给自己点过赞的人
	 * @return value
	 */
	public Set<Long> getRoles();

	public Set<Long> getRolesAsData();
}
