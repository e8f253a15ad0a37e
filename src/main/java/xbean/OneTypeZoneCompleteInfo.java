/*
 * Tracks one award type as an xdb.Bean: the awardtype code, a usednum count and the lastawardtime,
 * each with its own getter and setter.
 */
package xbean;

public interface OneTypeZoneCompleteInfo extends xdb.Bean {
	public OneTypeZoneCompleteInfo copy();
	public OneTypeZoneCompleteInfo toPoolData();
	public OneTypeZoneCompleteInfo toData();
	public OneTypeZoneCompleteInfo toBean();
	public OneTypeZoneCompleteInfo toDataIf();
	public OneTypeZoneCompleteInfo toBeanIf();

	public int getAwardtype();
	public int getUsednum();
	public long getLastawardtime();
	public void setAwardtype(int _v_);
	public void setUsednum(int _v_);
	public void setLastawardtime(long _v_);
}
