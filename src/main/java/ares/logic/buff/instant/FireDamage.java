/*
 * Fire magic damage. It scales damage by attacker attr 710 and target attr 770 before the base
 * amendment, and skips the absorb check.
 */
package ares.logic.buff.instant;

/**
 * 火系攻击类
 */
public class FireDamage extends MagicDamage
{

	public FireDamage(InstantBuffConfig buffConfig)
	{
		super(buffConfig);
	}
	
	@Override
	protected double amendMagicDamage(double magicDamage)
	{
		float activeAmend = opfighter.getEffectRole().getAttrById(710);
		float passiveAmend = aimfighter.getEffectRole().getAttrById(770);

		// Capped at -1, so each hit removes at least 1 HP: -100 × 2 × 0.5 gives -100.
		magicDamage = Math.min(-1,(int)(magicDamage*activeAmend*passiveAmend));
		
		return super.amendMagicDamage(magicDamage);
	}

	@Override
	protected void checkAbsorb()
	{
	}

}
