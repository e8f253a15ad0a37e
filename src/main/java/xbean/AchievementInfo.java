/*
 * Bean carrying one int state, with CANGAINAWARD and GAINEDAWARD declared as named state values 1
 * and 2.
 */
package xbean;

import xdb.Bean;

public interface AchievementInfo extends Bean {
	public static final int CANGAINAWARD = 1;
	public static final int GAINEDAWARD = 2;
	@Override
	AchievementInfo copy();

	@Override
	AchievementInfo toPoolData();

	@Override
	AchievementInfo toData();

	@Override
	AchievementInfo toBean();

	@Override
	AchievementInfo toDataIf();

	@Override
	AchievementInfo toBeanIf();


	int getState();

	void setState(int _v_);

}
