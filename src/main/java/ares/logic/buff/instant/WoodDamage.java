/*
 * Scales magic damage by the attacker's attribute 1110 and the target's attribute 1120, keeps it
 * at -1 or below, then applies the parent's amendment; the absorb check does nothing here.
 */
package ares.logic.buff.instant;

public class WoodDamage extends MagicDamage {

	public WoodDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	@Override
	protected double amendMagicDamage(double magicDamage) {
		float activeAmend = opfighter.getEffectRole().getAttrById(1110); //作用系数-摧毁
		float passiveAmend = aimfighter.getEffectRole().getAttrById(1120); //承受系数-摧毁
		magicDamage = Math.min(-1, (int) (magicDamage * activeAmend * passiveAmend));
		return super.amendMagicDamage(magicDamage);
	}

	@Override
	protected void checkAbsorb() {
	}
}
