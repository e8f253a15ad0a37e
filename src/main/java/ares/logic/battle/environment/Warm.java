/*
 * Replaces the configured processing skill with a direct effect on fighters that belong to roles.
 * For each role in the battle, its mapped fighter id is kept if that fighter is still alive.
 * Instant buff 510024 is then attached to each kept fighter with the expression "maxhpb*0.05"
 * under effect key 61, with the fighter as both source and target. The results are gathered into
 * one ResultItem with operationtype 2, or null is returned when no such fighter is alive or
 * nothing was produced.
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
import java.util.Map.Entry;

import xbean.BattleInfo;

@SuppressWarnings("unchecked")
public class Warm extends Environment {
	public Warm(BattleEnvConfig cfg) {
		super(cfg);
	}
	
	@Override
	public int getType() {
		return 1003;
	}

	@Override
	public ResultItem process(BattleInfo battle) {
		List<Integer> liveids = new ArrayList<Integer>();
		// Only fighters reached through role ids are considered, so fighters with no role entry
		// receive nothing.
		for(Entry<Long, Integer> entry : battle.getRoleids().entrySet()) {
			if(BattleField.checkLiveInBattle(battle, entry.getValue())) {
				liveids.add(entry.getValue());
			}
		}
		if(liveids.size() == 0) {
			return null;
		}
		Map<Integer, JavaScript> effects = new HashMap<Integer, JavaScript>();
		InstantBuff heal = Module.getInstance().createInstantBuff(510024);
		effects.put(60+1, new JavaScript("maxhpb*0.05"));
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
