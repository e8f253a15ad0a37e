/*
 * Reads every monster config once in init and builds, for each monster that has AI ids, its fixed
 * AIs and its drawable groups, keyed by monster id. The new map is built aside and then assigned
 * to the volatile field in one step. Readers of getMonsterAIs therefore see either the old map or
 * the complete new one.
 */
package ares.logic.battle.ai;

import ares.logic.battle.Monster;
import ares.logic.main.ConfigManager;
import ares.logic.npc.MonsterConfig;
import ares.logic.npc.SMonsterConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Parser;

import java.util.HashMap;
import java.util.Map;

/**
 * 怪物AI: the AIs of each monster, from the aiIds of its config: entries separated by ';', each an
 * AI id, or a group "aiId@odds,aiId@odds" of which one is drawn.
 */
public class MonsterAIManager {
	private static final MonsterAIManager instance = new MonsterAIManager();

	private volatile Map<Integer, MonsterBattleAI> monsterAIs = new HashMap<Integer, MonsterBattleAI>();

	private MonsterAIManager() {
	}

	public static MonsterAIManager getInstance() {
		return instance;
	}

	public Map<Integer, MonsterBattleAI> getMonsterAIs() {
		return monsterAIs;
	}

	public void init() {
		Map<Integer, MonsterBattleAI> ais = new HashMap<Integer, MonsterBattleAI>();
		// Example: "101; 102@30,103@70" gives fixed AI 101 and a group of 102 and 103 with odds 30
		// and 70.
		for (int monsterId : ConfigManager.getInstance().getConf(SMonsterConfig.class).keySet()) {
			MonsterConfig conf = Monster.getMonsterConfig(monsterId);
			if (null == conf || CommonUtil.isEmpty(conf.getAiIds())) {
				continue;
			}
			MonsterBattleAI ai = new MonsterBattleAI();
			for (String entry : conf.getAiIds().split(";")) {
				entry = entry.trim();
				if (entry.isEmpty()) {
					continue;
				}
				// An entry counts as a group as soon as it holds '@'. Every pair in a group then
				// needs an '@', or reading kv[1] throws.
				if (entry.indexOf('@') < 0) {
					ai.getBattleAIs().add(Integer.valueOf(entry));
					continue;
				}
				String[] pairs = entry.split(",");
				Integer[] ids = new Integer[pairs.length];
				int[] odds = new int[pairs.length];
				for (int i = 0; i < pairs.length; i++) {
					String[] kv = pairs[i].split("@");
					ids[i] = Integer.valueOf(kv[0].trim());
					// A malformed number throws out of init before the swap, which leaves the
					// previous map in place.
					odds[i] = Integer.parseInt(kv[1].trim());
				}
				ai.getBattleAIOdds().add(new Parser.ID2Odds(ids, odds));
			}
			ais.put(monsterId, ai);
		}
		monsterAIs = ais;
	}
}
