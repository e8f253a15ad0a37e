/*
 * Singleton front for SBigTreasureMapFangYaoWangConfig entries, plus a static npc-id cache filled
 * lazily from them. getYaoWangConfigNpcId answers whether an npc id belongs to any configured
 * monster, and addDynamicServices uses it to append service 3022. freeYaowangNpcInfo deletes one
 * NPC's Yaowangnpcinfo record in its own Procedure.
 */
package ares.logic.activity.yaowang;

import ares.logic.game.SBigTreasureMapFangYaoWangConfig;
import ares.logic.game.YaoWangMonster;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import xdb.Procedure;
import xdb.Transaction;

public class YaowangManager {

	public static YaowangManager getInstance() {
		return instance;
	}

	public static YaowangManager instance = new YaowangManager();

	private YaowangManager() {
	}

	// npcid--monsterinfo
	public static ConcurrentHashMap<Integer, YaoWangMonster> configNpcIdMap = new ConcurrentHashMap<Integer, YaoWangMonster>();

	public SBigTreasureMapFangYaoWangConfig getYaowangConf(int id) {
		return ConfigManager.getInstance().getConf(SBigTreasureMapFangYaoWangConfig.class).get(id);
	}

	public TreeMap<Integer, SBigTreasureMapFangYaoWangConfig> getYaowangConfMap() {
		return ConfigManager.getInstance().getConf(SBigTreasureMapFangYaoWangConfig.class);
	}

	/**
	 * Copies the config values into a new list on each call.
	 */
	public List<SBigTreasureMapFangYaoWangConfig> getYaowangConfList() {
		TreeMap<Integer, SBigTreasureMapFangYaoWangConfig> yaowangConfMap = getInstance().getYaowangConfMap();
		return new ArrayList<>(yaowangConfMap.values());
	}

	/**
	 * Returns whether npcId is known, not a config. On a cache miss it rescans every config and
	 * puts all monsters, so each unknown id costs a full scan. A repeated npcid keeps the last
	 * monster seen.
	 */
	public static boolean getYaoWangConfigNpcId(int npcId) {
		if (configNpcIdMap.containsKey(npcId)) {
			return true;
		}
		TreeMap<Integer, SBigTreasureMapFangYaoWangConfig> yaowangConfMap = getInstance().getYaowangConfMap();
		for (SBigTreasureMapFangYaoWangConfig config : yaowangConfMap.values()) {
			for (YaoWangMonster yaowang : config.getYaowang()) {
				configNpcIdMap.put(yaowang.npcid, yaowang);
			}
		}
		return configNpcIdMap.containsKey(npcId);
	}

	/**
	 * Loading with readOnly false inserts an empty record when none exists; the loaded record,
	 * empty or not, is removed.
	 */
	public static void freeYaowangNpcInfo(long npcKey) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Yaowang yaowang = Yaowang.getYaowangnpcinfo(npcKey, false);
				if (null != yaowang) {
					yaowang.remove();
				}
				return true;
			}
		};
		// Submitted directly outside a transaction; inside one, it is handed to
		// Procedure.pexecuteWhileCommit.
		if (null == Transaction.current()) {
			p.submit();
		} else {
			Procedure.pexecuteWhileCommit(p);
		}

	}

	public static void addDynamicServices(int npcId, ArrayList<Integer> result) {
		if (getYaoWangConfigNpcId(npcId)) {
			result.add(3022);
		}
	}

}
