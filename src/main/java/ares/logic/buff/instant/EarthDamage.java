/*
 * Earth magic damage. It scales damage by attacker attr 730 and target attr 790 before the base
 * amendment, and skips the absorb check.
 */
package ares.logic.buff.instant;

/**
 * 土系攻击类
 */
public class EarthDamage extends MagicDamage {

	public EarthDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected double amendMagicDamage(double magicDamage) {
		
		float activeAmend = opfighter.getEffectRole().getAttrById(730);
		float passiveAmend = aimfighter.getEffectRole().getAttrById(790);

		// Capped at -1, so each hit removes at least 1 HP: -100 × 1.2 × 0.5 gives -60.
		magicDamage = Math.min(-1,(int)(magicDamage*activeAmend*passiveAmend));
		
		return super.amendMagicDamage(magicDamage);
	}

	@Override
	protected void checkAbsorb() {
	}
}
