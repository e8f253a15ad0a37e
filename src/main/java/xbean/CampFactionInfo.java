/*
 * Stores one amount left over from a camp task together with the time that amount was recorded.
 * Both are plain fields with their own setters.
 */
package xbean;

import xdb.Bean;

public interface CampFactionInfo extends Bean {
	public CampFactionInfo copy();

	public CampFactionInfo toPoolData();

	public CampFactionInfo toData();

	public CampFactionInfo toBean();

	public CampFactionInfo toDataIf();

	public CampFactionInfo toBeanIf();

	// 上次领取阵营任务剩余的阵营银票数量
	public int getSubfactionmoney();

	// 上次剩余的阵营银票的时间
	public long getLastsubfactionmoneytime();

	public void setSubfactionmoney(int _v_);

	public void setLastsubfactionmoneytime(long _v_);

}
