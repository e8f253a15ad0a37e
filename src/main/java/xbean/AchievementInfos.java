/*
 * Bean mapping integer keys to AchievementInfo entries, read through getInfos or getInfosAsData;
 * the conversion methods return AchievementInfos.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface AchievementInfos extends Bean {
	@Override
	AchievementInfos copy();

	@Override
	AchievementInfos toPoolData();

	@Override
	AchievementInfos toData();

	@Override
	AchievementInfos toBean();

	@Override
	AchievementInfos toDataIf();

	@Override
	AchievementInfos toBeanIf();


	Map<Integer, AchievementInfo> getInfos();

	Map<Integer, AchievementInfo> getInfosAsData();

}
