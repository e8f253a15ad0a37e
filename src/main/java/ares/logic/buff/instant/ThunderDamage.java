/*
 * Magic damage scaled by attacker attribute 720 and target attribute 780 before the base magic
 * amendment, with checkAbsorb overridden to do nothing.
 */
package ares.logic.buff.instant;

public class ThunderDamage extends MagicDamage {

	public ThunderDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}

	

	@Override
	protected void checkAbsorb() {

	}

	@Override
	protected double amendMagicDamage(double magicDamage) {
		float activeAmend = opfighter.getEffectRole().getAttrById(720);
		float passiveAmend = aimfighter.getEffectRole().getAttrById(780);
		// The product is truncated to int and floored at -1, so -100 * 1.1 * 0.9 gives -99 and
		// -0.4 gives -1.
		magicDamage = Math.min(-1, (int)(magicDamage * activeAmend * passiveAmend));
		return super.amendMagicDamage(magicDamage);
	}

}
