/*
 * Wraps one Long-keyed map of PresentInfo entries, which has no setter and is edited through the
 * returned map.
 */
package xbean;

import java.util.Map;

public interface Present extends xdb.Bean {
	public Present copy();

	public Present toPoolData();

	public Present toData();

	public Present toBean();

	public Present toDataIf();

	public Present toBeanIf();

	public Map<Long, PresentInfo> getPresentrole();

	public Map<Long, PresentInfo> getPresentroleAsData();
}
