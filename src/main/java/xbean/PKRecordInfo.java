/*
 * Records one PK between a host role and a guest role as an xdb.Bean, with an int isteam value and
 * the pktime. All four fields have getters and setters.
 */
package xbean;

public interface PKRecordInfo extends xdb.Bean {
	public PKRecordInfo copy();
	public PKRecordInfo toPoolData();
	public PKRecordInfo toData();
	public PKRecordInfo toBean();
	public PKRecordInfo toDataIf();
	public PKRecordInfo toBeanIf();

	public long getHostroleid();
	public long getGuestroleid();
	public int getIsteam();
	public long getPktime();
	public void setHostroleid(long _v_);
	public void setGuestroleid(long _v_);
	public void setIsteam(int _v_);
	public void setPktime(long _v_);
}
