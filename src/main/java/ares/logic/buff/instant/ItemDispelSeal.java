/*
 * Runs DispelBuff's attach and then adds continual buff 500040 to the same target for two rounds,
 * merging its demo buffs into the dispel result.
 */
package ares.logic.buff.instant;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoBuff;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 道具 清除封印+眩晕
 *
 */
public class ItemDispelSeal extends DispelBuff {

	public ItemDispelSeal(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill, Map<Integer, JavaScript> effects,List<Integer> aimFighters) {
		DemoResult demo = super.attach(battleInfo, opfighter, aimfighter, battleskill, effects,aimFighters);
		// If any resulting demo buff has round -1, the result returns as is and no 500040 buff is
		// added.
		for(DemoBuff demobuff:demo.demobuffs){
			if(demobuff.round==-1)
				return demo;
		}
		if (aimfighter == null)
			return demo;
		
		// BattleField.isImmual can also skip the added buff while still returning the dispel
		// result.
		if(BattleField.isImmual(battleInfo, aimfighter, 500040)){
			return demo;
		}
		
		ContinualBuff buff = Module.getInstance().createContinualBuff(500040);
		buff.setRound(2);
		// The added buff gets an empty effects map rather than the dispel's scripts.
		DemoResult sleepdemo = buff.attach(battleInfo, opfighter, aimfighter, battleskill, new HashMap<Integer,JavaScript>(),aimFighters);
		demo.demobuffs.addAll(sleepdemo.demobuffs);
		return demo;
	}
}
