/*
 * Replaces the configured processing skill with a direct effect on every fighter still alive in
 * the battle. Each such fighter gets instant buff 510025 attached with the script expression
 * "-hpb*0.05" under effect key 61, acting as both source and target. The results are gathered into
 * one ResultItem with operationtype 2. Null is returned when nobody is alive or when no attachment
 * produced a result.
 */
package ares.logic.battle.environment;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.buff.Module;
import ares.logic.buff.instant.InstantBuff;
import ares.script.JavaScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

@SuppressWarnings("unchecked")
public class Cold extends Environment {
	public Cold(BattleEnvConfig cfg) {
		super(cfg);
	}

	@Override
	public int getType() {
		return 1004;
	}
	
	@Override
	public ResultItem process(BattleInfo battle) {
		List<Integer> liveids = new ArrayList<Integer>();
		for(int fighterId : battle.getFighters().keySet()) {
			if(BattleField.checkLiveInBattle(battle, fighterId)) {
				liveids.add(fighterId);
			}
		}
		if(liveids.size() == 0) {
			return null;
		}
		// One effects map and one buff instance are built once and reused for every fighter in the
		// loop.
		Map<Integer, JavaScript> effects = new HashMap<Integer, JavaScript>();
		InstantBuff heal = Module.getInstance().createInstantBuff(510025);
		effects.put(60+1, new JavaScript("-hpb*0.05"));
		ResultItem item = new ResultItem();
		item.execute.operationtype = 2;
		for(int id : liveids) {
			Fighter fighter = battle.getFighterobjects().get(id);
			battle.getEngine().setAimFighter(fighter);
			DemoResult demo = heal.attach(battle, fighter, fighter, null, effects, null);
			if(demo != null) {
				item.resultlist.add(demo);
			}
		}
		if(item.resultlist.size() == 0) {
			return null;
		}
		return item;
	}
}
