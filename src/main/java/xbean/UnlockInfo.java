/*
 * An xdb Bean with one int state. UnlockInfos holds these in a Map keyed by Integer.
 */
package xbean;

import xdb.Bean;

public interface UnlockInfo extends Bean {
	/**
	 * state is a plain int, so setState also accepts values other than these two constants.
	 */
	public static final int CANGAINAWARD = 1; // 可以领取,未领取奖励
	public static final int GAINEDAWARD = 2; // 已领取奖励

	public UnlockInfo copy();
	public UnlockInfo toPoolData();
	public UnlockInfo toData();
	public UnlockInfo toBean();
	public UnlockInfo toDataIf();
	public UnlockInfo toBeanIf();


	// bean properties

	public int getState();

// java bean properties

	void setState(int _v_);

}
