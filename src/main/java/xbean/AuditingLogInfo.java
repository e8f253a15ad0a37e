/*
 * Declares an xdb Bean with the same fields as AuditingInfo, except that auditingkey replaces
 * wareskey and auditinglogtime replaces auditingendtime. Its nested PetInfo and Item values have
 * plain and AsData getters only, while the seven scalars have setters.
 */
package xbean;

import xdb.Bean;

public interface AuditingLogInfo extends Bean {
	public AuditingLogInfo copy();

	public AuditingLogInfo toPoolData();

	public AuditingLogInfo toData();

	public AuditingLogInfo toBean();

	public AuditingLogInfo toDataIf();

	public AuditingLogInfo toBeanIf();

	public long getAuditingkey();

	public long getSellerid();

	public PetInfo getPet();

	public PetInfo getPetAsData();

	public Item getItem();

	public Item getItemAsData();

	public int getPrice();

	public long getEntertime();

	public long getAuditingtime();

	public long getBuyerid();

	public long getAuditinglogtime();

	public void setAuditingkey(long _v_);

	public void setSellerid(long _v_);

	public void setPrice(int _v_);

	public void setEntertime(long _v_);

	public void setAuditingtime(long _v_);

	public void setBuyerid(long _v_);

	public void setAuditinglogtime(long _v_);

}
