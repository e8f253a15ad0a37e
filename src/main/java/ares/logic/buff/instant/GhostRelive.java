/*
 * Revival that works only on fighters of type 2 or 3 that hold buff 500080 with exactly one round
 * left; otherwise attach returns null. On success it fills HP and MP to max and records the
 * changed attributes on the fighter's round buff result. It then sets flags 0x100, 1 and 2 in
 * targetresult.
 */
package ares.logic.buff.instant;

import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkill;
import ares.script.JavaScript;

import java.util.List;
import java.util.Map;

import xbean.BattleInfo;

/**
 * 尸鬼复活
 *
 */
public class GhostRelive extends Relive {

	public GhostRelive(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	
	@Override
	public Result attach(BuffAgent agent) {
		return super.attach(agent);
	}
	
	@Override
	public DemoResult attach(BattleInfo battleInfo, Fighter opfighter,
			Fighter aimfighter, BattleSkill battleskill,
			Map<Integer, JavaScript> effects, List<Integer> aimFighters) {
		//只有类型为2或3的战斗者可以复活
		if(aimfighter.getFighterBean().getFightertype()!=2 && aimfighter.getFighterBean().getFightertype()!=3){
			return null;
		}
		//尸鬼复活，只有自身有尸鬼符文状态时，才能使用尸鬼复活
		ContinualBuff ghostbuff = aimfighter.getBuffAgent().getBuff(500080);
		
		//不存在尸鬼符文状态或其回合数不为1，不能复活
		if( ghostbuff==null ||  ghostbuff.getRound() != 1 ){
			return null;
		}
		init(battleInfo, opfighter, aimfighter, battleskill, effects);
		demoresult.targetid = aimfighter.getFighterIndex();
		//累加 复活
		demoresult.targetresult |= 0x100;
		aimfighter.getRoundBuffResult().getChangedAttrs().putAll(aimfighter.getEffectRole().fullHp()); // 改变属性详细
		// hpchange reports max HP, not the amount restored; mpchange below works the same way.
		demoresult.hpchange = aimfighter.getEffectRole().getMaxHp();   // 血变化
		demoresult.targetresult |= 1;
		
		aimfighter.getRoundBuffResult().getChangedAttrs().putAll(aimfighter.getEffectRole().fullMp()); // 改变属性详细
		demoresult.mpchange = aimfighter.getEffectRole().getMaxMp();   // 气变化
		demoresult.targetresult |= 2;
		
		// put replaces the fighter's round result with these flags instead of ORing them into it.
		battleInfo.getRoundresult().put(aimfighter.getFighterIndex(), demoresult.targetresult);
		
		return demoresult;
	}
}
