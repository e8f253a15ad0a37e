/*
 * Battle end handler that hands out an item award when the battle's config has a positive award
 * value. It builds a parameter map from the map level, three battle data values and the average
 * monster level. It passes this map, with the ids of all roles in the battle, to
 * distributeItemAward. Without such a config it awards nothing and still returns true.
 */
package ares.logic.battle.specialevent;

import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleConfig;
import ares.logic.battle.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Fighter;
import xbean.Monster;

/** 战斗结束处理 */
public class SpecialHideBattleHandler extends BasicEndHandler {

	@Override
	protected boolean handleAward() {
		BattleConfig conf = Module.getInstance().getBattleConfigs().get(battleBean.getConfigid());
		if (conf != null && conf.award > 0) {
			Map<String, Object> paras = new HashMap<String, Object>();

			paras.put("MapLv", getMapLv());// 地图
			paras.put("MasterNum", battleBean.getBattledatas().get(2).intValue());// 人数
			paras.put("MonsterNum", battleBean.getBattledatas().get(1).intValue());// 怪物总数
			paras.put("TeamNum", battleBean.getBattledatas().get(3).intValue());// 阵营数
			// 怪物平均等级
			int levelsum = 0;
			int num = 0;
			for (Monster monster : battleBean.getMonsters().values()) {
				levelsum += monster.getLevel();
				++num;
			}
			int averagelevel = 0;
			if (num != 0) {
				// Integer division truncates: levels 10, 11 and 13 give 34 / 3 = 11. With no
				// monsters the level stays 0.
				averagelevel = levelsum / num;
			}
			paras.put("MonsterLv", averagelevel);// 怪物平均等级
			
			List<Long> rids = new ArrayList<>();
			rids.addAll(battleBean.getRoleids().keySet());
			
			distributeItemAward(rids, conf.award, paras);// 奖励逻辑

			List<Long> roleids = new ArrayList<>();
			for (Fighter f : getWinRoles()) {
				roleids.add(f.getUniqueid());
			}

		}
		return true;
	}

}
