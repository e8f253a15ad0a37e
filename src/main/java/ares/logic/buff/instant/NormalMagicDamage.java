/*
 * Magic damage whose amendment scales the raw value by attacker attribute 690 and target attribute
 * 750 before the shared chain.
 */
package ares.logic.buff.instant;

public class NormalMagicDamage extends MagicDamage {
	public NormalMagicDamage(InstantBuffConfig buffConfig) {
		super(buffConfig);
	}
	
	protected double amendMagicDamage(double magicDamage)
	{
		// Zero stays zero here instead of being forced to -1; -100 with 1.2 and 0.9 becomes -108.
		if(magicDamage==0) return 0;
		float activeAmend=opfighter.getEffectRole().getAttrById(690);
		float passiveAmend=aimfighter.getEffectRole().getAttrById(750);
		magicDamage=Math.min(-1, (int)(magicDamage*activeAmend*passiveAmend));
		return super.amendMagicDamage(magicDamage);
	}
	
	//不吸
	protected void checkAbsorb()
	{
	}
}
