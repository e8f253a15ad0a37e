/*
 * Static facade over the Long-keyed achievementinfos table from the _Tables_ singleton. select
 * tries selectLocal first; on a miss it reads the record through a TField that returns toPoolData
 * and registers that bean with addLocal for later lookups of the key. selectInfos returns only the
 * infos map, from the local bean if one exists, otherwise via getInfosAsData, without caching
 * anything.
 */
package xtable;

import xbean.AchievementInfo;
import xbean.AchievementInfos;

import xdb.TField;

public class Achievementinfos {
	Achievementinfos() {
	}

	public static AchievementInfos get(Long key) {
		return (xbean.AchievementInfos) xtable._Tables_.getInstance().achievementinfos.get(key);
	}

	public static AchievementInfos get(Long key, AchievementInfos value) {
		return (xbean.AchievementInfos) xtable._Tables_.getInstance().achievementinfos.get(key, value);
	}

	public static void insert(Long key, AchievementInfos value) {
		xtable._Tables_.getInstance().achievementinfos.insert(key, value);
	}

	public static void delete(Long key) {
		xtable._Tables_.getInstance().achievementinfos.delete(key);
	}

	public static boolean add(Long key, AchievementInfos value) {
		return xtable._Tables_.getInstance().achievementinfos.add(key, value);
	}

	public static boolean remove(Long key) {
		return xtable._Tables_.getInstance().achievementinfos.remove(key);
	}

	public static xdb.TTableCache<Long, AchievementInfos> getCache() {
		return xtable._Tables_.getInstance().achievementinfos.getCache();
	}

	public static xdb.TTable<Long, AchievementInfos> getTable() {
		return xtable._Tables_.getInstance().achievementinfos;
	}

	public static AchievementInfos select(Long key) {
		xdb.TTable<Long,AchievementInfos> table = Achievementinfos.getTable();
		AchievementInfos bean = table.selectLocal(key);
		if (null == bean) {
			// The conversion happens inside the table select, so the bean returned is the
			// toPoolData form, not the stored record.
			bean = (AchievementInfos)table.select(
					key,
					new TField<AchievementInfos, AchievementInfos>() {
							public AchievementInfos get(
									AchievementInfos v) {
								return (AchievementInfos) v
										.toPoolData();
							}
					});
			// Caching here means a second select of the same key returns this same bean from
			// selectLocal.
			table.addLocal(key ,bean);
		}
		return bean;
	}

	public static java.util.Map<Integer, AchievementInfo> selectInfos(Long key) {
		xdb.TTable<Long,AchievementInfos> table = Achievementinfos.getTable();
		AchievementInfos bean = table.selectLocal(key);
		if (null != bean) {
			// The local path uses getInfos while the table path uses getInfosAsData, so the two
			// paths may hand back different map forms.
			return bean.getInfos();
		}
		return (java.util.Map<Integer,AchievementInfo>)table.select(
			key,
			new TField<AchievementInfos, java.util.Map<Integer, AchievementInfo>>() {
				public java.util.Map<Integer, AchievementInfo> get(
						AchievementInfos v) {
					return v.getInfosAsData();
				}
			});
	}

}
