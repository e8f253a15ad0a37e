/*
 * Declares an xdb Bean shaped like AuditingLogs but mapping Long keys to AuditingInfo; nextid is
 * settable while the map has getters only.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Auditings extends Bean {
	public Auditings copy();

	public Auditings toPoolData();

	public Auditings toData();

	public Auditings toBean();

	public Auditings toDataIf();

	public Auditings toBeanIf();

	public long getNextid();

	public Map<Long, AuditingInfo> getAuditings();

	public Map<Long, AuditingInfo> getAuditingsAsData();

	public void setNextid(long _v_);

}
