/*
 * Declares an xdb Bean wrapping one map from Integer keys to ApplyFactionBean values, read through
 * getApplyfactions or its AsData form, with no setter for the map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ApplyFrontTenFaction extends Bean {
	public ApplyFrontTenFaction copy();

	public ApplyFrontTenFaction toPoolData();

	public ApplyFrontTenFaction toData();

	public ApplyFrontTenFaction toBean();

	public ApplyFrontTenFaction toDataIf();

	public ApplyFrontTenFaction toBeanIf();

	public Map<Integer, ApplyFactionBean> getApplyfactions();

	public Map<Integer, ApplyFactionBean> getApplyfactionsAsData();

}
