/*
 * Records one punishment as an xdb.Bean: account and role ids, a type code, a forbidtime, a
 * gmuserid, an optime and a reason.
 */
package xbean;

public interface PunishRecord extends xdb.Bean {
	public PunishRecord copy();
	public PunishRecord toPoolData();
	public PunishRecord toData();
	public PunishRecord toBean();
	public PunishRecord toDataIf();
	public PunishRecord toBeanIf();

	public int getUserid();
	public long getRoleid();
	public int getType();
	public long getForbidtime();
	public int getGmuserid();
	public long getOptime();
	public String getReason();
	/**
	 * reason has both String and Octets accessors, so it can be written as text or as raw bytes.
	 */
	public com.goldhuman.Common.Octets getReasonOctets();
	public void setUserid(int _v_);
	public void setRoleid(long _v_);
	public void setType(int _v_);
	public void setForbidtime(long _v_);
	public void setGmuserid(int _v_);
	public void setOptime(long _v_);
	public void setReason(String _v_);
	public void setReasonOctets(com.goldhuman.Common.Octets _v_);
}
