/*
 * Builds final fields from one SBattleInfo row in its constructor. Id lists are split on ';', the
 * level script is wrapped only when present, and each non-empty position entry becomes a
 * Parser.ID2Odds stored under its one-based slot number. A malformed number anywhere makes the
 * integer parsing throw NumberFormatException, and the constructor fails.
 */
package ares.logic.battle;

import ares.logic.util.CommonUtil;
import ares.logic.util.Parser;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 战斗配置: a battle config row (SBattleInfo) made ready for use. Lists in the row are ids
 * separated by ';'; a position entry gives the monsters that may stand in a fighter slot as
 * "monsterId:odds" pairs separated by ';', the n-th entry being slot n.
 */
public class BattleConfig {
	public final int id;
	/** 战斗背景 */
	public final int background;
	/** 背景音乐, one is drawn */
	public final List<Integer> bgms;
	/** 战斗等级脚本, null when the battle has none */
	public final JavaScript levelScript;
	/** 战斗环境, 0 when it follows the weather */
	public final int environment;
	/** 战斗AI */
	public final List<Integer> battleAIs;
	/** 协战人数 */
	public final int xiezhannum;
	/** 特殊事件的奖励 */
	public final int award;
	/** 怪物数量脚本 */
	public final JavaScript monsterNumScript;
	/** 各位置上怪物的随机 */
	public final Map<Integer, Parser.ID2Odds> monsterRands = new HashMap<Integer, Parser.ID2Odds>();

	public BattleConfig(SBattleInfo conf) {
		id = conf.id;
		background = conf.scene;
		bgms = parseIds(conf.bgm);
		levelScript = CommonUtil.isEmpty(conf.battlelevel) ? null : new JavaScript(conf.battlelevel);
		environment = conf.environment;
		battleAIs = parseIds(conf.battleAI);
		xiezhannum = conf.xiezhan;
		award = conf.event;
		// Without a script every guest slot may be filled, as PNewBattle does by default.
		monsterNumScript = new JavaScript(CommonUtil.isEmpty(conf.monsterNumScript) ? "14" : conf.monsterNumScript);
		// Slot numbers follow list positions, so an empty entry leaves a gap: the entries
		// "1001:30;1002:70", "" and "1003" fill slot 1 with ids 1001 and 1002 at odds 30 and 70,
		// fill slot 3 with 1003 at odds 1, and put nothing under slot 2.
		if (null != conf.positions) {
			for (int i = 0; i < conf.positions.size(); i++) {
				String entry = conf.positions.get(i);
				if (CommonUtil.isEmpty(entry)) {
					continue;
				}
				List<Integer> ids = new ArrayList<Integer>();
				List<Integer> odds = new ArrayList<Integer>();
				for (String pair : entry.split(";")) {
					if (pair.trim().isEmpty()) {
						continue;
					}
					String[] kv = pair.split(":");
					ids.add(Integer.valueOf(kv[0].trim()));
					odds.add(kv.length > 1 ? Integer.parseInt(kv[1].trim()) : 1);
				}
				int[] oddArray = new int[odds.size()];
				for (int k = 0; k < oddArray.length; k++) {
					oddArray[k] = odds.get(k);
				}
				monsterRands.put(i + 1, new Parser.ID2Odds(ids.toArray(new Integer[0]), oddArray));
			}
		}
	}

	/**
	 * Splits on ';' and skips blank pieces, so "1; 2;;3" gives [1, 2, 3] and null gives an empty
	 * list.
	 */
	static List<Integer> parseIds(String s) {
		List<Integer> ids = new ArrayList<Integer>();
		if (null != s) {
			for (String id : s.split(";")) {
				if (!id.trim().isEmpty()) {
					ids.add(Integer.valueOf(id.trim()));
				}
			}
		}
		return ids;
	}
}
