/*
 * Turns the first configured target buff the fighter holds into an instant effect. It scales that
 * buff's effect 61 and effect 841 values by a round count and applies them through buff 510024. It
 * then removes the continual buff and merges the removal into the demo result. If none is present,
 * it returns a demo result that carries only the target id.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.IBuff;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 驱散hot 转加血
 */
public class DispelHotToHeal extends DispelBuff {

	public DispelHotToHeal(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		demoresult = new DemoResult();
		demoresult.targetid = aimfighter.getFighterIndex();
		Result result;
		for(Integer integer:buffConfig.getTargetBuffs()){
			int targetbuffId =integer;
			ContinualBuff hot = aimfighter.getBuffAgent().getBuff(targetbuffId);
			if (hot!=null){
					// Remaining rounds plus one, clamped to 2..7: 3 rounds gives 4, 0 gives 2, and
					// 10 gives 7.
					int round = Math.min(7, Math.max(2, hot.getRound()+1));
					Map<Integer,JavaScript> neweffects = new HashMap<Integer,JavaScript>();
					//加血
					int addhp = 0;
					Float hpvalue = hot.getEffects().get(61);
					if(hpvalue!=null){
						// The compound add truncates float to int: 15.7 per round over 4 rounds
						// gives 62.
						addhp+=hpvalue*round;
					}
					neweffects.put(61, new JavaScript(String.valueOf(addhp)));
					
					//减气
					int addwound = 0;
					Float woundvalue = hot.getEffects().get(841);
					if(woundvalue!=null){
						addwound+=woundvalue*round;
					}
					neweffects.put(841, new JavaScript(String.valueOf(addwound)));
					IBuff instantbuff = Module.getInstance().createBuff(510024);
					demoresult = instantbuff.attach(battleInfo, opfighter, aimfighter, battleskill, neweffects, aimFighters);
					//移除回血效果
					result =aimfighter.getBuffAgent().removeCBuff(targetbuffId);
					if(result.isSuccess())
						Module.updateDemoResultFromResult(demoresult,result,aimfighter);
					// Returns after the first match, so later target buffs are left in place.
					return demoresult;
			}
			
		}
		
		return demoresult;
	}

}
