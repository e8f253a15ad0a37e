/*
 * Holds an ordered list of long ids with getters only. Because it is a List, it can contain
 * duplicate ids.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface CampFactions extends Bean {
	public CampFactions copy();

	public CampFactions toPoolData();

	public CampFactions toData();

	public CampFactions toBean();

	public CampFactions toDataIf();

	public CampFactions toBeanIf();

	public List<Long> getFactions();

	public List<Long> getFactionsAsData();

}
