/*
 * Holds the NPC share table from ConfigManager behind one eagerly created singleton and answers
 * share, name and shape lookups by NPC id. init also initializes ThrowNpcManager and
 * ThrowFuliItemManager. reload refreshes the table and reloads only ThrowNpcManager. Most lookups
 * return a default such as "", 0 or false when an id is missing.
 */
package ares.logic.npc;

import ares.logic.activity.throwitem.ThrowFuliItemManager;
import ares.logic.main.ConfigManager;
import ares.logic.npc.thrownpc.ThrowNpcManager;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class NpcManager {

	private static NpcManager _instance = new NpcManager();

	private NpcManager() {
	}

	public static NpcManager getInstance() {
		return _instance;
	}

	/**
	 * Empty until init runs, so lookups made earlier return the defaults.
	 */
	private NavigableMap<Integer, SNpcShare> npcShareMap = new TreeMap<Integer, SNpcShare>();

	void init() throws Exception {
		ConfigManager cm = ConfigManager.getInstance();
		this.npcShareMap = cm.getConf(SNpcShare.class);
		ThrowNpcManager.getInstance().init();
		ThrowFuliItemManager.getInstance().init();
	}

	void reload() {
		npcShareMap = ConfigManager.getInstance().getConf(SNpcShare.class);
		ThrowNpcManager.getInstance().reload();
	}

	/**
	 * 是否共享NPC
	 */
	public final boolean isShareNpc(int npckey) {
		// Counts as shared only when the share field equals 1; a missing row is not shared.
		SNpcShare result = npcShareMap.get(npckey);
		if (result == null) {
			return false;
		}
		return result.getShare() == 1;
	}

	public String getMonsterNameFix(int id) {
		return "";
	}

	public SNpcShare getNpcShareByID(int npcId) {
		return npcShareMap.get(npcId);
	}

	public String getNpcNameByID(int npcid) {
		SNpcShare result = npcShareMap.get(npcid);
		if (result == null) {
			return "";
		}
		return result.getName();
	}

	public int getShape(int npcid) {
		SNpcShare result = npcShareMap.get(npcid);
		if (result == null) {
			return 0;
		}
		return result.shape;
	}

	public int getBattleByVisitNpc(int npcId) {
		// Read from ConfigManager on every call instead of being cached; a missing table or row
		// gives 0.
		Map<Integer, SNpcMonitor> cfgs = ConfigManager.getInstance().getConf(SNpcMonitor.class);
		if (cfgs == null) {
			return 0;
		}
		SNpcMonitor cfg = cfgs.get(npcId);
		if (cfg == null) {
			return 0;
		}
		return cfg.getBattle();
	}

}
