/*
 * Declares an xdb Bean with an int awardtimes and a long cleartime, both settable; AttackCityRole
 * stores these values in its two maps.
 */
package xbean;

import xdb.Bean;

public interface AwardClearInfo extends Bean {
	public AwardClearInfo copy();

	public AwardClearInfo toPoolData();

	public AwardClearInfo toData();

	public AwardClearInfo toBean();

	public AwardClearInfo toDataIf();

	public AwardClearInfo toBeanIf();

	public int getAwardtimes();

	public long getCleartime();

	public void setAwardtimes(int _v_);

	public void setCleartime(long _v_);

}
