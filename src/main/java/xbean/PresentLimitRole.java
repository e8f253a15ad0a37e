/*
 * Wraps one Integer-keyed map of LimitInfo beans; with no setter, limit entries are added,
 * replaced or removed through the returned map.
 */
package xbean;

import java.util.Map;

public interface PresentLimitRole extends xdb.Bean {
	public PresentLimitRole copy();

	public PresentLimitRole toPoolData();

	public PresentLimitRole toData();

	public PresentLimitRole toBean();

	public PresentLimitRole toDataIf();

	public PresentLimitRole toBeanIf();

	public Map<Integer, LimitInfo> getPresentlimitinfos();

	public Map<Integer, LimitInfo> getPresentlimitinfosAsData();
}
