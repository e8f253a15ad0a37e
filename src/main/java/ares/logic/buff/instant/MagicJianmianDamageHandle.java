/*
 * Reduces magic damage by the target's reduction share, using attribute 1690 in real PvP and 1710
 * otherwise; 0.25 turns -200 into -150.
 */
package ares.logic.buff.instant;

public class MagicJianmianDamageHandle extends DamageHandle
{
	public MagicJianmianDamageHandle(Damage damageobj)
	{
		super(damageobj);
	}
	
	protected double handThis(double damage)
	{
		double stronePer=0.0;
		if(damageobj.isRealPvp())
			stronePer=damageobj.aimfighter.getEffectRole().getAttrById(1690);//PVP魔法免伤百分比
		else
			stronePer=damageobj.aimfighter.getEffectRole().getAttrById(1710);//PVE魔法免伤百分比
		return damage*(1.0-stronePer);
	}
}
