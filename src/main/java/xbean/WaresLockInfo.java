package xbean;

import xdb.Bean;

/**
 * An int field, so values beyond the two listed are not blocked by the type.
 */
public interface WaresLockInfo extends Bean {
	public WaresLockInfo copy();
	public WaresLockInfo toPoolData();
	public WaresLockInfo toData();
	public WaresLockInfo toBean();
	public WaresLockInfo toDataIf();
	public WaresLockInfo toBeanIf();


	// bean properties

	/**
	 * 是否锁拍卖 0:解锁, 1:锁拍卖
	 * @return value
	 */
	public int getWareslockstatus();

// java bean properties

	void setWareslockstatus(int _v_);

}
