/*
 * Stores long host and guest role ids, a long pktime and an int isteam; isteam is an int rather
 * than a boolean, so any int value can be stored.
 */
package xbean;

public interface QieCuoRecordInfo extends xdb.Bean {
	public QieCuoRecordInfo copy();

	public QieCuoRecordInfo toPoolData();

	public QieCuoRecordInfo toData();

	public QieCuoRecordInfo toBean();

	public QieCuoRecordInfo toDataIf();

	public QieCuoRecordInfo toBeanIf();

	public long getHostroleid();

	public long getGuestroleid();

	public int getIsteam();

	public long getPktime();

	public void setHostroleid(long _v_);

	public void setGuestroleid(long _v_);

	public void setIsteam(int _v_);

	public void setPktime(long _v_);
}
