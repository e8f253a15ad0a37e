/*
 * Static registry of RefreshMonster instances keyed by activity id and backed by a
 * ConcurrentHashMap. A lookup creates and registers a new instance when none is found.
 * RefreshMonster.stopRefreshMonster removes its own entry.
 */
package ares.logic.activity.refreshmonsteractivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 刷怪活动管理（远古神兽）
 */
public class RefreshMonsterManager {

	public static Map<Integer, RefreshMonster> RefreshMonsterMap = new ConcurrentHashMap<>();

	public static RefreshMonster getRefreshMonsterBykey(int key) {
		RefreshMonster rm = RefreshMonsterMap.get(key);
		// 如果找不到的话 则新建远古神兽 然后放入列表中
		if (rm == null) {
			rm = new RefreshMonster();
			setRefreshMonsterToMap(key, rm);
		}
		return rm;
	}

	public static void setRefreshMonsterToMap(int key, RefreshMonster rm) {
		RefreshMonsterMap.put(key, rm);
	}

}
