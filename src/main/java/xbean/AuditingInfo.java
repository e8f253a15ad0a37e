/*
 * Declares an xdb Bean with long wareskey, sellerid and buyerid, an int price, and three long
 * times: entertime, auditingtime and auditingendtime. It also nests PetInfo and Item values, which
 * have plain and AsData getters but no setters, while all seven scalars are settable.
 */
package xbean;

import xdb.Bean;

public interface AuditingInfo extends Bean {
	public AuditingInfo copy();

	public AuditingInfo toPoolData();

	public AuditingInfo toData();

	public AuditingInfo toBean();

	public AuditingInfo toDataIf();

	public AuditingInfo toBeanIf();

	public long getWareskey();

	public long getSellerid();

	public PetInfo getPet();

	public PetInfo getPetAsData();

	public Item getItem();

	public Item getItemAsData();

	public int getPrice();

	public long getEntertime();

	public long getAuditingtime();

	public long getBuyerid();

	public long getAuditingendtime();

	public void setWareskey(long _v_);

	public void setSellerid(long _v_);

	public void setPrice(int _v_);

	public void setEntertime(long _v_);

	public void setAuditingtime(long _v_);

	public void setBuyerid(long _v_);

	public void setAuditingendtime(long _v_);

}
