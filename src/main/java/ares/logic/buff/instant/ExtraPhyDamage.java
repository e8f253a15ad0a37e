/*
 * Physical damage scaled by attacker attr 1210 after the crit calculation, with counterattack
 * handling afterwards.
 */
package ares.logic.buff.instant;

/**
 * 连斩伤害类
 */
public class ExtraPhyDamage extends PhysicalDamage {

	public ExtraPhyDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected void processDamage() {
		super.processDamage();
		this.dealAttackBack();  // 反击
	}

	/**
	 * 计算伤害，按连斩系数调整伤害
	 */
	@Override
	protected boolean dealDamageAndCrit() {
		boolean isCrit = super.dealDamageAndCrit();
		// 连斩伤害更改
		float degree = this.opfighter.getEffectRole().getAttrById(1210);
		// The cast truncates toward zero: -101 × 1.5 gives -151.
		this.demoresult.hpchange = this.damage = (int)(this.damage*degree);  // 重新计算下伤害

		return isCrit;
	}

}
