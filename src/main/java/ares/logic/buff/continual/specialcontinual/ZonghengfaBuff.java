/*
 * Heals the attacker when a target dies under this buff. After the base kill handling runs, it
 * skips hits that caused no HP loss and looks up the special-buff config by this buff's id. It
 * then adds to the attacker's HP a share of the target's max HP, given by the config's effect
 * string. The value addHp returns is stored as stolen HP on the demo result.
 */
package ares.logic.buff.continual.specialcontinual;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.passivetrigger.PassiveTriggerConfig;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.instant.Damage;
import ares.logic.skill.SSpecialBuffConfig;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.util.Conv;

import xbean.BattleInfo;
import xbean.Buff;

public class ZonghengfaBuff extends SpecialContinualBuff {

	public ZonghengfaBuff(Buff buffBean) {
		super(buffBean);
	}

	public ZonghengfaBuff(ContinualBuffConfig buffConfig) {
		super(buffConfig);
	}


	/**
	 * 该技能攻击目标死亡时：触发纵横法效果。
	 */
	@Override
	public void whileFighterBeKilled(Fighter opfighter, Fighter aimfighter,
			DemoResult demoResult,
			BattleInfo battleInfo, BattleSkill battleSkill, Damage damage) {
		super.whileFighterBeKilled(opfighter, aimfighter, demoResult,
				battleInfo, battleSkill, damage);
		//被动触发
		if(demoResult.hpchange>=0)
			return;
		//找特殊buff配置信息
		SSpecialBuffConfig config = PassiveTriggerConfig.getInstance().getSpecialBuffConfig(buffId);
		// With no special config for this buff id there is no heal. Otherwise the effect string
		// must parse as a number, or parseDouble throws; "0.1" with a target max HP of 5000 asks
		// for 500 HP.
		if(config==null)
			return;

		//按配置比例计算攻击目标最大血量对应的血值
		double needHuifu = Double.parseDouble(config.getEffect())*aimfighter.getEffectRole().getMaxHp();


		//攻击者获得回复
		needHuifu = opfighter.getEffectRole().addHp(Conv.toInt(needHuifu));
		// stealhp takes the value addHp returned, not the requested amount.
		demoResult.stealhp = Conv.toInt(needHuifu);
		if(BattleField.logger.isDebugEnabled()){
			BattleField.logger.debug("battle = "+battleInfo.getBattleid()+" fightername "+aimfighter.getFighterBean().getFightername()+" fighterindex "+aimfighter.getFighterIndex()+" 攻击时触发纵横法吸血效果  ");
		}

	}
}
