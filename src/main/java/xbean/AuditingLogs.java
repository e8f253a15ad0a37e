/*
 * Declares an xdb Bean holding a Long-keyed map of AuditingLogInfo entries plus a settable long
 * nextid; the map has getters only and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AuditingLogs extends Bean {
	public AuditingLogs copy();

	public AuditingLogs toPoolData();

	public AuditingLogs toData();

	public AuditingLogs toBean();

	public AuditingLogs toDataIf();

	public AuditingLogs toBeanIf();

	public long getNextid();

	public Map<Long, AuditingLogInfo> getAuditinglogs();

	public Map<Long, AuditingLogInfo> getAuditinglogsAsData();

	public void setNextid(long _v_);

}
